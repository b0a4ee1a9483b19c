/*
 * Shows one reward picked from a list, lets the user choose which of their numbers gets it, and
 * submits the redemption through CollectPointsViewModel. The arguments bundle carries the chosen
 * reward, the full reward set and the catalog, category and sub-category strings.
 * displaySelectedItem fills the screen and builds listOfAllowedNumbers from the user's prepaid or
 * non-prepaid services, depending on the category. For phone-type rewards it also requests the
 * subscriber's services, and the services observer fills the spinner with the numbers that are
 * both returned and allowed. The button logs analytics, then redeems or opens a privilege dialog,
 * and the redeemResult observer shows the outcome.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.Application
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentRedeemWithOoredooBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.NojoomRewardCloud
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.NojoomRewardDataManager
import qa.ooredoo.android.facelift.newnojoom.collectpoints.viewmodels.CollectPointsViewModel
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter.RedeemWithPartnerDetailsAdapter
import qa.ooredoo.android.facelift.newnojoom.redeem.view.dialogs.RedeemDialog
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative
import qa.ooredoo.selfcare.sdk.model.LmsFeaturedReward

/**
 * Implements the adapter's RewardInterface, so tapping another reward in the list swaps the shown
 * reward in place through changeSelectedItem instead of opening a new screen.
 */
class RedeemWithOoredooFragment : NojoomBaseFragment(), RedeemWithPartnerDetailsAdapter.RewardInterface {

    private var binding: FragmentRedeemWithOoredooBinding? = null

    private lateinit var viewModel: CollectPointsViewModel
    /**
     * Set from the "SELECTED_ITEM" argument and replaced by changeSelectedItem. The handlers read
     * it when they run, so a redemption always uses the reward shown at click time.
     */
    private lateinit var selectedItem: LmsFeaturedReward
    /**
     * Service numbers whose prepaid flag matches the category, filled by displaySelectedItem. When
     * it is empty, the services observer disables the button and the spinner.
     */
    private var listOfAllowedNumbers = ArrayList<String>()
    /**
     * Backing data for the spinner. The spinner's selected position is used as an index into it,
     * so it is rebuilt each time the adapter is rebuilt.
     */
    val numbersList = ArrayList<String>()

    /**
     * Assigned at the end of the button handler, after the request has started. The success dialog
     * reads it and falls back to user_number when it is empty.
     */
    private lateinit var phone: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentRedeemWithOoredooBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new view model, with its own data manager and cloud source, is built each time the
        // view is created, so results from an earlier view are not observed.
        viewModel = CollectPointsViewModel(NojoomRewardDataManager(NojoomRewardCloud()))

        // requireArguments() throws when there is no bundle, and the cast throws when the entry is
        // missing or of another type. selectedItem must be set before displaySelectedItem, which
        // reads it.
        selectedItem = requireArguments().get("SELECTED_ITEM") as LmsFeaturedReward
        displaySelectedItem()

        // Uses the logged-in user's primary number, or else the first service of the first account
        // from getUserByMSISDN. It is only used as the fallback number in the success message.
        val user_number = if (Utils.getUser() != null) {
            Utils.getUser().primaryNumber
        } else {
            Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
        }

        // Every result first clears the progress shown by redeemReward or redeemWithPrivilege,
        // whichever outcome follows.
        viewModel.redeemResult.observe(viewLifecycleOwner) {
            hideProgress()
            // "1004": the session has expired, refresh the session key once
            if (it.operationCode == "1004") {
                if (!Application.isSessionUpdated) {
                    if (ReactNativeInstance.getCurrentReactApplicationContext() != null) {
                        ReactToNative.triggerRefreshSessionKey(ReactNativeInstance.getCurrentReactApplicationContext())

                    }
                    Application.isSessionUpdated = true
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }
                return@observe
            } else if (it.hasAlert) {
                showFailureMessage(it.alertMessage)
            } else {
                // Success path: logs a button event named after the reward, then shows a dialog
                // with a transparent window background.
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomRedeemSuccessfully.value + selectedItem.rewardName + " Redeemed Successfully"))
                val dialog = RedeemDialog(requireContext())
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Example: reward "Data 5GB", phone "55123456" and 500 points give "Data 5GB
                // <success1> 55123456 <success2> 500 <success3>". On the privilege and non-phone
                // paths phone is "", so user_number is used instead.
                dialog?.content = (
                    selectedItem.rewardName + " " + getString(R.string.redeem_success1) + " " + (if (phone.isEmpty()) user_number else phone) + " " + getString(R.string.redeem_success2) + " " + selectedItem.pointsToRedeem + " " + getString(
                        R.string.redeem_success3
                    )
                )
                dialog?.setTitle(getString(R.string.success))
                // Dismissing the success dialog leaves the screen through the activity's back
                // handling.
                dialog?.setOnDismissListener {
                    activity?.onBackPressed()
                }
                dialog?.show()
            }
        }

        // Fires after getServices is requested in displaySelectedItem, which happens only for
        // phone-type rewards. Expiry and alert results return early, so the spinner and button
        // state stay as they were.
        viewModel.nojoomServices.observe(viewLifecycleOwner) {
            hideProgress()
            Log.d("TEST", "listOfAllowedNumber Size: " + listOfAllowedNumbers.size)
            for (allowedMssidn in listOfAllowedNumbers) {
                Log.d("TEST", "allowedMssidn: " + allowedMssidn)
            }
            // "1004": the session has expired, refresh the session key once
            if (it.operationCode == "1004") {
                if (!Application.isSessionUpdated) {
                    if (ReactNativeInstance.getCurrentReactApplicationContext() != null) {
                        ReactToNative.triggerRefreshSessionKey(ReactNativeInstance.getCurrentReactApplicationContext())

                    }
                    Application.isSessionUpdated = true
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }
                return@observe
            } else if (it.hasAlert) {
                showFailureMessage(it.alertMessage)
                return@observe
            }

            // Enabling depends on the allowed list, not on the filtered spinner list, so the
            // button can be enabled while the spinner shows nothing.
            if (listOfAllowedNumbers.isEmpty()) {
                binding?.imgDimmed?.visibility = View.VISIBLE
                binding?.imgNotAllowed?.visibility = View.VISIBLE
                binding?.tvNotAllowed?.visibility = View.VISIBLE
                binding?.btnRecharge?.isEnabled = false
                binding?.SpinnerNumbers?.isEnabled = false
            } else {
                binding?.imgDimmed?.visibility = View.GONE
                binding?.imgNotAllowed?.visibility = View.GONE
                binding?.tvNotAllowed?.visibility = View.GONE
                binding?.btnRecharge?.isEnabled = true
                binding?.SpinnerNumbers?.isEnabled = true
            }
            // Keeps the subscriber order and drops numbers that are not allowed. Example:
            // subscribers [A, B, C] with allowed [C, B] give a spinner of [B, C].
            numbersList.clear()
            for (number in it.subscriberList) {
                if (listOfAllowedNumbers.contains(number.msisdn)) {
                    numbersList.add(number.msisdn)
                }
            }

            val spinnerArrayAdapter = ArrayAdapter<String?>(
                requireContext(), android.R.layout.simple_list_item_1,
                numbersList as List<String?>
            )
            binding?.SpinnerNumbers?.setAdapter(spinnerArrayAdapter)
        }

        binding?.btnRecharge?.setOnClickListener {
            var number = ""
            // A number is taken only for phone-type rewards that have at least one spinner entry.
            // The position falls back to 0 when the binding is gone.
            if (selectedItem.inputParamType.contains("Phone", true) && !numbersList.isEmpty()) {
                number = numbersList[binding?.SpinnerNumbers?.selectedItemPosition ?: 0]
            }
            var category = ""
            // Category matching ignores case, and !! throws if "category" is missing. Example:
            // "prepaid bundles" takes the first branch, "Postpaid" the second, and any other
            // category logs no event to this analytics service, though the Firebase event below is
            // still sent.
            if (requireArguments().getString("category")!!
                    .contains("Prepaid", true)
                || requireArguments().getString("category")!!.contains("Hala", true)
            ) {
                val data = mapOf(
                    "Type" to "Credit Recharge",
                    "Recharge Category" to requireArguments().getString("category"),
                    "Pts" to selectedItem.pointsToRedeem.toInt(),
                    "Amount" to selectedItem.fulfillmentUnit.toInt(),
                    "MSISDN" to number

                    )

                CleverTapEventLogger.getInstance()
                    .logCleverTapEvent(CleverTapEventNameIDs.NojoomRedeem.value, data)

            } else if (requireArguments().getString("category")!!
                    .contains("Postpaid", true)
                || requireArguments().getString("category")!!.contains("Shahry", true)
            ) {
                category = "Bill Payment"
                val data = mapOf(
                    "Type" to category,
                    "Pts" to selectedItem.pointsToRedeem.toInt(),
                    "Amount" to selectedItem.fulfillmentUnit.toInt(),
                )

                CleverTapEventLogger.getInstance()
                    .logCleverTapEvent(CleverTapEventNameIDs.NojoomRedeem.value, data)

            }

            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomOoredooRedeemButton.value))
            var numberToSend = ""
            // This is a three-way choice. A phone-type reward with numbers is redeemed for the
            // chosen number. Otherwise an input type containing "Privilege" (matched with case)
            // opens the dialog. Anything else, including a phone-type reward with an empty list,
            // is redeemed with an empty number.
            if (selectedItem.inputParamType.contains("Phone", true) && !numbersList.isEmpty()) {
                numberToSend =
                    numbersList[binding?.SpinnerNumbers?.selectedItemPosition ?: 0]
                redeemReward(numberToSend)
            } else if (selectedItem.inputParamType.contains("Privilege")) {
                val bundle = Bundle()
                bundle.putBoolean("isQatarAirWay", true)
                val privilegeDialog = RedeemPrivilegeDialog()
                privilegeDialog.arguments = bundle
                // Making this fragment the target, with request code 111, lets the dialog reach
                // back to it through getTargetFragment.
                privilegeDialog.setTargetFragment(this@RedeemWithOoredooFragment, 111)
                privilegeDialog.show(
                    requireFragmentManager().beginTransaction(),
                    "privilegeDialog"
                )

            } else {

                redeemReward(numberToSend)
            }
            // Stays empty on the privilege and non-phone paths, so the success message then shows
            // user_number.
            phone = numberToSend
        }

        binding?.ivBack?.setOnClickListener {
            // Back pops the activity's fragment back stack rather than finishing the activity.
            requireActivity().supportFragmentManager.popBackStack()
        }

    }

    /**
     * Called on first display and again on every swap from the list. It refreshes the texts and
     * the list, adds matching numbers to listOfAllowedNumbers, and for phone-type rewards starts
     * the services request.
     */
    private fun displaySelectedItem() {
        // The whole reward set must be in the arguments as an array of LmsFeaturedReward, or the
        // cast throws.
        val dataSet =
            requireArguments().get("DATA_SET") as Array<LmsFeaturedReward>

        binding?.tvScreenTitle?.text = getString(R.string.redeem_with) + " " + selectedItem.rewardName
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.newNojoomOoredooRedeemScreenName.value + binding?.tvScreenTitle?.text))

        binding?.rvRedeemWithPartnerDetails?.layoutManager = LinearLayoutManager(
            requireContext()
        )

        // The set is copied and the current reward removed, so the list shows only the other
        // rewards. remove drops the first equal element: 5 rewards give 4 entries.
        val listOfRewards = ArrayList<LmsFeaturedReward>()
        listOfRewards.addAll(dataSet)
        listOfRewards.remove(selectedItem)

        binding?.rvRedeemWithPartnerDetails?.adapter =
            RedeemWithPartnerDetailsAdapter(
                listOfRewards,
                this
            )
        binding?.tvTitle?.text = selectedItem.rewardName
        binding?.tvPoints?.text = selectedItem.pointsToRedeem + " " + getString(R.string.felxi_park_pts)
        binding?.tvDescription?.text = selectedItem.longDescription
        Log.d("TEST", "category " + requireArguments().getString("category"))
        // Prepaid-style categories allow services with prepaid true, and postpaid-style categories
        // allow those with prepaid false. Any other category adds no numbers and keeps the
        // previous not-allowed text.
        if (requireArguments().getString("category")!!.contains("Prepaid", true)
            || requireArguments().getString("category")!!.contains("Hala", true)
        ) {
            Log.d("TEST", "category is prepaid or hala")
            binding?.tvNotAllowed?.text =
                getString(R.string.you_don_t_have_any_hala_number_to_redeem_this_reward)
            // The logged-in user is preferred. Otherwise the user looked up by MSISDN supplies the
            // accounts.
            if (Utils.getUser() != null) {
                for (accountModel in Utils.getUser().accounts) {
                    for (service in accountModel.services) {
                        if (service.prepaid) {
                            Log.d("TEST", "addToListOfAllowedNumber " + service.serviceNumber)
                            listOfAllowedNumbers.add(service.serviceNumber)
                        }
                    }
                }

            } else {
                for (accountModel in Utils.getUserByMSISDN().accounts) {
                    for (service in accountModel.services) {
                        if (service.prepaid) {
                            listOfAllowedNumbers.add(service.serviceNumber)
                        }
                    }
                }
            }
            Log.d("TEST", "listOfAllowedNumber Size: " + listOfAllowedNumbers.size)

        } else if (requireArguments().getString("category")!!.contains("Postpaid", true)
            || requireArguments().getString("category")!!.contains("Shahry", true)
        ) {
            Log.d("TEST", "category is postpaid or shahry")
            binding?.tvNotAllowed?.text =
                getString(R.string.you_don_t_have_any_shahry_number_to_redeem_this_reward)
            if (Utils.getUser() != null) {
                for (accountModel in Utils.getUser().accounts) {
                    for (service in accountModel.services) {
                        if (!service.prepaid) {
                            Log.d("TEST", "addToListOfAllowedNumber " + service.serviceNumber)
                            listOfAllowedNumbers.add(service.serviceNumber)
                        }
                    }
                }

            } else {
                for (accountModel in Utils.getUserByMSISDN().accounts) {
                    for (service in accountModel.services) {
                        if (!service.prepaid) {
                            listOfAllowedNumbers.add(service.serviceNumber)
                        }
                    }
                }
            }
            Log.d("TEST", "listOfAllowedNumber Size: " + listOfAllowedNumbers.size)

        }

        // This check ignores case, like the "Phone" checks in the button handler.
        if (selectedItem.inputParamType.contains("Phone", true)) {
            showProgress()
            // Progress is hidden again by the services observer once the answer arrives.
            viewModel.getNojoomServices(requireActivity())
            binding?.tvConfirmYourNumber?.visibility = View.VISIBLE
            binding?.SpinnerNumbers?.visibility = View.VISIBLE
        } else {
            binding?.tvConfirmYourNumber?.visibility = View.GONE
            binding?.SpinnerNumbers?.visibility = View.GONE
        }

    }


    /**
     * RewardInterface callback from the list adapter. The screen is redrawn for the new reward,
     * then scrolled to the top.
     */
    override fun changeSelectedItem(lmsFeaturedReward: LmsFeaturedReward) {
        selectedItem = lmsFeaturedReward
        displaySelectedItem()


        // The scroll waits 500 ms on the calling thread's looper, giving the redraw time to settle
        // first. If the view has been destroyed by then, the binding is null and the calls do
        // nothing.
        Handler().postDelayed(Runnable {
            //This method will be running on UI thread
            binding?.nestedScroll?.isSmoothScrollingEnabled = true
            binding?.nestedScroll?.scrollTo(0, 0);
        }, 500)
    }

    /**
     * Redeems the current reward with no number and with the given id in the slot redeemReward
     * leaves empty. The arguments must hold "catalog", "category" and "subCategory", or !! throws.
     */
    fun redeemWithPrivilege(id: String) {
        Log.d("TEST", "redeemWithPrivilege")
        showProgress()
        viewModel.redeemLmsReward(
            "",
            selectedItem.pointsToRedeem,
            requireArguments().getString("catalog")!!,
            "OOREDOO",
            requireArguments().getString("category")!!,
            requireArguments().getString("subCategory")!!,
            selectedItem.rewardId,
            id,
            requireActivity()
        )
    }

    /**
     * Sends the chosen number, the reward's points and id, and the catalog, category and
     * sub-category from the arguments, with an empty id. The result comes back through
     * redeemResult.
     */
    private fun redeemReward(numberToSend: String) {
        showProgress()
        viewModel.redeemLmsReward(
            numberToSend,
            selectedItem.pointsToRedeem,
            requireArguments().getString("catalog")!!,
            "OOREDOO",
            requireArguments().getString("category")!!,
            requireArguments().getString("subCategory")!!,
            selectedItem.rewardId,
            "",
            requireActivity()
        )
    }

    /**
     * Returning null here and from getErrorType, together with the empty logFirebaseEvent, leaves
     * the base class hooks unused, because this screen logs its own events.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {
    }

    /**
     * After this point every binding?. call is skipped, including delayed work such as the scroll
     * in changeSelectedItem.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is nullable so it can be released here and in onDestroyView(), which is why
        // every view access above goes through ?.
        binding = null
    }
}
