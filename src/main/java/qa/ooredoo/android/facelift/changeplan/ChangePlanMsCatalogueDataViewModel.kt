/*
 * Loads the customer's build-your-own-plan catalogue, tracks the chosen data step, call step and
 * add-ons, and prices the selection. getCatalogueData must run first: it fills the current and
 * default selections, the step lists and the LiveData the screen observes. The update and remove
 * methods then change the current selection, and each change reruns calculateTotalPrice.
 * generatePin requests an OTP; on success it returns a Bundle from getSelectedAddOns that compares
 * the current selection with the defaults captured at load time.
 */
package qa.ooredoo.android.facelift.changeplan

import android.os.Bundle
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import kotlinx.coroutines.launch

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.mvvm.viewmodel.BaseViewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePlanMsCatalogueDataViewModel : BaseViewModel() {

    /**
     * Receives an empty string when the call fails or returns null. Receives the alert text when
     * the response carries an alert, unless its operation code is "UnAuthorized-Android".
     */
    val catalogueErrorLiveData = MutableLiveData<String>()
    val addOnsLiveData = MutableLiveData<List<Addon>>()
    /**
     * Maps an allowance title or pack title to the value shown for the current choice.
     */
    val selectedBenefitsLiveData = MutableLiveData<HashMap<String, String>>()

    /**
     * Sum of the selected add-on prices plus the selected data and call step prices, as computed
     * by calculateTotalPrice.
     */
    val totalPriceLiveData = MutableLiveData<Double>()

    val selectedLocalDataPriceLiveData = MutableLiveData<Double>()
    val selectedLocalCallPriceLiveData = MutableLiveData<Double>()
    /**
     * Despite its name, this holds the selected add-on children themselves, not their prices.
     */
    val selectedAddonsPriceLiveData = MutableLiveData<List<Child>>()

    // Index of the pre-selected Data and Call steps
    val defaultSelectedDataStepLiveData = MutableLiveData<Float>()
    val defaultSelectedCallStepLiveData = MutableLiveData<Float>()

    //Store available selectable Data and Call steps
    val localCallStepsLiveData = MutableLiveData<ArrayList<String>>()
    val localDataStepsLiveData = MutableLiveData<ArrayList<String>>()

    //Allowances
    val allowancesLiveData = MutableLiveData<List<Allownce>>()


    /**
     * Current add-on choice for each pack, keyed by pack title. Each pack holds at most one child,
     * so choosing another child in the same pack replaces the earlier one.
     */
    private var selectedAddonsMap = HashMap<String, Child>()
    /**
     * Snapshot of the add-ons that were pre-selected at load time, keyed the same way.
     * getSelectedAddOns compares the current map against it.
     */
    private var defaultSelectedAddonsMap = HashMap<String, Child>()

    //Allowances Steps
    private var localDataSteps = listOf<Step>()
    private var localCallSteps = listOf<Step>()


    // Currently selected Steps
    private var selectedLocalDataStep: Step? = null
    private var selectedLocalCallStep: Step? = null

    /**
     * Price of the current step. These are set on load and on each step change, but
     * calculateTotalPrice reads the step objects instead.
     */
    private var selectedLocalDataValue = 0.0
    private var selectedLocalCallValue = 0.0

    /**
     * Backing map for selectedBenefitsLiveData. The same instance is published again after each
     * change.
     */
    var selectedBenefitsMap = HashMap<String, String >()

    // Steps that were pre-selected when the catalogue was loaded
    private var defaultSelectedLocalDataStep: Step? = null
    private var defaultSelectedLocalCallStep: Step? = null


    /**
     * One entry per add-on, in response order: the summed price of that add-on's pre-selected
     * children.
     */
    val defaultSelectedPrice = MutableLiveData<List<Double>>()
    /**
     * Goes through Loading, then Error or Success for the OTP request. On Success it carries the
     * change Bundle.
     */
    val requestPinLiveData = MutableLiveData<Resource<Bundle>>()


    /**
     * Runs in viewModelScope, so the LiveData `.value` assignments here happen on the main thread.
     * A null response, an alert response or any exception ends the call early without touching the
     * selection state.
     */
    fun getCatalogueData(serviceNumber: String, isShahry2: Boolean) {
        viewModelScope.launch {
            // Built only so the request can be attached to error reports.
            val requestBody = Gson().toJson(ServiceNumberRequest(serviceNumber))
            try {
                val response = AsyncReop.getViewByopCatalogueData(
                    ServiceNumberRequest(serviceNumber),
                    isShahry2
                )

                if (response == null) {
                    catalogueErrorLiveData.value = ""
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "viewbyopdetailsms",
                        requestBody,
                        "",
                        ""
                    )
                    return@launch
                }

                // Alert responses stop processing. The "UnAuthorized-Android" code is neither
                // posted nor reported here. If there is no alert message, the generic service
                // error string is reported instead.
                if (response?.hasAlert!!) {

                    if (response?.operationCode != "UnAuthorized-Android") {
                        catalogueErrorLiveData.postValue(response?.alertMessage ?: "")
                        if (response?.alertMessage.isNullOrEmpty()) {
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError),
                                "",
                                "viewbyopdetailsms",
                                requestBody,
                                response?.operationCode,
                                response?.operationResult
                            )
                        } else {
                            Utils.triggerInAppError(
                                response?.alertMessage,
                                response?.alertMessage,
                                "viewbyopdetailsms",
                                requestBody,
                                response?.operationCode,
                                response?.operationResult
                            )
                        }
                    }
                    return@launch
                }

                // Both maps are cleared before each load, so a reload replaces any earlier
                // selection rather than merging with it.
                val defaultSelectedPrice =  mutableListOf<Double>()
                var cleanSelectedPrice = 0.0
                selectedBenefitsMap = HashMap()
                selectedAddonsMap = HashMap()
                defaultSelectedAddonsMap = HashMap()

                // Check if there is a default addon with selected properties
                response?.addons?.forEach { addon ->
                    addon.packs?.forEach { pack ->
                        pack.childs?.forEach {
                            // Get the selected add-ons when the add-on is pre-selected
                            if(it.isSelected) {
                                selectedAddonsMap[pack.title.toString()] = it
                                defaultSelectedAddonsMap[pack.title.toString()] = it
                                selectedBenefitsMap[pack.title.toString()] = it.subTitle ?: it.value ?: ""
                                cleanSelectedPrice += it.price?.toDouble()?:0.0
                            }
                        }
                    }
                    // Saves this add-on's subtotal and resets the running sum for the next one.
                    // Example: children priced 10 and 5 are selected in one add-on and none in the
                    // next, which gives [15.0, 0.0].
                    val price = cleanSelectedPrice
                    defaultSelectedPrice.add(price)
                    cleanSelectedPrice = 0.0
                }

                this@ChangePlanMsCatalogueDataViewModel.defaultSelectedPrice.value = defaultSelectedPrice
                addOnsLiveData.value = response?.addons

                allowancesLiveData.value = response?.allownces

                // Set the selected Data and Call steps
                var defaultSelectedDataStep = 0.0f
                var defaultSelectedCallStep = 0.0f
                defaultSelectedLocalDataStep = null
                defaultSelectedLocalCallStep = null
                // The first allowance is treated as data and every later one as call. For each,
                // the loop stops at the first step marked selected, and that step also becomes the
                // default. If no step is selected, the step at index 0 becomes the current choice,
                // but the default stays null.
                response.allownces.forEach {allowance ->
                    for (step in allowance.steps ?: emptyList()) {
                        // Get selected Data and call steps that is preselected
                        if (step.isSelected) {
                            // The step is matched against the allowance by its index in the list.
                            // The resulting step index is published as a Float, which the screen
                            // uses to position its selector.
                            if (response.allownces.indexOf(allowance) == 0){
                                selectedLocalDataStep = step
                                defaultSelectedLocalDataStep = step
                                this@ChangePlanMsCatalogueDataViewModel.selectedBenefitsMap[allowance.title?:""] = step.value?:""
                                selectedLocalDataValue = step.price?.toDouble() ?: 0.0
                                defaultSelectedDataStep = allowance.steps?.indexOf(step)?.toFloat()?:0.0f
                                break
                            }
                            selectedLocalCallStep = step
                            defaultSelectedLocalCallStep = step
                            this@ChangePlanMsCatalogueDataViewModel.selectedBenefitsMap[allowance.title?:""] = step.value?:""
                            selectedLocalCallValue = step.price?.toDouble() ?: 0.0
                            defaultSelectedCallStep = allowance.steps?.indexOf(step)?.toFloat()?:0.0f
                            break
                        }

                        // This is the fallback to the first step. `continue` lets a later step
                        // that is marked selected override it and break the loop.
                        if (response.allownces.indexOf(allowance) == 0 && allowance.steps?.indexOf(step) == 0) {
                            selectedLocalDataStep = step
                            this@ChangePlanMsCatalogueDataViewModel.selectedBenefitsMap[allowance.title?:""] = step.value?:""
                            selectedLocalDataValue = step.price?.toDouble() ?: 0.0
                            continue
                        }

                        if (allowance.steps?.indexOf(step) == 0 ) {
                            selectedLocalCallStep = step
                            this@ChangePlanMsCatalogueDataViewModel.selectedBenefitsMap[allowance.title?:""] = step.value?:""
                            selectedLocalCallValue = step.price?.toDouble() ?: 0.0
                        }
                    }
                }

                this@ChangePlanMsCatalogueDataViewModel.selectedBenefitsLiveData.value = this@ChangePlanMsCatalogueDataViewModel.selectedBenefitsMap
                defaultSelectedDataStepLiveData.value = defaultSelectedDataStep
                defaultSelectedCallStepLiveData.value = defaultSelectedCallStep

                // Set Data And Call Selectable Steps
                response.allownces.forEach {
                    // The first allowance fills the data step labels. Every other allowance reads
                    // the steps at index 1, so any list beyond the second is not used for the call
                    // steps.
                    if (response.allownces.indexOf(it) == 0){
                        localDataSteps = response.allownces[0].steps ?: mutableListOf()
                        val localDataStepsList = arrayListOf<String?>()
                        for (index in localDataSteps.indices) localDataStepsList.add(localDataSteps[index].value)
                        localDataStepsLiveData.value = localDataStepsList as ArrayList<String>
                    } else {
                        // The call step labels come from the second allowance.
                        // updateCallStepChanged later relies on these same positions.
                        localCallSteps = response.allownces[1].steps ?: mutableListOf()
                        val localCallStepsList = arrayListOf<String?>()
                        for (index in localCallSteps.indices) localCallStepsList.add(localCallSteps[index].value)
                        localCallStepsLiveData.value = localCallStepsList as ArrayList<String>
                    }
                }

                // Runs only after the steps and add-ons are set, so the first total already
                // includes the pre-selected items.
                calculateTotalPrice()

            } catch (ec: Exception) {
                // Any exception, including one thrown by the repository call, is treated the same
                // way as a null response.
                catalogueErrorLiveData.value = ""
                Utils.triggerInAppError(
                    Utils.context.getString(R.string.serviceError),
                    "",
                    "viewbyopdetailsms",
                    requestBody,
                    "",
                    ""
                )
                ec.printStackTrace()
            }
        }
    }



    /**
     * Loading is set with `.value`, which LiveData only allows on the main thread. The enqueued
     * Retrofit callback then reports back through postValue.
     */
    fun generatePin(serviceNumber: String, isShahry2: Boolean) {
        requestPinLiveData.value = Resource.Loading(null)

        val generateOtpBYOPRequest = GenerateOtpBYOPRequest(serviceNumber, "GENERATE_OTP_FOR_CHANGEPLAN")
        val requestBody = Gson().toJson(generateOtpBYOPRequest)

        val generateOtpApi = AsyncReop.generateByopPin(
            GenerateOtpBYOPRequest(serviceNumber, "GENERATE_OTP_FOR_CHANGEPLAN"),
            isShahry2
        )

        // A null body counts as a failure, and so does onFailure. Both post an empty error message
        // and report the generic service error.
        generateOtpApi.enqueue(object : Callback<GenerateOtpBYOPResponse> {
            override fun onResponse(
                call: Call<GenerateOtpBYOPResponse>,
                response: Response<GenerateOtpBYOPResponse>
            ) {
                if (response?.body() == null) {
                    requestPinLiveData.postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "generateotpforchangeplanms",
                        requestBody,
                        "",
                        ""
                    )
                    return
                }

                // The alert handling matches getCatalogueData. The "UnAuthorized-Android" code
                // still returns without Success, but no error is posted.
                if (response?.body()?.hasAlert!!) {
                    if (response?.body()?.operationCode != "UnAuthorized-Android") {
                        requestPinLiveData.postValue(Resource.Error(response?.body()?.alertMessage
                            ?: ""))
                        if (response?.body()!!.alertMessage.isNullOrEmpty()) {
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError),
                                "",
                                "generateotpforchangeplanms",
                                requestBody,
                                response?.body()!!.operationCode,
                                response?.body()!!.operationResult
                            )
                        } else {
                            Utils.triggerInAppError(
                                response?.body()!!.alertMessage,
                                response?.body()!!.alertMessage,
                                "generateotpforchangeplanms",
                                requestBody,
                                response?.body()!!.operationCode,
                                response?.body()!!.operationResult
                            )
                        }
                    }
                    return
                }

                // The success Bundle reflects the selection at the moment the response arrives,
                // not the moment generatePin was called. The response's alertMessage is passed
                // through in it.
                requestPinLiveData.postValue(Resource.Success(getSelectedAddOns(response?.body()!!.alertMessage)))
            }

            override fun onFailure(call: Call<GenerateOtpBYOPResponse>, t: Throwable) {
                requestPinLiveData.postValue(Resource.Error(""))
                Utils.triggerInAppError(
                    Utils.context.getString(R.string.serviceError),
                    "",
                    "generateotpforchangeplanms",
                    requestBody,
                    "",
                    ""
                )
            }
        })
    }



    // Method to calculate the Total price
    private fun calculateTotalPrice() {
        // Adds the price of every selected add-on, then the data and call step prices. Missing
        // prices count as 0. Example: add-ons priced 10 and 5, a data step at 20 and a call step
        // at 15 give a total of 50.0.
        var totalAddonPrice = 0.0
        val selectedAddonsList = ArrayList<Child>()
        selectedAddonsMap.forEach {
            totalAddonPrice += (selectedAddonsMap[it.key]?.price?.toDouble()?:0.0)
            selectedAddonsList.add(selectedAddonsMap[it.key]!!)
        }

        selectedAddonsPriceLiveData.value = selectedAddonsList

        // The per-step price LiveData is only updated when a step exists. If it doesn't, the last
        // published value remains.
        if(selectedLocalDataStep != null) {
            totalAddonPrice += (selectedLocalDataStep?.price?.toDouble() ?: 0.0)
            selectedLocalDataPriceLiveData.value = selectedLocalDataStep?.price?.toDouble() ?: 0.0
        }

        if(selectedLocalCallStep != null) {
            totalAddonPrice += (selectedLocalCallStep?.price?.toDouble() ?: 0.0)
            selectedLocalCallPriceLiveData.value = selectedLocalCallStep?.price?.toDouble() ?: 0.0
        }



        totalPriceLiveData.value = totalAddonPrice
    }

    /**
     * The position must be a valid index into localDataSteps, which is filled by getCatalogueData.
     * That step's price must be non-null, or the `!!` throws. Nothing happens before the catalogue
     * has loaded steps.
     */
    fun updateDataStepChanged(position: Int) {
        if(localDataSteps.isNotEmpty()) {
            selectedLocalDataStep = localDataSteps[position]
            selectedLocalDataValue = localDataSteps[position].price!!.toDouble()
            calculateTotalPrice()
            // The benefit key is the first allowance's title, which matches the key written during
            // load.
            this.selectedBenefitsMap[allowancesLiveData.value?.get(0)?.title?:""] = selectedLocalDataStep?.value?:""
            this.selectedBenefitsLiveData.value = this.selectedBenefitsMap
        }
    }

    /**
     * This is the same as the data version but for the call steps. It uses the second allowance's
     * title as the benefit key.
     */
    fun updateCallStepChanged(position: Int) {
        if(localCallSteps.isNotEmpty()) {
            selectedLocalCallStep = localCallSteps[position]
            selectedLocalCallValue = localCallSteps[position].price!!.toDouble()
            calculateTotalPrice()
            this.selectedBenefitsMap[allowancesLiveData.value?.get(1)?.title?:""] = selectedLocalCallStep?.value?:""
            this.selectedBenefitsLiveData.value = this.selectedBenefitsMap
        }
    }

    /**
     * The key should be the pack title, the same key getCatalogueData uses. A different key adds a
     * separate entry instead of replacing the pack's current child.
     */
    fun updateSelectedAddOns(child: Child, key: String) {
        selectedAddonsMap[key] = child
        calculateTotalPrice()
        selectedAddonsMap.forEach { Log.d("TEST", "selected Map: ${it.key}: ${child.value}") }
    }

    /**
     * Removing a key that was pre-selected makes getSelectedAddOns report that child as
     * terminated.
     */
    fun removeUnselectedAddOns(key: String, child: Child){
        selectedAddonsMap.remove(key)
        calculateTotalPrice()
        selectedAddonsMap.forEach { Log.d("TEST", "selected Map: ${it.key}: ${child.value}") }
    }

    /**
     * Steps are compared by value. If the load found no pre-selected step, the current step is
     * always returned as changed. Example: the default data value equals the current value, so the
     * data step goes under "addedDataStep" and "changedDataStep" is null.
     */
    fun getSelectedAddOns(alertMessage: String): Bundle {
        // A step is "added" when it matches the pre-selected one, "changed" otherwise
        val addedDataStep = if (defaultSelectedLocalDataStep != null && defaultSelectedLocalDataStep?.value == selectedLocalDataStep?.value) selectedLocalDataStep else null
        val changedDataStep = if (defaultSelectedLocalDataStep != null && defaultSelectedLocalDataStep?.value == selectedLocalDataStep?.value) null else selectedLocalDataStep
        val addedCallStep = if (defaultSelectedLocalCallStep != null && defaultSelectedLocalCallStep?.value == selectedLocalCallStep?.value) selectedLocalCallStep else null
        val changedCallStep = if (defaultSelectedLocalCallStep != null && defaultSelectedLocalCallStep?.value == selectedLocalCallStep?.value) null else selectedLocalCallStep

        val addedAddOns = arrayListOf<Child>()

        val changedAddOns = arrayListOf<Child>()

        val terminatedAddOns = arrayListOf<Child>()

        val noChangedAddOns = arrayListOf<Child>()

        // Each current add-on is sorted by its pack key. A key absent from the defaults is added.
        // An equal child is unchanged. A different child is changed. Example: defaults {A: x, C:
        // w} and current {A: y, B: z} give added z and changed y.
        selectedAddonsMap.forEach { selected ->
            if( !defaultSelectedAddonsMap.containsKey(selected.key) ) {
                addedAddOns.add(selectedAddonsMap[selected.key]!!)
            } else if (defaultSelectedAddonsMap[selected.key] == selectedAddonsMap[selected.key]) {
                noChangedAddOns.add(selectedAddonsMap[selected.key]!!)
            } else {
                changedAddOns.add(selectedAddonsMap[selected.key]!!)
            }
        }

        // Pre-selected packs with no current choice are terminated. In the example above, this is
        // w.
        defaultSelectedAddonsMap.forEach { unselectedDefault ->
            if (!selectedAddonsMap.containsKey(unselectedDefault.key)) {
                terminatedAddOns.add(defaultSelectedAddonsMap[unselectedDefault.key]!!)
            }
        }

        addedAddOns.forEach { Log.d("TEST", "added: ${it.value}") }
        terminatedAddOns.forEach { Log.d("TEST", "terminated: ${it.value}") }
        changedAddOns.forEach { Log.d("TEST", "changed: ${it.value}") }
        noChangedAddOns.forEach { Log.d("TEST", "noChanged: ${it.value}") }


        // The receiver reads the results by these keys. Step entries may be null, but the four
        // add-on lists are always present, even when empty.
        val bundle = Bundle()
        bundle.putParcelable("addedDataStep", addedDataStep)
        bundle.putParcelable("addedCallStep", addedCallStep)
        bundle.putParcelable("changedDataStep", changedDataStep)
        bundle.putParcelable("changedCallStep", changedCallStep)
        bundle.putParcelableArrayList("addedAddOns", addedAddOns)
        bundle.putParcelableArrayList("changedAddOns", changedAddOns)
        bundle.putParcelableArrayList("terminatedAddOns", terminatedAddOns)
        bundle.putParcelableArrayList("noChangedAddOns", noChangedAddOns)
        bundle.putString("alertMessage", alertMessage)

        return bundle
    }



}
