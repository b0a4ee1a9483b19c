/*
 * Shows a bottom-sheet dialog listing either the ott or the social-media benefits of a tariff,
 * with a horizontal strip of benefit items above a pager of detail tabs. newInstance packs the
 * tariff, an optional preselected benefit and the mode into the arguments, and onCreateView reads
 * them back. onViewCreated filters the benefit list, builds the strip and the pager, and then
 * selects the starting benefit. The strip and pager keep each other in step through their
 * callbacks, and positions are mirrored when Localization.isArabic() is true.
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

import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.FragmentEntertainmentDetailsBottomSheetBinding
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

class EntertainmentDetailsBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentEntertainmentDetailsBottomSheetBinding
    lateinit  var entertainmentHorizontalItemAdapter: EntertainmentHorizontalItemAdapter
    var item: Tariff? = null
    var tariffBenefit: TariffBenefit? = null
    /**
     * Benefits shown in the strip and the pager, in the same order. It is built in onViewCreated
     * and stays null if the tariff has no matching array.
     */
    var listofTariff: List<TariffBenefit>? = null
    /**
     * Holds one tab fragment per entry of listofTariff, in list order.
     * EntertainmentDetailsTabAdapter may read it in reverse.
     */
    var fragmentsList = arrayListOf<EntertainmentDetailsTabFragment>()
    var isEntertainment: Boolean = true
    /**
     * Index of the first benefit to show, counted in listofTariff order rather than pager order.
     */
    var toPosition = 0

    companion object {
        fun newInstance(
            tariff: Tariff,
            tariffBenefit: TariffBenefit?,
            position: Int,
            isEntertainment: Boolean
        ): EntertainmentDetailsBottomSheetFragment {
            val args = Bundle().apply {
                putSerializable("tariff", tariff)
                putSerializable("tariffBenefit", tariffBenefit)
                putInt("position", position)
                putBoolean("isEntertainment", isEntertainment)
            }
            return EntertainmentDetailsBottomSheetFragment().apply {
                arguments = args
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentEntertainmentDetailsBottomSheetBinding.inflate(inflater)

        item =
            arguments?.getSerializable("tariff") as? Tariff
        tariffBenefit =
            arguments?.getSerializable("tariffBenefit") as? TariffBenefit
        isEntertainment = arguments?.getBoolean("isEntertainment") as Boolean
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backgroundtransparent()
        // Keeps only benefits whose lastIncluded is false or null, so entries flagged true appear
        // in neither the strip nor the pager.
        listofTariff = if (isEntertainment) {
            item?.ottBenefits?.asList()?.filter {
                it.lastIncluded != true
            }
        } else {
            item?.socialBenefits?.asList()?.filter {
                it.lastIncluded != true
            }
        }
        // Falls back to the first benefit when none was preselected or the list is null.
        toPosition = if (tariffBenefit == null) 0 else listofTariff?.indexOf(tariffBenefit) ?: 0
        if (isEntertainment) {
            if (!item?.ottBenefitsHeadingTitle.isNullOrEmpty()) {
                binding.tvEntertinerDataTitle.text = item?.ottBenefitsHeadingTitle
            }
            val ottbenefitTitle = item?.ottbenefitTitle
                ?: "You are eligible for @ entertainment benefits. You can add it after plan activation."
            // setFormattedText replaces each @ in the template with the count and shows the count
            // in bold at 1.1x size. For example, a count of "3" turns the default text into "You
            // are eligible for 3 entertainment benefits…".
            setFormattedText(
                ottbenefitTitle,
                binding.tvInfoName,
                item?.ottbenefitCount ?: "",
            )
        } else {
            if (!item?.socialbenefitHeadingTitle.isNullOrEmpty()) {
                binding.tvEntertinerDataTitle.text = item?.socialbenefitHeadingTitle
            }
            val socialbenefitTitle =
                item?.socialbenefitTitle ?: "You are eligible for @ social media data which includes below."
            setFormattedText(
                socialbenefitTitle,
                binding.tvInfoName,
                item?.socialbenefitCount ?: "",
            )
        }
        // The order matters here. setRecyclerView initializes the lateinit strip adapter used two
        // lines below, and setTabsAdapter gives the pager its adapter before currentItem is set.
        setRecyclerView()
        setTabsAdapter()
        entertainmentHorizontalItemAdapter.setPosition(toPosition)
        binding.rvEntTab.smoothScrollToPosition(toPosition)
        // In Arabic the pager pages are mirrored. With 4 benefits and toPosition 1, currentItem
        // becomes 2, and the tab adapter's getItem(2) maps back to list index 1, so the same
        // benefit is shown.
        binding.eTabViewPager.currentItem = getAdjustedPosition(toPosition)
        binding.btnCross.setOnClickListener {
            dismiss()
        }
    }

    private fun setRecyclerView() {
        // A tap on a strip item reports its list index, which is mirrored into a pager index
        // before that page is selected.
        entertainmentHorizontalItemAdapter = EntertainmentHorizontalItemAdapter(context) { position ->
            binding.eTabViewPager.currentItem = getAdjustedPosition(position)
        }
        binding.rvEntTab.adapter = entertainmentHorizontalItemAdapter
        listofTariff?.let {
            entertainmentHorizontalItemAdapter.setItems(it)
            entertainmentHorizontalItemAdapter.notifyDataSetChanged()
        }
    }

    private fun setTabsAdapter() {
        listofTariff?.let { list ->
            if (list.isNotEmpty()) {
                for (i in list.indices) {
                    val args = Bundle().apply {
                        putSerializable("item", list[i])
                    }
                    val frag = EntertainmentDetailsTabFragment()
                    frag.arguments = args
                    fragmentsList.add(frag)
                }
                binding.eTabViewPager.adapter =
                    EntertainmentDetailsTabAdapter(childFragmentManager, fragmentsList)
                binding.eTabViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                    }

                    // Turns the selected pager page back into a list index so the strip highlights
                    // and scrolls to the matching benefit. This also runs when a strip tap changes
                    // the page.
                    override fun onPageSelected(position: Int) {
                        val adjustedPosition =
                            if (Localization.isArabic()) listofTariff!!.size - position - 1 else position
                        entertainmentHorizontalItemAdapter.setPosition(adjustedPosition)
                        binding.rvEntTab.smoothScrollToPosition(adjustedPosition)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            }
        }
    }

    /**
     * Converts between a list index and a pager index. In Arabic, size - p - 1 is its own inverse,
     * so this one function works in both directions. It leaves the position unchanged when the
     * list is null.
     */
    private fun getAdjustedPosition(position: Int): Int {
        return if (Localization.isArabic()) {
            listofTariff?.let { list -> list.size - position - 1 } ?: position
        } else {
            position
        }
    }

    /**
     * Clears the tint and background of the view's parent container and makes the sheet open fully
     * expanded once the dialog shows. It reads view, so it can only run after onCreateView.
     */
    private fun backgroundtransparent() {
        val containerLayout = view?.parent as View
        containerLayout.backgroundTintMode = PorterDuff.Mode.CLEAR
        containerLayout.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        containerLayout.setBackgroundColor(Color.TRANSPARENT)

        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(qa.ooredoo.android.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
