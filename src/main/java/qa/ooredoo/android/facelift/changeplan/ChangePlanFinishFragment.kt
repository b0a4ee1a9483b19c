/*
 * Shows the plan suggested after the change-plan questionnaire and lets the user subscribe to it,
 * retake the questions, or go back to plan selection. onViewCreated reads the fragment arguments,
 * creates the presenter, and looks for the suggested tariff id in the passed tariff list. If that
 * fails, it asks the presenter for postpaid subscriptions and matches the reply in onGetAddOns.
 * Both paths end in displayInfo, which fills the plan card. The subscribe button opens a
 * confirmation or QID validation sheet whose callback calls the presenter's subscribe, and the
 * view callbacks onSubscribeSuccess and onSubscribeFail record the outcome; on success, closing
 * the sheet finishes the activity with RESULT_OK.
 */
package qa.ooredoo.android.facelift.changeplan

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.Models.RecommendedPlan
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.FirebasePlanHelper
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentChangePlanFinishBinding
import qa.ooredoo.android.facelift.changeplan.b2b.B2BChangePlanFragment
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.Answer
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SuggestedPlanResponse
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse

/**
 * Implements ChangePlanView.View so the ChangePlanPresenter created in onViewCreated can hand back
 * subscription and add-on results; onPinReceived and onRecommendedPlan do nothing here.
 */
class ChangePlanFinishFragment : RootFragment(), ChangePlanView.View {

    /**
     * Null until onViewCreated, and every use goes through ?., so any call made before then is
     * skipped rather than failing.
     */
    private var changePlanPresenter: ChangePlanPresenter? = null
    /**
     * Assigned in onCreateView; displayInfo and the click handlers read it, so they must not run
     * before the view exists.
     */
    private lateinit var binding: FragmentChangePlanFinishBinding
    /**
     * Set from the "recommendedPlan" argument in onViewCreated before the fallback request is
     * made, which is what lets onGetAddOns read its suggestedPlanTariffId.
     */
    private lateinit var response: SuggestedPlanResponse
    /**
     * The tariff whose crmTariffId, as a string, equals the suggested id; it stays null when
     * neither the argument list nor the add-ons reply contains it, and then the card is never
     * filled and subscribe receives a null handle and code.
     */
    var recommendedTariff: Tariff? = null
    /**
     * Copied from the response's currentPlan in onViewCreated and passed as the last value of
     * every sub_track event.
     */
    var currentPlanName:String = ""

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {


    }

    override fun onPinReceived(alertMessage: String?) {

    }

    override fun onRecommendedPlan(planId: RecommendedPlan?) {

    }

    override fun onSubscribeSuccess(message: String?) {
        // Sends the "tariffID", "number" and "plan" arguments, each defaulting to an empty string,
        // with the event name; every captureEvent call in this class uses the same three values.
        changePlanPresenter?.captureEvent(
            requireArguments()?.getString(
                "tariffID",
                ""
            ),
            requireArguments()?.getString(
                "number",""
            ),
            requireArguments()?.getString(
                "plan",""
            ),
            "subscribeSuccess"
        )
        // The subscribe event carries the number and the recommended tariff name; the sub_track
        // event below adds the outcome, the step label and the current plan name.
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.subscribe, Utils.getFirebaseSubscriptionsParams(
                requireArguments()?.getString("number"),
                recommendedTariff?.name
            )
        )

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams(
                "Success","Change Plan - CP3", recommendedTariff?.name,currentPlanName))

        val changePlanSuccessSubBottomSheet = ChangePlanSuccessSubBottomSheet.newInstance(message)
        changePlanSuccessSubBottomSheet.setCallback(object :ChangePlanSuccessSubBottomSheet.SuccessCallback{
            override fun onClose() {
                // The result intent has no extras, so the caller gets only RESULT_OK and an empty
                // intent when the sheet closes.
                val returnIntent = Intent().apply {
                }
                activity?.setResult(android.app.Activity.RESULT_OK, returnIntent)
                activity?.finish()
            }

        })

        // Shown through childFragmentManager, so the sheet belongs to this fragment rather than to
        // the activity.
        changePlanSuccessSubBottomSheet.show(childFragmentManager, "tag")
    }

    /**
     * Only records the failure with the presenter and in Firebase; no message is shown and the
     * screen stays open, so the user can tap subscribe again.
     */
    override fun onSubscribeFail() {
        changePlanPresenter?.captureEvent(
            requireArguments()?.getString(
                "tariffID",
                ""
            ),
            requireArguments()?.getString(
                "number",""
            ),
            requireArguments()?.getString(
                "plan",""
            ),
            "subscribeFail"
        )

        // The same sub_track event as on success, with "Fail" as the outcome.
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams(
                "Fail","Change Plan - CP3", recommendedTariff?.name,currentPlanName))
    }

    /**
     * Fallback path: reached only after onViewCreated failed to find the suggested tariff in its
     * "allTariffs" list and asked the presenter for subscriptions.
     */
    override fun onGetAddOns(addonsListResponse: AddonsListResponse) {
        // Take the first main product, then the first of its tariffs that matches the suggested plan
        var product = Product()
        for (value in addonsListResponse.crmProducts) {
            if (value.mainProduct) {
                product = value
                break
            }
        }
        for (value in product.availableTariffs) {
            // Ids are compared as strings, so a crmTariffId of 1234 becomes "1234" and matches a
            // suggestedPlanTariffId of "1234".
            if (value.crmTariffId.toString() == response.suggestedPlanTariffId) {
                recommendedTariff = value
                break
            }
        }
        // When nothing matches, the card stays empty and recommendedTariff keeps its earlier
        // value.
        recommendedTariff?.let { displayInfo(it) }

    }

    /**
     * Fills the plan card inside the binding's mylayout from one tariff: localized header, name,
     * formatted price, benefit and OTT benefit lists, and terms text.
     */
    private fun displayInfo(recommendedPlan: Tariff) {


        binding?.mylayout?.tvAdditionalBenefits?.text = Localization.getString(
            Constants.ADDITIONAL_BENEFITS,""
        )
        binding?.mylayout?.tvPlanName?.text = recommendedPlan.name
        // The price is the single argument formatted into the R.string.price_value string.
        binding?.mylayout?.tvPlanPrice?.text =
            getString(R.string.price_value, recommendedPlan.price)

        // The click lambdas for both adapters are empty, so tapping a benefit does nothing.
        val benefitsAdapter = BenefitsAdapter(requireContext()){

        }
        binding?.mylayout?.rvPlanBenefits?.adapter = benefitsAdapter
        // When the tariff has no benefits, setItems is not called and the list stays empty.
        recommendedPlan.benefits?.let { benefitsAdapter.setItems(it.asList()) }

        val additionalBenefitsAdapter = AdditionalBenefitsAdapter(requireContext()){

        }
        binding?.mylayout?.rvAdditionalBenefits?.adapter = additionalBenefitsAdapter
        val ottBenefits = recommendedPlan.ottBenefits
        // The additional-benefits header is made visible only when OTT benefits exist; otherwise
        // it keeps the visibility set in the layout.
        if(ottBenefits!=null){
            binding?.mylayout?.tvAdditionalBenefits?.visibility = View.VISIBLE
            additionalBenefitsAdapter.setItems(ottBenefits.asList())
        }

        binding?.mylayout?.termsAndCond?.text = recommendedPlan.tocText

        // Both paging arrows are hidden, because the card here shows only this one tariff.
        binding?.mylayout?.btnRighttArrow?.visibility = View.GONE
        binding?.mylayout?.btnLeftArrow?.visibility = View.GONE

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root itself.
        binding = FragmentChangePlanFinishBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter gets this fragment as its view and a fresh interactor. It is created first
        // so the fallback request and all click handlers can use it.
        changePlanPresenter = ChangePlanPresenter(this,ChangePlanInteractor.newInstance())

        // "allTariffs" is a required argument: casting a missing value to the non-null ArrayList
        // type throws.
        val arraylist =  requireArguments().getSerializable("allTariffs") as ArrayList<Tariff>

        // The !! here and on currentPlan below make "recommendedPlan" and its currentPlan
        // required; a missing value throws NullPointerException.
        response = requireArguments().getParcelable("recommendedPlan")!!

        currentPlanName = response.currentPlan!!

        binding.rvSummary.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSummary.adapter = ChangePlanRecommendedAdapter(response.summaryMessages)
        binding.tvMsg.text = response.alertMessage


        // The first tariff whose id string equals the suggested id is used; with suggested id
        // "1234" and tariffs 1200 then 1234, the second is picked.
        for (tariff in arraylist) {
            if (response.suggestedPlanTariffId == tariff.crmTariffId.toString()) {
                recommendedTariff = tariff
                break
            }
        }
        if (recommendedTariff != null) {
            displayInfo(recommendedTariff!!)
        } else {
            // Otherwise the tariff is fetched for the number through the presenter, and
            // onGetAddOns repeats the match on that reply.
            changePlanPresenter?.getPostpaidSubscriptions(requireArguments().getString("number",""), requireActivity())
        }

        // Close pops the back stack and puts the plan-selection screen into
        // content_frame_change_plan, passing the number, the tariff array, the plan and the tariff
        // id, with null, "change_plan", 0 and false for the remaining parameters.
        binding.imgClose.setOnClickListener {
            changePlanPresenter?.captureEvent(
                requireArguments()?.getString(
                    "tariffID",
                    ""
                ),
                requireArguments()?.getString(
                    "number",""
                ),
                requireArguments()?.getString(
                    "plan",""
                ),
                "closeAfterQuestionnaire"
            )

            fragmentManager?.popBackStack()

            // B2B users go to B2BChangePlanFragment; all other users go to ChangePlanFragment,
            // after the tariffs are stored in FirebasePlanHelper.
            if (Utils.isB2BUser()) {
                // Neither transaction calls addToBackStack, so the back button does not undo this
                // replace.
                fragmentManager?.beginTransaction()
                    ?.replace(
                        R.id.content_frame_change_plan,
                        B2BChangePlanFragment.newInstance(
                            requireArguments().getString("number", ""),
                            arraylist.toTypedArray(),
                            requireArguments().getString(
                                "plan",
                                ""
                            ),
                            requireArguments().getString(
                                "tariffID",
                                ""
                            ), null, "change_plan", 0, false),
                        B2BChangePlanFragment::class.java.name
                    )?.commit()
            } else {
                FirebasePlanHelper.setTariffs(arraylist.toTypedArray())
                fragmentManager?.beginTransaction()
                    ?.replace(
                        R.id.content_frame_change_plan,
                        ChangePlanFragment.newInstance(
                            requireArguments().getString("number", ""),
                            arraylist.toTypedArray(),
                            requireArguments().getString(
                                "plan",
                                ""
                            ),
                            requireArguments().getString(
                                "tariffID",
                                ""
                            ), null, "change_plan", 0, false
                        ), ChangePlanFragment::class.java.name
                    )?.commit()

            }

        }

        // Retake rebuilds the questions fragment's arguments, starting at selectedIndex 1, and
        // carries over the number, the plan, the questions, the tariff list and the tariff id.
        binding.tvTryAgain.setOnClickListener {
            changePlanPresenter?.captureEvent(
                requireArguments()?.getString(
                    "tariffID",
                    ""
                ),
                requireArguments()?.getString(
                    "number",""
                ),
                requireArguments()?.getString(
                    "plan",""
                ),
                "tryAgain"
            )

            fragmentManager?.popBackStack()

            val fragment = ChangePlanQuestionsFragment()
            var bundle = Bundle()
            bundle.putInt("selectedIndex",1)
            bundle.putString("number",requireArguments().getString("number",""))
            bundle.putString("plan",requireArguments()?.getString(
                "plan",""
            ))
            // Answers are reset to an empty list so no earlier answer is prefilled, while the
            // question list from this fragment's arguments is passed on unchanged.
            bundle.putParcelableArrayList("answers", java.util.ArrayList<Answer>())
            bundle.putParcelableArrayList("questions", requireArguments().getParcelableArrayList("questions"))
            bundle.putSerializable("allTariffs", arraylist)
            bundle.putString("tariffID", requireArguments()?.getString(
                "tariffID",""
            ))

            fragment.arguments = bundle

            fragmentManager?.popBackStack()
            // This replace is not added to the back stack either, so back does not return to this
            // screen through it.
            fragmentManager?.beginTransaction()?.replace(
                R.id.content_frame_change_plan, fragment
            )
                ?.commit()

        }

        binding.btnSubscribe.setOnClickListener {
            // The subscribe click is logged on every tap, whichever sheet follows or none.
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(
                    "New change plan| " + recommendedTariff?.name + "| Subscribe"
                )
            )
            // When a user is present and the number does not resolve to a user, the confirmation
            // sheet is shown. Confirming it logs the confirm click and then subscribes to the
            // recommended tariff.
            Utils.getUser()?.takeIf { Utils.getUserByMSISDN() == null }?.let {
                // The current plan's id, price and name come from the first tariff marked
                // subscribed; first throws NoSuchElementException when none is marked, and the !!
                // calls need that tariff's price and name to be non-null.
                val subscriptionDialog = ChangePlanConfirmationBottomSheet.newInstance(
                    requireArguments()?.getString("number", ""),
                    recommendedTariff,
                    arraylist.first { it.subscribed }.crmTariffId,
                    arraylist.first { it.subscribed }.price!!.toDouble(),
                    arraylist.first { it.subscribed }.name!!
                )
                // The callback logs a confirm click and calls subscribe with the recommended
                // tariff's subscriptionHandle and subscriptionCode, which are null if
                // recommendedTariff is null.
                subscriptionDialog.setCallback {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams(
                            "New change plan | " + recommendedTariff?.name + "| Confirm"
                        )
                    )

                    if (changePlanPresenter != null) {
                        changePlanPresenter?.subscribe(
                            requireArguments()?.getString(
                                "number",
                                ""
                            ),
                            recommendedTariff?.subscriptionHandle,
                            recommendedTariff?.subscriptionCode,
                            requireActivity()
                        )
                    }
                }
                subscriptionDialog.show(childFragmentManager, "tag")
            }

            // This check takes precedence over the getUser() branch above. B2B users get the plain
            // confirmation sheet, and everyone else goes through QID validation first.
            if (Utils.getUserByMSISDN() != null) {
                // The block above needs getUserByMSISDN() to return null and this one needs a
                // non-null result, so a tap opens at most one sheet, and none when there is no
                // user and no MSISDN match.
                if (Utils.isB2BUser()) {
                    val subscriptionDialog = ChangePlanConfirmationBottomSheet.newInstance(
                        requireArguments()?.getString("number", ""),
                        recommendedTariff,
                        arraylist.first { it.subscribed }.crmTariffId,
                        arraylist.first { it.subscribed }.price!!.toDouble(),
                        arraylist.first { it.subscribed }.name!!
                    )
                    subscriptionDialog.setCallback {
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.cta_clicks,
                            Utils.getFirebaseButtonParams(
                                "New change plan | " + recommendedTariff?.name + "| Confirm"
                            )
                        )

                        if (changePlanPresenter != null) {
                            changePlanPresenter?.subscribe(
                                requireArguments()?.getString(
                                    "number",
                                    ""
                                ),
                                recommendedTariff?.subscriptionHandle,
                                recommendedTariff?.subscriptionCode,
                                requireActivity()
                            )
                        }
                    }
                    subscriptionDialog.show(childFragmentManager, "tag")
                } else {
                    // Non-B2B users get the QID validation sheet, built from the same values as
                    // the confirmation sheet; its callback subscribes in the same way.
                    val qidValidationDialog = ChangePlanQidValidationBottomSheet.newInstance(
                        requireArguments()?.getString("number", ""),
                        recommendedTariff,
                        arraylist.first { it.subscribed }.crmTariffId,
                        arraylist.first { it.subscribed }.price!!.toDouble(),
                        arraylist.first { it.subscribed }.name!!
                    )
                    qidValidationDialog.setCallback {
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.cta_clicks,
                            Utils.getFirebaseButtonParams(
                                "New change plan | " + recommendedTariff?.name + "| Confirm"
                            )
                        )

                        if (changePlanPresenter != null) {
                            changePlanPresenter?.subscribe(
                                requireArguments()?.getString(
                                    "number",
                                    ""
                                ),
                                recommendedTariff?.subscriptionHandle,
                                recommendedTariff?.subscriptionCode,
                                requireActivity()
                            )
                        }
                    }
                    qidValidationDialog.show(childFragmentManager, "tag")
                }
            }

        }

    }

}
