/*
 * Displays a list of countries in a bottom sheet dialog. newInstance stores the list in the
 * arguments under "countries", and onViewCreated reads it back to fill the title count and the
 * recycler view. The fragment therefore has to be built through newInstance or given that key by
 * hand. backgroundtransparent clears the background of the sheet's container and registers a show
 * listener that opens the sheet fully expanded.
 */
package qa.ooredoo.android.facelift.changeplan

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.FragmentCountryListBottomSheetBinding
import qa.ooredoo.selfcare.sdk.model.EditPlanCountry
import qa.ooredoo.selfcare.sdk.model.Tariff

class CountryListBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var binding:FragmentCountryListBottomSheetBinding
    var item: Tariff? = null




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCountryListBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backgroundtransparent()

        // The unchecked cast to a non-null list throws if the arguments are missing or lack the
        // "countries" key.
        val list = arguments?.getSerializable("countries") as ArrayList<EditPlanCountry>

        // For three countries the title reads 3, a space, then the localized label for the
        // breakdown list key.
        binding.tvCountriesTitle.text = "${list.size} ${Localization.getString("breakdown.countries.list", "")}"

        binding.rvCountries.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCountries.adapter = CountryAdapterBottomSheet(list)


        binding.imgClose.setOnClickListener { dismiss() }
    }

    fun backgroundtransparent() {
        // make the sheet's container background transparent
        val parent = view?.parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.setBackgroundColor(Color.TRANSPARENT)


        dialog?.let {
            // The listener runs when the dialog is shown, which DialogFragment does in onStart
            // after onViewCreated, so registering it here is early enough.
            it.setOnShowListener { dialog1 ->
                val d = dialog1 as BottomSheetDialog
                val bottomSheetInternal =
                    d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // STATE_EXPANDED opens the sheet at full height instead of its peek height; the
                // non-null assertion throws if the dialog has no view with that id.
                BottomSheetBehavior.from(bottomSheetInternal!!).state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    companion object {

        /**
         * this static method helps you to create the instance of your fragment
         */
        fun newInstance(countries: ArrayList<EditPlanCountry>): CountryListBottomSheetFragment {
            val fragment = CountryListBottomSheetFragment()
            // Setting the data in bundle
            val extra = Bundle()
            extra.putSerializable("countries", countries)

            fragment.arguments = extra
            return fragment
        }
    }
}
