/*
 * Shows one recharge card as a single page inside a parent TopUpInfoFragment that slides between
 * pages. The page picks its card by position from the card list in the activity-scoped
 * TopUpViewModel. onViewCreated reads the page's arguments and fills the title, prices, promotion
 * banner, allowance and country lists. It also wires the recharge button, the terms link and the
 * previous/next arrows. The view binding is held only between onCreateView and onDestroyView, and
 * the recharge button stores the chosen card back into the shared view model before navigating on.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentTopupInfoItemBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.TopUpViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters.FlagsAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters.ItemInfoAdapter
import qa.ooredoo.android.ui.views.SpacesItemDecoration
import qa.ooredoo.selfcare.sdk.model.RechargeCard

class TopUpInfoFragmentItem : RootFragment() {
    /**
     * Set to null when the view is destroyed; every view access below goes through ?. so a call
     * made after that does nothing instead of throwing.
     */
    private var binding: FragmentTopupInfoItemBinding? = null
    /**
     * Assigned in onViewCreated, either from the shared list or as an empty RechargeCard; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var card: RechargeCard
    var selectedNumber = ""
    var isHala = false
    var isIddHala = false
    var isHalaGo = false
    var halaBalance = 0.0
    var colorRes = -1
    /**
     * Bundle keys that must match the ones used by whoever built this page's arguments; the
     * recharge click reuses the same keys for the next destination.
     */
    val ARG_PARAM2 = "param2"
    val ARG_PARAM3 = "param3"
    val ARG_PARAM5 = "param5"
    val ARG_PARAM6 = "param6"
    val ARG_PARAM7 = "param7"
    val ARG_PARAM8 = "param8"
    val ARG_PARAM9 = "param9"

    /**
     * Scoped to the activity, so the card list and the selected card are shared with other
     * fragments of the same activity rather than passed in the bundle.
     */
    val topUpViewModel by activityViewModels<TopUpViewModel>()

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTopupInfoItemBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing keys fall back to the Bundle defaults: 0 for ints and doubles, false for
        // booleans.
        colorRes = requireArguments().getInt(ARG_PARAM8)
        isHala = requireArguments().getBoolean(ARG_PARAM3)
        isHalaGo = requireArguments().getBoolean(ARG_PARAM7)
        isIddHala = requireArguments().getBoolean(ARG_PARAM9)
        // Throws if the caller did not put a number under ARG_PARAM6.
        selectedNumber = requireArguments().getString(ARG_PARAM6)!!
        val i = requireArguments().getInt("pos", -1)
        // Bounds check on the page index, e.g. with 3 cards only indexes 0, 1 and 2 pass; -1 (no
        // "pos" argument) or 3 take the fallback branch.
        if (topUpViewModel.selectedCardList.isNotEmpty() && i >= 0 && i < topUpViewModel.selectedCardList.size) {
            card = topUpViewModel.selectedCardList[i]
        } else {
            // No card at this position: use an empty card and leave the screen
            card = RechargeCard()
            // onBackPressed does not end this method, so the rest of it still runs against the
            // empty card.
            requireActivity().onBackPressed()
        }

        halaBalance = requireArguments().getDouble(ARG_PARAM5)
        binding?.tvSubTitle?.setText(card.title)
        binding?.tvDesc?.setVisibility(View.VISIBLE)
        binding?.tvDesc?.setText(card.promotionText)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; an empty
        // value falls back to white text.
        if (card.promotionTextColor.length > 0) {
            binding?.tvDesc?.setTextColor(Color.parseColor(card.promotionTextColor))
        } else {
            binding?.tvDesc?.setTextColor(Color.parseColor("#FFFFFF"))
        }
        if (card.promotionColor.length > 0) {
            val drawable = GradientDrawable()
            drawable.setShape(GradientDrawable.RECTANGLE)
            val dimensionas = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, requireActivity().resources.displayMetrics)
            val dimension_ds = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, requireActivity().resources.displayMetrics)
            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the top corners are rounded by 4dp and the bottom edge stays
            // square.
            drawable.cornerRadii = floatArrayOf(dimensionas, dimensionas, dimensionas, dimensionas, dimension_ds, dimension_ds, dimension_ds, dimension_ds)
            drawable.setColor(Color.parseColor(card.promotionColor.toString()))
            binding?.tvDesc?.background = drawable
        }
        binding?.tvTitle?.setText(card.title)
        // Currency label followed by the price, e.g. a price of 10 shows as the qr_nospace string,
        // a space, then 10.
        binding?.tvValue?.setText("${getString(R.string.qr_nospace)} ${card.price}")
        binding?.tvValidFor?.setText("${getString(R.string.valid_for_top_up)} ${card.validity}")
        binding?.tvCreditValue?.setText("${getString(R.string.qr_nospace)} ${card.price}")
        // Allowances get their own list; the other moreInfo lists below share rvOutOfBundle.
        if (card.moreInfo != null && card.moreInfo.allowances != null) {
            binding?.tvAllowances?.setVisibility(View.VISIBLE)
            binding?.rvAllowances?.setLayoutManager(LinearLayoutManager(requireContext()))
            val allowances = card.moreInfo.allowances
            val itemInfoAdapter = ItemInfoAdapter(allowances, null)
            binding?.rvAllowances?.setAdapter(itemInfoAdapter)
        } else {
            binding?.tvAllowances?.setVisibility(View.GONE)
            binding?.rvAllowances?.setVisibility(View.GONE)
        }
        val moreInfo = card.moreInfo
        val outOfBundle = moreInfo?.outOfBundle
        val applicableForCalling = moreInfo?.applicableForCalling
        val pointsEquivalent = moreInfo?.pointsEquivalent
        // Only the first non-empty list is shown, checked in this order: outOfBundle,
        // applicableForCalling, pointsEquivalent. A card with both outOfBundle and
        // pointsEquivalent shows only outOfBundle.
        if (outOfBundle != null && outOfBundle.isNotEmpty()) {
            // FLEXI cards keep the outOfBundle data but show it under the points-equivalent
            // heading.
            if (card.category.equals("FLEXI")) {
                binding?.tvOutOfBundle?.setText(getString(R.string.points_equivalent))
            }
            binding?.tvOutOfBundle?.setVisibility(View.VISIBLE)
            binding?.rvOutOfBundle?.setLayoutManager(LinearLayoutManager(requireContext()))
            binding?.rvOutOfBundle?.setAdapter(ItemInfoAdapter(null, outOfBundle))
        } else if (applicableForCalling != null && applicableForCalling.isNotEmpty()) {
            binding?.tvOutOfBundle?.setVisibility(View.VISIBLE)
            binding?.tvOutOfBundle?.setText(Localization.getString("hala.super.intl.applicable.countries", ""))
            // Countries are laid out four per row as flags.
            binding?.rvOutOfBundle?.setLayoutManager(GridLayoutManager(requireContext(), 4))
            val itemDecoration: ItemDecoration = SpacesItemDecoration(4, 10, true)
            binding?.rvOutOfBundle?.addItemDecoration(itemDecoration)
            binding?.rvOutOfBundle?.setAdapter(FlagsAdapter(applicableForCalling))
        } else if (pointsEquivalent != null && pointsEquivalent.isNotEmpty()) {
            binding?.tvOutOfBundle?.setVisibility(View.VISIBLE)
            binding?.tvOutOfBundle?.setText(getString(R.string.points_equivalent))
            binding?.rvOutOfBundle?.setLayoutManager(LinearLayoutManager(requireContext()))
            binding?.rvOutOfBundle?.setAdapter(ItemInfoAdapter(null, pointsEquivalent))
        } else {
            // INVISIBLE keeps the heading's space in the layout while the not-applicable text and
            // logo take its place.
            binding?.tvOutOfBundle?.setVisibility(View.INVISIBLE)
            binding?.notApplicable?.setVisibility(View.VISIBLE)
            binding?.imgLogo?.setVisibility(View.VISIBLE)
        }
        // Bonus countries are checked on their own, so they can appear together with any branch of
        // the chain above.
        val bonusCalling = card.moreInfo?.bonusCalling
        if (bonusCalling != null && bonusCalling.isNotEmpty()) {
            binding?.tvCountriesBonus?.setVisibility(View.VISIBLE)
            binding?.tvCountriesBonus?.setText(Localization.getString("hala.super.intl.bonus.minutes", ""))
            binding?.rvCountriesBonus?.setVisibility(View.VISIBLE)
            binding?.rvCountriesBonus?.setLayoutManager(GridLayoutManager(requireContext(), 4))
            val itemDecoration: ItemDecoration = SpacesItemDecoration(4, 10, false)
            binding?.rvCountriesBonus?.addItemDecoration(itemDecoration)
            binding?.rvCountriesBonus?.setAdapter(FlagsAdapter(bonusCalling, true))
        } else {
            binding?.tvCountriesBonus?.setVisibility(View.GONE)
            binding?.rvCountriesBonus?.setVisibility(View.GONE)
        }
        binding?.tvNoteValidity?.setText(card.noteValidity)
        // The card goes into the shared view model and the page flags are copied unchanged into
        // the bundle, so the next destination sees the same arguments this page received.
        binding?.btnRecharge?.setOnClickListener {
            val bundle = Bundle()
            topUpViewModel.selectedCard = card
            bundle.putInt(ARG_PARAM8, colorRes)
            bundle.putBoolean(ARG_PARAM3, isHala)
            bundle.putBoolean(ARG_PARAM7, isHalaGo)
            bundle.putBoolean(ARG_PARAM9, isIddHala)
            bundle.putString(ARG_PARAM6, selectedNumber)
            bundle.putDouble(ARG_PARAM5, halaBalance)
            findNavController().navigate(R.id.action_topUpInfo_to_topUpSelectType1, bundle)
        }
        // The whole terms text becomes one clickable span; a card without a tncUrl gets an empty
        // URL, which the span ignores.
        val sb = SpannableString(binding?.tvTerms?.text.toString())
        sb.setSpan(GoToTermsSpan(requireContext(), card.moreInfo?.tncUrl ?: ""), 0, binding?.tvTerms?.text.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding?.tvTerms?.text = sb
        // Without a movement method the TextView does not forward taps to the ClickableSpan.
        binding?.tvTerms?.movementMethod = LinkMovementMethod()
        // Unlike the lookup above, a missing "pos" reads as 0 here. With size 3, page 0 hides the
        // previous arrow and page 2 hides the next one; with size 1 both are hidden.
        val pos = requireArguments().getInt("pos")
        val size = requireArguments().getInt("size")
        if (pos == 0) {
            binding?.imgPrevious?.setVisibility(View.GONE)
        } else {
            binding?.imgPrevious?.setVisibility(View.VISIBLE)
        }
        if (pos == size - 1) {
            binding?.imgNext?.setVisibility(View.GONE)
        } else {
            binding?.imgNext?.setVisibility(View.VISIBLE)
        }
        binding?.imgNext?.setOnClickListener {
            // The parent is cast to TopUpInfoFragment and asked to slide to the neighbouring page;
            // the arrow is hidden on the last page, so pos + 1 stays below size.
            if (parentFragment != null) {
                (parentFragment as TopUpInfoFragment).slideFragments(pos + 1)
            }
        }
        binding?.imgPrevious?.setOnClickListener {
            // Hidden on the first page, so pos - 1 is at least 0.
            if (parentFragment != null) {
                (parentFragment as TopUpInfoFragment).slideFragments(pos - 1)
            }
        }

        // Turns known category codes into readable labels for the analytics event; any other code
        // is logged as it is.
        val cardType = when(card.category){
            "DAWLI"->"Dawli"
            "DATA_RECHARGE"->"Data Recharge"
            "PASSPORT"->"PASSPORT"
            "HALA_TOPUP"->"Hala Recharge"
            "HALA_SMART"->"Hala Smart"
            "HALA_VISITOR"->"Hala Visitor International Packs"
            else->card.category
        }
        // Logged each time the view is created, with the card-info screen id and the label joined
        // by a space, e.g. the screen id followed by " Dawli".
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.eTopUpCardInfo.getValue() + " " + cardType))
    }

    /**
     * Opens the terms URL with an ACTION_VIEW intent through the context it was built with.
     */
    private class GoToTermsSpan(private val context: Context, private val url: String) : ClickableSpan() {
        override fun onClick(view: View) {
            if (url.isEmpty()) return
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding again in case onDestroy is reached without onDestroyView having
        // cleared it.
        binding = null
    }
}
