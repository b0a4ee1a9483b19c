/*
 * Turns screen actions into UserRepository calls for a service's plans, plan details, benefit
 * subscriptions, credits, tariff add-ons, plan changes, device validation and SIM orders, and
 * exposes each result as LiveData. Each operation has a private MutableLiveData trigger that
 * switchMap maps to a repository call. Public methods first store any extra arguments in private
 * fields and then set the trigger, because the switchMap lambdas read those fields when they run.
 * The shared serviceNumber also supplies the ids for loadDetails.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Event
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.UserRepository
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.devices.ChangePlanRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.dumy.MiniSimRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.dumy.ValidateDeviceRequest
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse
import qa.ooredoo.selfcare.sdk.model.response.DetailedOoredooOnePlanResponse
import qa.ooredoo.selfcare.sdk.model.response.ManageOoneCreditsResponse
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlanUpdateResponse
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlansResponse
import qa.ooredoo.selfcare.sdk.model.response.SubmitOoredooOneOrderResponse
import qa.ooredoo.selfcare.sdk.model.response.ValidateIpForOonePurchaseResponse

/**
 * plans and manageOoneCreditsResponse switch on serviceNumber, so each setter that sets it re-runs
 * whichever of them has an active observer; the other service calls each have their own trigger.
 */
class OneDetailsViewModel : ViewModel() {
    private val serviceNumber = MutableLiveData<Service>()
    private val mySelectedNumber = MutableLiveData<MyNumber>()
    private val mSubTrigger = MutableLiveData<Service>()
    private val mUnSubTrigger = MutableLiveData<Service>()
    private val mBuyCreditsTrigger = MutableLiveData<Service>()
    private val mUnSubCreditsTrigger = MutableLiveData<Service>()
    private val mTariffNumber = MutableLiveData<String>()

    fun loadDetails() {
        // Each call replaces details with a new repository LiveData, so an observer attached to
        // the old instance never sees the new result; observe details after calling this. With no
        // service set yet, both ids fall back to empty strings.
        details = UserRepository.retrieveDetailedOoredooOnePlan(serviceNumber.value?.serviceNumber ?: "", serviceNumber.value?.serviceId ?: "")
    }

    val plans: LiveData<Resource<OoredooOnePlansResponse>> = serviceNumber.switchMap {
        UserRepository.retrieveOoredooOnePlans(it.serviceNumber)
    }

    /**
     * Starts as an empty MutableLiveData that never emits until loadDetails replaces it.
     */
    var details: LiveData<Resource<DetailedOoredooOnePlanResponse>> = MutableLiveData<Resource<DetailedOoredooOnePlanResponse>>()

    val manageOoneCreditsResponse: LiveData<Resource<ManageOoneCreditsResponse>> = serviceNumber.switchMap {
        UserRepository.manageOoneCredits(it.serviceNumber)
    }

    fun setUserId(service: Service) {
        serviceNumber.value = service
    }

    /**
     * These lateinit fields are read inside the switchMap lambdas below. Reading one before it is
     * assigned throws UninitializedPropertyAccessException, so each setter assigns them before it
     * touches its trigger.
     */
    private lateinit var mMobileNumber: String
    private lateinit var mSubscriptionCode: String
    private lateinit var mTime: String
    private lateinit var mEmail: String
    private lateinit var mNumberOfDevices: String
    private lateinit var mSubscriptionHandle: String
    private lateinit var mQuantity: String
    private lateinit var mTypeOfPurchase: String

    fun sub(
        service: Service, mobileNumber: String, mail: String, subscriptionHandle: String, subscriptionCode: String, numberOfDevices: String, typeOfPurchase: String, time: String
    ) {
        mMobileNumber = mobileNumber
        mEmail = mail
        mSubscriptionHandle = subscriptionHandle
        mSubscriptionCode = subscriptionCode
        mNumberOfDevices = numberOfDevices
        mTypeOfPurchase = typeOfPurchase
        mTime = time
        serviceNumber.value = service
        // This is set last because, while subResponse is observed, setValue runs its switchMap at
        // once on this thread and reads the fields stored above.
        mSubTrigger.value = service
    }

    /**
     * If nothing observes this when sub is called, the request runs once an observer attaches,
     * using the latest trigger value and whatever the fields hold at that moment.
     */
    val subResponse: LiveData<Event<Resource<OoredooOnePlanUpdateResponse>>> = mSubTrigger.switchMap {
        UserRepository.provisionOoredooOneNGBenefits(
            it.serviceNumber, mMobileNumber, mEmail, mSubscriptionHandle, mSubscriptionCode, mNumberOfDevices, mTypeOfPurchase, mTime
        )
    }

    var unSubResponse: LiveData<Event<Resource<OoredooOnePlanUpdateResponse>>> = mUnSubTrigger.switchMap {
        // This reads only the three fields that unSubscribe assigns, so it works without any
        // earlier sub call.
        UserRepository.deProvisionOoredooOneNGBenefits(it.serviceNumber, mMobileNumber, mSubscriptionHandle, mSubscriptionCode)
    }

    fun unSubscribe(service: Service, mobileNumber: String, subscriptionHandle: String, subscriptionCode: String) {
        mSubscriptionCode = subscriptionCode
        mSubscriptionHandle = subscriptionHandle
        mMobileNumber = mobileNumber
        serviceNumber.value = service
        mUnSubTrigger.value = service
    }

    val unSubCreditsResponse: LiveData<Event<Resource<ManageOoneCreditsResponse>>> = mUnSubCreditsTrigger.switchMap {
        // mQuantity is shared with buyCreditsResponse, so an observer that attaches late to either
        // one gets the quantity from whichever credit setter ran last.
        UserRepository.deprovisionOoredooOneCredits(it.serviceNumber, mQuantity)
    }

    /**
     * Each credit setter stores mQuantity and then triggers only its own response, re-running it if
     * it is observed.
     */
    fun provisionOoredooOneCredits(service: Service, quantity: String) {
        mQuantity = quantity
        this.serviceNumber.value = service
        mBuyCreditsTrigger.value = service
    }

    val buyCreditsResponse: LiveData<Event<Resource<ManageOoneCreditsResponse>>> = mBuyCreditsTrigger.switchMap {
        UserRepository.provisionOoredooOneCredits(it.serviceNumber, mQuantity)
    }

    fun deProvisionOoredooOneCredits(service: Service, quantity: String) {
        mQuantity = quantity
        this.serviceNumber.value = service
        mUnSubCreditsTrigger.value = service
    }

    /**
     * mTariffNumber holds the number given to setMobileNumber.
     */
    val tariffPlans: LiveData<Resource<AddonsListResponse>> = mTariffNumber.switchMap {
        UserRepository.postpaidSubscriptions(it)
    }

    fun setMobileNumber(service: Service, number: String) {
        // Setting mTariffNumber first runs an observed tariffPlans request before the
        // serviceNumber change re-runs the plan and credit lookups.
        mTariffNumber.value = number
        this.serviceNumber.value = service
    }

    private val mChangePlan = MutableLiveData<ChangePlanRequest>()
    val changePlan: LiveData<Resource<SubmitOoredooOneOrderResponse>> = mChangePlan.switchMap {
        UserRepository.submitOoredooSubmitChange(it.serviceNumber, it.planId, it.newPlanID, it.timeSlot, it.numOfDevice)
    }

    /**
     * Each call, even with an equal request, sets the trigger again, and while changePlan is
     * observed it calls submitOoredooSubmitChange again.
     */
    fun submitChangePlan(serviceNumber: ChangePlanRequest) {
        mChangePlan.value = serviceNumber
    }

    private val mValidateDevice = MutableLiveData<ValidateDeviceRequest>()
    val validateDevice: LiveData<Resource<ValidateIpForOonePurchaseResponse>> = mValidateDevice.switchMap {
        UserRepository.validateDeviceOrder(it.serviceNumber, it.devices)
    }

    fun validateDeviceOperation(serviceNumber: ValidateDeviceRequest) {
        mValidateDevice.value = serviceNumber
    }

    private val mMiniSimSubmitOrder = MutableLiveData<MiniSimRequest>()
    val miniSimSubmitOrder: LiveData<Resource<OoredooOnePlanUpdateResponse>> = mMiniSimSubmitOrder.switchMap {
        // The MiniSimRequest fields are passed by position, so this order must match the parameter
        // order of miniSimSubmitOrder.
        UserRepository.miniSimSubmitOrder(it.msisdn, it.screenId, it.fullName, it.contactNumber, it.email, it.unitNo, it.buildingNo, it.zone, it.streetNo, it.comments, it.time)
    }

    fun miniSimSubmitOrderOperation(data: MiniSimRequest) {
        mMiniSimSubmitOrder.value = data
    }

    fun cancelJobs() {
        // This only forwards to UserRepository, because the ViewModel holds no jobs of its own.
        UserRepository.cancelJobs()
    }
}
