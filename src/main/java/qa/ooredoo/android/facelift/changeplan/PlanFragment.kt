/*
 * Shows one tariff plan as a page, with file-level helpers that size grids and reorder benefits.
 * newInstance stores the tariff, its position and the page count in arguments and sets the
 * listener directly on the instance. onCreateView reads the arguments back, then onViewCreated
 * colors the card, binds the plan text and the four benefit sections, and wires the buttons. Arrow
 * taps, detail buttons and list taps all go out through PlanListener. setSelectedPos can be called
 * at any time and re-runs showRecomended, which shows the recommended badge or the current badge.
 */
package qa.ooredoo.android.facelift.changeplan

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.selfcare.sdk.model.TariffBenefit
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import qa.ooredoo.android.Models.RecommendedPlan
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.FragmentPlanBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.selfcare.sdk.model.HeaderColor
import qa.ooredoo.selfcare.sdk.model.Tariff

/**
 * Column count is the screen width in dp divided by columnWidth and rounded down. For example,
 * 1080 px at density 3.0 is 360 dp, and 360 / 55 gives 6 columns.
 */
fun RecyclerView.autoFitColumns(columnWidth: Int) {
    val displayMetrics = context.resources.displayMetrics
    val noOfColumns = (displayMetrics.widthPixels / displayMetrics.density / columnWidth).toInt()
    this.layoutManager = GridLayoutManager(context, noOfColumns)
}

/**
 * Puts included benefits first, then a blank TariffBenefit flagged lastIncluded as a separator,
 * then the rest. Each group keeps its original order. A null included counts as not included. If
 * no benefit or every benefit is included, the same array is returned without a separator. For
 * example, [A included, B null, C included] becomes [A, C, marker, B].
 */
fun rearrangeItems(items: Array<TariffBenefit>): Array<TariffBenefit> {
    val included = items.filter { it.included == true}
    val notIncluded = items.filter { it.included != true}

    if (included.isEmpty() || included.size == items.size) {
        return items
    }

    val rearrangedList = mutableListOf<TariffBenefit>().apply {
        addAll(included)
        add(TariffBenefit().apply { lastIncluded = true })
        addAll(notIncluded)
    }

    return rearrangedList.toTypedArray()
}

class PlanFragment : RootFragment() {

    //bind view
    private var binding: FragmentPlanBinding? = null

    //current tariff
    var tariff: Tariff? = null

    var planListener: PlanListener? = null
    /**
     * Zero-based page index, compared below against itemCount, which is the total number of pages.
     */
    var currentPosition: Int = 0
    var itemCount: Int = 0

    private var recommendedPlan: RecommendedPlan? = null

    /**
     * May be called before the view exists; showRecomended then changes nothing, and onBindPlan
     * shows the badge later using the stored plan.
     */
    fun setSelectedPos(recommendedPlan: RecommendedPlan?) {
        this.recommendedPlan = recommendedPlan

        showRecomended()
    }

    fun showRecomended() {
        // newPlan is converted with toInt before it is compared with the tariff's CRM id.
        // currentView is changed only in the else branch, so while the plan is recommended it
        // keeps its earlier visibility.
        if (tariff?.crmTariffId == recommendedPlan?.newPlan?.toInt()) {
            binding?.recommendedView?.visibility = View.VISIBLE
            binding?.tvRecommend?.text =
                if (Localization.isArabic()) recommendedPlan?.messageAr else recommendedPlan?.messageEn

        } else {
            binding?.recommendedView?.visibility = View.GONE
            if (tariff?.subscribed == true) {
                binding?.currentView?.visibility = View.VISIBLE
            } else {
                binding?.currentView?.visibility = View.GONE
            }
        }
    }


    companion object {
        fun newInstance(
            tariff: Tariff,
            position: Int,
            itemCount: Int,
            planListener: PlanListener
        ): PlanFragment {
            val args = Bundle()
            // These keys must match the ones read in onCreateView.
            args.putSerializable("tariff", tariff)
            args.putInt("position", position)
            args.putInt("itemCount", itemCount)
            val fragment = PlanFragment()
            // The listener is not stored in the arguments, so a fragment the system recreates from
            // its arguments has a null listener and skips every listener call.
            fragment.planListener = planListener
            fragment.arguments = args
            return fragment
        }
    }

    override fun getErrorType(): Nothing? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPlanBinding.inflate(inflater, container, false)
        // These casts are to non-null types, so the fragment must be created through newInstance,
        // or missing arguments will throw here.
        tariff = arguments?.getSerializable("tariff") as Tariff
        currentPosition = arguments?.getInt("position") as Int
        itemCount = arguments?.getInt("itemCount") as Int
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Colors are applied before binding; tariff is non-null here because of the cast in
        // onCreateView.
        setBackgrounds(tariff!!)

        onBindPlan(tariff!!)


        initClickListener()

    }


    private fun onBindPlan(item: Tariff) {

        binding?.tvPlanName?.text = item.name
        binding?.tvPlanPrice?.text = item.price

        if (!item.planSubTitle.isNullOrEmpty()) {
            binding?.tvPlanDetail?.text = item.planSubTitle
            binding?.tvPlanDetail?.visibility = View.VISIBLE
        } else {
            binding?.tvPlanDetail?.visibility = View.GONE
        }
        // The first page hides the left arrow and shows the start-from label. On other pages the
        // label is INVISIBLE, which, unlike GONE, keeps its space.
        if (currentPosition == 0) {
            binding?.btnLeftArrow?.visibility = View.GONE
            binding?.tvStartFrom?.visibility = View.VISIBLE
        } else {
            binding?.btnLeftArrow?.visibility = View.VISIBLE
            binding?.tvStartFrom?.visibility = View.INVISIBLE
        }
        // The last page has index itemCount - 1. With 5 pages, position 4 hides the right arrow,
        // and with one page both arrows are hidden.
        if (currentPosition == itemCount - 1) {
            binding?.btnRighttArrow?.visibility = View.GONE
        } else {
            binding?.btnRighttArrow?.visibility = View.VISIBLE
        }

        // handle benifits
        val benifitsListingAdapter = BenifitsListingAdapter(
            requireContext(),
            item.cardColor
        ) {
        }
        binding?.rvPlanBenefits?.adapter = benifitsListingAdapter
        item.benefits?.let { benifitsListingAdapter.setItems(it.asList()) }
        // With null or empty benefits, the list is hidden and no items are set.
        binding?.rvPlanBenefits?.isVisible = item.benefits?.isNotEmpty() == true

        // handle social media
        binding?.btnInfoSocialMedia?.post {
            // post defers the check until the view's message queue runs it. The check reads only
            // the tariff's count and title.
            if (isSocialMediaCountOrTitleValid()) {
                binding?.btnInfoSocialMedia?.visibility = View.VISIBLE
            } else {
                binding?.btnInfoSocialMedia?.visibility = View.GONE
            }
        }
        val socialMediaListingAdapter = SocialMediaListingAdapter(
            requireContext(),
            object : OnRecyclerItemsClickListener {
                override fun onItemClick(position: Int) {
                }

                // List taps reach the listener only when the section has a usable count or title.
                override fun onItemClicks(position: Int, data: TariffBenefit) {
                    if (isSocialMediaCountOrTitleValid()) {
                        planListener?.openSocialMediaDetailFragment(position, item, data)
                    }
                }
            })
        binding?.rvPlanSocialMedia?.adapter = socialMediaListingAdapter
        item.socialBenefits?.let { socialMediaListingAdapter.setItems(it.asList()) }

        binding?.tvSocialMediaDataTitle?.text = item.socialbenefitHeadingTitle ?: ""
        binding?.rvPlanSocialMedia?.let {
            // Grid columns are sized at 55 dp each; see autoFitColumns.
            it.autoFitColumns(55)
        }

        binding?.socialMediaContainer?.isVisible = item.socialBenefits?.isNotEmpty() == true


        //handle entertainment data
        binding?.btnEntertinerData?.post {
            if (isOTTCountOrTitleValid()) {
                binding?.btnEntertinerData?.visibility = View.VISIBLE
            } else {
                binding?.btnEntertinerData?.visibility = View.GONE
            }
        }

        // Hide CL if both strings are empty
        if (item.ottsubTitleBold.isNullOrEmpty() && item.ottsubTitleNormal.isNullOrEmpty()) {
            binding?.clEntertainmentSubTitle?.visibility = View.GONE
        } else {
            binding?.clEntertainmentSubTitle?.visibility = View.VISIBLE
        }
        binding?.subTitleBold?.setText(item.ottsubTitleBold)
        binding?.subTitleNormal?.setText(item.ottsubTitleNormal)

        val entertainmentListingAdapter = EntertainmentListingAdapter(
            requireContext(),
            object : OnRecyclerItemsClickListener {
                override fun onItemClick(position: Int) {}
                override fun onItemClicks(position: Int, data: TariffBenefit) {
                    if (isOTTCountOrTitleValid()) {
                        planListener?.openEntertainmentDetailFragment(position, item, data)
                    }

                }
            })
        binding?.rvPlanEntertainment?.adapter = entertainmentListingAdapter
        // Entertainment items are reordered by rearrangeItems, so the positions reported at tap
        // time index the reordered list, separator included.
        item.ottBenefits?.let { entertainmentListingAdapter.setItems(rearrangeItems(it).asList()) }

        // Update the title if it's not null or empty
        item.ottBenefitsHeadingTitle?.takeIf { it.isNotEmpty() }?.let {
            binding?.tvEntertinerDataTitle?.text = it
        }

        binding?.rvPlanEntertainment?.let {
            it.autoFitColumns(55)
        }

        // The check posted above runs after this line, so its result is the visibility that
        // finally remains.
        binding?.btnEntertinerData?.isVisible = entertainmentListingAdapter.infoVisiblity.not()


        binding?.entertainmentContainer?.isVisible = item.ottBenefits?.isNotEmpty() == true



        //handle other benifit data
        val otherBenifitsListingAdapter = OtherBenefitsListingAdapter(
            requireContext(), item.cardColor
        ) {
        }
        binding?.rvOtherBenefits?.adapter = otherBenifitsListingAdapter
        item.otherBenefits?.let { otherBenifitsListingAdapter.setItems(it.asList()) }
        // Update the title if it's not null or empty
        item.otherBenefitstHedingTitle?.takeIf { it.isNotEmpty() }?.let {
            binding?.tvOtherBenefitsTitle?.text = it
        }
        // The section is hidden when otherBenefits is null or empty, even though the adapter was
        // already attached.
        binding?.clOtherBenefits?.isVisible = item.otherBenefits?.isNotEmpty() == true

        // Runs last so the badge reflects a recommendation that arrived through setSelectedPos
        // before the view existed.
        showRecomended()
    }

    fun initClickListener() {

        binding?.btnLeftArrow?.setOnClickListener {
            planListener?.let {
                // Asks for the previous page only when the current one is not the first.
                if (currentPosition > 0) {
                    it.onClickLeftArrow(currentPosition - 1)
                }
            }
        }

        binding?.btnRighttArrow?.setOnClickListener {
            planListener?.let {
                if (currentPosition < itemCount) {
                    it.onClickRightArrow(currentPosition + 1)
                }
            }
        }
        // Click listener for Entertainment Data button
        binding?.btnEntertinerData?.setOnClickListener {
            if (isOTTCountOrTitleValid()) {
                // Header buttons pass index 0 and no benefit, unlike list taps, which pass the
                // tapped item.
                planListener?.openEntertainmentDetailFragment(
                    0,
                    tariff!!,
                    null
                )
            }
        }

        // Click listener for Social Media button
        binding?.btnInfoSocialMedia?.setOnClickListener {
            if (isSocialMediaCountOrTitleValid()) {
                planListener?.openSocialMediaDetailFragment(
                    0,
                    tariff!!,
                    null
                )
            }

        }
        binding?.btnInfoOtherBenefits?.setOnClickListener {
            // Unlike the other two detail buttons, this one calls the listener without a count or
            // title check.
            planListener?.openOtherBenefitDetailFragment(
                0,
                tariff!!
            )
        }
    }

    // Function to set background color and gradient
    fun setBackgrounds(item: Tariff) {
        // Apply gradient to planContainer if more than one header color exists
        tariff?.cardColor?.headerColors?.takeIf { it.isNotEmpty() }?.let {
            // A gradient is drawn only for two or more header colors; with one color the container
            // keeps its existing background.
            if (((tariff?.cardColor?.headerColors)?.size ?: 0) > 1) {
                // Deferred with post so the container has been laid out; before layout its width
                // is 0.
                binding?.planContainer?.post {

                    val colors = if (Localization.isArabic())
                        tariff?.cardColor?.headerColors
                    else
                        tariff?.cardColor?.headerColors

                    binding?.planContainer?.background = createHorizontalGradientDrawable(
                        colors ?: ArrayList(),
                        binding?.planContainer?.width ?: 0
                    )


                }
            }

        }
        //handle bg color
        tariff?.cardColor?.textColors?.bodyColor?.takeIf { it.isNotEmpty() }?.let {
            // Every color string must be one that Color.parseColor accepts, such as #RRGGBB, or
            // parsing throws.
            binding?.planContainerCard?.setBackgroundColor(Color.parseColor(it))
        }
        item.cardColor.textColors.titleColor?.takeIf { it.isNotEmpty() }?.let {
            binding?.tvPlanName?.setTextColor(Color.parseColor(it))
        }
        // handle title color
        item.cardColor.textColors.nameColor?.takeIf { it.isNotEmpty() }?.let {
            // The name color is shared by all three section titles.
            binding?.tvEntertinerDataTitle?.setTextColor(Color.parseColor(it))
            binding?.tvSocialMediaDataTitle?.setTextColor(Color.parseColor(it))
            binding?.tvOtherBenefitsTitle?.setTextColor(Color.parseColor(it))
        }
        // other fields color
        item.cardColor.textColors.nameColor?.takeIf { it.isNotEmpty() }?.let {
            binding?.tvStartFrom?.setTextColor(Color.parseColor(it))
            binding?.tvPlanDetail?.setTextColor(Color.parseColor(it))
            binding?.tvPlanPeriod?.setTextColor(Color.parseColor(it))
            binding?.subTitleBold?.setTextColor(Color.parseColor(it))
            binding?.subTitleNormal?.setTextColor(Color.parseColor(it))
        }
        // handle currency on arabic
        binding?.tvPlanPriceCurrency1?.isVisible = Localization.isArabic()
        // Exactly one currency view is visible, chosen by the Arabic locale.
        binding?.tvPlanPriceCurrency?.isVisible = !Localization.isArabic()
    }

    fun isDarkMode(item: Tariff): Boolean =
        (item.isBaytnaFamilyPlan == true) || item.isQatarnaAlNokhba

    fun createHorizontalGradientDrawable(
        headerColors: List<HeaderColor>,
        viewWidth: Int
    ): ShapeDrawable {
        // Colors and stops follow the list order. LinearGradient needs the stops to be the same
        // length as the colors, ascending, and in the range 0 to 1.
        val colors = headerColors.map { Color.parseColor(it.hexCode) }.toIntArray()

        val positions = headerColors.map { it.percentage }.toFloatArray()



        val shapeDrawable = ShapeDrawable(RectShape())
        // In Arabic the gradient runs from right to left. With width 1000, it goes from x 1000 to
        // 0 instead of 0 to 1000, and CLAMP extends the end colors past the stops.
        shapeDrawable.paint.shader = LinearGradient(
            if (Localization.isArabic()) viewWidth.toFloat() else 0f,
            0f,
            if (Localization.isArabic()) 0f else viewWidth.toFloat(),
            0f,
            colors,
            positions,
            Shader.TileMode.CLAMP
        )

        return shapeDrawable
    }

    override fun logFirebaseEvent() {
    }

    override fun getGoogleAnalyticsScreenName(): Nothing? {
        return null
    }

    fun isOTTCountOrTitleValid(): Boolean {
        val countNullOrInvalid = tariff?.ottbenefitCount.isNullOrBlankOrLiteralNull()
        val titleNullOrInvalid = tariff?.ottbenefitTitle.isNullOrBlankOrLiteralNull()

        // Returns false only when both the count and the title are missing. For example, count
        // "null" with title "Movies" is still valid.
        return !(countNullOrInvalid && titleNullOrInvalid)
    }

    fun isSocialMediaCountOrTitleValid(): Boolean {
        val countNullOrInvalid = tariff?.socialbenefitCount.isNullOrBlankOrLiteralNull()
        val titleNullOrInvalid = tariff?.socialbenefitTitle.isNullOrBlankOrLiteralNull()

        return !(countNullOrInvalid && titleNullOrInvalid)
    }
    /**
     * Check if a string is null, blank, or "null"
     */
    private fun String?.isNullOrBlankOrLiteralNull(): Boolean {
        // The match with "null" ignores case, so "NULL" and "Null" also count as missing.
        return this == null || this.isBlank() || this.equals("null", ignoreCase = true)
                || this.equals("", ignoreCase = true)

    }



}
