/*
 * Bottom sheet built on OoredooBottomSheetDialogFragment that lists countries. It reads the list
 * from the "countries" argument and shows its size in the title next to a localized label. It
 * binds the list to a vertical recycler view through EditPlanCountries and closes when the close
 * icon is tapped.
 */
package qa.ooredoo.android.facelift.changeplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.BottomSheetEditPlanCountriesBinding
import qa.ooredoo.android.facelift.fragments.OoredooBottomSheetDialogFragment
import qa.ooredoo.selfcare.sdk.model.EditPlanCountry

class EditPlanAddOnsCountriesFragment : OoredooBottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetEditPlanCountriesBinding

    override fun getLayoutRes(): Int = R.layout.bottom_sheet_edit_plan_countries

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating against container with attachToParent false picks up its layout params without
        // adding the view; the fragment attaches it.
        binding = BottomSheetEditPlanCountriesBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This class has no factory, so the caller must put an ArrayList under "countries";
        // otherwise the non-null cast throws.
        val list = arguments?.getSerializable("countries") as ArrayList<EditPlanCountry>

        binding.tvCountriesTitle.text = "${list.size} ${Localization.getString("breakdown.countries.list", "")}"

        binding.rvCountries.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCountries.adapter = EditPlanCountries(list)

        binding.imgClose.setOnClickListener { dismiss() }
    }

    override fun hideProgressDelay(){}
}
