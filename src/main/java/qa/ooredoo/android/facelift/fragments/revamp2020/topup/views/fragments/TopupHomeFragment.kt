/*
 * Lets the user choose a phone number to recharge and shows the recharge cards for it in category
 * tabs. The number comes from typing, the service dropdown, a contact, a deeplink or a default
 * account picked in onResume. Once the field holds exactly eight characters, TopupHomeViewModel
 * validates it and loads cards and past recharges, and the LiveData observers rebuild the tabs
 * from the result. A debounced search box filters the cached card response. For prepaid-style
 * numbers it also matches a typed amount against validity ranges to offer a direct top-up. Every
 * path that picks a card puts it on the shared TopUpViewModel and then navigates to the
 * select-type screen with a bundle of ARG_PARAM values.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.adapters.ServiceBreakdownAdapter
import qa.ooredoo.android.databinding.FragmentTopupHomeBinding
import qa.ooredoo.android.facelift.custom.TopupNumberDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.TopUpViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.TopupHomeViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters.PostRechargeAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters.RechargeTabAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters.ServiceNumbersAdapter
import qa.ooredoo.selfcare.sdk.model.RechargeCard
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.ValidityList
import qa.ooredoo.selfcare.sdk.model.response.RechargeCardsResponse

/**
 * Acts as the listener for both the past-recharge strip and the service-number dropdown, so taps
 * in those adapters come back here as onPastRechargeSelected and onServiceClicked.
 */
class TopupHomeFragment : RootFragment(), PostRechargeAdapter.OnPastRechargeSelectedListener,
    ServiceNumbersAdapter.OnServiceClickListener {

    /**
     * Set in onCreateView and read through safe calls everywhere else. The touch listener alone
     * uses !! on it, so that code relies on the view still existing when a touch arrives.
     */
    private var binding: FragmentTopupHomeBinding? = null
    /**
     * Card id passed in by the host activity. When a loaded card's id matches it, the
     * rechargeCards observer navigates straight to that card and then sets this back to null, so
     * the jump happens only once per fragment instance.
     */
    private var cardId: String? = null
    private var isFromDeeplink: Boolean = false
    /**
     * Number from the launching intent. onResume writes it into the number field when
     * isFromDeeplink is true, and it overrides whatever default was chosen there.
     */
    private var identity: String? = null
    /**
     * Last successful card response for the validated number, or null after the number is cleared
     * or rejected. The search box filters it and the Hala top-up button looks up matching cards in
     * it, so both do nothing while it is null.
     */
    private var cardResponse: RechargeCardsResponse? = null
    val ARG_PARAM2 = "param2"
    val ARG_PARAM3 = "param3"
    val ARG_PARAM5 = "param5"
    val ARG_PARAM6 = "param6"
    val ARG_PARAM7 = "param7"
    val ARG_PARAM8 = "param8"
    val ARG_PARAM9 = "param9"
    /**
     * Position of the last selected tab, used to log view_item_list only when the tab actually
     * changes. onResume resets it to null so that the first selection after returning logs again.
     */
    private var previousTabPosition: Int? = null
    private var topupNumberDialog: TopupNumberDialog? = null

    /**
     * Fragment-scoped model that validates the number and loads cards and past recharges. Its jobs
     * are cancelled before every navigation away from this screen.
     */
    private val viewModel: TopupHomeViewModel by viewModels()
    /**
     * Activity-scoped model shared with the following recharge screens. It carries the selected
     * card and the cards currently shown in the tabs.
     */
    private val topUpViewModel: TopUpViewModel by activityViewModels()
    /**
     * Product type from the last validation, for example "PREPAID" or "HALA_GO". It decides the
     * search hint, whether typed amounts are matched to validity ranges, and the ARG_PARAM3 and
     * ARG_PARAM7 flags.
     */
    private var numberType = ""
    /**
     * Tab pages, kept index-aligned with listTitle. setTabsAdapter only appends to both lists, so
     * every caller clears the two lists before calling it.
     */
    val fragmentsList = ArrayList<TopUpItemFragment>()
    /**
     * Amount last parsed from the search box for HALA_GO or PREPAID numbers. btnHalaTopup reads
     * it, and it is only assigned when the search text parses as an Int.
     */
    private lateinit var topupPrice: String
    /**
     * Tab titles, one per distinct card title, plus a leading recommended title when any card is
     * flagged as recommended.
     */
    val listTitle = ArrayList<String>()
    /**
     * Balance for HALA_GO and PREPAID numbers, or creditLimit when the product type contains
     * "shahry". It is passed to each tab fragment and to the next screen.
     */
    private var halaBalance = 0.0
    /**
     * The number last sent for validation. It is set when the field reaches eight characters and
     * cleared on any other length or by the clear icon.
     */
    private var writtenNumber = ""
    /**
     * Cards from the last successful load, or an empty array when the response had none. Only the
     * one-shot cardId lookup uses it.
     */
    private var cardsList: Array<RechargeCard> = emptyArray()
    private val recommendedProductsList = mutableListOf<RechargeCard>()
    private var rechargeType = ""
    /**
     * Inflates the view binding. onViewCreated then wires every listener and observer.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTopupHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Reads the launch extras from the host activity. The cast means this fragment only works
     * inside TopUpActivity. For cardID, a missing extra becomes the text "null" through toString.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardId = ((activity as TopUpActivity).intent.getStringExtra("cardID") as String?).toString()
        identity = ((activity as TopUpActivity).intent.getStringExtra("IDENTITY") as String?).toString()
        isFromDeeplink =
            (activity as TopUpActivity).intent.getBooleanExtra("IsFromDeeplink", false)

    }

    /**
     * Wires the back handling, the number field, contact and scan buttons, the observers for
     * cards, past recharges and validation, and the debounced search. Tab listening and the
     * screen_view event are deferred with view.post.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Back press finishes the whole activity instead of popping the navigation stack. The
        // callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        val callback=object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,callback)
        // Treats a tap on the field's clear drawable as a reset of the number, the search text and
        // writtenNumber. The tap is consumed so the dropdown does not open. Any other touch
        // returns false and is handled normally.
        binding?.autoCompleteName?.setOnTouchListener(object : View.OnTouchListener {
            val DRAWABLE_LEFT = 0
            val DRAWABLE_TOP = 1
            val DRAWABLE_END = 2
            val DRAWABLE_BOTTOM = 3
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    if (!Localization.isArabic()) {
                        // In left-to-right layouts the drawable at index 2, the right one, is the
                        // clear icon. A release whose rawX falls within that drawable's width from
                        // the view's right edge counts as a tap on it.
                        if (event.rawX >= binding!!.autoCompleteName?.right!! - binding!!.autoCompleteName?.compoundDrawables!![DRAWABLE_END].bounds.width()) {
                            binding!!.autoCompleteName?.setText("")
                            writtenNumber=""
                            binding!!.editSearchPackValue?.setText("")
                            return true
                        }
                    } else {
                        // In Arabic layouts the icon is the left drawable, and the clear only
                        // fires when the field is not blank.
                        if (!binding!!.autoCompleteName?.text.toString().isBlank())
                            if (event.rawX <= binding!!.autoCompleteName?.left!! + binding!!.autoCompleteName?.compoundDrawables!![DRAWABLE_LEFT].bounds.width()) {
                                binding!!.autoCompleteName?.setText("")
                                binding!!.editSearchPackValue?.setText("")
                                writtenNumber=""
                                return true
                            }
                    }
                }
                return false
            }

        })
        binding?.autoCompleteName?.setTypeface(if (Localization.isArabic()) Localization.getGESSLight(requireContext()) else Localization.getFuturaBook(requireContext()))
        // The suggestion dropdown opens by typing only after 9 characters. Validation runs at
        // exactly 8, so an 8-digit number is checked without the list appearing; the click
        // listener below opens the list on demand.
        binding?.autoCompleteName?.threshold = 9
        // The dropdown lists the services returned by getRechargeNumbersForTopUp, the same filter
        // getNumbers applies, but as Service objects.
        val adapterNumbers = ServiceNumbersAdapter(
            requireContext(),
            R.layout.adapter_number_etopup,
            getRechargeNumbersForTopUp(),
            this
        )
        binding?.autoCompleteName?.setAdapter(adapterNumbers)

        // Drives validation from the field's length. Exactly 8 characters starts validation. Any
        // other length, including 9 after an extra digit or an empty field, clears the tabs and
        // the past-recharge strip. Setting the text from code, as onResume and the contact picker
        // do, goes through this same path.
        binding?.autoCompleteName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // setUserId is what makes the view model emit to rechargeCards, pastRecharge and
                // validateServiceNumber. The observers below hide the progress and rebuild the UI.
                if (s != null && s.length == 8) {
                    showProgress()
                    Log.e("ViewModelAction", "TopupHomeFragment: viewModel.setUserId called")
                    viewModel.setUserId(s.toString())
                    writtenNumber = s.toString()
                } else {
                    // Resets everything derived from a number. cardResponse becomes null, so the
                    // search box and the Hala top-up button have nothing to work on until a new
                    // number validates.
                    listTitle.clear()
                    fragmentsList.clear()
                    cardResponse = null
                    setTabsAdapter(null, emptyArray())
                    binding?.tvPostRecharges?.visibility = View.GONE
                    binding?.recyclerPostRecharges?.visibility = View.GONE
                    writtenNumber = ""

                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Clicking the field opens the full service dropdown regardless of the threshold.
        binding?.autoCompleteName?.setOnClickListener {
            Utils.hideSoftKeyboard(ServiceBreakdownAdapter.context)
            binding?.autoCompleteName?.showDropDown()
        }
        // The contact picker uses request code 101 for the pick itself and code 1 for the
        // permission request. onRequestPermissionsResult reopens the picker with 101 once the
        // permission is granted.
        binding?.imgSelectContact?.setOnClickListener {
            FirebaseEventLogger.getInstance().apply {
                logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.eTopUpSelectContact.value)
                )
            }
            Log.e("ViewModelAction", "TopupHomeFragment: viewModel.cancelJobs called")
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                startActivityForResult(intent, 101)
            } else {
                requestPermissions(
                    arrayOf(android.Manifest.permission.READ_CONTACTS), 1
                )
            }
            // Pending loads are cancelled whether the picker opened or a permission prompt
            // appeared instead.
            viewModel.cancelJobs()
        }
        // Handles the card list for the validated number. Progress is hidden for every result,
        // success, error or other.
        viewModel.rechargeCards.observe(viewLifecycleOwner) { resource ->
            hideProgress()
            when (resource) {
                is Resource.Success -> {
                    Log.e("TEST", "LoadRechargeSuccess")
                    Log.e("TEST", resource.data.toString())
                    listTitle.clear()
                    fragmentsList.clear()
                    // Cached before the tabs are built, so searching and the Hala top-up button
                    // work on this response.
                    cardResponse = resource.data
                    if (resource.data.cards != null) {
                        setTabsAdapter(resource.data, resource.data.cards)
                    }
                    cardsList = resource.data.cards ?: emptyArray()
                    // One-shot deeplink jump. The first card whose id text equals cardId is opened
                    // directly, and cardId is then nulled so later emissions or other cards in
                    // this loop do not navigate again.
                    if (cardId != null && cardsList.isNotEmpty()) {
                        cardsList.forEach {
                            if (cardId == it.id.toString()) {
                                // Maps the category to a header colour for the next screen, with
                                // data_recharge for any category not listed. For example, "TOPUP"
                                // and "HALATOPUP" both map to hala_recharge.
                                val colorId: Int = when (it.category) {
                                    "DAWLI" ->
                                        R.color.dawli_card
                                    "TOPUP" ->
                                        R.color.hala_recharge
                                    "FLEXI" ->
                                        R.color.flex_card
                                    "IDDMINS" ->
                                        R.color.hala_visitor_international
                                    "HALATOPUP" ->
                                        R.color.hala_recharge
                                    "PASSPORT" ->
                                        R.color.passport_card
                                    "HALASMART" ->
                                        R.color.hala_smart
                                    else -> R.color.data_recharge
                                }
                                val iddMins = it.category == "IDDMINS"
                                val bundle = Bundle()
                                // The chosen card travels through the shared activity model, while
                                // the bundle carries only flags, the colour, the number and the
                                // balance.
                                topUpViewModel.selectedCard = it
                                bundle.apply {
                                    putInt(ARG_PARAM8, colorId)
                                    putBoolean(ARG_PARAM3, isHalaServiceNumber())
                                    putBoolean(ARG_PARAM7, isHalaGoServiceNumber())
                                    putBoolean(ARG_PARAM9, iddMins)
                                    putString(ARG_PARAM6, writtenNumber)
                                    putDouble(ARG_PARAM5, halaBalance)
                                }
                                // Cleared before navigating so that any later rechargeCards
                                // emission does not repeat the jump.
                                cardId = null
                                findNavController().navigate(
                                    R.id.action_topUpHome_to_topUpSelectType1,
                                    bundle
                                )
                                Log.e(
                                    "ViewModelAction",
                                    "TopupHomeFragment: viewModel.cancelJobs called"
                                )
                                viewModel.cancelJobs()
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    // Errors only show a message. The tabs from any earlier success stay as they
                    // were.
                    showFailureMessage(resource.exception)
                }
                else -> {

                }
            }
        }
        // Shows a horizontal strip of past recharges when the list is non-empty, and hides it
        // otherwise. Tapping one calls back into onPastRechargeSelected.
        viewModel.pastRecharge.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // A null response, a null array and an empty array all take the hide branch.
                    if (resource.data?.recharges != null && resource.data.recharges?.isNotEmpty() == true) {
                        binding?.tvPostRecharges?.visibility = View.VISIBLE
                        binding?.recyclerPostRecharges?.visibility = View.VISIBLE
                        binding?.recyclerPostRecharges?.layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                        binding?.recyclerPostRecharges?.adapter = PostRechargeAdapter(
                            resource.data.recharges ?: emptyArray(), this@TopupHomeFragment
                        )
                    } else {
                        binding?.tvPostRecharges?.visibility = View.GONE
                        binding?.recyclerPostRecharges?.visibility = View.GONE
                    }

                }
                else -> {}
            }
        }

        // Turns the validation result into the number type, the balance and the search hint. A
        // blank or null productType means the number is rejected.
        viewModel.validateServiceNumber.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    if (resource.data.productType != null && resource.data.productType.isNotBlank()) {
                        // Publishes the accepted number to the view model. It is also posted to
                        // the logged-in stream when either kind of user session exists.
                        viewModel.mServiceValid.postValue(writtenNumber)
                        if (Utils.getUserByMSISDN() != null || Utils.getUser() != null) {
                            viewModel.mServiceValidLoggedIn.postValue(writtenNumber)
                        }
                        numberType = resource.data.productType
                        // Picks the balance source by type, trimmed and case-insensitive.
                        // "HALA_GO" and "PREPAID" use balance, while any type containing "shahry"
                        // uses creditLimit. Other types leave halaBalance at its previous value.
                        when {
                            numberType.trim()
                                .equals("HALA_GO", true) -> {
                                halaBalance = resource.data.balance
                            }
                            numberType.trim()
                                .equals("PREPAID", true) -> {
                                halaBalance = resource.data.balance
                            }
                            numberType.trim()
                                .contains("shahry", true) -> {
                                halaBalance = resource.data.creditLimit
                            }
                        }
                        // This comparison is exact and untrimmed, unlike the one above. Only an
                        // exact "HALA_GO" or "PREPAID" gets the amount-or-pack hint and the Hala
                        // description. Every other type hides the Hala button, validity and
                        // description.
                        if (numberType == "HALA_GO" || numberType == "PREPAID") {
                            binding?.editSearchPackValue?.hint =
                                getString(R.string.enter_recharge_amount_or_search_pack)
                            binding?.tvHalaDescription?.visibility = View.VISIBLE
                        } else {
                            binding?.editSearchPackValue?.hint =
                                getString(R.string.search_pack_or_value)
                            binding?.btnHalaTopup?.visibility = View.GONE
                            binding?.tvHalaValidity?.visibility = View.GONE
                            binding?.tvHalaDescription?.visibility = View.GONE
                        }
                    } else {
                        // A rejected number hides progress, shows the invalid-number message and
                        // empties the tabs and cardResponse.
                        hideProgress()
                        showFailureMessage(getString(R.string.enterValidNumber))
                        listTitle.clear()
                        fragmentsList.clear()
                        cardResponse = null
                        setTabsAdapter(null, emptyArray())
                    }
                }
                is Resource.Error -> {
                    showFailureMessage(resource.exception)
                }
                else -> {}
            }
        }
        // Resets the static QID and payment-type state in RechargeItemInfoFragment each time this
        // view is created, so those values do not carry over from an earlier recharge flow.
        RechargeItemInfoFragment.isQidVerifiedPostpaid = false
        RechargeItemInfoFragment.isQidVerifiedPrepaid = false
        RechargeItemInfoFragment.paymentType = null
        // The scan button and the scan text behave identically. With the camera permission granted
        // they open the scan screen; otherwise they request it with code 2, which
        // onRequestPermissionsResult handles the same way.
        binding?.imgScan?.setOnClickListener {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                FirebaseEventLogger.getInstance().apply {
                    logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.eTopUpScan.value)
                    )
                }
                val bundle = Bundle()
                bundle.apply {
                    // The number is passed with any newline characters removed. For example,
                    // "5512\n3456" is sent as "55123456".
                    putString(
                        "number",
                        if (writtenNumber.contains("\n")) writtenNumber.replace(
                            "\n",
                            ""
                        ) else writtenNumber
                    )
                }
                findNavController().navigate(
                    R.id.action_topUpHome_to_rechargeScanFragment,
                    bundle
                )
                Log.e("ViewModelAction", "TopupHomeFragment: viewModel.cancelJobs called")
                viewModel.cancelJobs()
            } else {
                requestPermissions(
                    arrayOf(android.Manifest.permission.CAMERA), 2
                )
            }
        }
        // Same behaviour as imgScan above.
        binding?.tvScan?.setOnClickListener() {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                FirebaseEventLogger.getInstance().apply {
                    logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.eTopUpScan.value)
                    )
                }
                val bundle = Bundle()
                bundle.apply {
                    putString(
                        "number",
                        if (writtenNumber.contains("\n")) writtenNumber.replace(
                            "\n",
                            ""
                        ) else writtenNumber
                    )
                }
                findNavController().navigate(
                    R.id.action_topUpHome_to_rechargeScanFragment,
                    bundle
                )
                Log.e("ViewModelAction", "TopupHomeFragment: viewModel.cancelJobs called")
                viewModel.cancelJobs()
            } else {
                requestPermissions(
                    arrayOf(android.Manifest.permission.CAMERA), 2
                )
            }
        }
        // The header back icon finishes the activity, the same as the system back callback.
        binding?.imgBack?.setOnClickListener {
            requireActivity().finish()
        }
        // One main-thread handler shared by the search watcher, used to delay and cancel filter
        // runs.
        val handler = Handler()
        // Debounces the search box. Each edit cancels the pending run and schedules a new one 500
        // ms later, so only the text present after a pause is processed.
        class SearchPackTextWatcher(private val handler: Handler) : TextWatcher {
            private var runnable: Runnable? = null
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Filtering happens after the text has changed, and the runnable captures the latest
            // Editable.
            override fun afterTextChanged(s: Editable?) {
                // Remove the previous runnable if there is any
                runnable?.let { handler.removeCallbacks(it) }
                // Create a new runnable
                runnable = Runnable {
                    // Skips the run if the view was destroyed during the 500 ms delay, because the
                    // code below touches the binding and requireContext.
                    if (this@TopupHomeFragment.view == null) return@Runnable
                    if (s != null && s.isNotBlank()) {
                        cardResponse?.let {
                            // A card matches when the query, with Arabic-Indic digits converted,
                            // appears case-insensitively in its price, title, validity or short
                            // description. For example, "٥٠" becomes "50" and matches a card
                            // priced "50".
                            val filteredCards = mutableListOf<RechargeCard>()
                            for (element in it.cards) {
                                val searchQueryInEnglish = convertToEnglishNumbers(s?.toString() ?: "")
                                if (element.price.contains(searchQueryInEnglish, ignoreCase = true) ||
                                    element.title.contains(searchQueryInEnglish, ignoreCase = true) ||
                                    element.validity.contains(searchQueryInEnglish, ignoreCase = true) ||
                                    element.shortDescription.contains(searchQueryInEnglish, ignoreCase = true)
                                ) {
                                    filteredCards.add(element)
                                }
                            }

                            listTitle.clear()
                            fragmentsList.clear()
                            val cards = it.cards
                            val filteredCardsArray = filteredCards.toTypedArray()
                            // setTabsAdapter stores the response it receives in
                            // topUpViewModel.data, so cards is briefly swapped for the filtered
                            // array during that call and then restored. topUpViewModel.cards keeps
                            // the filtered array.
                            it.cards = filteredCardsArray

                            if (requireContext() != null && requireView() != null) {
                                setTabsAdapter(it, filteredCardsArray)
                            }

                            // Restore the cards
                            it.cards = cards
                            it.cards = cards
                        }

                        // For prepaid-style numbers the query is also read as an amount. Text that
                        // does not parse as an Int, such as "data" or "10.5", throws and lands in
                        // the catch, which hides the Hala button and validity.
                        if (numberType == "HALA_GO" || numberType == "PREPAID") {
                            try {
                                val amount = s?.toString()?.toInt()
                                // Picks the first validity range containing the amount, with both
                                // ends inclusive. For example, 30 against a range 20 to 50 shows
                                // that range's title and the button text btn_topup_hala followed
                                // by "30". An amount outside all ranges hides the button.
                                if (cardResponse?.rechargeValidity != null && cardResponse?.rechargeValidity?.valadityList?.isNotEmpty() == true) {
                                    val validityList: ValidityList? =
                                        cardResponse?.rechargeValidity?.valadityList?.find { validity ->
                                            amount != null && (amount >= validity.rangeValueStart && amount <= validity.rangeValueEnd)
                                        }
                                    if (validityList != null) {
                                        binding?.tvHalaValidity?.text = validityList.title
                                        binding?.btnHalaTopup?.text =
                                            getString(R.string.btn_topup_hala) + amount.toString()
                                        binding?.btnHalaTopup?.visibility = View.VISIBLE
                                        binding?.tvHalaValidity?.visibility = View.VISIBLE
                                    } else {
                                        binding?.btnHalaTopup?.visibility = View.GONE
                                        binding?.tvHalaValidity?.visibility = View.GONE
                                    }
                                    // topupPrice is set whenever the text parses as an Int, even
                                    // when no range matched or no validity list exists.
                                    topupPrice = amount.toString()
                                } else {
                                    topupPrice = amount.toString()
                                }
                            } catch (e: Exception) {
                                binding?.btnHalaTopup?.visibility = View.GONE
                                binding?.tvHalaValidity?.visibility = View.GONE
                            }
                        }
                    } else {
                        // An empty or blank query hides the Hala controls and rebuilds the tabs
                        // from the full cached card list.
                        binding?.btnHalaTopup?.visibility = View.GONE
                        binding?.tvHalaValidity?.visibility = View.GONE
                        cardResponse?.let {
                            listTitle.clear()
                            fragmentsList.clear()
                            if (requireContext() != null && requireView() != null) {
                                val cards = it.cards
                                setTabsAdapter(it, cards)
                            }
                        }
                    }
                }

                // Post the runnable to the handler with a delay to debounce user input
                runnable?.let { handler.postDelayed(it, 500) }
            }
        }

        // Only the debounced watcher reacts to typing. The editor action below repeats the same
        // filter immediately when the keyboard search key is pressed.
        binding?.editSearchPackValue?.addTextChangedListener(SearchPackTextWatcher(handler))


        // Runs the same filtering and amount matching as SearchPackTextWatcher, but at once and
        // only for IME_ACTION_SEARCH. A pending debounced run can still fire afterwards with the
        // same text.
        binding?.editSearchPackValue?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!v.text.toString().isBlank()) {
                    cardResponse?.let {
                        val filteredCards = mutableListOf<RechargeCard>()
                        for (element in it.cards) {
                            val searchQueryInEnglish = convertToEnglishNumbers(v.text.toString())
                            if (element.price.contains(searchQueryInEnglish, ignoreCase = true) ||
                                element.title.contains(searchQueryInEnglish, ignoreCase = true) ||
                                element.validity.contains(
                                    searchQueryInEnglish,
                                    ignoreCase = true
                                ) ||
                                element.shortDescription.contains(
                                    searchQueryInEnglish,
                                    ignoreCase = true
                                )
                            ) {
                                filteredCards.add(element)
                            }
                        }

                        listTitle.clear()
                        fragmentsList.clear()
                        val cards = it.cards
                        val filteredCardsArray = filteredCards.toTypedArray()
                        // Swapped and then restored for the same reason as in the debounced
                        // search.
                        it.cards = filteredCardsArray

                        if (requireContext() != null && this@TopupHomeFragment.view != null) {
                            setTabsAdapter(it, filteredCardsArray)
                        }

                        // Restore the cards
                        it.cards = cards
                        it.cards = cards
                    }
                    // Same amount handling as the debounced path. Parsing failures hide the Hala
                    // controls.
                    if (numberType == "HALA_GO" || numberType == "PREPAID") {
                        try {
                            val amount = v?.text.toString().toInt()
                            if (cardResponse?.rechargeValidity != null && cardResponse?.rechargeValidity?.valadityList?.isNotEmpty() == true) {
                                val validityList: ValidityList? =
                                    cardResponse?.rechargeValidity?.valadityList?.find { validity ->
                                        amount != null && (amount >= validity.rangeValueStart && amount <= validity.rangeValueEnd)
                                    }
                                if (validityList != null) {
                                    binding?.tvHalaValidity?.text = validityList.title
                                    binding?.btnHalaTopup?.text =
                                        getString(R.string.btn_topup_hala) + amount.toString()
                                    binding?.btnHalaTopup?.visibility = View.VISIBLE
                                    binding?.tvHalaValidity?.visibility = View.VISIBLE
                                } else {
                                    binding?.btnHalaTopup?.visibility = View.GONE
                                    binding?.tvHalaValidity?.visibility = View.GONE
                                }
                                topupPrice = amount.toString()
                            } else {
                                topupPrice = amount.toString()
                            }
                        } catch (e: Exception) {
                            binding?.btnHalaTopup?.visibility = View.GONE
                            binding?.tvHalaValidity?.visibility = View.GONE
                        }
                    }
                } else {
                    binding?.btnHalaTopup?.visibility = View.GONE
                    binding?.tvHalaValidity?.visibility = View.GONE
                    cardResponse?.let {
                        listTitle.clear()
                        fragmentsList.clear()
                        if (requireContext() != null && this@TopupHomeFragment.view != null) {
                            val cards = it.cards
                            setTabsAdapter(it, cards)
                        }
                    }
                }


            }
            // Returning false leaves the editor action to the default handling as well.
            false
        }

        // Starts a direct recharge for the typed amount. It does nothing without a loaded
        // response. Otherwise it uses the first card whose trimmed price equals topupPrice and
        // whose category is "TOPUP", both compared case-insensitively.
        binding?.btnHalaTopup?.setOnClickListener {
            val number = (cardResponse ?: return@setOnClickListener).cards.toList()
                .filter { it.price.trim().equals(topupPrice.trim(), true) }
                .filter {
                    it.category.trim().equals("TOPUP", true)
                }
            if (number.isNotEmpty()) {
                onHalaTopUpAction(number[0])
            } else {
                // With no matching card, a card is built on the spot from the amount, with
                // category "TOPUP" and the visible validity text as its long description.
                val rechargeCard = RechargeCard()
                rechargeCard.apply {
                    cardTitle = "HALA RECHARGE$topupPrice"
                    title = "HALA RECHARGE"
                    longDescription = binding?.tvHalaValidity?.text.toString()
                    price = topupPrice.toString()
                    noteOffer = ""
                    noteAllowances = ""
                    noteValidity = ""
                    category = "TOPUP"
                }
                onHalaTopUpAction(rechargeCard)
            }

        }


        // Deferred until after the current setup pass, so the tab layout exists before its
        // listener is attached and the screen_view event is logged.
        view.post {
            tabListener()
            triggerScreenViewEvent()
        }

    }

    /**
     * Rebuilds from scratch on every resume. It empties the search and tabs, then either
     * revalidates the current number or fills in a default number, which the text watcher then
     * validates.
     */
    override fun onResume() {
        super.onResume()
        // Reset so the first tab selection after resuming logs a view_item_list event again.
        previousTabPosition = null
        binding?.editSearchPackValue?.setText("")
        listTitle.clear()
        fragmentsList.clear()
        binding?.tvPostRecharges?.visibility = View.GONE
        binding?.recyclerPostRecharges?.visibility = View.GONE
        // Passes an empty response rather than null, which clears the adapter and also resets the
        // shared model's data and cards.
        setTabsAdapter(RechargeCardsResponse(), emptyArray())
        // A number already in the field is revalidated using writtenNumber, the value the watcher
        // last accepted.
        if (binding?.autoCompleteName?.text.toString().isNotEmpty()) {
            showProgress()
            Log.e("ViewModelAction", "TopupHomeFragment: viewModel.setUserId called")
            viewModel.setUserId(writtenNumber)
        } else {
            // Defaults are tried in order: the first service of the MSISDN user's first account,
            // the preferred number if it is one of the user's services, the selected number, then
            // the first account with a service number. A number from the activity is used last.
            if (Utils.getUserByMSISDN() != null) {
                binding?.autoCompleteName?.setText(Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber)
                (activity as TopUpActivity?)?.setRechargeFor("Self")
            } else if ((Utils.getUser() != null && Utils.preferredNumber != null) && getNumber(
                    Utils.preferredNumber
                ) != null
            ) {
                // getNumber returned non-null in the condition above, so the !! here reads the
                // same match again.
                binding?.autoCompleteName?.setText(getNumber(Utils.preferredNumber)!!.serviceNumber)
                (activity as TopUpActivity?)?.setRechargeFor("Self")
            } else if ((Utils.getUser() != null && Utils.selectedNumber != null) && getNumber(
                    Utils.selectedNumber
                ) != null
            ) {
                binding?.autoCompleteName?.setText(getNumber(Utils.selectedNumber)!!.serviceNumber)
                (activity as TopUpActivity?)?.setRechargeFor("Self")
            } else if (Utils.getUser() != null && Utils.getUser().accounts != null && Utils.getUser().accounts.isNotEmpty()) {
                // Takes the first account whose first service has a number, then stops.
                for (account in Utils.getUser().accounts) {
                    if (account.services.isNotEmpty() && account.services[0].serviceNumber != null) {
                        binding?.autoCompleteName?.setText(account.services[0].serviceNumber)
                        (activity as TopUpActivity?)?.setRechargeFor("Self")
                        break
                    }
                }
            } else if (((requireActivity() as TopUpActivity).number != null) && Utils.getUser() == null && Utils.getUserByMSISDN() == null) {
                // The activity's number counts as "Other" only when nobody is logged in at all,
                // and as "Self" otherwise.
                binding?.autoCompleteName?.setText((requireActivity() as TopUpActivity).number)
                (activity as TopUpActivity?)?.setRechargeFor("Other")
            } else if ((requireActivity() as TopUpActivity).number != null) {
                binding?.autoCompleteName?.setText((requireActivity() as TopUpActivity).number)
                (activity as TopUpActivity?)?.setRechargeFor("Self")
            }
        }
        // A deeplink identity overrides any default chosen above, and writtenNumber is set
        // directly before the text is set.
        if (isFromDeeplink) {
            writtenNumber = identity!!
            binding?.autoCompleteName?.setText(identity)
            (activity as TopUpActivity?)?.setRechargeFor("Self")
        }

    }

    /**
     * Finds the user's service whose number equals the given one, ignoring case, across all
     * accounts, and returns null when none match. Callers check Utils.getUser() first, because
     * this dereferences it.
     */
    private fun getNumber(number: String): Service? {
        for (account in Utils.getUser().accounts) {
            for (service in account.services) {
                if (service.serviceNumber.equals(number, true)) {
                    return service
                }
            }
        }
        return null
    }

    /**
     * Returns the numbers that can be recharged. A service is included when isInServiceIds accepts
     * its serviceId. Otherwise it is excluded if it has a non-empty serviceId, and included only
     * if prepaid when the serviceId is null or empty.
     */
    override fun getNumbers(): MutableList<String> {
        val numbers: MutableList<String> = ArrayList()
        val accounts = getAllServiceNumbers()
        Log.d("TEST", "getNumbers: " + accounts!!.size)
        for (account in accounts) {
            Log.d("TEST", "getNumbers: " + account.serviceId)
            // The empty middle branch is what excludes services with an unlisted, non-empty
            // serviceId.
            if (isInServiceIds(account.serviceId)) {
                numbers.add(account.serviceNumber)
            } else if (account.serviceId != null && account.serviceId.isNotEmpty()) {
            } else {
                if (account.prepaid) {
                    numbers.add(account.serviceNumber)
                }
            }
        }
        return numbers
    }

    /**
     * Same selection rule as getNumbers, but returns the Service objects the dropdown adapter
     * needs.
     */
    fun getRechargeNumbersForTopUp(): MutableList<Service> {
        val numbers: MutableList<Service> = java.util.ArrayList()
        val accounts = getAllServiceNumbers()
        Log.d("TEST", "getNumbers: " + accounts!!.size)
        for (account in accounts) {
            Log.d("TEST", "getNumbers: " + account.serviceId)
            if (isInServiceIds(account.serviceId)) {
                numbers.add(account)
            } else if (account.serviceId != null && account.serviceId.isNotEmpty()) {
            } else {
                if (account.prepaid) {
                    numbers.add(account)
                }
            }
        }
        return numbers
    }


    /**
     * Handles the contact pick started with request code 101. The picked contact's numbers are
     * deduplicated, and one number is filled in directly while several are offered in a dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e(
            "onActivityResult",
            "requestCode: $requestCode, resultCode: $resultCode, data: $data"
        )

        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            val mContactNumbers = Utils.getMobileNumberFromUri(data!!.data)
            // toSet removes repeated numbers while keeping their first-seen order, so the dialog
            // lists each number once.
            val contactNumbers = mContactNumbers!!.toSet().toList()

            // Convert the list to an array of strings to be used with the AlertDialog
            val array = contactNumbers.toTypedArray()

            // Create an AlertDialog.Builder instance
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.choose_number) // Set the title of the dialog

            // Set up the dialog with the contact numbers
            builder.setItems(array) { _, which ->
                // When the user selects a number, update the AutoCompleteTextView
                val selectedNumber = array[which].toString().replace("-", "")
                // Hyphens are removed, as from a single number below.
                binding?.autoCompleteName?.setText(selectedNumber)
                (activity as TopUpActivity?)?.setRechargeFor("Other")
                Log.d("TEST", "onActivityResult: $selectedNumber")
            }

            // Create and show the AlertDialog
            val alertDialog = builder.create()
            // More than one number opens the chooser. Exactly one is used directly with hyphens
            // removed. None shows the invalid Qatari number error.
            if (contactNumbers.size > 1) {
                // Show the AlertDialog
                alertDialog.show()
            } else if (contactNumbers.isNotEmpty()) {
                // Setting the text runs the number watcher, so an 8-character result starts
                // validation immediately.
                binding?.autoCompleteName?.setText(contactNumbers[0].replace("-", ""))
                Log.d("TEST", "onActivityResult: " + contactNumbers[0])
                (activity as TopUpActivity?)?.setRechargeFor("Other")
            } else {
                Utils.showErrorDialog(
                    activity as Context?,
                    getString(R.string.valid_qatari_number)
                )
            }
        }
    }

    /**
     * Completes the flows that had to ask for permission first. Code 1 is contacts and reopens the
     * picker. Code 2 is camera and opens the scan screen. A denial offers a shortcut to this app's
     * system settings page.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, since each request asks for a single permission.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                startActivityForResult(intent, 101)
            } else {
                AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.enable_contacts_permission))
                    .setPositiveButton(getString(R.string.settings)) { _, _ ->
                        openAppSettings()
                    }
                    .setNegativeButton(getString(R.string.cancel), null)
                    .show()
            }
        } else if (requestCode == 2) {
            // Repeats the scan click path once the camera permission is granted.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                FirebaseEventLogger.getInstance().apply {
                    logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.eTopUpScan.value)
                    )
                }
                val bundle = Bundle()
                bundle.apply {
                    putString(
                        "number",
                        if (writtenNumber.contains("\n")) writtenNumber.replace(
                            "\n",
                            ""
                        ) else writtenNumber
                    )
                }
                findNavController().navigate(
                    R.id.action_topUpHome_to_rechargeScanFragment,
                    bundle
                )
            } else {
                AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.rationale_camera))
                    .setPositiveButton(getString(R.string.settings)) { _, _ ->
                        openAppSettings()
                    }
                    .setNegativeButton(getString(R.string.cancel), null)
                    .show()
            }
        }
    }

    /**
     * Opens the system details screen for this app, identified by a package: URI built from the
     * context's package name.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.parse("package:${requireContext().packageName}")
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Opens the select-type screen for a past recharge with the same colour mapping and bundle as
     * a newly chosen card.
     */
    override fun onPastRechargeSelected(card: RechargeCard) {
        FirebaseEventLogger.getInstance().apply {
            logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.eTopUpPastRechargeItem.value + " " + card.cardTitle)
            )
        }
        // Any category not listed falls back to data_recharge.
        val colorId: Int = when (card.category) {
            "DAWLI" ->
                R.color.dawli_card
            "TOPUP" ->
                R.color.hala_recharge
            "FLEXI" ->
                R.color.flex_card
            "IDDMINS" ->
                R.color.hala_visitor_international
            "HALATOPUP" ->
                R.color.hala_recharge
            "PASSPORT" ->
                R.color.passport_card
            "HALASMART" ->
                R.color.hala_smart
            else -> R.color.data_recharge
        }
        val iddMins = card.category == "IDDMINS"
        val bundle = Bundle()
        // The card is handed over through the shared activity model before navigating.
        topUpViewModel.selectedCard = card
        bundle.apply {
            putInt(ARG_PARAM8, colorId)
            putBoolean(ARG_PARAM3, isHalaServiceNumber())
            putBoolean(ARG_PARAM7, isHalaGoServiceNumber())
            putBoolean(ARG_PARAM9, iddMins)
            putString(ARG_PARAM6, writtenNumber)
            putDouble(ARG_PARAM5, halaBalance)
        }
        // The bundle keys match those read by the select-type destination for the other navigation
        // paths in this fragment.
        findNavController().navigate(R.id.action_topUpHome_to_topUpSelectType1, bundle)
        Log.e("ViewModelAction", "TopupHomeFragment: viewModel.cancelJobs called")
        viewModel.cancelJobs()
    }

    /**
     * True only when the trimmed type is exactly "PREPAID", which is case-sensitive. An empty
     * numberType, before any validation, gives false.
     */
    fun isHalaServiceNumber(): Boolean {
        return if (numberType == null) true else numberType.trim() == "PREPAID"
    }

     /**
      * Case-insensitive, after trimming, so "hala_go" also counts.
      */
     fun isHalaGoServiceNumber(): Boolean {
        Log.d("TEST", "isHalaGoServiceNumber: " + numberType)
        return numberType.trim().equals("HALA_GO", true)
    }

    /**
     * Rebuilds the category tabs from the given cards and publishes the response and cards to the
     * shared model. It appends to listTitle and fragmentsList and skips titles already present, so
     * callers clear both lists first to avoid stale tabs.
     */
    private fun setTabsAdapter(cardResponse: RechargeCardsResponse?, cardsList: Array<RechargeCard>) {
        // A null response is stored as an empty RechargeCardsResponse, so later screens never see
        // null data.
        topUpViewModel.data = cardResponse ?: RechargeCardsResponse()
        topUpViewModel.cards = cardsList
        // Set to 1 when any card is recommended, which adds the leading recommended tab after the
        // loop.
        var firstRecommendedProduct = 0
        for (card in cardsList) {
            if (card.recommended) {
                firstRecommendedProduct = 1
                recommendedProductsList.add(card)
            }
            // A title creates a tab only the first time it appears, so later cards with the same
            // title share that tab.
            if (!listTitle.contains(card.title)) {
                // The title goes in at categoryOrder - 1, but is appended when that is past the
                // end. For example, categoryOrder 3 with one title already listed lands at index
                // 1, while categoryOrder 1 with two titles listed goes in at index 0. Each fragment
                // goes in at the same index as its title.
                if (card.categoryOrder - 1 > listTitle.size) {
                    listTitle.add(listTitle.size, card.title)
                } else {
                    listTitle.add(card.categoryOrder - 1, card.title)
                }
                // Each tab page gets its category, the current number, type and balance, plus its
                // title. triggerViewListItemEvent matches a tab to its page through that title.
                val fragment = TopUpItemFragment()
                val arguments = Bundle()
                arguments.putString("category", card.category)
                arguments.putString("number",writtenNumber)
                arguments.putString("type", numberType)
                arguments.putDouble("balance", halaBalance)
                arguments.putString("title",card.title)
                fragment.arguments = arguments
                // Inserting at the title's index keeps fragmentsList aligned with listTitle even
                // when a title was placed before existing ones.
                fragmentsList.add(listTitle.indexOf(card.title), fragment)
            }
        }
        // The recommended tab always goes first
        if (firstRecommendedProduct == 1) {
            // Inserted at index 0 in both lists, shifting every category tab one place right. Its
            // page uses the category "recommended".
            listTitle.add(0, getString(R.string.recommended_topup))
            val fragment = TopUpItemFragment()
            val arguments = Bundle()
            arguments.putString("category", "recommended")
            arguments.putString("number",writtenNumber)
            arguments.putString("type", numberType)
            arguments.putDouble("balance", halaBalance)
            arguments.putString("title", getString(R.string.recommended_topup))
            fragment.arguments = arguments
            fragmentsList.add(0,fragment)
        }
        // A new adapter is set on every call, and setupWithViewPager then recreates the tabs from
        // its titles.
        binding?.viewPagerRechargeTypes?.adapter =
            RechargeTabAdapter(childFragmentManager, fragmentsList, listTitle)
        binding?.tabRechargeTypes?.setupWithViewPager(binding?.viewPagerRechargeTypes)
    }

    /**
     * Converts Arabic-Indic digits and the Arabic decimal separator to ASCII, so searches typed on
     * an Arabic keyboard match prices stored with Western digits. Other characters pass through
     * unchanged.
     */
    fun convertToEnglishNumbers(original: String): String {
        return original.replace("٠".toRegex(), "0")
            .replace("١".toRegex(), "1")
            .replace("٢".toRegex(), "2")
            .replace("٣".toRegex(), "3")
            .replace("٤".toRegex(), "4")
            .replace("٥".toRegex(), "5")
            .replace("٦".toRegex(), "6")
            .replace("٧".toRegex(), "7")
            .replace("٨".toRegex(), "8")
            .replace("٩".toRegex(), "9")
            .replace("٫".toRegex(), ".")
    }

    /**
     * Navigates to the select-type screen for a Hala top-up card. It builds the same bundle as
     * onPastRechargeSelected.
     */
    fun onHalaTopUpAction(card: RechargeCard) {
        // The matched value is the constant "TOPUP", so the colour is always hala_recharge,
        // whatever the card's own category.
        val colorId: Int = when ("TOPUP") {
            "DAWLI" ->
                R.color.dawli_card
            "TOPUP" ->
                R.color.hala_recharge
            "FLEXI" ->
                R.color.flex_card
            "IDDMINS" ->
                R.color.hala_visitor_international
            "HALATOPUP" ->
                R.color.hala_recharge
            "PASSPORT" ->
                R.color.passport_card
            "HALASMART" ->
                R.color.hala_smart
            else -> R.color.data_recharge
        }
        // Always false, since two different constants are compared.
        val iddMins = "TOPUP" == "IDDMINS"
        val bundle = Bundle()
        topUpViewModel.selectedCard = card
        bundle.apply {
            putInt(ARG_PARAM8, colorId)
            putBoolean(ARG_PARAM3, isHalaServiceNumber())
            putBoolean(ARG_PARAM7, isHalaGoServiceNumber())
            putBoolean(ARG_PARAM9, iddMins)
            putString(ARG_PARAM6, writtenNumber)
            putDouble(ARG_PARAM5, halaBalance)
        }
        findNavController().navigate(R.id.action_topUpHome_to_topUpSelectType1, bundle)
        Log.e("ViewModelAction", "TopupHomeFragment: viewModel.cancelJobs called")
        viewModel.cancelJobs()
    }

    /**
     * Fills in a number chosen from the dropdown, which starts validation through the text
     * watcher. A logged-in user recharging from the list counts as "Other". Without a session it
     * counts as "Self" when the number equals Utils.selectedNumber, and as "Own" otherwise.
     */
    override fun onServiceClicked(serviceNumber: String) {
        binding?.autoCompleteName?.setText(serviceNumber)
        if (Utils.getUser() != null || Utils.getUserByMSISDN() != null) {
            (activity as TopUpActivity?)?.setRechargeFor("Other")
        } else if (Utils.selectedNumber != null && Utils.selectedNumber == serviceNumber) {
            (activity as TopUpActivity?)?.setRechargeFor("Self")
        } else {
            (activity as TopUpActivity?)?.setRechargeFor("Own")
        }
    }

    /**
     * Logs a view_item_list event for the tab with this title. It finds that tab's page by its
     * title argument, then reports up to the first 10 cards from the shared model belonging to it.
     */
    private fun triggerViewListItemEvent(selectedTabTitle: String? = null) {
        // Takes the first page whose title matches, or null when none does.
        val fragment: TopUpItemFragment? =
            fragmentsList.filter { it.arguments?.getString("title") == selectedTabTitle }
                .getOrNull(0)
        val arrayList: ArrayList<Bundle> = ArrayList()
        // Recommended pages take cards flagged as recommended, while other pages take cards whose
        // category equals the page's category.
        topUpViewModel.cards?.filter {
            if (fragment?.arguments?.getString("category", "") == "recommended")
                it.recommended
            else
                it.category == fragment?.arguments?.getString("category", "")

        }?.take(10)?.toTypedArray()!!.forEachIndexed { index, rechargeCard ->
            val ecommerceBundle = Bundle()
            ecommerceBundle.putString("item_id", rechargeCard.id.toString())
            ecommerceBundle.putString("item_name", rechargeCard.cardTitle)
            ecommerceBundle.putString("currency", "QAR")
            ecommerceBundle.putString("item_brand", "hala")
            ecommerceBundle.putString(
                "item_category",
                if (isHalaServiceNumber()) "prepaid-recharge" else "postpaid-recharge"
            )
            ecommerceBundle.putString("price", rechargeCard.price)
            ecommerceBundle.putString("item_category4", selectedTabTitle)
            ecommerceBundle.putString("item_category5", getAccountType(writtenNumber))
            // index is the card's position within the reported list, starting at 0.
            ecommerceBundle.putInt("index", index)
            arrayList.add(ecommerceBundle)

        }


        // The item bundles travel as a parcelable list under "items", together with the current
        // recharge journey name.
        val eventBundle = Bundle()
        eventBundle.putParcelableArrayList("items", arrayList)
        eventBundle.putString("journey_name",Utils.rechargeJourney)
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent("view_item_list", eventBundle)
    }


    /**
     * Logs the screen view for the recharge home page with a fixed "Recommended" label.
     */
    private fun triggerScreenViewEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "screen_view",
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.rechargeHomePage.value,
                FirebaseScreenClassIDs.Recharge.value
            ).apply {
                putString("label", "Recommended")
            }
        )
    }

    /**
     * Attaches the tab selection listener. It runs from the view.post in onViewCreated, after the
     * view setup pass.
     */
    fun tabListener() {
        binding?.tabRechargeTypes?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Logs only when the selected position differs from the last logged one or when
            // nothing has been logged yet. It then records the new position.
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Handle tab select
                if (previousTabPosition == null || previousTabPosition != tab.position) {
                    triggerViewListItemEvent(tab.text.toString())
                }
                previousTabPosition = tab.position

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Both RootFragment hooks return null here.
     */
    override fun getErrorType(): String? = null
    override fun getGoogleAnalyticsScreenName(): String? = null

    /**
     * Left empty, so the RootFragment hook logs nothing for this screen. The screen view is logged
     * by triggerScreenViewEvent instead.
     */
    override fun logFirebaseEvent() {

    }
}
