/*
 * Holds the dashboard home screen's state as LiveData of Resource values, and fills it from
 * backend calls, a Firebase "Plans" listener and the bill repository. Each public fetch method
 * sets its LiveData to Loading where it does so, starts a request through AsyncReop, and turns the
 * reply into Success or Error. Most methods also hand alerts and failures to
 * Utils.triggerInAppError, together with a service label and the request as JSON.
 * getPostpaidSubscriptions also records the current BYOP selections in shared fields.
 * prepareCancel later packs those fields into the Bundle that generatePin posts, so the
 * subscriptions call must finish before a PIN request can carry real selections.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models

import android.os.Bundle
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.changeplan.Child
import qa.ooredoo.android.facelift.changeplan.GenerateOtpBYOPRequest
import qa.ooredoo.android.facelift.changeplan.GenerateOtpBYOPResponse
import qa.ooredoo.android.facelift.changeplan.Step
import qa.ooredoo.android.facelift.changeplan.ViewBYOPCatalogueResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AppleWatchServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AppleWatchSubscriptionResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.UnSubAppleWatchRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.BillsRevampRepository
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.CurrentBillsData
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweListServices
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweListServicesResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.RetrieveHBBOTVLandlineSubscriptionsRequest
import qa.ooredoo.selfcare.sdk.model.CardColor
import qa.ooredoo.selfcare.sdk.model.HeaderColor
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.TariffBenefit
import qa.ooredoo.selfcare.sdk.model.TextColors
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse
import qa.ooredoo.selfcare.sdk.model.response.PostpaidDashboardResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lives as long as its owner's ViewModelStore, so the fields below keep their values across
 * configuration changes, and the Firebase listener registered here is removed only in onCleared.
 */
class DashboardHomeViewModel : ViewModel() {

    /**
     * Holds the arguments for the bill lookup: the first element and the second element are passed
     * in that order to getCurrentBillDetails. A list with fewer than two elements makes the
     * switchMap lambda throw when it is indexed.
     */
    var currentBillDetailsRequest: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Assigned once in init. It follows whichever repository LiveData the latest request produced,
     * and only while something observes it.
     */
    var currentBillDetailsLiveData: LiveData<Resource<CurrentBillsData>>
    /**
     * Shared by getPostpaidSubscriptions, getMbbSubscriptions and getFixedLineSubscriptions, so
     * the last of these to answer decides what observers see.
     */
    var subscriptionsLiveData = MutableLiveData<Resource<List<Product>>>()
    val changePlanData = MutableLiveData<Resource<List<Tariff>>>()
    /**
     * Its loading state is kept apart in thirdPartyServicesLoading, so this LiveData only ever
     * gets Success or Error values from this class.
     */
    var thirdPartyServicesLiveData = MutableLiveData<Resource<List<TimweListServices>>>()
    /**
     * Starts at false. getThirdPartySubscribedServices sets it to true and clears it in both
     * callbacks before the result is posted.
     */
    var thirdPartyServicesLoading = MutableLiveData(false)
    /**
     * Gets Success only after defaultSelectedLocalDataStep, defaultSelectedLocalCallStep and
     * defaultSelectedAddons have been rebuilt from the same reply.
     */
    var byopDetailsLiveData = MutableLiveData<Resource<ViewBYOPCatalogueResponse>>()
    /**
     * Written by getPostpaidSubscriptions and read by prepareCancel. Until a BYOP reply without an
     * alert arrives, it is null in the Bundle.
     */
    var defaultSelectedLocalDataStep: Step? = null
    var defaultSelectedLocalCallStep: Step? = null
    /**
     * The list instance itself never changes. It is cleared and refilled in place, and
     * prepareCancel hands this same list to the Bundle.
     */
    val defaultSelectedAddons = arrayListOf<Child>()
    /**
     * Success carries the Bundle built by prepareCancel, with the cancel flag and the reply's
     * alertMessage.
     */
    val requestPinLiveData = MutableLiveData<Resource<Bundle>>()
    val shahryUsageLiveData = MutableLiveData<Resource<PostpaidDashboardResponse>>()
    /**
     * Neither Apple Watch method sets Loading, so before the first reply this LiveData has no
     * value.
     */
    var appleWatchManageLiveData = MutableLiveData<Resource<AppleWatchSubscriptionResponse?>>()
    var unSubAppleWatchLiveData = MutableLiveData<Resource<BaseResponse?>>()
    /**
     * The reference and listener from the last overRideFireBaseData call are kept as a pair, so
     * the same listener can be removed from the same node later.
     */
    private var plansReference: DatabaseReference? = null
    private var plansListener: ValueEventListener? = null


    init {
        // switchMap runs the lambda each time a new list is set on currentBillDetailsRequest and
        // drops the previous repository source. For example, setting a second list while the first
        // lookup is still running means only the second lookup's result reaches observers.
        currentBillDetailsLiveData = currentBillDetailsRequest.switchMap {
            BillsRevampRepository.getCurrentBillDetails(it[0], it[1])
        }
    }

    /**
     * Sets Loading right away, so it must be called on the main thread. It then runs the
     * subscriptions and BYOP catalogue requests for the same ServiceNumberRequest and handles both
     * replies in one coroutine.
     */
    fun getPostpaidSubscriptions(serviceNumber: String?, isShahry2: Boolean) {
        subscriptionsLiveData.setValue(Resource.Loading(null))
        val request = ServiceNumberRequest(serviceNumber)
        // Both async blocks are started here, before either is awaited, and both use the same
        // request object and isShahry2 flag.
        val subscriptions: Deferred<PostpaidDashboardResponse?> =
            viewModelScope.async {
                AsyncReop.getPostpaidSubscriptions(
                    request,
                    isShahry2
                )
            }
        // The catalogue reply fills byopDetailsLiveData and also the default selection fields that
        // prepareCancel reads.
        val viewByopDetailsDeferred =
            viewModelScope.async { AsyncReop.getViewByopCatalogueData(request, isShahry2) }

        // The request as JSON is passed to every triggerInAppError call below. Each of those calls
        // uses the label "viewbyopdetailsms", whichever of the two requests failed.
        val requestBodyToString = Gson().toJson(request)

        // viewModelScope runs on the main dispatcher, which is why setValue may be used inside.
        // The coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val detailsResponse = subscriptions.await()
                // The two results are awaited in order. If the first await throws, the second
                // result is never read, and control goes straight to the catch.
                val viewByopDetailsResponse = viewByopDetailsDeferred.await()

                // A null subscriptions reply posts only an empty Error. The whole BYOP branch
                // below is skipped, so byopDetailsLiveData and the default selections keep their
                // earlier values.
                if (detailsResponse == null) {
                    subscriptionsLiveData.postValue(Resource.Error(""))

                } else {
                    // With an alert and operationCode "UnAuthorized-Android", nothing is posted
                    // and nothing is reported, so subscriptionsLiveData stays at Loading. Any
                    // other code posts the alertMessage, or "" if it is null, and reports the
                    // alert. If the message is null or empty, the localized serviceError text is
                    // sent as the first argument and "" as the second; otherwise the message fills
                    // both.
                    if (detailsResponse.hasAlert) {
                        if (detailsResponse.operationCode != "UnAuthorized-Android") {
                            subscriptionsLiveData.postValue(Resource.Error(detailsResponse.alertMessage
                                    ?: ""))
                        }
                        if (detailsResponse.operationCode != "UnAuthorized-Android") {
                            if (detailsResponse.alertMessage.isNullOrEmpty()) {
                                Utils.triggerInAppError(
                                    Utils.context
                                        .getString(R.string.serviceError), "",
                                    "viewbyopdetailsms", requestBodyToString,
                                    detailsResponse.operationCode,
                                    detailsResponse.operationResult
                                )
                            } else {
                                Utils.triggerInAppError(
                                    detailsResponse.alertMessage,
                                    detailsResponse.alertMessage,
                                    "viewbyopdetailsms", requestBodyToString,
                                    detailsResponse.operationCode,
                                    detailsResponse.operationResult
                                )
                            }
                        }
                    } else {
                        // crmProducts is copied into a list. A null postpaidSubscriptionsResponse
                        // or a null crmProducts gives an empty list, so Success never carries null
                        // here. Whether or not the subscriptions reply had an alert, the BYOP
                        // reply is handled below.
                        subscriptionsLiveData.setValue(Resource.Success(detailsResponse.postpaidSubscriptionsResponse?.crmProducts?.toList()
                                ?: listOf()))
                    }

                    // This uses the same UnAuthorized-Android rule as the subscriptions alert, but
                    // it posts to byopDetailsLiveData.
                    if (viewByopDetailsResponse.hasAlert) {
                        if (viewByopDetailsResponse.operationCode != "UnAuthorized-Android") {
                            byopDetailsLiveData.setValue(Resource.Error(viewByopDetailsResponse.alertMessage
                                    ?: ""))
                        }
                        if (viewByopDetailsResponse.operationCode != "UnAuthorized-Android") {
                            if (viewByopDetailsResponse.alertMessage.isNullOrEmpty()) {
                                Utils.triggerInAppError(
                                    Utils.context
                                        .getString(R.string.serviceError), "",
                                    "viewbyopdetailsms", requestBodyToString,
                                    viewByopDetailsResponse.operationCode,
                                    viewByopDetailsResponse.operationResult
                                )
                            } else {
                                Utils.triggerInAppError(
                                    viewByopDetailsResponse.alertMessage,
                                    viewByopDetailsResponse.alertMessage,
                                    "viewbyopdetailsms", requestBodyToString,
                                    viewByopDetailsResponse.operationCode,
                                    viewByopDetailsResponse.operationResult
                                )
                            }
                        }
                        // Returning here skips the clear and rebuild below. After a BYOP alert,
                        // prepareCancel therefore still sees the selections from the last reply
                        // that had no alert.
                        return@launch
                    }

                    // prepare the default selected Addons object
                    defaultSelectedAddons.clear()
                    // Each addon's packs and each pack's childs may be null, and these are
                    // skipped. Only children whose isSelected is true are collected, in the order
                    // the reply lists them.
                    viewByopDetailsResponse.addons.forEach { addOn ->
                        addOn.packs?.forEach { pack ->
                            pack.childs?.forEach { addOnChild ->
                                if (addOnChild.isSelected) {
                                    // defaultSelectedAddons is cleared before this loop, so it
                                    // holds only the children selected in this call, and
                                    // prepareCancel sends the whole list.
                                    defaultSelectedAddons.add(addOnChild)
                                }
                            }
                        }
                    }

                    // the first allowance holds the data steps, the others the call steps
                    defaultSelectedLocalDataStep = null
                    defaultSelectedLocalCallStep = null
                    // The loop runs over every allowance, even after both fields are set, so a
                    // selected step in a later allowance keeps replacing the call step.
                    viewByopDetailsResponse.allownces.forEach { allownce ->
                        for (step in allownce.steps ?: emptyList()) {
                            // Only the first selected step of each allowance is taken. Allowance 0
                            // sets the data step. Every later allowance overwrites the call step,
                            // so the last allowance with a selected step wins. For example,
                            // allowances [A, B, C] with selected steps a2, b1 and c3 give data =
                            // a2 and call = c3. Both fields are cleared before this loop, so a
                            // field stays null when nothing is selected.
                            if (step.isSelected) {
                                if (viewByopDetailsResponse.allownces.indexOf(allownce) == 0) {
                                    defaultSelectedLocalDataStep = step
                                    break
                                }
                                defaultSelectedLocalCallStep = step
                                break
                            }
                        }
                    }

                    // Success is posted last, so an observer that reacts to it and then calls
                    // generatePin gets a Bundle with the selections just computed.
                    byopDetailsLiveData.setValue(Resource.Success(viewByopDetailsResponse))
                }
            } catch (e: Exception) {
                // Any exception from either await or from the processing above ends here. Only
                // subscriptionsLiveData is given an Error, and it is reported with empty operation
                // code and result. byopDetailsLiveData keeps whatever value it had.
                subscriptionsLiveData.postValue(Resource.Error(""))
                Utils.triggerInAppError(
                    Utils.context
                        .getString(R.string.serviceError), "",
                    "viewbyopdetailsms", requestBodyToString, "", ""
                )
            }
        }
    }

    /**
     * Sets Loading inside the launched coroutine on the main dispatcher and then registers the
     * listener. Each later change in the database posts Success or Error straight from the
     * listener, with no new Loading in between.
     */
    fun fetchPlansFromFirebase() {

        viewModelScope.launch {
            changePlanData.setValue(Resource.Loading(null))
            overRideFireBaseData()
        }
    }

    /**
     * When called directly instead of through fetchPlansFromFirebase, it still replaces any
     * earlier listener, but it does not set Loading first.
     */
    fun overRideFireBaseData() {
        // addValueEventListener stays registered and fires once now and again on every change
        // under "Plans". Each call removes the listener of the previous call before adding its
        // own, and onCleared removes the last one, so each change sets changePlanData once.
        plansListener?.let { plansReference?.removeEventListener(it) }
        // getInstance with a database URL opens that database rather than the app's default one,
        // and the reference points at its "Plans" node.
        val reference = FirebaseDatabase.getInstance("https://plans-database.example/").getReference("Plans")
        plansReference = reference
        plansListener = reference.addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // The whole "Plans" snapshot is parsed again on every change, so each
                        // Success holds a complete new tariff list, not a delta.
                        changePlanData.setValue(Resource.Success(updateTariffsWithCrmId(dataSnapshot)))
                    }

                    override fun onCancelled(error: DatabaseError) {
                        // onCancelled is delivered when the listener can no longer read the node,
                        // for example when reading is not permitted. The listener stays in
                        // plansListener until it is replaced or onCleared removes it.
                        changePlanData.setValue(Resource.Error(error.message))
                    }
                })
    }

    /**
     * Removes the listener before the ViewModel goes away, so database changes no longer set
     * changePlanData after the screen's scope has ended.
     */
    override fun onCleared() {
        plansListener?.let { plansReference?.removeEventListener(it) }
        plansListener = null
        super.onCleared()
    }

    /**
     * Turns each child of "Plans" into a Tariff. Texts and benefits come from the "ar" or "en"
     * subtree, chosen by Localization.isArabic() at the moment of parsing, while crmTariffId and
     * cardColor come from the child itself. A language change therefore shows only after the next
     * snapshot. Missing strings become "", missing flags false and missing display orders 0.
     */
    fun updateTariffsWithCrmId(dataSnapshot: DataSnapshot): MutableList<Tariff> {
        val tariffs: MutableList<Tariff> = ArrayList()

        // Children are handled in the order the snapshot yields them, and the output list keeps
        // that order.
        for (tariffElementSnapshot in dataSnapshot.children) {
            val crmTariffIdString = tariffElementSnapshot.child("crmTariffId").getValue(String::class.java)
            // A child with no string crmTariffId is skipped entirely, so it is never added to the
            // result.
            if (crmTariffIdString != null) {
                // crmTariffId must be a plain decimal integer string such as "12".
                // Integer.parseInt throws on anything else, and the exception leaves onDataChange
                // before changePlanData is set.
                val crmTariffId = Integer.parseInt(crmTariffIdString)

                // Only one language subtree is read for each tariff. If the chosen subtree is
                // absent, every localized field falls back to its default value.
                val localizationSnapshot: DataSnapshot = if (Localization.isArabic()) {
                    tariffElementSnapshot.child("ar")
                } else {
                    tariffElementSnapshot.child("en")
                }

                val tariff = Tariff()
                tariff.ottbenefitTitle = localizationSnapshot.child("ottBenefits/benefitTitle").getValue(String::class.java)
                        ?: ""
                // benefitsCount is read as an Int and put into a string template, so 3 becomes "3"
                // and a missing value becomes "null". The social count below is read as a String
                // instead.
                tariff.ottbenefitCount = "${localizationSnapshot.child("ottBenefits/benefitsCount").getValue(Int::class.java)}"
                tariff.ottsubTitleBold = localizationSnapshot.child("ottBenefits/subTitleBold").getValue(String::class.java)
                        ?: ""
                tariff.ottsubTitleNormal = localizationSnapshot.child("ottBenefits/subTitleNormal").getValue(String::class.java)
                        ?: ""
                tariff.socialbenefitTitle = localizationSnapshot.child("socialBenefits/benefitTitle").getValue(String::class.java)
                        ?: ""
                tariff.socialbenefitCount = localizationSnapshot.child("socialBenefits/benefitsCount").getValue(String::class.java)
                        ?: ""

                tariff.ottBenefitsHeadingTitle = localizationSnapshot.child("ottBenefits/title").getValue(String::class.java)
                        ?: ""
                tariff.socialbenefitHeadingTitle = localizationSnapshot.child("socialBenefits/title").getValue(String::class.java)
                        ?: ""
                tariff.otherBenefitstHedingTitle = localizationSnapshot.child("otherBenefits/title").getValue(String::class.java)
                        ?: ""

                // These four plan flags are read from the localized subtree, so the "ar" and "en"
                // copies each need their own isBYOP, isBaytna, isQatarna and isQatarnaAlNokhba
                // values.
                tariff.setByopPlan(localizationSnapshot.child("isBYOP").getValue(Boolean::class.java)
                        ?: false)
                tariff.setBaytnaFamilyPlan(localizationSnapshot.child("isBaytna").getValue(Boolean::class.java)
                        ?: false)
                tariff.setQatarna(localizationSnapshot.child("isQatarna").getValue(Boolean::class.java)
                        ?: false)
                tariff.setQatarnaAlNokhba(localizationSnapshot.child("isQatarnaAlNokhba").getValue(Boolean::class.java)
                        ?: false)
                tariff.setName(localizationSnapshot.child("planName").getValue(String::class.java)
                        ?: "")
                tariff.planSubTitle = localizationSnapshot.child("planSubTitle").getValue(String::class.java)
                        ?: ""
                // The price is read as an Int and turned to text: 150 gives "150", and a missing
                // price gives "null". The + "" leaves the value unchanged.
                tariff.price = localizationSnapshot.child("price").getValue(Int::class.java).toString() + ""
                tariff.crmTariffId = crmTariffId

                val ottBenefits: MutableList<TariffBenefit> = ArrayList()
                val ottBenefitsSnapshot = localizationSnapshot.child("ottBenefits/data")
                // Each entry under ottBenefits/data becomes one TariffBenefit. displayOrder is
                // stored but the list is not sorted here, so it stays in snapshot order.
                for (ottBenefitsSnapshotElement in ottBenefitsSnapshot.children) {
                    val tariffBenefit = TariffBenefit()
                    tariffBenefit.setDisplayOrder(ottBenefitsSnapshotElement.child("displayOrder").getValue(Int::class.java)
                            ?: 0)
                    tariffBenefit.setName(ottBenefitsSnapshotElement.child("name").getValue(String::class.java)
                            ?: "")
                    tariffBenefit.setValue(ottBenefitsSnapshotElement.child("value").getValue(String::class.java)
                            ?: "")
                    tariffBenefit.setImage(ottBenefitsSnapshotElement.child("icon").getValue(String::class.java)
                            ?: "")
                    tariffBenefit.setIncluded(ottBenefitsSnapshotElement.child("isIncluded").getValue(Boolean::class.java)
                            ?: false)
                    ottBenefits.add(tariffBenefit)
                }
                // The lists are stored on the tariff as arrays, so the tariff holds a fixed-size
                // copy of what was read.
                tariff.setOttBenefits(ottBenefits.toTypedArray())

                // Plain benefits come from "benefits" directly, not from a "data" child. Their
                // "region" value goes into detailValue, and "skip" into the skip flag.
                val benefits: MutableList<TariffBenefit> = ArrayList()
                val benefitsDataSnapshot = localizationSnapshot.child("benefits")
                for (benefitDataSnapshotElement in benefitsDataSnapshot.children) {
                    val benefit = TariffBenefit()
                    benefit.setDisplayOrder(benefitDataSnapshotElement.child("displayOrder").getValue(Int::class.java)
                            ?: 0)
                    benefit.setName(benefitDataSnapshotElement.child("name").getValue(String::class.java)
                            ?: "")
                    benefit.value = benefitDataSnapshotElement.child("value").getValue(String::class.java)
                            ?: ""
                    benefit.image = benefitDataSnapshotElement.child("icon").getValue(String::class.java)
                            ?: ""
                    benefit.setSkip(benefitDataSnapshotElement.child("skip").getValue(Boolean::class.java)
                            ?: false)
                    benefit.detailValue = benefitDataSnapshotElement.child("region").getValue(String::class.java)
                            ?: ""
                    benefits.add(benefit)
                }

                tariff.setBenefits(benefits.toTypedArray())

                val socialBenefits: MutableList<TariffBenefit> = ArrayList()
                val socialBenefitsDataSnapshot = localizationSnapshot.child("socialBenefits/data")
                // Social benefit entries set only the name, value and icon, so their display order
                // is never set here.
                for (socialBenefitsDataSnapshotElement in socialBenefitsDataSnapshot.children) {
                    val socialTariffBenefit = TariffBenefit()

                    socialTariffBenefit.setName(socialBenefitsDataSnapshotElement.child("name").getValue(String::class.java)
                            ?: "")
                    socialTariffBenefit.setValue(socialBenefitsDataSnapshotElement.child("value").getValue(String::class.java)
                            ?: "")
                    socialTariffBenefit.setImage(socialBenefitsDataSnapshotElement.child("icon").getValue(String::class.java)
                            ?: "")
                    socialBenefits.add(socialTariffBenefit)
                }
                tariff.setSocialBenefits(socialBenefits.toTypedArray())

                val otherBenefits: MutableList<TariffBenefit> = ArrayList()
                val otherBenefitsDataSnapShot = localizationSnapshot.child("otherBenefits/data")
                // Other benefit entries read both "image", into images, and "icon", into image,
                // along with a description.
                for (otherBenefitsDataSnapshotElement in otherBenefitsDataSnapShot.children) {

                    val otherBenefit = TariffBenefit()
                    otherBenefit.setDisplayOrder(otherBenefitsDataSnapshotElement.child("displayOrder").getValue(Int::class.java)
                            ?: 0)
                    otherBenefit.setName(otherBenefitsDataSnapshotElement.child("name").getValue(String::class.java)
                            ?: "")
                    // The plural images field takes the "image" key, and the singular image field
                    // two lines below takes the "icon" key.
                    otherBenefit.images = otherBenefitsDataSnapshotElement.child("image").getValue(String::class.java)
                            ?: ""
                    otherBenefit.value = otherBenefitsDataSnapshotElement.child("value").getValue(String::class.java)
                            ?: ""
                    otherBenefit.image = otherBenefitsDataSnapshotElement.child("icon").getValue(String::class.java)
                            ?: ""
                    otherBenefit.description = otherBenefitsDataSnapshotElement.child("description").getValue(String::class.java)
                            ?: ""
                    otherBenefits.add(otherBenefit)

                }
                tariff.setOtherBenefits(otherBenefits.toTypedArray())

                // Card colors are read from the tariff child itself, not from the localized
                // subtree, so both languages share one set of colors.
                val cardColorSnapshot = tariffElementSnapshot.child("cardColor")
                val cardColor = CardColor()

                val headerColors: ArrayList<HeaderColor> = ArrayList()
                // This path names the same node as cardColorSnapshot.child("headerColors").
                val headerColorsDateSnapshot = tariffElementSnapshot.child("cardColor/headerColors")
                for (headerColorsSnapShotElement in headerColorsDateSnapshot.children) {
                    val headerColor = HeaderColor()
                    headerColor.setDisplayOrder(headerColorsSnapShotElement.child("displayOrder").getValue(Int::class.java)
                            ?: 0)
                    headerColor.setHexCode(headerColorsSnapShotElement.child("hexCode").getValue(String::class.java)
                            ?: "")
                    // percentage is read as a Float and defaults to 0.0f when it is missing.
                    headerColor.setPercentage(headerColorsSnapShotElement.child("percentage").getValue(Float::class.java) ?: 0.0f)
                    headerColors.add(headerColor)
                }

                cardColor.setHeaderColors(headerColors)

                // textColors holds four color strings, and any missing one is set to "".
                val textColorsSnapshot = cardColorSnapshot.child("textColors")
                val textColors = TextColors()
                textColors.setBodyColor(textColorsSnapshot.child("bodyColor").getValue(String::class.java)
                        ?: "")
                textColors.setNameColor(textColorsSnapshot.child("nameColor").getValue(String::class.java)
                        ?: "")
                textColors.setTitleColor(textColorsSnapshot.child("titleColor").getValue(String::class.java)
                        ?: "")
                textColors.setValueColor(textColorsSnapshot.child("valueColor").getValue(String::class.java)
                        ?: "")

                cardColor.setTextColors(textColors)
                tariff.setCardColor(cardColor)
                tariffs.add(tariff)
            }
        }
        // Returns an empty list when "Plans" has no children, or when no child has a crmTariffId,
        // so onDataChange then posts Success with no tariffs.
        return tariffs
    }

    /**
     * Shares subscriptionsLiveData with the postpaid and fixed-line methods. This one uses a
     * Retrofit callback instead of coroutines, and it does not touch the BYOP fields.
     */
    fun getMbbSubscriptions(serviceNumber: String?, isShahry2: Boolean) {
        subscriptionsLiveData.setValue(Resource.Loading(null))
        val request = ServiceNumberRequest(serviceNumber)
        val requestBodyToString = Gson().toJson(request)

        // Retrofit on Android runs these callbacks on the main thread, which is why setValue in
        // the success branch works next to postValue elsewhere.
        AsyncReop.getMBBSubscriptions(request, isShahry2).enqueue(object : Callback<PostpaidDashboardResponse> {
            override fun onResponse(call: Call<PostpaidDashboardResponse>, response: Response<PostpaidDashboardResponse>) {

                // Retrofit gives a null body for non-2xx replies as well as for empty ones, so
                // both cases post an empty Error and are reported as serviceError with the label
                // "subscriptiondetailsmbbms".
                if (response.body() == null) {
                    subscriptionsLiveData.postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context
                            .getString(R.string.serviceError), "",
                        "subscriptiondetailsmbbms", requestBodyToString,
                        "", ""
                    )
                } else {
                    // This follows the same alert rule as getPostpaidSubscriptions: an
                    // UnAuthorized-Android alert posts nothing and leaves subscriptionsLiveData at
                    // Loading.
                    if (response.body()?.hasAlert == true) {
                        if (response.body()?.operationCode != "UnAuthorized-Android") {
                            subscriptionsLiveData.postValue(Resource.Error(response.body()?.alertMessage
                                    ?: ""))
                        }
                        if (response.body()?.operationCode != "UnAuthorized-Android") {
                            if (response.body()!!.alertMessage.isNullOrEmpty()) {
                                Utils.triggerInAppError(
                                    Utils.context
                                        .getString(R.string.serviceError), "",
                                    "subscriptiondetailsmbbms", requestBodyToString,
                                    response.body()!!.operationCode,
                                    response.body()!!.operationResult
                                )
                            } else {
                                Utils.triggerInAppError(
                                    response.body()!!.alertMessage,
                                    response.body()!!.alertMessage,
                                    "subscriptiondetailsmbbms", requestBodyToString,
                                    response.body()!!.operationCode,
                                    response.body()!!.operationResult
                                )
                            }
                        }

                    } else {
                        // A missing postpaidSubscriptionsResponse or crmProducts gives Success
                        // with an empty list.
                        subscriptionsLiveData.setValue(Resource.Success(response.body()?.postpaidSubscriptionsResponse?.crmProducts?.toList()
                                ?: listOf()))
                    }

                }


            }

            // Network errors and failures to parse the reply both end here, with an empty Error
            // and a report that has no operation code.
            override fun onFailure(call: Call<PostpaidDashboardResponse>, t: Throwable) {
                subscriptionsLiveData.postValue(Resource.Error(""))
                Utils.triggerInAppError(
                    Utils.context
                        .getString(R.string.serviceError), "",
                    "subscriptiondetailsmbbms", requestBodyToString, "", ""
                )
            }
        })
    }

    /**
     * A null lineServiceNumber is sent as "". The reply type is AddonsListResponse, and success is
     * judged by its result flag, not by hasAlert.
     */
    fun getFixedLineSubscriptions(lineServiceNumber: String?, serviceID: String) {
        subscriptionsLiveData.setValue(Resource.Loading(null))
        val request = RetrieveHBBOTVLandlineSubscriptionsRequest(lineServiceNumber
                ?: "", serviceID)
        val requestBodyToString = Gson().toJson(request)

        // Every report from this method uses the label "RetrieveHBBOTVLandlineSubscriptions".
        AsyncReop.retrieveHBBOTVLandlineSubscriptions(request).enqueue(object : Callback<AddonsListResponse> {
            override fun onResponse(call: Call<AddonsListResponse>, response: Response<AddonsListResponse>) {

                if (response.body() != null) {
                    try {
                        if (response.body() != null) {
                            // result being true with crmProducts present is the only path to
                            // Success. result being true with null crmProducts is treated as a
                            // service error.
                            if (response.body()!!.result) {
                                // crmProducts is converted with toList(), so an empty array gives
                                // Success with an empty list rather than an Error.
                                if (response.body()!!.crmProducts != null) {
                                    subscriptionsLiveData.postValue(Resource.Success(response.body()!!.crmProducts.toList()))
                                } else {
                                    subscriptionsLiveData.postValue(Resource.Error(""))
                                    Utils.triggerInAppError(
                                        Utils.context
                                            .getString(R.string.serviceError), "",
                                        "RetrieveHBBOTVLandlineSubscriptions", requestBodyToString,
                                        response.body()!!.operationCode, response.body()!!.operationResult
                                    )
                                }
                            } else {
                                // When result is false, this follows the same UnAuthorized-Android
                                // rule as the other methods: that code posts nothing, and any
                                // other code posts the alertMessage, or "", and reports it.
                                if (response.body()!!.operationCode != "UnAuthorized-Android") {
                                    subscriptionsLiveData.postValue(Resource.Error(response.body()?.alertMessage
                                            ?: ""))
                                }
                                if (response.body()!!.operationCode != "UnAuthorized-Android") {
                                    if (response.body()!!.alertMessage.isNullOrEmpty()) {
                                        Utils.triggerInAppError(
                                            Utils.context
                                                .getString(R.string.serviceError), "",
                                            "RetrieveHBBOTVLandlineSubscriptions", requestBodyToString,
                                            response.body()!!.operationCode,
                                            response.body()!!.operationResult
                                        )
                                    } else {
                                        Utils.triggerInAppError(
                                            response.body()!!.alertMessage,
                                            response.body()!!.alertMessage,
                                            "RetrieveHBBOTVLandlineSubscriptions", requestBodyToString,
                                            response.body()!!.operationCode,
                                            response.body()!!.operationResult
                                        )
                                    }
                                }
                            }
                        } else {
                            subscriptionsLiveData.postValue(Resource.Error(""))
                            Utils.triggerInAppError(
                                Utils.context
                                    .getString(R.string.serviceError), "",
                                "RetrieveHBBOTVLandlineSubscriptions", requestBodyToString, "", ""
                            )
                        }
                    } catch (e: Exception) {
                        // An exception thrown while handling the body is only printed. Unless a
                        // value was posted before the throw, subscriptionsLiveData stays at
                        // Loading.
                        e.printStackTrace()
                    }
                } else {
                    // A null body means Retrofit got a non-2xx or empty reply, and it is reported
                    // with empty operation code and result.
                    subscriptionsLiveData.postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context
                            .getString(R.string.serviceError), "",
                        "RetrieveHBBOTVLandlineSubscriptions", requestBodyToString, "", ""
                    )
                }
            }

            override fun onFailure(call: Call<AddonsListResponse>, t: Throwable) {
                subscriptionsLiveData.postValue(Resource.Error(""))
                Utils.triggerInAppError(
                    Utils.context
                        .getString(R.string.serviceError), "",
                    "RetrieveHBBOTVLandlineSubscriptions", requestBodyToString, "", ""
                )
            }
        })
    }

    /**
     * Nothing here calls triggerInAppError. Errors reach the UI only through
     * thirdPartyServicesLiveData.
     */
    fun getThirdPartySubscribedServices(serviceNumber: String) {
        // setValue needs the main thread, so this method must be called from it.
        thirdPartyServicesLoading.setValue(true)
        val request = TimweRequest(serviceNumber)
        AsyncReop.getThirdPartyServices(request).enqueue(object : Callback<TimweListServicesResponse> {
            override fun onResponse(call: Call<TimweListServicesResponse>, response: Response<TimweListServicesResponse>) {
                // The whole body is logged through its toString under the tag "TEST".
                Log.d("TEST", "Success:" + response.body())
                // The loading flag is cleared before the result is posted, on every path of
                // onResponse.
                thirdPartyServicesLoading.postValue(false)
                if (response.body() == null) {
                    thirdPartyServicesLiveData.postValue(Resource.Error(""))
                } else {
                    // An UnAuthorized-Android alert posts nothing, so thirdPartyServicesLiveData
                    // keeps its earlier value while the loading flag has already been cleared.
                    if (response.body()?.hasAlert == true) {
                        if (response.body()?.operationCode != "UnAuthorized-Android") {
                            thirdPartyServicesLiveData.postValue(Resource.Error(response.body()?.alertMessage
                                    ?: ""))
                        }
                    } else {
                        // A null productDetails becomes an empty list in Success.
                        thirdPartyServicesLiveData.setValue(Resource.Success(response.body()?.productDetails
                                ?: listOf()))
                    }
                }
            }

            // An empty Error is posted first and then the loading flag is cleared. Both go through
            // postValue.
            override fun onFailure(call: Call<TimweListServicesResponse>, t: Throwable) {
                Log.d("TEST", "Fail: " + t.message)
                thirdPartyServicesLiveData.postValue(Resource.Error(""))
                thirdPartyServicesLoading.postValue(false)
            }
        })
    }

    /**
     * Requests the PIN with the fixed operation "GENERATE_OTP_FOR_CHANGEPLAN". On success it posts
     * the cancel Bundle from prepareCancel, so its payload depends on the fields last filled by
     * getPostpaidSubscriptions.
     */
    fun generatePin(serviceNumber: String?, isShahry2: Boolean) {
        requestPinLiveData.setValue(Resource.Loading(null))
        // This copy of the request is used only for the JSON in the reports. An equal request is
        // built again for the actual call.
        val request = GenerateOtpBYOPRequest(serviceNumber, "GENERATE_OTP_FOR_CHANGEPLAN")

        val requestBodyToString = Gson().toJson(request)

        // Every report from this method uses the label "generateotpforchangeplanms".
        AsyncReop.generateByopPin(GenerateOtpBYOPRequest(serviceNumber, "GENERATE_OTP_FOR_CHANGEPLAN"), isShahry2).enqueue(object : Callback<GenerateOtpBYOPResponse> {
            override fun onResponse(call: Call<GenerateOtpBYOPResponse>, response: Response<GenerateOtpBYOPResponse>) {
                if (response.body() == null) {
                    requestPinLiveData.postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context
                            .getString(R.string.serviceError), "",
                        "generateotpforchangeplanms", requestBodyToString,
                        "", ""
                    )
                } else {
                    if (response.body()?.hasAlert == true) {
                        if (response.body()?.operationCode != "UnAuthorized-Android") {
                            requestPinLiveData.postValue(Resource.Error(response.body()?.alertMessage
                                    ?: ""))
                        }
                        if (response.body()?.operationCode != "UnAuthorized-Android") {
                            if (response.body()!!.alertMessage.isNullOrEmpty()) {
                                Utils.triggerInAppError(
                                    Utils.context
                                        .getString(R.string.serviceError), "",
                                    "generateotpforchangeplanms", requestBodyToString,
                                    response.body()!!.operationCode,
                                    response.body()!!.operationResult
                                )
                            } else {
                                Utils.triggerInAppError(
                                    response.body()!!.alertMessage,
                                    response.body()!!.alertMessage,
                                    "generateotpforchangeplanms", requestBodyToString,
                                    response.body()!!.operationCode,
                                    response.body()!!.operationResult
                                )
                            }
                        }
                    } else {
                        // A success still passes the reply's alertMessage into the Bundle, and it
                        // may be null there.
                        requestPinLiveData.postValue(Resource.Success(prepareCancel(response.body()?.alertMessage)))
                    }
                }
            }

            // An empty Error is posted and reported with no operation code or result.
            override fun onFailure(call: Call<GenerateOtpBYOPResponse>, t: Throwable) {
                requestPinLiveData.postValue(Resource.Error(""))
                Utils.triggerInAppError(
                    Utils.context
                        .getString(R.string.serviceError), "",
                    "generateotpforchangeplanms", requestBodyToString, "", ""
                )
            }
        })
    }

    /**
     * Asks to cancel the requested plan of a number. Like any cancel it first needs the PIN, so the
     * PIN is requested for that number and the answer reaches requestPinLiveData.
     */
    fun requestCancelPlan(planName: String, serviceId: String, serviceNumber: String, lineServiceNumber: String) {
        // Only serviceNumber is passed on, and isShahry2 is always false here.
        generatePin(serviceNumber, false)
    }

    /**
     * Packs the current selections into a Bundle. If getPostpaidSubscriptions has not stored a
     * BYOP reply yet, both steps are null and the add-on list is empty. isCancel is always true.
     */
    fun prepareCancel(message: String?): Bundle {
        val b = Bundle()
        // The keys "canceledCallStep", "canceledDataStep", "canceledAddOns", "isCancel" and
        // "alertMessage" are what the Bundle's reader must look up.
        b.putParcelable("canceledCallStep", defaultSelectedLocalCallStep)
        b.putParcelable("canceledDataStep", defaultSelectedLocalDataStep)
        // defaultSelectedAddons is an ArrayList of Child, which is what putParcelableArrayList
        // requires.
        b.putParcelableArrayList("canceledAddOns", defaultSelectedAddons)
        b.putBoolean("isCancel", true)
        b.putString("alertMessage", message)
        return b
    }

    /**
     * Success means the reply's result is true, and then the whole reply is posted. Every report
     * uses the label "shahryusagemsv2".
     */
    fun getShahryUsageMs(serviceNumber: String, isShahry2: Boolean) {
        val request = ServiceNumberRequest(serviceNumber)
        val requestBodyToString = Gson().toJson(request)

        // Loading is set after the JSON is built but before the call is queued. A synchronous
        // failure before this line would leave the earlier value in place.
        shahryUsageLiveData.setValue(Resource.Loading(null))
        AsyncReop.shahryusagems(request, isShahry2).enqueue(object : Callback<PostpaidDashboardResponse> {
            override fun onResponse(call: Call<PostpaidDashboardResponse>, response: Response<PostpaidDashboardResponse>) {
                if (response.body() == null) {
                    shahryUsageLiveData.postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context
                            .getString(R.string.serviceError),
                        "", "shahryusagemsv2",
                        requestBodyToString, "", ""
                    )
                } else {
                    val postpaidDashboardResponse: PostpaidDashboardResponse? = response.body()
                    // When result is false, the branch is chosen by whether alertMessage is null.
                    // An empty but non-null message such as "" takes the first branch and posts
                    // Error("") with "" as the report text.
                    if (postpaidDashboardResponse == null || !postpaidDashboardResponse.result!!) {
                        // An UnAuthorized-Android reply with a non-null alertMessage posts nothing
                        // and is not reported, so shahryUsageLiveData stays at Loading.
                        if (postpaidDashboardResponse?.alertMessage != null) {
                            if (postpaidDashboardResponse.operationCode != "UnAuthorized-Android") {
                                shahryUsageLiveData.postValue(Resource.Error(postpaidDashboardResponse.alertMessage))
                                Utils.triggerInAppError(
                                    postpaidDashboardResponse.alertMessage,
                                    postpaidDashboardResponse.alertMessage,
                                    "shahryusagemsv2", requestBodyToString,
                                    postpaidDashboardResponse.operationCode,
                                    postpaidDashboardResponse.operationResult
                                )
                            }
                        } else {
                            // With no alertMessage, the error is posted and reported as
                            // serviceError even when operationCode is UnAuthorized-Android.
                            shahryUsageLiveData.postValue(Resource.Error(""))
                            Utils.triggerInAppError(
                                Utils.context
                                    .getString(R.string.serviceError), "",
                                "shahryusagemsv2", requestBodyToString,
                                postpaidDashboardResponse!!.operationCode,
                                postpaidDashboardResponse.operationResult
                            )
                        }
                    } else {
                        // Success carries the full PostpaidDashboardResponse, not just a product
                        // list as in the subscriptions methods.
                        shahryUsageLiveData.postValue(Resource.Success(postpaidDashboardResponse))
                    }
                }
            }

            override fun onFailure(call: Call<PostpaidDashboardResponse>, t: Throwable) {
                shahryUsageLiveData.postValue(Resource.Error(""))
                Utils.triggerInAppError(
                    Utils.context
                        .getString(R.string.serviceError), "",
                    "shahryusagemsv2", requestBodyToString, "", ""
                )
            }
        })
    }

    /**
     * Sets no Loading and reports nothing. Any alert, whatever its operationCode, becomes an Error
     * with its alertMessage, or "".
     */
    fun getAppleWatchSubscription(serviceNumber: String) {
        val request = AppleWatchServiceNumberRequest(serviceNumber)
        AsyncReop.getAppleWatchSubscriptions(request).enqueue(object : Callback<AppleWatchSubscriptionResponse?> {
            override fun onResponse(call: Call<AppleWatchSubscriptionResponse?>, response: Response<AppleWatchSubscriptionResponse?>) {

                if (response.body() == null) {
                    appleWatchManageLiveData.postValue(Resource.Error(""))
                } else {
                    // hasAlert alone decides the outcome. A reply without an alert is posted whole
                    // as Success.
                    if (response.body()!!.hasAlert) {
                        appleWatchManageLiveData.postValue(Resource.Error(response.body()?.alertMessage
                                ?: ""))
                    } else {
                        appleWatchManageLiveData.postValue(Resource.Success(response.body()!!))
                    }
                }
            }

            override fun onFailure(call: Call<AppleWatchSubscriptionResponse?>, t: Throwable) {
                appleWatchManageLiveData.postValue(Resource.Error(""))
            }
        })
    }

    /**
     * The seven values are passed to UnSubAppleWatchRequest in the order given, primary then
     * secondary, so callers must keep that order.
     */
    fun unSubAppleWatch(primaryServiceNumber: String, primaryICCID: String, primaryIMSI: String, secondaryServiceNumber: String, secondaryICCID: String, secondaryIMSI: String, secondaryEID: String) {
        // It works like getAppleWatchSubscription: no Loading, no report, and every alert becomes
        // an Error.
        AsyncReop.unSubAppleWatch(UnSubAppleWatchRequest(primaryServiceNumber, primaryICCID, primaryIMSI, secondaryServiceNumber, secondaryICCID, secondaryIMSI, secondaryEID)).enqueue(object : Callback<BaseResponse?> {
            override fun onResponse(call: Call<BaseResponse?>, response: Response<BaseResponse?>) {
                if (response.body() == null) {
                    unSubAppleWatchLiveData.postValue(Resource.Error(""))
                } else {
                    // A reply without an alert is posted whole as Success, as a BaseResponse.
                    if (response.body()!!.hasAlert) {
                        unSubAppleWatchLiveData.postValue(Resource.Error(response.body()!!.alertMessage
                                ?: ""))
                    } else {
                        unSubAppleWatchLiveData.postValue(Resource.Success(response.body()!!))
                    }
                }
            }

            override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                unSubAppleWatchLiveData.postValue(Resource.Error(""))
            }
        })
    }


}
