/*
 * Shows one recharge card for a target number and buys it with the payment method held in the
 * companion paymentType. onViewCreated fills in the card, number, terms link and payment panel. It
 * reads them from the launching intent when that intent carries sessionId, and otherwise from
 * fragment arguments and the card in the activity-scoped TopUpViewModel. The recharge button
 * branches on the payment type to a view-model request, a confirmation dialog, or the QID, PIN or
 * OTP screens. Observers on the view model's LiveData hide the progress and open the gateway, OTP
 * or success screen, or show the error. onResume sends charges that QID verification has unlocked.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.AeSimpleSHA1
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.getFirstService
import qa.ooredoo.android.Utils.isPrepaidNumber
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.FragmentRechargeItemInfoBinding
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.custom.MyLongTextDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.OoredooMoneyResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.RechargeItemInfoViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.TopUpViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.TopupHomeViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters.RechargePaymentAdapter
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes
import qa.ooredoo.android.facelift.transfercredit.topup.TopupWithHalaShahryActivity
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative
import qa.ooredoo.android.ui.fragments.ProgressDialogFragment
import qa.ooredoo.selfcare.sdk.model.RechargeCard
import qa.ooredoo.selfcare.sdk.model.ScreenTemplate
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationGameInfoResponse
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse

/**
 * Extends RootFragment. The showProgress and hideProgress overrides at the end of the class route
 * every loading state through the single progressDialogFragment.
 */
class RechargeItemInfoFragment : RootFragment() {

    /**
     * Assigned only on the sessionId path, in loadProductData. The arguments path hands a
     * looked-up Service straight to loadServiceDetails and leaves this lateinit unset.
     */
    lateinit var service: Service
    /**
     * Assigned only when validateServiceNumber receives a non-blank productType, so it stays
     * uninitialised on the arguments path.
     */
    lateinit var numberType: String
    /**
     * Taken from topUpViewModel1.selectedCard on both paths, and must be set before getColor or
     * any binding code runs. On the sessionId path, loadProductData then overwrites title, price,
     * codes and category from the JSON.
     */
    lateinit var card: RechargeCard
    /**
     * Comes from ARG_PARAM5 on the arguments path. On the sessionId path it comes from the
     * validated balance or credit limit. Here it is only forwarded to the select-payment screen
     * under ARG_PARAM5.
     */
    var halaBalance: Double = 0.0
    /**
     * The number being recharged. It is used as the request key for every view-model call and
     * copied into every navigation bundle.
     */
    var selectedNumber = ""
    /**
     * Read only by showPricingDialog, where it takes priority over isHala when choosing the
     * confirmation text.
     */
    var isHalaGo = false
    /**
     * Set from ARG_PARAM3, or to true by validateServiceNumber for a PREPAID product. Feeds
     * openVerification, the pricing dialog text and the bundles for the PIN and OTP screens.
     */
    var isHala = false
    /**
     * Read from ARG_PARAM9. Every bundle this class builds sends false under that key, whatever
     * this holds.
     */
    var isIddHala = false
    /**
     * Argument keys shared with the select-payment screen. ARG_PARAM8 is the colour resource,
     * ARG_PARAM3 isHala, ARG_PARAM7 isHalaGo, ARG_PARAM9 isIddHala, ARG_PARAM6 the number,
     * ARG_PARAM5 the balance and ARG_PARAM10 the title.
     */
    val ARG_PARAM2 = "param2"
    val ARG_PARAM3 = "param3"
    val ARG_PARAM5 = "param5"
    val ARG_PARAM6 = "param6"
    val ARG_PARAM7 = "param7"
    val ARG_PARAM8 = "param8"
    val ARG_PARAM9 = "param9"
    val ARG_PARAM10 = "param10"
    /**
     * Computed once in onViewCreated. When true, goVerification sends the user to the QID screen
     * instead of charging balance or bill directly.
     */
    private var openVerification = false
    /**
     * True when isYourServiceNumber reports selectedNumber as one of the user's own services. Own
     * numbers may be charged without a PIN; other numbers go through generatePin.
     */
    private var fromList = false
    /**
     * Null before onCreateView and after onDestroy, which is why every view access goes through a
     * safe call.
     */
    private var binding: FragmentRechargeItemInfoBinding? = null

    /**
     * Fragment-scoped, so its LiveData and jobs belong to this screen only. Its responses are
     * observed in onViewCreated, and onDestroy cancels its jobs.
     */
    private val viewModel: RechargeItemInfoViewModel by viewModels()
    /**
     * Fragment-scoped. It is used only to validate the number on the sessionId path.
     */
    private val topUpViewModel: TopupHomeViewModel by viewModels()
    /**
     * Activity-scoped, so selectedCard written here is the same value the next screens in this
     * activity read after navigation.
     */
    private val topUpViewModel1: TopUpViewModel by activityViewModels()
    /**
     * Label of the method chosen on the last recharge click. Credit Card, Add to Bill and the
     * others are set in the button branches, but the mobile-money branch keeps the previous value.
     * It is read by the CleverTap, add_payment_info and OTP-screen events.
     */
    private var paymentTypeMethod: String = ""
    /**
     * Colour resource for the card's category. It stays -1 only if no path assigns it, and it is
     * forwarded as ARG_PARAM8 when the payment panel is tapped.
     */
    var colorRes = -1
    private var mPassGifterID: String = ""

    private var ommResponse: OoredooMoneyResponse? = null
    /**
     * One dialog instance per fragment. showProgress shows it and hideProgress dismisses it, so
     * overlapping requests share a single spinner.
     */
    val progressDialogFragment: ProgressDialogFragment = ProgressDialogFragment.newInstance()
    /**
     * Returning null tells RootFragment there is no screen name to report under this hook.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }


    /**
     * Inflates the view binding and keeps it in binding until onDestroy.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRechargeItemInfoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Obtained at the start of onViewCreated, scoped to this fragment.
     */
    private lateinit var asyncViewModel: AsyncViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        asyncViewModel = ViewModelProvider(this).get(AsyncViewModel::class.java)
        // The sessionId extra marks a launch from an intent that carries the number and the
        // product JSON. On that path the arguments are ignored, and isHala and isHalaGo stay false
        // until validateServiceNumber's answer arrives.
        if (requireActivity().intent.hasExtra("sessionId")) {
            // The cast requires serviceNumber and productData to be present whenever sessionId is,
            // because a missing extra makes the cast throw.
            selectedNumber = requireActivity().intent.getStringExtra("serviceNumber") as String
            val productData = requireActivity().intent.getStringExtra("productData") as String
            loadProductData(productData)
            // Must follow loadProductData, because getColor reads card.category and card is
            // lateinit until then.
            colorRes = getColor()
            // Asynchronous: the flags and halaBalance change only when the response is observed,
            // after the code below has already run.
            validateServiceNumber()
        } else {

            // With no arguments Bundle, each value falls back to 0, false or an empty string.
            colorRes = arguments?.getInt(ARG_PARAM8) ?: 0
            isHala = arguments?.getBoolean(ARG_PARAM3) ?: false
            isHalaGo = arguments?.getBoolean(ARG_PARAM7) ?: false
            isIddHala = arguments?.getBoolean(ARG_PARAM9) ?: false
            selectedNumber = arguments?.getString(ARG_PARAM6) ?: ""
            card = topUpViewModel1.selectedCard
            halaBalance = arguments?.getDouble(ARG_PARAM5) ?: 0.0
            // getNumber returns null for a number not found in the logged-in user's accounts.
            // loadServiceDetails then does nothing and the profile image keeps its layout default.
            loadServiceDetails(getNumber(selectedNumber))
        }

        fromList = isYourServiceNumber(selectedNumber)
        // Example: the user's own number, a session found through getUserByMSISDN, isHala false
        // and a non-B2B user gives true. It is evaluated once, so on the sessionId path it uses
        // isHala before validation has set it.
        openVerification =
            fromList && Utils.getUserByMSISDN() != null && !isHala && !Utils.isB2BUser()
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screenName,
            Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.eTopUpCardSummary.value + " " + arguments?.getString("title"))
        )
        Log.d(
            "TEST",
            "Log firebase events for cards screen ${FirbaseScreenNameIDs.eTopUpCardSummary.value + " " + arguments?.getString("title")}"
        )

        // In Arabic the price comes before the currency label, with a leading space. Otherwise the
        // label comes first, so a price of 10 reads as the label then 10.
        binding?.tvRechargeTitle?.text = card.title
        binding?.tvRechargeValueQR?.text =
            if (Localization.isArabic())
                " ${card.price}${getString(R.string.qr_nospace)}"
            else
                "${getString(R.string.qr_nospace)} ${card.price}"
        binding?.tvRechargeValue?.text = selectedNumber
        // Empty strings replace null so that tvNote1 is blank and noteOffer contributes nothing
        // before the first line break of tvNote2.
        if (card.longDescription == null) {
            card.longDescription = ""
        }
        if (card.noteOffer == null) {
            card.noteOffer = ""
        }

        binding?.tvNote1?.text = card.longDescription
        binding?.tvNote2?.text =
            card.noteOffer + "\n" + card.noteAllowances + "\n" + card.noteValidity

        // The clickable range is the first occurrence of the terms phrase inside tvTerms's current
        // text. The layout text must contain that phrase for start and end to be valid.
        val spannable = binding?.tvTerms?.text.toString()
        val start = spannable.indexOf(getString(R.string.topu_spannable_terms_conditions))
        val end = start + getString(R.string.topu_spannable_terms_conditions).length
        val ss = SpannableString(spannable)
        // The comparison ignores case, so hala5grecharge also gets the 5G terms text. Every other
        // category gets the general terms.
        if (card.category.equals("HALA5GRECHARGE", true))
            ss.setSpan(GoToTermsSpanHalaFiveG(requireContext()), start, end, 0)
        else
            ss.setSpan(GoToTermsSpan(requireContext()), start, end, 0)
        binding?.tvTerms?.text = ss
        // A ClickableSpan receives taps only when the TextView has a link movement method.
        binding?.tvTerms?.movementMethod = LinkMovementMethod()

        // This is an exact, case-sensitive match on category. Anything unlisted, including
        // HALATOPUP, falls to the data recharge icon.
        val topUpIcon = when (card.category) {
            "IDDMINS" -> R.color.hala_visitor_international
            "Data Recharge" -> R.drawable.ic_data_recharge
            "DAWLI" -> R.drawable.ic_dawli
            "FLEXI" -> R.drawable.ic_rechareg_red
            "TOPUP" -> R.drawable.ic_hala_revamp
            "HALASMART" -> R.drawable.ic_hala_smart
            "Data_Card" -> R.drawable.ic_data_recharge
            "PASSPORT" -> R.drawable.ic_passport
            else -> R.drawable.ic_data_recharge
        }
        binding?.imgRechargeRed?.setImageResource(topUpIcon)

        // A null paymentType means no method has been chosen yet. The recharge button is only
        // dimmed, not disabled, and its click listener checks paymentType before doing anything
        // but logging.
        if (paymentType == null) {
            binding?.btnRecharge?.alpha = 0.4f
            binding?.btnSelectPayment?.visibility = View.VISIBLE
            binding?.paymentSelectedContainer?.visibility = View.GONE
            triggerViewItemEvent(card)
            // Posted to the view's message queue, so the screen_view event is logged after
            // onViewCreated has finished and the view is attached.
            view.post {
                triggerScreenViewEvent(card.cardTitle)
            }
            // Replaced by the listener set below
            binding?.btnSelectPayment?.setOnClickListener { }
        } else {
            view.post {
                triggerScreenViewAfterPaymentSelectedEvent(card.cardTitle)
            }
            binding?.btnSelectPayment?.visibility = View.INVISIBLE
            binding?.paymentSelectedContainer?.visibility = View.VISIBLE
            binding?.btnRecharge?.alpha = 1.0f
            // The panel takes the chosen method's icon and title. The branches below decide
            // whether the balance and description lines appear.
            binding?.ivIcon?.setImageResource(paymentType!!.icon)
            binding?.tvTitle?.text = paymentType!!.title
            // The mobile-money method shows the wallet's available balance and its wallet id, each
            // prefixed with a dash.
            if (paymentType!!.type == RechargePaymentAdapter.TYPE_OOREDOO_MOBILE_MONEY) {
                binding?.llOthers?.visibility = View.VISIBLE
                binding?.tvaccountNumber?.visibility = View.VISIBLE
                binding?.tvSubTitle?.text = Localization.getString("omm.avaialble.balance", "")
                // In Arabic the balance comes before the currency label. Otherwise the label comes
                // first.
                binding?.tvDescription?.text =
                    if (!Localization.isArabic()) "- " + getString(R.string.qr) + paymentType!!.ooredooMoneyResponse.avaliableBalance
                    else "- " + paymentType!!.ooredooMoneyResponse.avaliableBalance + getString(R.string.qr_nospace)
                binding?.tvaccountNumber?.text = "- " + paymentType!!.ooredooMoneyResponse.walletId
            } else if (paymentType!!.isShowSubTitle) {
                binding?.tvCenteredTitle?.text = paymentType!!.title
                binding?.llOthers?.visibility = View.VISIBLE
                binding?.tvSubTitle?.text = paymentType?.balanceStr
                binding?.tvTitle?.visibility = View.GONE
                binding?.tvSubTitle?.visibility = View.VISIBLE
                binding?.tvDescription?.visibility = View.VISIBLE
                val descSpannable = SpannableString(paymentType!!.description)
                // The bold style spans the whole description, from 0 to its length.
                descSpannable.setSpan(
                    StyleSpan(Typeface.BOLD), 0, paymentType!!.description.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding?.tvDescription?.text = descSpannable
            } else {
                binding?.llOthers?.visibility = View.GONE
            }
            // Replaced by the listener set below
            binding?.btnRecharge?.setOnClickListener { }
        }

        // Tapping the selected-method panel reopens payment selection with the current state. It
        // uses the stored colorRes where onBtnSelectPaymentClicked recomputes the colour, and it
        // always sends false for ARG_PARAM9.
        binding?.paymentSelectedContainer?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.eTopUpCardSummarySelectPayment.value)
            )
            val bundle = Bundle()

            // Written before navigating so that the select-payment screen reads this card from the
            // activity-scoped view model.
            topUpViewModel1.selectedCard = card

            bundle.putInt(ARG_PARAM8, colorRes)
            bundle.putBoolean(ARG_PARAM3, isHala)
            bundle.putBoolean(ARG_PARAM7, isHalaGo)
            bundle.putBoolean(ARG_PARAM9, false)
            bundle.putString(ARG_PARAM6, selectedNumber)
            bundle.putDouble(ARG_PARAM5, halaBalance)
            bundle.putString(ARG_PARAM10, arguments?.getString("title"))
            findNavController().navigate(
                R.id.action_topUpSelectType1_to_rechargeSelectPayment,
                bundle
            )
        }

        // Logs add_to_cart and the Firebase CTA event, then opens payment selection through
        // onBtnSelectPaymentClicked.
        binding?.btnSelectPayment?.setOnClickListener {
            triggerAddToCartEvent(card)
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.eTopUpCardSummarySelectPayment.value)
            )
            onBtnSelectPaymentClicked(ommResponse)
        }

        // With no method chosen, only triggerAddPaymentInfoEvent runs. With a method chosen, the
        // branch for its type starts the purchase, and the CleverTap event and add_payment_info
        // follow in that order, using the label the branch just set.
        binding?.btnRecharge?.setOnClickListener { _ ->
            if (paymentType != null) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.eTopUpCardSummaryRecharge.value)
                )
                when (paymentType!!.type) {
                    // A TOPUP card is paid by price alone. Every other category is identified by
                    // its subscription handle and code. The same split appears in the debit,
                    // pay-later and transfer branches.
                    RechargePaymentAdapter.TYPE_CREDIT_CARD -> {
                        paymentTypeMethod = "Credit Card"
                        showProgress()
                        if (card.category == "TOPUP")
                            viewModel.initiatePayment(
                                selectedNumber,
                                card.getPrice(),
                                "http://m.operator.example/mobile/topupFinal.do"
                            )
                        else
                            viewModel.mInitiatePaymentWithBillOrBalance(
                                selectedNumber,
                                card.getSubscriptionHandle(),
                                card.getSubscriptionCode(),
                                "http://m.operator.example/mobile/topupFinal.do"
                            )
                    }
                    RechargePaymentAdapter.TYPE_DEBIT_CARD -> {
                        paymentTypeMethod = "Debit Card"
                        showProgress()
                        if (card.category == "TOPUP")
                            viewModel.mInitiateDebitPayment(
                                selectedNumber,
                                card.getPrice(),
                                "http://m.operator.example/mobile/topupFinal.do"
                            )
                        else
                            viewModel.mInitiateDebitPaymentWithBillOrBalance(
                                selectedNumber,
                                card.getSubscriptionHandle(),
                                card.getSubscriptionCode(),
                                "http://m.operator.example/mobile/topupFinal.do"
                            )
                    }
                    // Charges only after the user confirms in the dialog. A TOPUP card orders
                    // credit by price, while other cards go through halaDebit. Both responses end
                    // in handlePaylaterHalaGo.
                    RechargePaymentAdapter.TYPE_PAY_LATER_HALA_GO -> {
                        paymentTypeMethod = "Pay Later with hala Go"
                        dialog = MyDialog(activity)
                            .setMessage(
                                String.format(
                                    getString(R.string.hala_go_top_up_confirmation_add),
                                    card.getPrice()
                                )
                            )
                            .setActionText(getString(R.string.confirm))
                            .setActionListener {
                                // The dialog is dismissed before the progress spinner is shown, so
                                // the two never overlap.
                                dialog.dismiss()
                                showProgress()
                                if (card.category == "TOPUP")
                                    viewModel.orderHalaGoCredit(
                                        selectedNumber,
                                        card.getPrice()
                                    )
                                else
                                    viewModel.halaDebit(
                                        selectedNumber,
                                        card.getSubscriptionHandle(),
                                        card.getSubscriptionCode()
                                    )
                            }

                        dialog.show()
                    }
                    // goVerification returns false only for the user's own number when no QID
                    // check is needed. The debit then goes straight out for a logged-in user; with
                    // no user of either kind it falls back to a PIN.
                    RechargePaymentAdapter.TYPE_DEDUCT_HALA_BALANCE -> {
                        paymentTypeMethod = "Deduct from Hala Balance"
                        if (!goVerification()) {
                            showProgress()
                            // Example: fromList true with Utils.getUser() non-null calls
                            // halaDebitLoggedIn. fromList true with both user lookups null calls
                            // generatePin, and the PIN response leads to the OTP screen.
                            if ((Utils.getUser() != null || Utils.getUserByMSISDN() != null) && fromList)
                                viewModel.halaDebitLoggedIn(
                                    selectedNumber,
                                    card.getSubscriptionHandle(),
                                    card.getSubscriptionCode()
                                )
                            else
                                viewModel.generatePin(selectedNumber)
                        }
                    }
                    RechargePaymentAdapter.TYPE_ADD_TO_BILL -> {
                        paymentTypeMethod = "Add to Bill"
                        // Unlike the balance deduction, add-to-bill first asks for confirmation
                        // with the price dialog. Only after confirmation does it run the same
                        // verification, direct-charge or PIN steps.
                        showPricingDialog {
                            dialog.dismiss()
                            if (goVerification())
                                return@showPricingDialog
                            showProgress()
                            if ((Utils.getUser() != null || Utils.getUserByMSISDN() != null) && fromList)
                                viewModel.addToBill(
                                    selectedNumber,
                                    card.getSubscriptionHandle(),
                                    card.getSubscriptionCode()
                                )
                            else
                                viewModel.generatePin(selectedNumber)
                        }
                    }
                    // The tag in the chosen method's numberInfo decides the flow. addToBill
                    // charges the source number's bill, and deductHala debits its balance. Any
                    // other tag does nothing beyond the events below.
                    RechargePaymentAdapter.TYPE_PAY_WITH_HALA_OR_SHAHRY -> {
                        paymentTypeMethod = "Easy Transfer"
                        if (paymentType != null) {
                            if (paymentType!!.numberInfo["tag"] == "addToBill") {
                                // A fully logged-in user sends the transfer at once. A session
                                // from getUserByMSISDN must first pass QID verification. With
                                // neither user, nothing is sent.
                                if (Utils.getUser() != null) {
                                    showProgress()
                                    // For a TOPUP card the literal CTR is passed in place of a
                                    // subscription handle.
                                    if (card.category == "TOPUP")
                                        viewModel.sendGiftAndAddToBill(
                                            selectedNumber,
                                            paymentType!!.description,
                                            "CTR", card.getSubscriptionCode()
                                        )
                                    else
                                        viewModel.sendGiftAndAddToBill(
                                            selectedNumber,
                                            paymentType!!.description,
                                            card.getSubscriptionHandle(),
                                            card.getSubscriptionCode()
                                        )
                                } else if (Utils.getUserByMSISDN() != null) {
                                    // Set before navigating so that onResume, on return from the
                                    // QID screen, sends the transfer with add-to-bill once the
                                    // postpaid flag is set as well.
                                    isQidVerifiedEasyTransfer = true
                                    val bundle = Bundle()
                                    bundle.putString(
                                        Constants.SERVICE_NUMBER_KEY,
                                        selectedNumber
                                    )
                                    bundle.putString(
                                        Constants.SERVICE_NUMBER_TYPE_KEY,
                                        if (isHalaServiceNumber()) "prepaid" else "postpaid"
                                    )
                                    bundle.putString(
                                        "transfer_From",
                                        paymentType!!.description
                                    )
                                    bundle.putSerializable("paymentType", paymentType)
                                    findNavController().navigate(
                                        R.id.action_topUpSelectType1_to_topUpQID, bundle
                                    )
                                }
                            } else if (paymentType!!.numberInfo["tag"] == "deductHala") {
                                // The deductHala transfer needs no user check or verification and
                                // is sent immediately.
                                showProgress()
                                if (card.category == "TOPUP")
                                    viewModel.sendGiftAndDebit(
                                        selectedNumber, paymentType!!.description,
                                        "CTR", card.getSubscriptionCode()
                                    )
                                else
                                    viewModel.sendGiftAndDebit(
                                        selectedNumber, paymentType!!.description,
                                        card.getSubscriptionHandle(), card.getSubscriptionCode()
                                    )
                            }
                        }
                    }
                    // The mobile-money method does not charge here. It hands the number, card
                    // codes, price and category to the PIN screen, which performs the payment.
                    RechargePaymentAdapter.TYPE_OOREDOO_MOBILE_MONEY -> {
                        val bundle = Bundle()
                        bundle.putString(Constants.SELECTED_NUMBER_KEY, selectedNumber)
                        bundle.putBoolean(Constants.FROM_LIST_KEY, fromList)
                        bundle.putString(
                            Constants.SUBSCRIPTION_HANDLE_KEY,
                            card.getSubscriptionHandle()
                        )
                        bundle.putString(
                            Constants.SUBSCRIPTION_CODE_KEY,
                            card.getSubscriptionCode()
                        )
                        bundle.putBoolean(Constants.IS_HALA_KEY, isHala)
                        bundle.putString(Constants.PRICE_KEY, card.getPrice())
                        bundle.putString(Constants.TOPUP_TYPE, card.getCategory())
                        bundle.putSerializable("paymentType", paymentType)
                        topUpViewModel1.selectedCard = card
                        findNavController().navigate(
                            R.id.action_topUpSelectType1_to_ommPinTopUp, bundle
                        )
                    }
                }

                // amount.toInt() in the CleverTap helper throws for a price that is not a whole
                // number, such as 10.5. The catch lets the click continue to the payment-info
                // event.
                try {
                    cleverTapOnRechargeClickEvent(
                        card.getCategory(),
                        card.getPrice(),
                        card.getValidity(),
                        paymentTypeMethod,
                        card.getNoteOffer()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            triggerAddPaymentInfoEvent()
        }

        // Card payments from both entry points (TOPUP by price, or other cards by subscription)
        // end in handleInitiatePayment. The debit pair below uses handleDebitInitiatePayment the
        // same way.
        viewModel.paymentInitiationLiveData.observe(
            viewLifecycleOwner
        ) {
            it?.let { response ->
                handleInitiatePayment(response)
                // the Loading value comes while the request is out: cancelling then would drop its answer
                if (response !is Resource.Loading) viewModel.cancelJobs()
            }
        }
        viewModel.paymentWithBillOrBalanceLiveData.observe(
            viewLifecycleOwner
        ) {
            it?.let { response ->
                handleInitiatePayment(response)
                // the Loading value comes while the request is out: cancelling then would drop its answer
                if (response !is Resource.Loading) viewModel.cancelJobs()
            }
        }


        viewModel.paymentDebiInitiationLiveData.observe(viewLifecycleOwner
        ) {
            it?.let { response ->
                handleDebitInitiatePayment(response)
                // the Loading value comes while the request is out: cancelling then would drop its answer
                if (response !is Resource.Loading) viewModel.cancelJobs()
            }

        }


        viewModel.paymentDebitWithBillOrBalanceLiveData.observe(viewLifecycleOwner
        ) {
            it?.let { response ->
                handleDebitInitiatePayment(response)
                // the Loading value comes while the request is out: cancelling then would drop its answer
                if (response !is Resource.Loading) viewModel.cancelJobs()
            }

        }
        // Pay-later credit orders share handlePaylaterHalaGo with halaDebit.
        viewModel.topUpResponseLiveData.observe(
            viewLifecycleOwner,
        ) {
            it?.let { response ->
                handlePaylaterHalaGo(response)
                if (response !is Resource.Loading) viewModel.cancelJobs()
            }
        }
        // The PIN request is handled inline. A true result opens the OTP screen with every detail
        // needed to finish the charge there. A false result shows the server's alert. Loading
        // values match no branch and are ignored.
        viewModel.generatePinLiveData.observe(
            viewLifecycleOwner,
        ) {
            when (it) {
                is Resource.Success -> {
                    if (it.data?.result == true) {
                        val bundle = Bundle()
                        bundle.putString(Constants.SELECTED_NUMBER_KEY, selectedNumber)
                        bundle.putBoolean(Constants.FROM_LIST_KEY, fromList)
                        bundle.putString(
                            Constants.SUBSCRIPTION_HANDLE_KEY,
                            card.getSubscriptionHandle()
                        )
                        bundle.putString(
                            Constants.SUBSCRIPTION_CODE_KEY,
                            card.getSubscriptionCode()
                        )
                        bundle.putBoolean(Constants.IS_HALA_KEY, isHala)
                        bundle.putString(Constants.PRICE_KEY, card.getPrice())
                        bundle.putString(Constants.TOPUP_TYPE, card.getCategory())
                        bundle.putSerializable("paymentType", paymentType)
                        topUpViewModel1.selectedCard = card
                        // The method label set by the recharge click goes along so that the OTP
                        // screen can report which flow it completes.
                        bundle.putSerializable("Payment_Type", paymentTypeMethod)
                        findNavController().navigate(
                            R.id.action_topUpSelectType1_to_otpTopUp,
                            bundle
                        )
                    } else
                        showFailureMessage(it.data.alertMessage)
                    viewModel.cancelJobs()
                }
                is Resource.Error -> {
                    showFailureMessage(it.exception)
                    viewModel.cancelJobs()
                }
            }
        }

        // Both the pay-later halaDebit path and its observer lead to the success screen through
        // handlePaylaterHalaGo.
        viewModel.halaDebitLiveData.observe(
            viewLifecycleOwner,
        ) {
            it?.let { response ->
                handlePaylaterHalaGo(response)
            }
        }

        // The logged-in and non-logged-in debit responses share one handler, so both report
        // failures with the Deduct from Hala Balance label.
        viewModel.halaDebitLoggedInLiveData.observe(
            viewLifecycleOwner,
        ) {
            it?.let { response ->
                handleDeductHalaBalance(response)
            }
        }

        viewModel.halaDebitNonLoggedInLiveData.observe(
            viewLifecycleOwner,
        ) {
            it?.let { response ->
                handleDeductHalaBalance(response)
            }
        }
        // The logged-in and non-logged-in add-to-bill responses share handleAddToBill.
        viewModel.addToBillLiveData.observe(
            viewLifecycleOwner,
        ) {
            it?.let { response ->
                handleAddToBill(response)
            }
        }

        viewModel.addToBillNonLoggedInLiveData.observe(
            viewLifecycleOwner,
        ) {
            it?.let { response ->
                handleAddToBill(response)
            }
        }
        // A transfer with add-to-bill has three outcomes. verified true is finished and opens the
        // success screen. verified false needs an OTP, so every detail goes to the OTP screen. A
        // null verified is a refusal, shown to the user and logged as a failed transaction.
        viewModel.sendGiftAndAddToBillLiveData.observe(
            viewLifecycleOwner,
        ) {
            when (it) {
                is Resource.Success -> {
                    hideProgress()
                    firebaseRechargeEvent("EasyTransfer")
                    if (it.data?.verified == true) {
                        val bundle = Bundle()
                        topUpViewModel1.selectedCard = card
                        bundle.putString("serviceNumber", selectedNumber)
                        bundle.putString("giftID", it.data.gifterEventId)
                        bundle.putString("Payment_Type", "Easy Transfer")
                        bundle.putString("TRANSACTION_ID", it.data.dataCashRef)
                        bundle.putBoolean("isHala", isHalaServiceNumber())
                        bundle.putString("title", arguments?.getString("title"))
                        findNavController().navigate(
                            R.id.action_topUpSelectType1_to_rechargeSuccess,
                            bundle
                        )
                    } else if (it.data?.verified == false) {
                        val bundle = Bundle()
                        bundle.putString(Constants.SELECTED_NUMBER_KEY, selectedNumber)
                        bundle.putBoolean(Constants.FROM_LIST_KEY, fromList)
                        bundle.putString(
                            Constants.SUBSCRIPTION_HANDLE_KEY,
                            card.getSubscriptionHandle()
                        )
                        bundle.putString(
                            Constants.SUBSCRIPTION_CODE_KEY,
                            card.getSubscriptionCode()
                        )
                        bundle.putBoolean(Constants.IS_HALA_KEY, isHala)
                        bundle.putString(Constants.PRICE_KEY, card.getPrice())
                        bundle.putString(Constants.TOPUP_TYPE, card.getCategory())
                        bundle.putString("transfer_From", paymentType!!.description)
                        bundle.putSerializable("paymentType", paymentType)
                        bundle.putString("Payment_Type", "Easy Transfer")
                        topUpViewModel1.selectedCard = card
                        bundle.putString("TRANSACTION_ID", it.data.dataCashRef)
                        it.data.promo?.let { promo ->
                            bundle.putSerializable("promo", promo)
                        }
                        if (it.data.gameInfo != null)
                            bundle.putSerializable("gameInfo", it.data.gameInfo)
                        findNavController().navigate(
                            R.id.action_topUpSelectType1_to_otpTopUp,
                            bundle
                        )
                    } else {
                        showFailureMessage(it.data.alertMessage)
                        // The failure reason is cut to its first 95 characters. A 120-character
                        // alert is logged as characters 0 to 94; a 60-character alert is logged
                        // whole. The same rule holds in every failure branch of this class.
                        if (it.data.alertMessage.length <= 95) {
                            triggerFailedTransaction(
                                "Easy Transfer",
                                card.getPrice(),
                                it.data.dataCashRef,
                                it.data.alertMessage
                            )
                        } else {
                            triggerFailedTransaction(
                                "Easy Transfer",
                                card.getPrice(),
                                it.data.dataCashRef,
                                it.data.alertMessage.substring(0, 95)
                            )
                        }
                    }
                    viewModel.cancelJobs()
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                    if (it.exception.length <= 95)
                        triggerFailedTransaction(
                            "Easy Transfer",
                            card.getPrice(),
                            "",
                            it.exception
                        )
                    else
                        triggerFailedTransaction(
                            "Easy Transfer",
                            card.getPrice(),
                            "",
                            it.exception.substring(0, 95)
                        )
                    viewModel.cancelJobs()
                }
            }
        }

        // Mirrors the add-to-bill transfer observer. Its success bundle also carries
        // transfer_From, promo and gameInfo, and it guards against a null value.
        viewModel.sendGiftAndDebitLiveDate.observe(
            viewLifecycleOwner,
        ) {
            if (it != null) {
                when (it) {
                    is Resource.Success -> {
                        hideProgress()
                        firebaseRechargeEvent("EasyTransfer")
                        if (it.data?.verified == true) {
                            val bundle = Bundle()
                            topUpViewModel1.selectedCard = card
                            bundle.putString("serviceNumber", selectedNumber)
                            bundle.putString("giftID", it.data.gifterEventId)
                            bundle.putString("Payment_Type", "Easy Transfer")
                            bundle.putString("TRANSACTION_ID", it.data.dataCashRef)
                            bundle.putString("transfer_From", paymentType!!.description)
                            bundle.putBoolean("isHala", isHalaServiceNumber())
                            bundle.putString("title", arguments?.getString("title"))
                            it.data.promo?.let { promo ->
                                bundle.putSerializable("promo", promo)
                            }
                            if (it.data.gameInfo != null)
                                bundle.putSerializable("gameInfo", it.data.gameInfo)
                            findNavController().navigate(
                                R.id.action_topUpSelectType1_to_rechargeSuccess,
                                bundle
                            )
                        } else if (it.data?.verified == false) {
                            val bundle = Bundle()
                            bundle.putString(Constants.SELECTED_NUMBER_KEY, selectedNumber)
                            bundle.putBoolean(Constants.FROM_LIST_KEY, fromList)
                            bundle.putString(
                                Constants.SUBSCRIPTION_HANDLE_KEY,
                                card.getSubscriptionHandle()
                            )
                            bundle.putString(
                                Constants.SUBSCRIPTION_CODE_KEY,
                                card.getSubscriptionCode()
                            )
                            bundle.putBoolean(Constants.IS_HALA_KEY, isHala)
                            bundle.putString(Constants.PRICE_KEY, card.getPrice())
                            bundle.putString(Constants.TOPUP_TYPE, card.getCategory())
                            bundle.putString("transfer_From", paymentType!!.description)
                            bundle.putString("Payment_Type", "Easy Transfer")
                            bundle.putSerializable("paymentType", paymentType)
                            topUpViewModel1.selectedCard = card
                            bundle.putString("TRANSACTION_ID", it.data.dataCashRef)
                            it.data.promo?.let { promo ->
                                bundle.putSerializable("promo", promo)
                            }
                            if (it.data.gameInfo != null)
                                bundle.putSerializable("gameInfo", it.data.gameInfo)
                            findNavController().navigate(
                                R.id.action_topUpSelectType1_to_otpTopUp,
                                bundle
                            )
                        } else {
                            showFailureMessage(it.data.alertMessage)
                            if (it.data.alertMessage.length <= 95) {
                                triggerFailedTransaction(
                                    "Easy Transfer",
                                    card.getPrice(),
                                    it.data.dataCashRef,
                                    it.data.alertMessage
                                )
                            } else {
                                triggerFailedTransaction(
                                    "Easy Transfer",
                                    card.getPrice(),
                                    it.data.dataCashRef,
                                    it.data.alertMessage.substring(0, 95)
                                )
                            }
                        }
                        viewModel.cancelJobs()
                    }
                    is Resource.Error -> {
                        hideProgress()
                        showFailureMessage(it.exception)
                        if (it.exception.length <= 95)
                            triggerFailedTransaction(
                                "Easy Transfer",
                                card.getPrice(),
                                "",
                                it.exception
                            )
                        else
                            triggerFailedTransaction(
                                "Easy Transfer",
                                card.getPrice(),
                                "",
                                it.exception.substring(0, 95)
                            )
                        viewModel.cancelJobs()
                    }
                }
            }

        }

        // For a sessionId launch, the session id is handed back through the React bridge before
        // the activity finishes. Otherwise close behaves like the back button.
        binding?.imgClose?.setOnClickListener {
            if (requireActivity().intent.hasExtra("sessionId")) {
                ReactToNative.passTravelSessionId(
                    ReactNativeInstance.getCurrentReactApplicationContext(),
                    requireActivity().intent.getStringExtra("sessionId")
                )
                finishActivity(requireActivity())
            } else requireActivity().onBackPressed()

        }
    }

    // Shared across instances: the chosen payment method and the QID verification results
    companion object {
        /**
         * Static, so the choice made on the select-payment screen is seen by this instance and any
         * later one. No code here assigns it; the layout branch and every payment branch read it.
         */
        var paymentType: TopUpPaymentTypes? = null
        /**
         * Apart from the transfer flag, these are set outside this class. onResume reads all three
         * to start a charge after QID verification and clears a flag once its charge is sent.
         */
        var isQidVerifiedPrepaid = false
        var isQidVerifiedPostpaid = false
        var isQidVerifiedEasyTransfer = false
    }

    /**
     * One field serves the pay-later, pricing and failure dialogs. Each listener dismisses
     * whichever dialog was assigned last.
     */
    private lateinit var dialog: MyDialog
    private fun mockkOpenSuccess(gameInfo: PaymentInitiationGameInfoResponse) {
        val bundle = Bundle()

        topUpViewModel1.selectedCard = card
        bundle.putString("serviceNumber", selectedNumber)
        bundle.putString("giftID", "345345334")
        bundle.putString("Payment_Type", "Easy Transfer")
        bundle.putString("TRANSACTION_ID", "866786786")
        bundle.putSerializable("gameInfo", gameInfo)
        findNavController().navigate(
            R.id.action_topUpSelectType1_to_rechargeSuccess,
            bundle
        )
    }

    /**
     * Jobs are cancelled before super.onDestroy so that no pending response is delivered to a
     * destroyed fragment. The binding is dropped last.
     */
    override fun onDestroy() {
        viewModel.cancelJobs()
        super.onDestroy()
        binding = null
    }

    /**
     * Left empty, so RootFragment's hook logs nothing for this screen.
     */
    override fun logFirebaseEvent() {
    }

    override fun getErrorType(): String? {
        return null
    }


    /**
     * Runs on every resume, including the first display. Without the transfer flag, a set prepaid
     * flag debits the Hala balance and a set postpaid flag adds to the bill. With it, only the
     * postpaid flag matters, and a transfer with add-to-bill is sent. The flags used are cleared,
     * so a later resume does not send the charge again.
     */
    override fun onResume() {
        super.onResume()
        if (!isQidVerifiedEasyTransfer) {
            if (isQidVerifiedPrepaid) {
                isQidVerifiedPrepaid = false
                showProgress()
                viewModel.halaDebitLoggedIn(
                    selectedNumber, card.getSubscriptionHandle(), card.getSubscriptionCode()
                )
            } else if (isQidVerifiedPostpaid) {
                isQidVerifiedPostpaid = false
                showProgress()
                viewModel.addToBill(
                    selectedNumber, card.getSubscriptionHandle(), card.getSubscriptionCode()
                )
            }
        } else if (isQidVerifiedPostpaid) {
            // With both flags set but no method chosen, it returns without clearing them, so a
            // later resume can still send the transfer.
            if (paymentType == null)
                return
            isQidVerifiedPostpaid = false
            isQidVerifiedEasyTransfer = false
            showProgress()
            if (card.category == "TOPUP") {
                viewModel.sendGiftAndAddToBill(
                    selectedNumber,
                    paymentType!!.description,
                    "CTR", card.getSubscriptionCode()
                )
            } else {
                viewModel.sendGiftAndAddToBill(
                    selectedNumber, paymentType!!.description,
                    card.getSubscriptionHandle(), card.getSubscriptionCode()
                )
            }
            // Both flags have been cleared, so a further resume falls through without sending
            // anything.
            return
        }
    }

    /**
     * Opened from onActivityResult for request 101. Its own result comes back under request 102
     * with the receiver number, gift fee and card it was given.
     */
    private fun openCreditTransferScreen() {
        val intent = Intent(activity, TopupWithHalaShahryActivity::class.java)
        intent.putExtra("extraReceiverMobile", selectedNumber)
        intent.putExtra("extraTransactionFees", getGiftFees())
        intent.putExtra("extraTariff", card)
        startActivityForResult(intent, 102)
    }

    /**
     * Handles add-to-bill responses from both the logged-in and non-logged-in paths. Loading
     * values match no branch and are ignored.
     */
    private fun handleAddToBill(it: Resource<TopUpResponse>) {
        when (it) {
            is Resource.Success -> {
                hideProgress()
                if (it.data != null) {
                    // result true is the only success. The card goes back into the shared view
                    // model, and the success screen receives the transaction reference, gifter
                    // event id and any promo or game info.
                    if (it.data.result) {
                        firebaseRechargeEvent("AddtoBill")
                        val bundle = Bundle()
                        topUpViewModel1.selectedCard = card
                        bundle.putString("serviceNumber", selectedNumber)
                        bundle.putString("giftID", it.data.gifterEventId)
                        bundle.putString("Payment_Type", "Add To Bill")
                        bundle.putString("TRANSACTION_ID", it.data.dataCashRef)
                        bundle.putBoolean("isHala", isHalaServiceNumber())
                        bundle.putString("title", arguments?.getString("title"))
                        it.data.promo?.let { promo ->
                            bundle.putSerializable("promo", promo)
                        }
                        if (it.data.gameInfo != null)
                            bundle.putSerializable("gameInfo", it.data.gameInfo)
                        findNavController().navigate(
                            R.id.action_topUpSelectType1_to_rechargeSuccess,
                            bundle
                        )
                    } else {
                        // A response with result false shows the operation-specific dialog from
                        // showTopUpFailureMessage and logs the alert as the failure reason.
                        showTopUpFailureMessage(it.data)
                        if (it.data.alertMessage.length <= 95) {
                            triggerFailedTransaction(
                                "Add to Bill",
                                card.getPrice(),
                                it.data.dataCashRef,
                                it.data.alertMessage
                            )
                        } else {
                            triggerFailedTransaction(
                                "Add to Bill",
                                card.getPrice(),
                                it.data.dataCashRef,
                                it.data.alertMessage.substring(0, 95)
                            )
                        }
                    }
                } else {
                    // A success with no body is treated as a service error, shown and logged with
                    // the same text.
                    Utils.showErrorDialog(requireContext(), getString(R.string.serviceError))
                    val message = getString(R.string.serviceError)
                    // No response, so there is no transaction reference
                    if (message.length <= 95) {
                        triggerFailedTransaction(
                            "Add to Bill",
                            card.getPrice(),
                            "",
                            message
                        )
                    } else {
                        triggerFailedTransaction(
                            "Add to Bill",
                            card.getPrice(),
                            "",
                            message.substring(0, 95)
                        )
                    }
                }
            }
            is Resource.Error -> {
                hideProgress()
                showFailureMessage(it.exception)
                if (it.exception.length <= 95)
                    triggerFailedTransaction(
                        "Add to Bill",
                        card.getPrice(),
                        "",
                        it.exception
                    )
                else
                    triggerFailedTransaction(
                        "Add to Bill",
                        card.getPrice(),
                        "",
                        it.exception.substring(0, 95)
                    )
            }
        }
    }

    /**
     * Same shape as handleAddToBill, but for balance deductions: the success bundle and the
     * failure events use the Deduct from Hala Balance label.
     */
    private fun handleDeductHalaBalance(it: Resource<TopUpResponse>) {
        when (it) {
            is Resource.Success -> {
                hideProgress()
                if (it.data != null) {
                    if (it.data.result) {
                        firebaseRechargeEvent("deductHala")
                        val bundle = Bundle()
                        topUpViewModel1.selectedCard = card
                        bundle.putString("serviceNumber", selectedNumber)
                        bundle.putString("giftID", it.data.gifterEventId)
                        bundle.putString("Payment_Type", "Deduct from Hala Balance")
                        bundle.putString("TRANSACTION_ID", it.data.dataCashRef)
                        bundle.putBoolean("isHala", isHalaServiceNumber())
                        bundle.putString("title", arguments?.getString("title"))
                        it.data.promo?.let { promo ->
                            bundle.putSerializable("promo", promo)
                        }
                        if (it.data.gameInfo != null)
                            bundle.putSerializable("gameInfo", it.data.gameInfo)
                        findNavController().navigate(
                            R.id.action_topUpSelectType1_to_rechargeSuccess,
                            bundle
                        )
                    } else {
                        showTopUpFailureMessage(it.data)
                        if (it.data.alertMessage.length <= 95) {
                            triggerFailedTransaction(
                                "Deduct from Hala Balance",
                                card.getPrice(),
                                it.data.dataCashRef,
                                it.data.alertMessage
                            )
                        } else {
                            triggerFailedTransaction(
                                "Deduct from Hala Balance",
                                card.getPrice(),
                                it.data.dataCashRef,
                                it.data.alertMessage.substring(0, 95)
                            )
                        }
                    }
                } else {
                    // With no body there is no alert text, so the localised service error string
                    // is logged as the reason.
                    val message = getString(R.string.serviceError)
                    Utils.showErrorDialog(requireContext(), getString(R.string.serviceError))
                    // No response, so there is no transaction reference
                    if (message.length <= 95) {
                        triggerFailedTransaction(
                            "Deduct from Hala Balance",
                            card.getPrice(),
                            "",
                            message
                        )
                    } else {
                        triggerFailedTransaction(
                            "Deduct from Hala Balance",
                            card.getPrice(),
                            "",
                            message.substring(0, 95)
                        )
                    }
                }
            }
            is Resource.Error -> {
                hideProgress()
                showFailureMessage(it.exception)
                if (it.exception.length <= 95)
                    triggerFailedTransaction(
                        "Deduct from Hala Balance",
                        card.getPrice(),
                        "",
                        it.exception
                    )
                else
                    triggerFailedTransaction(
                        "Deduct from Hala Balance",
                        card.getPrice(),
                        "",
                        it.exception.substring(0, 95)
                    )
            }
        }
    }

    /**
     * Used for both pay-later and halaDebit responses. Any Success with a body opens the success
     * screen without checking a result flag; one without shows the service error. An Error hides
     * the progress and shows the message.
     */
    private fun handlePaylaterHalaGo(it: Resource<TopUpResponse>) {
        when (it) {
            is Resource.Success -> {
                hideProgress()
                if (it.data == null) {
                    Utils.showErrorDialog(requireContext(), getString(R.string.serviceError))
                    return
                }
                val bundle = Bundle()
                topUpViewModel1.selectedCard = card
                bundle.putString("serviceNumber", selectedNumber)
                bundle.putString("giftID", it.data.gifterEventId)
                bundle.putString("TRANSACTION_ID", it.data.dataCashRef)
                bundle.putBoolean("isHala", isHalaServiceNumber())
                bundle.putString("title", arguments?.getString("title"))
                it.data.promo?.let { promo ->
                    bundle.putSerializable("promo", promo)
                }
                if (it.data.gameInfo != null)
                    bundle.putSerializable("gameInfo", it.data.gameInfo)
                findNavController().navigate(
                    R.id.action_topUpSelectType1_to_rechargeSuccess,
                    bundle
                )
            }
            is Resource.Error -> {
                hideProgress()
                showFailureMessage(it.exception)
            }
        }
    }

    /**
     * Only a body with an initiated payment and result true moves on, to the payment gateway
     * screen. An initiated payment with result false only hides the progress. Without an initiated
     * payment, a successful alert is shown, or else the service error.
     */
    private fun handleInitiatePayment(response: Resource<PaymentInitiationResponse>) {
        when (response) {
            is Resource.Success -> {
                if (response.data?.initiatedPayment != null) {
                    if (response.data.result) {
                        firebaseRechargeEvent("CreditCard")
                        val mPaymentInitiationResponse = response.data.initiatedPayment
                        // The number is written onto the response body, while the bundle carries
                        // the initiated payment object itself.
                        response.data.mobileNumber = selectedNumber

                        val bundle = Bundle()
                        bundle.putSerializable(
                            Constants.PAYMENT_INITIATE_KEY,
                            mPaymentInitiationResponse
                        )
                        bundle.putString("paymentType", "Credit Card")
                        bundle.putString("amount", card.getPrice())
                        bundle.putString("dataName", card.title)
                        bundle.putBoolean("isPaymentGatewayActivity", true)
                        bundle.putBoolean("fromQuickTopup", false)

                        topUpViewModel1.selectedCard = card
                        bundle.putString("serviceNumber", selectedNumber)
                        bundle.putString("giftID", response.data.gifterEventId)
                        bundle.putString(
                            "TRANSACTION_ID",
                            response.data.initiatedPayment.dataCashRef
                        )
                        bundle.putBoolean("isHala", isHalaServiceNumber())
                        bundle.putString("title", arguments?.getString("title"))
                        response.data.promo?.let { promo ->
                            bundle.putSerializable("promo", promo)
                        }
                        bundle.putString(
                            "TRANSACTION_ID",
                            response.data.initiatedPayment.dataCashRef
                        )
                        if (response.data.gameInfo != null)
                            bundle.putSerializable("gameInfo", response.data.gameInfo)
                        // The sessionId of an intent launch travels with the gateway bundle so
                        // that the later screens can still find it.
                        if (requireActivity().intent.hasExtra("sessionId")) {
                            bundle.putString(
                                "sessionId",
                                requireActivity().intent.getStringExtra("sessionId")
                            )
                        }
                        findNavController().navigate(
                            R.id.action_rechargeSelectPayment_to_rechargePaymentGateway,
                            bundle
                        )
                    }
                } else if (response.data.result && response.data.hasAlert) {
                    showFailureMessage(response.data.alertMessage)
                } else {
                    showFailureMessage(getString(R.string.serviceError))
                }

                // Runs after every Success branch, including the ones that show an alert or
                // service error.
                hideProgress()
            }

            is Resource.Error -> {
                hideProgress()
                showFailureMessage(response.exception)
            }
        }
    }

    /**
     * The debit-card twin of handleInitiatePayment. Only the analytics label and paymentType value
     * differ.
     */
    private fun handleDebitInitiatePayment(response: Resource<PaymentInitiationResponse>) {
        when (response) {
            is Resource.Success -> {
                if (response.data?.initiatedPayment != null) {
                    if (response.data.result) {
                        firebaseRechargeEvent("DebitCard")
                        response.data.mobileNumber = selectedNumber
                        val mPaymentInitiationResponse = response.data.initiatedPayment
                        val bundle = Bundle()
                        bundle.putSerializable(
                            Constants.PAYMENT_INITIATE_KEY,
                            mPaymentInitiationResponse
                        )
                        bundle.putString("paymentType", "Debit Card")
                        bundle.putString("amount", card.getPrice())
                        bundle.putString("dataName", card.title)
                        bundle.putBoolean("isPaymentGatewayActivity", true)
                        bundle.putBoolean("fromQuickTopup", false)
                        topUpViewModel1.selectedCard = card

                        bundle.putString("serviceNumber", selectedNumber)
                        bundle.putString("giftID", response.data.gifterEventId)
                        bundle.putString(
                            "TRANSACTION_ID",
                            response.data.initiatedPayment.dataCashRef
                        )
                        bundle.putBoolean("isHala", isHalaServiceNumber())
                        bundle.putString("title", arguments?.getString("title"))
                        response.data.promo?.let { promo ->
                            bundle.putSerializable("promo", promo)
                        }
                        if (response.data.gameInfo != null)
                            bundle.putSerializable("gameInfo", response.data.gameInfo)
                        if (requireActivity().intent.hasExtra("sessionId")) {
                            bundle.putString(
                                "sessionId",
                                requireActivity().intent.getStringExtra("sessionId")
                            )
                        }
                        findNavController().navigate(
                            R.id.action_rechargeSelectPayment_to_rechargePaymentGateway,
                            bundle
                        )
                    }
                } else if (response.data.result && response.data.hasAlert) {
                    showFailureMessage(response.data.alertMessage)
                } else {
                    showFailureMessage(getString(R.string.serviceError))
                }
                hideProgress()
            }
            is Resource.Error -> {
                hideProgress()
                showFailureMessage(response.exception)
            }
        }
    }

    /**
     * The message depends on isHalaGo first, then isHala, then the bill wording. Example in
     * English with isHala and price 20: will_deduct, then the currency label, then 20, then
     * from_your_hala. Arabic puts the price before the label.
     */
    private fun showPricingDialog(actionListener: View.OnClickListener?) {
        dialog = MyDialog(activity)
        val message: String = if (isHalaGo)
            String.format(
                getString(R.string.hala_go_deduct_balance_confirmation_message),
                card.getPrice()
            )
        else if (isHala)
            if (Localization.isArabic())
                getString(R.string.will_deduct) + card.getPrice() + getString(R.string.qr) + getString(
                    R.string.from_your_hala
                )
            else
                getString(R.string.will_deduct) + getString(R.string.qr) + card.getPrice() + getString(
                    R.string.from_your_hala
                )
        else
                if (Localization.isArabic())
                    getString(R.string.will_add) + card.getPrice() + getString(R.string.qr) + getString(
                        R.string.to_your_bill
                    )
                else
                    getString(R.string.will_add) + getString(R.string.qr) + card.getPrice() + getString(
                        R.string.to_your_bill
                    )

        // actionListener runs on confirm. Callers dismiss the dialog through the shared field
        // inside it.
        dialog
            .setMessage(message)
            .setActionText(getString(R.string.confirm))
            .setCancelText(getString(R.string.cancel))
            .setActionListener(actionListener)
        dialog.show()
    }

    /**
     * Returns true when the caller must not charge now. The QID screen has been opened, or a PIN
     * has been requested for a number not in the user's list. Returns false only for an own number
     * when openVerification is false.
     */
    private fun goVerification(): Boolean {
        if (openVerification) {
            // Cleared so that onResume, after verification, takes the direct debit or add-to-bill
            // path rather than the transfer path.
            isQidVerifiedEasyTransfer = false
            val bundle = Bundle()
            bundle.putString(Constants.SERVICE_NUMBER_KEY, selectedNumber)
            bundle.putString(
                Constants.SERVICE_NUMBER_TYPE_KEY,
                if (isHalaServiceNumber()) "prepaid" else "postpaid"
            )
            if (paymentType != null)
                bundle.putString("transfer_From", paymentType!!.description)
            findNavController().navigate(
                R.id.action_topUpSelectType1_to_topUpQID,
                bundle
            )
            return true
        } else if (fromList)
            return false
        else
            viewModel.generatePin(selectedNumber)
        return true
    }

    /**
     * An operationCode of atb-101, compared ignoring case, gets the thank-you title and a
     * do-another-top-up button. Every other code gets the sorry title and start-over button. The
     * alert text and apology line are shown in both cases.
     */
    private fun showTopUpFailureMessage(topUpResponse: TopUpResponse) {
        val message: String
        val title: String
        val cancelText: String
        if (topUpResponse.operationCode.equals("atb-101", true)) {
            message = topUpResponse.alertMessage
            title = getString(R.string.thank_you)
            cancelText = getString(R.string.do_another_topup)
        } else {
            title = getString(R.string.sorry)
            message = topUpResponse.alertMessage
            cancelText = getString(R.string.start_over)
        }

        dialog = MyDialog(activity)
            .setTitle(title)
            .setMessage(message + "\n\n" + getString(R.string.we_apologies))
            .setActionText(cancelText)
            .setCancelText(getString(R.string.home))
            .setActionListener {
                // Pops back to topUpHome but keeps it on the stack, so the user can pick another
                // card.
                dialog.dismiss()
                findNavController().popBackStack(R.id.topUpHome, false)
            }
            .setCancelListener {
                dialog.dismiss()
                requireActivity().finish()
            }

        dialog.show()
    }

    /**
     * Builds a prefix from TopUpFragment.TYPE for the five listed types, then appends
     * confirmSMSsoon filled with the number. Any other type gets only the SMS line.
     */
    private fun getSuccessMessage(): String {
        var activatedMessage = ""
        if (TopUpFragment.TYPE == TopUpFragment.HALA_SMART) {
            activatedMessage = getString(R.string.tvNowHalaActivated) + "\n" + selectedNumber + "\n\n"
        } else if (TopUpFragment.TYPE == TopUpFragment.PASSPORT) {
            activatedMessage = getString(R.string.ooredooPassportAdded) + "\n\n"
        } else if (TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE) {
            activatedMessage =
                getString(R.string.tvNowDataAdded) + "\n" + selectedNumber + "\n\n"
        } else if (TopUpFragment.TYPE == TopUpFragment.FLEX) {
            activatedMessage = getString(R.string.tvNowFlexAdded) + "\n" + selectedNumber + "\n\n"
        } else if (TopUpFragment.TYPE == TopUpFragment.DAWLI_CARDS) {
            activatedMessage =
                getString(R.string.tvNowDawliAdded) + "\n" + selectedNumber + "\n\n"
        }

        return activatedMessage + String.format(
            getString(R.string.confirmSMSsoon),
            selectedNumber
        )
    }

    /**
     * Prefers giftFee from the cached top-up products. It falls back to the cached top-up
     * services, and returns null when neither cache holds a response.
     */
    private fun getGiftFees(): String? {
        return if (RepositoriesInjector.imMemoryTopUpProducts().loadCachedResponse() == null) {
            if (RepositoriesInjector.inMemoryTopUpServicesApiRepo()
                    .loadCachedResponse() != null
            ) RepositoriesInjector.inMemoryTopUpServicesApiRepo().loadCachedResponse()
                .giftFee else null
        } else RepositoriesInjector.imMemoryTopUpProducts().loadCachedResponse().giftFee
    }


    /**
     * Example: type DATA_RECHARGE, a non-empty number, card title Gold, price 10 and payment label
     * CreditCard give DATA RECHARGE, then num- with the transformed number, data-Gold, rev-10 and
     * po-CreditCard, all joined by commas. An unlisted TYPE simply omits the first entry.
     */
    private fun firebaseRechargeEvent(paymentType: String) {
        val params = Bundle()
        val list: MutableList<String> = ArrayList()

        when {
            TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE -> {
                list.add("DATA RECHARGE")
            }
            TopUpFragment.TYPE == TopUpFragment.DAWLI_CARDS -> {
                list.add("DAWLI CARD RECHARGE")
            }
            TopUpFragment.TYPE == TopUpFragment.PASSPORT -> {
                list.add("PASSPORT RECHARGE")
            }
            TopUpFragment.TYPE == TopUpFragment.FLEX -> {
                list.add("FLEXI CARD RECHARGE")
            }
            TopUpFragment.TYPE == TopUpFragment.HALA_SMART -> {
                list.add("HALA SMART CARD RECHARGE")
            }
            TopUpFragment.TYPE == TopUpFragment.HALA_TOPUP -> {
                list.add("HALA RECHARGE")
            }
        }

        if (selectedNumber.isNotEmpty()) {
            // The number is passed through AeSimpleSHA1.AES256withSecret before logging, and an
            // empty number adds no entry.
            list.add("num-" + AeSimpleSHA1.AES256withSecret(selectedNumber))
        }
        list.add("data-" + card.getTitle())
        list.add("rev-" + card.getPrice())
        list.add("po-$paymentType")


        params.putString(FirebaseEventID.rechargeDetails.toString(), TextUtils.join(",", list))
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.recharge_transaction,
            Utils.getFirebaseOtherEventsParams(FirebaseEventID.rechargeDetails.toString(), TextUtils.join(",", list))
        )
    }

    /**
     * A fully logged-in user is searched first, and the MSISDN session only when there is none.
     * The match ignores case and returns the first service found across all accounts; otherwise
     * null.
     */
    private fun getNumber(number: String): Service? {
        if (Utils.getUser() != null) {
            if (Utils.getUser()!!.accounts != null) {
                for (account in Utils.getUser()!!.accounts) {
                    for (s in account.services) {
                        if (s.serviceNumber.equals(number, ignoreCase = true))
                            return s
                    }
                }
            }
        } else if (Utils.getUserByMSISDN() != null) {
            for (account in Utils.getUserByMSISDN()!!.accounts) {
                for (s in account.services) {
                    if (s.serviceNumber.equals(number, ignoreCase = true))
                        return s
                }
            }
        }
        return null
    }

    /**
     * Only RESULT_OK is acted on. Request 101 opens the credit transfer screen. Request 102 pops
     * to topUpHome when the topup extra is true, or finishes the activity when paybill is true. A
     * 102 result must carry data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                openCreditTransferScreen()
            } else if (requestCode == 102) {
                if (data!!.getBooleanExtra("topup", false)) {
                    findNavController().popBackStack(R.id.topUpHome, false)
                } else if (data.getBooleanExtra("paybill", false)) {
                    requireActivity().finish()
                }
            }

        }
    }

    /**
     * No chosen method counts as prepaid. Otherwise the description trimmed of spaces and control
     * characters must equal PREPAID exactly, so a description of PREPAID with a trailing space
     * matches but a lowercase prepaid does not.
     */
    fun isHalaServiceNumber(): Boolean {

        if (paymentType == null) return true
        val trim = paymentType!!.description.trim { it <= ' ' }
        return (trim == "PREPAID")
    }

    /**
     * A non-empty type argument decides first, compared case-sensitively with PREPAID. Otherwise
     * the rule is the same as isHalaServiceNumber.
     */
    fun isPrepaidNumber(): Boolean {
        if (!arguments?.getString("type").isNullOrEmpty()) {
            return arguments?.getString("type").equals("PREPAID")
        }
        if (paymentType == null) return true
        val trim = paymentType!!.description.trim { it <= ' ' }
        return (trim == "PREPAID")
    }

    private fun cleverTapEventSelectPaymentMethod() {
        CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.RechargeSelectPaymentMethod.value)
    }

    /**
     * The amount must parse as an Int; a decimal or empty price throws, and the recharge click
     * catches it.
     */
    private fun cleverTapOnRechargeClickEvent(
        rechargeCategory: String, amount: String, validity: String,
        paymentType: String, description: String
    ) {
        val map = mapOf(
            "MSISDN" to selectedNumber,
            "Amount" to amount.toInt(),
            "Validity" to validity,
            "Recharge Category" to rechargeCategory,
            "Payment_Type" to paymentType,
            "Description" to description
        )
        CleverTapEventLogger.getInstance().logCleverTapEvent(
            CleverTapEventNameIDs.RechargePaymentMethodSelected.value,
            map
        )
    }

    /**
     * Recomputes the colour from the card rather than using colorRes, and stores the card in the
     * shared view model for the select-payment screen.
     */
    private fun onBtnSelectPaymentClicked(ommResponse: OoredooMoneyResponse?) {
        cleverTapEventSelectPaymentMethod()
        val bundle = Bundle()

        topUpViewModel1.selectedCard = card

        bundle.putInt(ARG_PARAM8, getColor())
        bundle.putBoolean(ARG_PARAM3, isHala)
        bundle.putBoolean(ARG_PARAM7, isHalaGo)
        bundle.putBoolean(ARG_PARAM9, false)
        bundle.putString(ARG_PARAM6, selectedNumber)
        bundle.putDouble(ARG_PARAM5, halaBalance)
        bundle.putString(ARG_PARAM10, arguments?.getString("title"))
        findNavController().navigate(
            R.id.action_topUpSelectType1_to_rechargeSelectPayment,
            bundle
        )
    }

    override fun onStop() {
        super.onStop()
    }

    fun ommRechargePaymentMethod() {
    }


    /**
     * Holds the context it was built with, requireContext() in onViewCreated, to open the general
     * terms dialog on tap.
     */
    private class GoToTermsSpan : ClickableSpan {
        private val context: Context

        internal constructor(context: Context) {
            this.context = context
        }

        override fun onClick(widget: View) {
            val dialog = MyLongTextDialog(context)
                .setTitle(context.getString(R.string.tvTermsConditionsAlone))
                .setMessage(context.getString(R.string.termsPay))
                .setCancelText(context.resources.getString(R.string.ok_label))

            dialog.show()
        }
    }

    /**
     * Same as GoToTermsSpan but shows the 5G terms text, chosen for HALA5GRECHARGE cards.
     */
    private class GoToTermsSpanHalaFiveG : ClickableSpan {
        private val context: Context

        internal constructor(context: Context) {
            this.context = context
        }

        override fun onClick(widget: View) {
            val dialog = MyLongTextDialog(context)
                .setTitle(context.getString(R.string.tvTermsConditionsAlone))
                .setMessage(
                    context.getString(R.string.termspay_hala_5g)
                )
                .setCancelText(context.resources.getString(R.string.ok_label))

            dialog.show()
        }
    }

    /**
     * An exact, case-sensitive category match. Unlike the icon table, HALATOPUP is listed here,
     * sharing TOPUP's colour; unknown categories get the data recharge colour.
     */
    fun getColor(): Int {
        return when (card.category) {
            "IDDMINS" -> R.color.hala_visitor_international
            "Data Recharge" -> R.color.data_recharge
            "DAWLI" -> R.color.dawli_card
            "FLEXI" -> R.color.flex_card
            "TOPUP" -> R.color.hala_recharge
            "HALASMART" -> R.color.hala_smart
            "HALATOPUP" -> R.color.hala_recharge
            "PASSPORT" -> R.color.passport_card
            else ->
                R.color.data_recharge
        }
    }


    private fun validateServiceNumber() {
        // The id must be set before observing, because validateServiceNumber answers for that id.
        topUpViewModel.setUserId(selectedNumber)

        topUpViewModel.validateServiceNumber.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is Resource.Success -> {
                    // A null or blank productType means the number was not accepted. It clears any
                    // progress and asks for a valid number.
                    if (it.data.productType == null || it.data.productType.isBlank()) {
                        hideProgress()
                        showFailureMessage(getString(R.string.enterValidNumber))
                    } else {
                        numberType = it.data.productType
                        // The product type is trimmed and compared ignoring case. A value of
                        // prepaid with surrounding spaces takes the PREPAID branch. HALA_GO takes
                        // only the balance and leaves the flags unchanged, while any type
                        // containing shahry uses the credit limit and clears both flags.
                        if (it.data.productType.trim().equals("HALA_GO", true)) {
                            halaBalance = it.data.balance
                        } else if (it.data.productType.trim().equals("PREPAID", true)) {
                            halaBalance = it.data.balance
                            isHala = true
                            isHalaGo = false
                        } else if (it.data.productType.trim()
                                .contains("shahry", true)
                        ) {
                            isHala = false
                            isHalaGo = false
                            halaBalance = it.data.creditLimit
                        }
                    }
                }
                is Resource.Error -> {
                    showFailureMessage(it.exception)
                }
            }
        }
    }

    /**
     * Applies the launching intent's JSON onto the shared card and builds a minimal Service for
     * the number. Every key is optional. A parse error is only printed, so fields set before it
     * stay set and loadServiceDetails still runs.
     */
    private fun loadProductData(response: String) {
        card = topUpViewModel1.selectedCard
        service = Service()
        service.setServiceNumber(selectedNumber)
        try {
            val jsonObject = JSONObject(response)
            if (jsonObject.has("title"))
                card.title = jsonObject.getString("title")
            if (jsonObject.has("longDescription"))
                card.longDescription = jsonObject.getString("longDescription")
            if (jsonObject.has("price"))
                card.price = jsonObject.getString("price")
            if (jsonObject.has("subscriptionCode"))
                card.subscriptionCode = jsonObject.getString("subscriptionCode")
            if (jsonObject.has("subscriptionHandle"))
                card.subscriptionHandle = jsonObject.getString("subscriptionHandle")
            if (jsonObject.has("category"))
                card.category = jsonObject.getString("category")

            if (jsonObject.has("service")) {
                // getString followed by a fresh parse accepts the service either as a nested
                // object or as a string holding JSON.
                val obj = JSONObject(jsonObject.getString("service"))
                if (obj.has("isPrepaid"))
                    service.setPrepaid(obj.getBoolean("isPrepaid"))
                if (obj.has("serviceID"))
                    service.setServiceId(obj.getString("serviceID"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loadServiceDetails(service)
    }

    /**
     * Uses the contact photo for the number when one exists. Otherwise it draws a coloured circle
     * with an icon chosen from the service id and prepaid flag. A null service leaves the view
     * unchanged.
     */
    private fun loadServiceDetails(service: Service?) {
        service?.let {
            val bitmap: Bitmap? =
                Utils.retrieveContactPhoto(activity, it.serviceNumber)

            if (bitmap == null) {
                binding?.profileImageContinar?.setOoredooCircleBackgroundImage(
                    getHomeIcon(
                        it.serviceId,
                        it.prepaid
                    )
                )
                binding?.profileImageContinar?.setOoredooCircleColor(
                    ContextCompat.getColor(
                        requireActivity(), getHomeColor(
                            it.serviceId,
                            it.prepaid
                        )
                    )
                )
                binding?.ivNumberProfileImg?.visibility = View.GONE
            } else binding?.ivNumberProfileImg?.setImageBitmap(bitmap)

        }
    }

    /**
     * Logs a failed_transaction event. The number is hashed with AeSimpleSHA1.SHA1, the category
     * follows isPrepaidNumber, and the account type is taken from getAccountType. The payment
     * label and the truncated reason come from the caller.
     */
    private fun triggerFailedTransaction(
        paymentType: String,
        value: String?,
        transactionId: String,
        reasonOfFailure: String,
    ) {
        val mMsisdn = AeSimpleSHA1.SHA1(selectedNumber)
        isPrePaidUser()
        val category =
            if (isPrepaidNumber()) "prepaid-recharge" else "postpaid-recharge"
        val bundle = Bundle()
        bundle.putString("item_name", card.title)
        bundle.putString("item_id", card.id.toString())
        bundle.putString("item_brand", "hala")
        bundle.putString("currency", "QAR")
        bundle.putString("item_category2", mMsisdn)
        bundle.putString(
            "item_category", category
        )
        bundle.putString("payment_type", paymentType)
        bundle.putString("value", value)
        bundle.putString("transaction_id", transactionId)
        bundle.putString("item_category5", getAccountType(selectedNumber))
        bundle.putString("item_category3", reasonOfFailure)
        bundle.putString("journey_name", Utils.rechargeJourney)


        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "failed_transaction",
            bundle
        )
    }

    /**
     * A session from getUserByMSISDN with at least one account and a current screen template
     * answers from the first service of the first account. A full user answers from the preferred
     * number, or from the first service when there is none. Otherwise false.
     */
    private fun isPrePaidUser(): Boolean {
        if ((Utils.getUserByMSISDN() != null && Utils.getUserByMSISDN()!!.accounts != null) && (Utils.getUserByMSISDN()!!.accounts.size != 0) && getScreenTemplate(
                Utils.getUserByMSISDN()!!.userCategoryForTheme
            ) != null
        ) {
            return Utils.getUserByMSISDN()!!.accounts[0].services[0].prepaid
        } else if (Utils.getUser() != null) {
            // The preferred number must be non-null here, as the assertion throws otherwise.
            val number = Utils.getPreferredNumber(ApplicationContextInjector.getApplicationContext())!!
            return if (number.isNotEmpty()) {
                isPrepaidNumber(number)
            } else if (Utils.getUser()!!.accounts != null && Utils.getUser()!!.accounts.size != 0) {
                getFirstService()?.prepaid ?: false
            } else false
        }
        return false
    }

    private fun getScreenTemplate(userCategory: String?): ScreenTemplate? {
        // The current time of day is formatted as HH:mm:ss and parsed back, so only the time is
        // compared against each template's start and end.
        val date = Utils.getDateFromString(
            SimpleDateFormat(
                "HH:mm:ss",
                Locale.getDefault()
            ).format(Date())
        )

        if (RepositoriesInjector.inMemoryNeedfulThingsRepository().get() == null) {
            return null
        } else if (RepositoriesInjector.inMemoryNeedfulThingsRepository().get().appHomeScreen == null) {
            return null
        } else {
            val templateModels = RepositoriesInjector.inMemoryNeedfulThingsRepository().get().appHomeScreen.screenTemplateList
            if (templateModels != null) {
                for (screenTemplate in templateModels) {
                    // Both bounds are exclusive. The first template whose window contains the
                    // current time and whose user category matches, ignoring case, is returned.
                    if (date.after(Utils.getDateFromString(screenTemplate.startTime)) && date.before(
                            Utils.getDateFromString(
                                screenTemplate.endTime
                            )
                        ) && screenTemplate.getUserCategory().equals(userCategory, ignoreCase = true)
                    ) {
                        return screenTemplate
                    }
                }
            }
            return null
        }
    }


    /**
     * view_item, add_to_cart and add_payment_info all send the same single-item bundle: id, title,
     * price, brand, prepaid or postpaid category, account type and title argument.
     * add_payment_info also carries the method label and value.
     */
    private fun triggerViewItemEvent(card: RechargeCard) {
        val items = ArrayList<Bundle>()
        val item = Bundle()
        item.putString("item_id", card.id.toString())
        item.putString("item_name", card.getCardTitle())
        item.putString("currency", "QAR")
        item.putString("item_brand", "hala")
        item.putString(
            "item_category",
            if (isPrepaidNumber()) "prepaid-recharge" else "postpaid-recharge"
        )
        item.putString("item_category5", getAccountType(selectedNumber))
        item.putString("price", card.price)
        item.putString("item_category4", arguments?.getString("title"))
        items.add(item)
        val param = Bundle()
        param.putParcelableArrayList("items", items)
        param.putString("journey_name", Utils.rechargeJourney)
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "view_item", param

        )
    }

    private fun triggerAddToCartEvent(card: RechargeCard) {
        val items = ArrayList<Bundle>()
        val item = Bundle()
        item.putString("item_id", card.id.toString())
        item.putString("item_name", card.getCardTitle())
        item.putString("currency", "QAR")
        item.putString("item_brand", "hala")
        item.putString(
            "item_category",
            if (isPrepaidNumber()) "prepaid-recharge" else "postpaid-recharge"
        )
        item.putString("item_category5", getAccountType(selectedNumber))
        item.putString("price", card.price)
        item.putString("item_category4", arguments?.getString("title"))
        items.add(item)
        val param = Bundle()
        param.putParcelableArrayList("items", items)
        param.putString("journey_name", Utils.rechargeJourney)
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent("add_to_cart", param)
    }

    private fun triggerAddPaymentInfoEvent() {
        val items = ArrayList<Bundle>()
        val item = Bundle()
        item.putString("item_id", card.id.toString())
        item.putString("item_name", card.getCardTitle())
        item.putString("currency", "QAR")
        item.putString("item_brand", "hala")
        item.putString(
            "item_category",
            if (isPrepaidNumber()) "prepaid-recharge" else "postpaid-recharge"
        )
        item.putString("item_category5", getAccountType(selectedNumber))
        item.putString("price", card.price)
        item.putString("item_category4", arguments?.getString("title"))
        items.add(item)
        val param = Bundle()
        param.putParcelableArrayList("items", items)
        // Holds the label set by the recharge branch that just ran. It is empty if no method has
        // been chosen, and the previous label after the mobile-money branch.
        param.putString("payment_type", paymentTypeMethod)
        param.putString("value", card.price)
        param.putString("currency", "QAR")
        param.putString("journey_name", Utils.rechargeJourney)
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent("add_payment_info", param)
    }

    /**
     * Reports the detail screen before a method is chosen, labelled with the card title.
     */
    private fun triggerScreenViewEvent(productName: String) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "screen_view",
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.rechargeDetailScreen.value,
                FirebaseScreenClassIDs.Recharge.value
            ).also {
                it.putString("label", productName)
            }
        )

    }

    /**
     * Reports the same screen under the payment-selected name once a method is chosen.
     */
    private fun triggerScreenViewAfterPaymentSelectedEvent(productName: String) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "screen_view",
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.rechargePaymentMethodSelected.value,
                FirebaseScreenClassIDs.Recharge.value
            ).also {
                it.putString("label", productName)
            }
        )

    }

    override fun showProgress() {
        Log.e("RechargeItemInfoFragment", "====showProgress")
        // The same dialog instance is shown every time, under an empty tag, in the parent fragment
        // manager.
        progressDialogFragment.show(parentFragmentManager, "")
    }

    override fun hideProgress() {
        Log.e("RechargeItemInfoFragment", "====hideProgress")
        // Dismissing with state loss allowed lets a response that arrives after the state has been
        // saved still remove the spinner.
        progressDialogFragment.dismissAllowingStateLoss()
    }
}
