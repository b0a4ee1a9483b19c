/*
 * Shows one tab of recharge cards, picked from the list held in the activity-scoped TopUpViewModel
 * by the "category" argument, and sends the user on when a card or its info button is tapped.
 * onViewCreated reads the number, type, balance and category arguments, fills the local cards
 * list, logs the screen event and binds the adapter to that list. The adapter calls back into
 * onTopUpSelected or onInfoClicked. Each callback stores the selection in TopUpViewModel before
 * navigating, so the next destination finds it there, and passes the rest through a Bundle under
 * the ARG_PARAM keys.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentTopupItemBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.TopUpViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.TopupHomeViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters.TopUpItemsAdapter
import qa.ooredoo.selfcare.sdk.model.RechargeCard
import qa.ooredoo.selfcare.sdk.model.response.RechargeCardsResponse

class TopUpItemFragment : RootFragment(),
    TopUpItemsAdapter.OnTopUpItemSelectedListener {

    /**
     * Bundle keys used by both navigation calls: ARG_PARAM8 carries a color resource id,
     * ARG_PARAM3 and ARG_PARAM7 the number-type flags, ARG_PARAM9 the international flag,
     * ARG_PARAM6 the number and ARG_PARAM5 the balance.
     */
    val ARG_PARAM2 = "param2"
    val ARG_PARAM3 = "param3"
    val ARG_PARAM5 = "param5"
    val ARG_PARAM6 = "param6"
    val ARG_PARAM7 = "param7"
    val ARG_PARAM8 = "param8"
    val ARG_PARAM9 = "param9"

    /**
     * The owner is the parent fragment, so every child of the same parent gets this one instance
     * rather than one per tab.
     */
    private val viewModel: TopupHomeViewModel by viewModels(
        ownerProducer = {requireParentFragment()}
    )

    /**
     * Activity-scoped, so the card lists read here and the selectedCard or selectedCardList
     * written here outlive this fragment across navigation.
     */
    private val topUpViewModel: TopUpViewModel by activityViewModels()
    /**
     * Only valid between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    private var binding: FragmentTopupItemBinding? = null
    private var number: String = ""
    private var numberType: String = ""
    private var halaBalance = 0.0
    private var category = ""
    /**
     * The same list instance is given to the adapter and to topUpViewModel.selectedCardList, so
     * its contents at tap time are what the destination receives.
     */
    private val cards = ArrayList<RechargeCard>()
    private var rechargeCards = RechargeCardsResponse()
    private var rechargeType = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTopupItemBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing string arguments fall back to "", and a missing balance reads as 0.0.
        number = requireArguments().getString("number", "")
        numberType = requireArguments().getString("type", "")
        halaBalance = requireArguments().getDouble("balance")
        category = requireArguments().getString("category", "")
        rechargeCards = topUpViewModel.data
        val cards = topUpViewModel.cards
        // "recommended" is not a real category: it keeps cards whose recommended flag is set,
        // whatever their category. Any other value needs an exact, case-sensitive match; for
        // example "FLEXI" keeps only cards whose category is "FLEXI". The local val cards shadows
        // the field, so this.cards is the filtered result. The list is cleared first so that
        // recreating the view, for example on back navigation, does not append duplicates.
        if (category == "recommended") {
            this.cards.clear()
            for (item in cards)
                if (item.recommended)
                    this.cards.add(item)
        } else {
            this.cards.clear()
            for (item in cards)
                if (category == item.category)
                    this.cards.add(item)
        }

        // The title is appended with no separator, and a missing title adds the text "null".
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screenName,
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.eTopUpCards.value + requireArguments().getString("title")
            )
        )
        Log.d(
            "TEST",
            "Log firebase events for cards screen " + FirbaseScreenNameIDs.eTopUpCards.value + requireArguments().getString(
                "title"
            )
        )

        binding?.recyclerRechargeItems?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerRechargeItems?.adapter = TopUpItemsAdapter(this.cards, this)
    }

    /**
     * Logs a Firebase click, a select_item event and a CleverTap event, then navigates. If
     * cleverTapEvent throws on a bad price, the navigation does not happen.
     */
    override fun onTopUpSelected(card: RechargeCard) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams(
                FirbaseScreenNameIDs.eTopUpCardItem.value + " " + requireArguments().getString(
                    "title"
                ) + " " + card.price
            )
        )
        triggerSelectItemEvent(card)
        cleverTapEvent(
            card.validity,
            card.price,
            card.category,
            card.longDescription,
            card.id.toString()
        )
        Log.d(
            "TEST",
            "Log firebase events for cards click " + FirbaseScreenNameIDs.eTopUpCardItem.value + " " + requireArguments().getString(
                "title"
            ) + " " + card.price
        )
        // Matching is exact and case-sensitive. HALATOPUP and TOPUP share a color, and any
        // unlisted category falls back to the data_recharge color.
        val color = when (card.category) {
            "DAWLI" -> R.color.dawli_card
            "FLEXI" -> R.color.flex_card
            "Data Recharge" -> R.color.data_recharge
            "IDDMINS" -> R.color.hala_visitor_international
            "PASSPORT" -> R.color.passport_card
            "HALATOPUP" -> R.color.hala_recharge
            "TOPUP" -> R.color.hala_recharge
            "HALASMART" -> R.color.hala_smart
            else -> R.color.data_recharge
        }
        val isInternational = card.category== "IDDMINS"
        val args = Bundle()
        // Set before navigate so the value is already in the shared view model when the
        // destination is created.
        topUpViewModel.selectedCard = card
        args.putInt(ARG_PARAM8, color)
        args.putBoolean(ARG_PARAM3, isHalaServiceNumber())
        args.putBoolean(ARG_PARAM7, isHalaGoServiceNumber())
        args.putBoolean(ARG_PARAM9, isInternational)
        args.putString(ARG_PARAM6, number)
        args.putDouble(ARG_PARAM5, halaBalance)
        args.putString("type", numberType)
        args.putString("title", requireArguments().getString("title"))
        findNavController().navigate(R.id.action_topUpHome_to_topUpSelectType1, args)
    }

    /**
     * Unlike onTopUpSelected, this passes the whole filtered list through the view model plus the
     * tapped index under "position". ARG_PARAM9 is always false here.
     */
    override fun onInfoClicked(card: RechargeCard, position: Int) {
        val color = if (card.category == "Data Recharge") {
            R.color.data_recharge
        } else {
            R.color.data_recharge
        }
        val args = Bundle()
        topUpViewModel.selectedCardList = cards
        args.putInt(ARG_PARAM8, color)
        args.putBoolean(ARG_PARAM3, isHalaServiceNumber())
        args.putBoolean(ARG_PARAM7, isHalaGoServiceNumber())
        args.putBoolean(ARG_PARAM9, false)
        args.putString(ARG_PARAM6, number)
        args.putDouble(ARG_PARAM5, halaBalance)
        args.putInt("position", position)
        args.putString("title", requireArguments().getString("title"))
        findNavController().navigate(R.id.action_topUpHome_to_topUpInfo, args)
    }

    /**
     * Trims the type, then compares exactly, so " PREPAID " is true and "prepaid" is false.
     */
    fun isHalaServiceNumber(): Boolean = numberType?.trim() == "PREPAID"
    fun isHalaGoServiceNumber(): Boolean {
        Log.d("TEST", "isHalaGoServiceNumber: " + numberType)
        // The comparison ignores case, so "hala_go " counts as HALA_GO.
        return numberType?.trim()
            ?.equals("HALA_GO", true) ?: false
    }

    /**
     * Screen analytics for this fragment are sent from onViewCreated, so these RootFragment hooks
     * return null or do nothing.
     */
    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun logFirebaseEvent() {
    }

    private fun cleverTapEvent(
        validity: String,
        amount: String,
        category: String,
        long_description: String,
        id: String
    ) {
        // The price string is parsed as a Float and truncated, so "30.5" gives 30. A non-numeric
        // price throws NumberFormatException. "Section" is the fragment's tab category field,
        // while "Recharge Category" is the card's own category passed in.
        val params = mapOf<String, Any>(
            "Validity" to validity,
            "Amount" to amount.toFloat().toInt(),
            "Section" to this.category,
            "Recharge Category" to category,
            "Description" to long_description,
            "MSISDN" to number,
            "Login Type" to Utils.getLoginType(),
            "package_id" to id
        )
        CleverTapEventLogger.getInstance()
            .logCleverTapEvent(CleverTapEventNameIDs.RechargeSelected.value, params)
    }

    /**
     * Builds a one-item select_item event. Any number type that is not PREPAID after trimming is
     * tagged "postpaid-recharge".
     */
    private fun triggerSelectItemEvent(rechargeCard: RechargeCard) {
        val items = ArrayList<Bundle>()
        val dataBundle = Bundle()
        dataBundle.apply {
            putString("item_id", rechargeCard.id.toString())
            putString("item_name", rechargeCard.cardTitle)
            putString("currency", "QAR")
            putString("item_brand", "hala")
            if (isHalaServiceNumber())
                putString("item_category", "prepaid-recharge")
            else
                putString("item_category", "postpaid-recharge")
            putString("price", rechargeCard.price)
            putString("item_category4", requireArguments().getString("title"))
            putString("item_category5", getAccountType(number))
        }
        items.add(dataBundle)
        val bundle = Bundle().apply {
            putParcelableArrayList("items", items)
            putString("journey_name", Utils.rechargeJourney)
        }
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "select_item",
            bundle
        )

    }

    /**
     * Logs view_item_list for at most the first 10 cards, so 15 cards give 10 bundles and an empty
     * list logs nothing. The prepaid check here compares without trimming, so " PREPAID" is tagged
     * postpaid here but prepaid by isHalaServiceNumber.
     */
    private fun triggerViewListItemEvent(
        tabTitle: String,
        rechargeCards: ArrayList<RechargeCard>
    ) {
        val items = ArrayList<Bundle>()
        if (numberType == "PREPAID")
            rechargeType = "prepaid-recharge"
        else
            rechargeType = "postpaid-recharge"
        if (rechargeCards.isNotEmpty()) {
            if (rechargeCards.size > 10) {
                val limitCards = rechargeCards.take(10)
                for (card in limitCards) {
                    val dataBundle = Bundle()
                    dataBundle.apply {
                        putString("item_id", card.id.toString())
                        putString("item_name", card.cardTitle)
                        putString("currency", "QAR")
                        putString("item_brand", "hala")
                        putString("item_category", rechargeType)
                        putString("price", card.price)
                        putString("item_category4", tabTitle)
                    }
                    items.add(dataBundle)
                }
            } else {
                for (card in rechargeCards) {
                    val dataBundle = Bundle()
                    dataBundle.apply {
                        putString("item_id", card.id.toString())
                        putString("item_name", card.cardTitle)
                        putString("currency", "QAR")
                        putString("item_brand", "hala")
                        putString("item_category", rechargeType)
                        putString("price", card.price)
                        putString("item_category4", tabTitle)
                    }
                    items.add(dataBundle)
                }
            }
            val bundle = Bundle().apply {
                putParcelableArrayList("items", items)
            }

            FirebaseEventLogger.getInstance().logFirebaseEvent(
                "view_item_list",
                bundle
            )
        }
    }

}
