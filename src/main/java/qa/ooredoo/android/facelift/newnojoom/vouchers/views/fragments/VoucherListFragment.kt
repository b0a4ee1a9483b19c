/*
 * Shows vouchers filtered by a status spinner and opens a detail screen for a tapped voucher. On
 * view creation it builds its own VouchersCloud, VouchersDataManager and VoucherListViewModel
 * chain. Each spinner change or update signal then asks the view model for vouchers of the
 * selected status key. The result arrives through voucherListLiveData, is narrowed to valet-pass
 * partners when isForBaytna is set, and is drawn by a newly built VouchersAdapter. voucherList
 * keeps the full result, while voucherListTemp holds what the adapter shows; it leaves out the
 * voucher open in frameVoucher until showListVouchers puts it back.
 */
package qa.ooredoo.android.facelift.newnojoom.vouchers.views.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import com.thefinestartist.finestwebview.FinestWebView
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.FragmentVoucherListBinding
import qa.ooredoo.android.facelift.activities.OoredooFinestWebViewActivity
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.VouchersCloud
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.VouchersDataManager
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.VouchersServiceImpl
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsVoucher
import qa.ooredoo.android.facelift.newnojoom.vouchers.viewmodels.VoucherListViewModel
import qa.ooredoo.android.facelift.newnojoom.vouchers.views.adapters.SpinnerAdapter
import qa.ooredoo.android.facelift.newnojoom.vouchers.views.adapters.VouchersAdapter

class VoucherListFragment : NojoomBaseFragment() {

    /**
     * Internal status keys ("UnUsed", "Used", "Cancelled", "Expired") sent to the view model;
     * index i matches spinner position i.
     */
    lateinit var vouchersStatusArray: ArrayList<String>
    lateinit var viewModel: VoucherListViewModel
    /**
     * Rows the adapter currently shows: voucherList, minus the voucher whose detail is open.
     */
    var voucherListTemp: ArrayList<LmsVoucher> = ArrayList()

    /**
     * Full list from the last successful load, after the Baytna filter; voucherListTemp is always
     * rebuilt from it.
     */
    private var    voucherList: ArrayList<LmsVoucher> = ArrayList()
    var binding: FragmentVoucherListBinding? = null
    /**
     * Read once from the "isForBaytna" argument and used on every later load to keep only
     * valet-pass vouchers.
     */
    private var isForBaytna = false

    override
    fun getErrorType(): String? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVoucherListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun logFirebaseEvent() {
        // If the binding is already gone, the label becomes the text "null", because toString is
        // called on a null CharSequence.
        triggerScreenViewEvent(binding?.tvTitle?.text.toString())
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment builds its data chain itself, so every view creation gets a new view model
        // and observers.
        val vouchersService: VouchersServiceImpl = VouchersCloud()
        val vouchersDataManager = VouchersDataManager(vouchersService)
        viewModel = VoucherListViewModel(vouchersDataManager)

        // When any arguments bundle is present, the title switches to the valet pass title,
        // whatever the flag's value.
        arguments?.let {
            isForBaytna = it.getBoolean("isForBaytna", false)
            binding?.tvTitle?.text =
                getString(R.string.vouchers_valet_pass_title)
            binding?.imgAddVoucher?.visibility = View.GONE
        }
        binding?.imgAddVoucher?.visibility = View.GONE

        // Logged on each view creation, which is separate from the screen_view event sent by
        // logFirebaseEvent.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.newNojoomVouchersScreenName.value))

        val vouchersStatus = mapOf(
            "UnUsed" to getString(R.string.voucher_status_unused),
            "Used" to getString(R.string.voucher_status_used),
            "Cancelled" to getString(R.string.voucher_filter_cancelled),
            "Expired" to getString(R.string.voucher_status_expired),
        )
        // mapOf keeps insertion order, so keys and localized labels line up by index: position 0
        // is "UnUsed" with its unused label, and so on.
        vouchersStatusArray = ArrayList(vouchersStatus.keys)
        val sIDsArrayValue = ArrayList(vouchersStatus.values)
        val idsAdapter = SpinnerAdapter(requireContext(), sIDsArrayValue)

        idsAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

        binding?.sIDs?.adapter = idsAdapter
        binding?.recyclerVouchers?.layoutManager = LinearLayoutManager(requireContext())

        val colors = listOf(
            R.color.voucher_color1,
            R.color.voucher_color2,
            R.color.voucher_color3,
            R.color.voucher_color4,
            R.color.voucher_color5,
            R.color.voucher_color6
        )

        // Any emission reloads the list for the current spinner position, or for position 0
        // ("UnUsed") if the binding is null. Observing with viewLifecycleOwner stops delivery once
        // the view is destroyed.
        viewModel.voucherUpdateList.observe(viewLifecycleOwner) {
            showProgress()
            viewModel.getVouchersList(
                vouchersStatusArray[binding?.sIDs?.selectedItemPosition ?: 0],
                requireActivity()
            )
        }

        // Each response replaces the whole list and adapter. The progress shown before the request
        // is hidden first, on success and on failure alike.
        viewModel.voucherListLiveData.observe(viewLifecycleOwner, {
            hideProgress()
            // On an alert only the message is shown; voucherList and the adapter keep their
            // previous contents.
            if(!it.hasAlert){
                binding?.frameVoucher?.visibility = View.GONE

                // Partner names are matched without regard to case, against "Valet Pass" or the
                // Arabic term. A null voucherList becomes an empty list, which then shows the
                // empty container.
                voucherList = if(isForBaytna){
                    if(it.voucherList != null){
                        // Baytna only lists valet pass vouchers
                        ArrayList(it.voucherList.filter { voucher ->
                            voucher.partnerName.contains(
                                "Valet Pass",
                                true
                            ) || voucher.partnerName.contains("ركن", true)
                        })
                    }else{
                        ArrayList()
                    }
                }else{
                    if(it.voucherList != null){
                        ArrayList(it.voucherList.toList())
                    }else{
                        ArrayList()
                    }
                }
                // Copied element by element, so later removals from voucherListTemp leave
                // voucherList intact.
                voucherListTemp.clear()
                voucherListTemp.addAll(voucherList)

                if(voucherList.isEmpty()){
                    binding?.emptyVouchersContainer?.visibility = View.VISIBLE
                    binding?.recyclerVouchers?.visibility = View.GONE
                } else{
                    binding?.emptyVouchersContainer?.visibility = View.GONE
                    binding?.recyclerVouchers?.visibility = View.VISIBLE

                }

                // The adapter gets an array snapshot, so changes to voucherListTemp only show
                // after its vouchers property is reassigned and notifyDataSetChanged is called.
                // The status key goes in as well.
                val adapter = VouchersAdapter(
                    colors,
                    voucherListTemp.toTypedArray(),
                    object : VouchersAdapter.OnVoucherSelectedListener {
                        override
                        fun onVoucherSelected(voucher: LmsVoucher) {
                            onClickItemEvent(voucher.partnerName)
                            val fragment: NojoomBaseFragment
                            Log.d("TEST", "voucherType: " + voucher.voucherCode)
                            // "DISCOUNT", "AMOUNT", "DYNAMIC" and "STOCKBASED" all open
                            // VoucherTypeAmountFragment. Any type not listed, including null,
                            // falls to VoucherTypeUsageBasedFragment.
                            when (voucher.voucherType) {
                                "DISCOUNT", "AMOUNT", "DYNAMIC" -> {
                                    fragment = VoucherTypeAmountFragment()
                                }

                                "BUYXGETY" -> {
                                    fragment = VoucherTypePromoCodeFragment()
                                }

                                "USAGEBASED" -> {
                                    fragment = VoucherTypeDynamicFragment()
                                }

                                "STOCKBASED" -> {
                                    fragment = VoucherTypeAmountFragment()
                                }

                                else -> {
                                    fragment = VoucherTypeUsageBasedFragment()
                                }
                            }
                            // The detail fragment gets the voucher as a Serializable under
                            // "voucher" and the internal status key, not the label, under "type".
                            val bundle =  Bundle()
                            bundle.putSerializable("voucher", voucher)
                            bundle.putString("type", vouchersStatusArray[binding?.sIDs?.selectedItemPosition ?: 0])
                            fragment.arguments = bundle
                            // Request code 500 registers this fragment as the target, which gives
                            // the detail fragment a reference back to this list.
                            fragment.setTargetFragment(this@VoucherListFragment, 500)
                            binding?.frameVoucher?.visibility = View.VISIBLE
                            // No back-stack entry is added; each tap replaces whatever detail
                            // fragment frameVoucher held.
                            activity!!.supportFragmentManager
                                .beginTransaction()
                                .setCustomAnimations(
                                    R.anim.grow_from_middle,
                                    R.anim.slide_up
                                )
                                .replace(
                                    R.id.frameVoucher,
                                    fragment
                                )
                                .commit()

                            // The selected voucher is shown in the detail frame, so hide it from the list
                            voucherListTemp.clear()
                            // The list is rebuilt from the full set before removing, so only one
                            // voucher is hidden at a time. Example: with A, B, C, tapping B shows
                            // A and C; tapping C then shows A and B.
                            voucherListTemp.addAll(voucherList)
                            // remove drops the first element equal to the tapped voucher and
                            // leaves the rest in order.
                            voucherListTemp.remove(voucher)
                            (binding?.recyclerVouchers?.adapter as VouchersAdapter).vouchers = (
                                voucherListTemp.toTypedArray()
                            )
                            binding?.recyclerVouchers?.adapter?.notifyDataSetChanged()
                            // When no voucher is left after the removal, the whole list is
                            // hidden; showListVouchers makes it visible again.
                            if (voucherListTemp.isEmpty()) binding?.recyclerVouchers?.visibility =
                                View.GONE
                        }

                    }, vouchersStatusArray[binding?.sIDs?.selectedItemPosition ?: 0])
                // Replacing the adapter here is what the cast in the click handler and in
                // showListVouchers relies on.
                binding?.recyclerVouchers?.adapter = adapter
            }else{
                // The list stays as it was, and frameVoucher keeps the visibility it already had.
                showFailureMessage(it.alertMessage)
            }
        })

        // Android also reports the spinner's initial selection, so this listener normally performs
        // the first load.
        binding?.sIDs?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override
            fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                idsAdapter.setSelection(position)
                showProgress()
                viewModel.getVouchersList(vouchersStatusArray[position], requireActivity())
                // Each of the four status keys logs its own cta_clicks button ID after the reload
                // is requested.
                when {
                    vouchersStatusArray[position] == "UnUsed" -> {
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomVouchersUnused.value))
                    }
                    vouchersStatusArray[position] == "Used" -> {
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomVouchersUsed.value))
                    }
                    vouchersStatusArray[position] == "Cancelled" -> {
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomVouchersCancelled.value))
                    }
                    vouchersStatusArray[position] == "Expired" -> {
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomVouchersExpired.value))
                    }
                }
            }

            override
            fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding?.imgAddVoucher?.setOnClickListener {
            // && binds tighter than ||, so the add screen opens when a user exists and the primary
            // profile is defined, or when a user is found by MSISDN alone.
            if (Utils.getUser() != null
                && Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getIsPrimaryDefined()
                || Utils.getUserByMSISDN() != null) {
                openVoucherAddFragment()}
        }

        binding?.tvViewLocations?.setOnClickListener {
            // Only the language path of the location page differs between the two builders; every
            // other WebView option is identical. Both are started from the application context.
            if(Localization.isArabic(requireContext())) {
                FinestWebView.Builder(requireActivity().applicationContext)
                    .theme(R.style.RedTheme)
                    .webViewBuiltInZoomControls(false)
                    .webViewMediaPlaybackRequiresUserGesture(false)
                    .webViewMediaPlaybackRequiresUserGesture(true)
                    .webViewDisplayZoomControls(false)
                    .showMenuCopyLink(false)
                    .showMenuOpenWith(false)
                    .showMenuShareVia(false)
                    .showSwipeRefreshLayout(false)
                    .disableIconForward(true)
                    .showIconForward(false)
                    .urlSize(0)
                    .swipeRefreshColorRes(R.color.colorPrimary)
                    .progressBarColorRes(R.color.colorPrimary)
                    .dividerHeight(0)
                    .gradientDivider(false)
                    .webViewJavaScriptEnabled(true)
                    .setCustomAnimations(
                        R.anim.activity_open_enter,
                        R.anim.activity_open_exit,
                        R.anim.activity_close_enter,
                        R.anim.activity_close_exit
                    )
                    .show("https://www.telecom.example/web/ar/location-list/", null, OoredooFinestWebViewActivity::class.java)
            } else {
                FinestWebView.Builder(requireActivity().applicationContext)
                    .theme(R.style.RedTheme)
                    .webViewBuiltInZoomControls(false)
                    .webViewMediaPlaybackRequiresUserGesture(false)
                    .webViewMediaPlaybackRequiresUserGesture(true)
                    .webViewDisplayZoomControls(false)
                    .showMenuCopyLink(false)
                    .showMenuOpenWith(false)
                    .showMenuShareVia(false)
                    .showSwipeRefreshLayout(false)
                    .disableIconForward(true)
                    .showIconForward(false)
                    .urlSize(0)
                    .swipeRefreshColorRes(R.color.colorPrimary)
                    .progressBarColorRes(R.color.colorPrimary)
                    .dividerHeight(0)
                    .gradientDivider(false)
                    .webViewJavaScriptEnabled(true)
                    .setCustomAnimations(
                        R.anim.activity_open_enter,
                        R.anim.activity_open_exit,
                        R.anim.activity_close_enter,
                        R.anim.activity_close_exit
                    )
                    .show("https://www.telecom.example/web/en/location-list/", null, OoredooFinestWebViewActivity::class.java)
            }
        }

        binding?.imgBack?.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * This replaces the content of the activity's homeMainContainer, not frameVoucher, and goes on
     * the back stack so that back returns to this list.
     */
    private fun openVoucherAddFragment(){
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.homeMainContainer, VoucherAddFragment())
            .addToBackStack(null)
            .commit()
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    /**
     * Restores every loaded voucher, including the one hidden when its detail opened, and makes
     * the list visible again. It must only be called after the first successful load, because the
     * cast needs a VouchersAdapter to be set.
     */
    fun showListVouchers() {
        voucherListTemp.clear()
        voucherListTemp.addAll(voucherList)
        (binding?.recyclerVouchers?.adapter as VouchersAdapter).vouchers = (
            voucherListTemp.toTypedArray()
        )
        binding?.recyclerVouchers?.adapter?.notifyDataSetChanged()
        binding?.recyclerVouchers?.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // Resetting the shared tariff status means later click events leave out the "status"
        // parameter until some other code sets it again.
        Utils.statusTariff = ""
    }

    /**
     * The label comes from the on-screen title, so Baytna and regular lists are told apart in
     * screen_view events.
     */
    private fun triggerScreenViewEvent(screenLabel: String) {
        val bundle = Utils.getFirebaseScreenParams(
            FirbaseScreenNameIDs.voucherList.value,
            FirebaseScreenClassIDs.subscriptions.value
        ).apply {
            putString("label", screenLabel)
        }
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent(
                "screen_view",
                bundle
            )
    }

    /**
     * All fields except sub_journey, which gets the tapped voucher's partner name, and the
     * optional status are fixed values.
     */
    fun onClickItemEvent(clickItem: String) {
        val bundle = Bundle().apply {
            putString("environment", Utils.getEnvironment())
            putString("clicked_item", "voucher select")
            putString("selected_msisdn_type", "postpaid")
            putString("journey_name", "subscriptions")
            putString("sub_journey", clickItem)
            if(!Utils.statusTariff.isNullOrEmpty()) {
                putString("status", Utils.statusTariff)
            }
        }

        FirebaseEventLogger.getInstance()
            .logFirebaseEvent("cta_app", bundle)
    }


}
