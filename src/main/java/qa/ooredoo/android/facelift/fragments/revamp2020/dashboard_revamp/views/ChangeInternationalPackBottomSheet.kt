/*
 * Lets the user pick a different international calling pack from an array passed in as arguments,
 * and hands the choice to the parent BreakDownFragment. The list is shown through
 * IddBenefitsAdapter, whose selection callback writes the chosen row into selectedPosition. The
 * subscribe button reads that index to pick the item. The adapter's info callback lands in
 * showCountries, which opens a nested sheet listing the pack's countries.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.BottomSheetChangeInternationalPackBinding
import qa.ooredoo.android.facelift.changeplan.EditPlanAddOnsCountriesFragment
import qa.ooredoo.android.facelift.changeplan.IddBenefitsAdapter
import qa.ooredoo.android.facelift.fragments.OoredooBottomSheetDialogFragment
import qa.ooredoo.selfcare.sdk.model.EditPlanCountry
import qa.ooredoo.selfcare.sdk.model.IddBenefitItem

class ChangeInternationalPackBottomSheet : OoredooBottomSheetDialogFragment(),
    IddBenefitsAdapter.OnShowInfoClickedListener {

    private var binding: BottomSheetChangeInternationalPackBinding? = null
    /**
     * Index into the iddBenefits array of the pack to submit; -1 means nothing is chosen.
     */
    var selectedPosition = -1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetChangeInternationalPackBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvIddBenefitsTitle?.text = Localization.getString(
            "breakdown.idd.change.title",
            ""
        )

        // The description ends with the next bill cycle date, read from the hosting
        // DashboardRevampActivity's intent.
        binding?.tvIddBenefitsDesc?.text = Localization.getString(
            "breakdown.idd.change.desc",
            ""
        ) + " " + (activity as? DashboardRevampActivity)?.intent?.getStringExtra("nextBillCycleDate")

        binding?.btnSubscribe?.text = Localization.getString(
            "breakdown.idd.update.button",
            ""
        )

        val itemSelected = (arguments?.getSerializable(
            "iddBenefits"
        ) as Array<IddBenefitItem>)
        var iddBenefitItem: IddBenefitItem? =
            itemSelected.firstOrNull { it.isSubscribed }
        // Preselects the first subscribed pack; if none is subscribed, firstOrNull gives null,
        // indexOf finds no match and the index stays -1.
        selectedPosition = itemSelected.indexOf(iddBenefitItem)
        binding?.rvIddBenefit?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvIddBenefit?.adapter =
            IddBenefitsAdapter(
                itemSelected,
                this,
                { _, isSelected, position ->
                    if (isSelected) selectedPosition =
                        position
                })

        binding?.btnSubscribe?.setOnClickListener {
            // With no pack chosen the button only dismisses; otherwise the parent must be a
            // BreakDownFragment, as the cast requires, and it receives the chosen item.
            if (selectedPosition != -1)
                (parentFragment as BreakDownFragment).generatePinForChangePlan(itemSelected[selectedPosition])

            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun showCountries(countries: Array<EditPlanCountry>) {
        val bFragment = EditPlanAddOnsCountriesFragment()
        val bundle = Bundle()
        // The array is copied into an ArrayList so it can be stored as a Serializable argument for
        // EditPlanAddOnsCountriesFragment.
        bundle.putSerializable("countries", countries.toCollection(ArrayList()))
        bFragment.arguments = bundle
        bFragment.show(childFragmentManager, "Countries")
    }

    override fun getLayoutRes(): Int {

        return R.layout.bottom_sheet_change_international_pack
    }

    override fun hideProgressDelay() {

    }
}
