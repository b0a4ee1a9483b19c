/*
 * Drives the home screen by sending requests through AsyncReop and passing the results to a
 * HomeScreenView.View that may be set to null at any time. Each public action first turns its
 * request model into JSON with Gson, so the same text can be handed to Utils.showErrorDialog if
 * something goes wrong. It then enqueues a Retrofit call whose callback checks for a missing body,
 * a false result or an alert, and either shows a dialog or forwards data to the view.
 * loadMbbDashboard fans out: on any response it also starts callSubscriptions and
 * loadGetTotalBillsAmount, so three callbacks can reach the view in any order. Every view call
 * here goes through a null-safe reference, so after stopPresnter the callbacks skip the view but
 * can still show dialogs.
 */
package qa.ooredoo.android.mvp.presenter.revamp2020

import android.content.Context
import com.google.gson.Gson
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ActivateQNDOfferRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AvailableOffersRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.TotalBillAmountData
import qa.ooredoo.android.mvp.fetcher.revamp2020.HomeScreenFetcher
import qa.ooredoo.android.mvp.presenter.BasePresenter
import qa.ooredoo.android.mvp.view.revamp2020.HomeScreenView
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.MbbDashboardResponse
import qa.ooredoo.selfcare.sdk.model.response.PostpaidDashboardResponse
import qa.ooredoo.selfcare.sdk.model.response.Response
import qa.ooredoo.selfcare.sdk.model.response.RoamingDetailsResponse
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer
import retrofit2.Call
import retrofit2.Callback

/**
 * The view lives in a mutable nullable field, and getView returns that same field. As a result,
 * homeScreenView?. and getView()?. always read the same state, and both become no-ops once
 * stopPresnter has run.
 */
class HomeScreenPresenter(var homeScreenView: HomeScreenView.View?,
                          var fetcher: HomeScreenFetcher)
    :BasePresenter(), HomeScreenView.UserActionsListener{


    override fun getView(): HomeScreenView.View? {
        return homeScreenView
    }

    /**
     * Clearing the view only silences later view updates. Calls that are already enqueued still
     * complete, and their error dialogs still use the Context passed to each action.
     */
    override fun stopPresnter() {
        homeScreenView = null
    }

    /**
     * Sends an activation request built from the service number and the fixed type "mbb".
     * serviceNumber must be non-null, because the !! throws after showProgress has already run. A
     * true result only notifies the view through onAcceptOffer and carries no data.
     */
    override fun acceptOffer(serviceNumber: String?, offersData: SdfOffer?, context: Context) {
        homeScreenView?.showProgress()
        val acceptOffer = ActivateQNDOfferRequest(serviceNumber!!,"mbb")
        val gson = Gson()
        // Serialized once and captured by the callback, so every error dialog for this call
        // reports the exact payload that was sent.
        val acceptOfferJson = gson.toJson(acceptOffer)
        AsyncReop.activateQNDOffer(acceptOffer).enqueue(object: Callback<Response> {

            // No server codes exist on a transport failure, so the dialog gets empty strings for
            // the message and both codes.
            override fun onFailure(call: Call<Response>, t: Throwable) {
                homeScreenView?.hideProgress()
                Utils.showErrorDialog(context, "", "ActivateQNDOffer", acceptOfferJson, "", "")
            }

            override fun onResponse(call: Call<Response>, response: retrofit2.Response<Response>) {

                // Because the body is null here, both ?: fallbacks apply and the dialog receives
                // "" for operationCode and operationResult.
                if (response.body() == null) {
                    homeScreenView?.hideProgress()
                    val operationCode = response.body()?.operationCode ?: ""
                    val operationResult = response.body()?.operationResult ?: ""
                    Utils.showErrorDialog(
                        context,
                        "",
                        "ActivateQNDOffer",
                        acceptOfferJson,
                        operationCode,
                        operationResult
                    )
                    return
                }

                homeScreenView?.hideProgress()
                // Inside apply, result is the body's own field. When operationCode equals
                // "UnAuthorized-Android" exactly, a false result shows nothing at all. In every
                // other false case an error dialog appears.
                response.body()?.apply {
                    if (result) {
                        getView()?.onAcceptOffer()

                    } else {
                        if (response.body()?.operationCode != "UnAuthorized-Android") {
                            // A null or empty alertMessage gives the dialog an empty message;
                            // otherwise the server's alertMessage becomes the dialog text. Both
                            // branches pass the same codes.
                            if (response.body()!!.alertMessage.isNullOrEmpty())
                            {
                                val operationCode = response.body()?.operationCode ?: ""
                                val operationResult = response.body()?.operationResult ?: ""
                                Utils.showErrorDialog(
                                    context,
                                    "",
                                    "ActivateQNDOffer",
                                    acceptOfferJson,
                                    operationCode,
                                    operationResult
                                )
                            }
                            else
                            {
                                val operationCode = response.body()?.operationCode ?: ""
                                val operationResult = response.body()?.operationResult ?: ""
                                Utils.showErrorDialog(
                                    context,
                                    response.body()!!.alertMessage,
                                    "ActivateQNDOffer",
                                    acceptOfferJson,
                                    operationCode,
                                    operationResult
                                )
                            }

                        }
                    }
                }
            }
        })
    }

    /**
     * Same request pattern as acceptOffer, but a failure only hides progress and shows no dialog.
     * The view is updated only when the body's flag is non-empty; a body with a null or empty flag
     * ends silently.
     */
    override fun loadRoamingDetails(serviceNumber: String?, context: Context) {
        homeScreenView?.showProgress()
        val serviceNumberModel = ServiceNumberRequest(serviceNumber!!)
        val gson = Gson()
        val serviceNoJson = gson.toJson(serviceNumberModel)
        AsyncReop.roamingDetailsMs(serviceNumberModel).enqueue(object : Callback<RoamingDetailsResponse> {
            override fun onResponse(
                call: Call<RoamingDetailsResponse>,
                response: retrofit2.Response<RoamingDetailsResponse>
            ) {
                // Hiding progress before the null check means every response path clears it,
                // including the early return.
                homeScreenView?.hideProgress()
                if (response.body() == null) {
                    val operationCode = response.body()?.operationCode ?: ""
                    val operationResult = response.body()?.operationResult ?: ""
                    Utils.showErrorDialog(
                        context,
                        "",
                        "roamingdetailms",
                        serviceNoJson,
                        operationCode,
                        operationResult
                    )
                    return
                }

                response.body()?.apply {
                if (!response.body()?.flag.isNullOrEmpty()) {
                    // Flag and currentCountry come from the same body, so the view receives them
                    // as one pair.
                    getView()?.onLoadingRoamingDetails(response.body()?.flag, response.body()?.currentCountry)
                }
            }
            }

            override fun onFailure(call: Call<RoamingDetailsResponse>, t: Throwable) {
                homeScreenView?.hideProgress()
            }
        })
    }



    /**
     * Called only from loadMbbDashboard's onResponse and does no progress handling of its own.
     * Unlike the other calls, it branches on hasAlert rather than result.
     */
    private fun callSubscriptions(context: Context, serviceNumber: String, isShary2: Boolean) {
        val serviceNumberModel = ServiceNumberRequest(serviceNumber)
        val gson = Gson()
        val serviceNoJson = gson.toJson(serviceNumberModel)

        AsyncReop.getMBBSubscriptions(serviceNumberModel, isShary2).enqueue(object : Callback<PostpaidDashboardResponse> {
            override fun onResponse(
                call: Call<PostpaidDashboardResponse>,
                response: retrofit2.Response<PostpaidDashboardResponse>
            ) {
                if (response.body() == null) {
                    val operationCode = response.body()?.operationCode ?: ""
                    val operationResult = response.body()?.operationResult ?: ""
                    Utils.showErrorDialog(
                        context,
                        "",
                        "subscriptiondetailsmbbms",
                        serviceNoJson,
                        operationCode,
                        operationResult
                    )
                    return
                }
                // With hasAlert set and operationCode equal to "UnAuthorized-Android", neither a
                // dialog nor showAddons happens, and the callback ends silently.
                if (response.body() != null && response.body()!!.hasAlert) {
                    if (response.body()?.operationCode != "UnAuthorized-Android") {
                        // Both alert branches return straight after the dialog, so add-ons are
                        // never shown when the response carries an alert.
                        if (response.body()!!.alertMessage.isNullOrEmpty()) {
                            val operationCode = response.body()?.operationCode ?: ""
                            val operationResult = response.body()?.operationResult ?: ""
                            Utils.showErrorDialog(
                                context,
                                "",
                                "subscriptiondetailsmbbms",
                                serviceNoJson,
                                operationCode,
                                operationResult
                            )
                            return
                        } else {
                            val operationCode = response.body()?.operationCode ?: ""
                            val operationResult = response.body()?.operationResult ?: ""
                            Utils.showErrorDialog(
                                context,
                                response.body()!!.alertMessage,
                                "subscriptiondetailsmbbms",
                                serviceNoJson,
                                operationCode,
                                operationResult
                            )
                            return
                        }
                    }
                } else {
                    // Runs only when there is no alert. A missing postpaidSubscriptionsResponse or
                    // crmProducts becomes an empty list, so showAddons always receives a non-null
                    // list.
                    if(homeScreenView != null){
                        val suQData = response.body()?.postpaidSubscriptionsResponse?.crmProducts
                        homeScreenView?.showAddons(suQData?.toList()?: emptyList())
                    }
                }
            }

            override fun onFailure(call: Call<PostpaidDashboardResponse>, t: Throwable) {
                Utils.showErrorDialog(context, "", "subscriptiondetailsmbbms", serviceNoJson, "", "")
            }
        })
    }

    /**
     * Does not call showProgress itself but hides progress at the end of onResponse and on a null
     * body. serviceNumber must be non-null; after the !! it is smart-cast, so it can be passed as
     * a String to callSubscriptions inside the callback.
     */
    override fun loadMbbDashboard(serviceNumber: String?, context: Context, isShary2: Boolean) {

        val serviceNumberModel = ServiceNumberRequest(serviceNumber!!)
        val gson = Gson()
        val serviceNoJson = gson.toJson(serviceNumberModel)

        AsyncReop.mbbDashboard(serviceNumberModel, isShary2).enqueue(object : Callback<MbbDashboardResponse> {

            // On failure only the bill total is requested; subscriptions are loaded only after a
            // response arrives.
            override fun onFailure(call: Call<MbbDashboardResponse>, t: Throwable) {
                loadGetTotalBillsAmount()
                Utils.showErrorDialog(context, "", "mbbusagems", serviceNoJson, "", "")
            }

            override fun onResponse(
                call: Call<MbbDashboardResponse>,
                response: retrofit2.Response<MbbDashboardResponse>
            ) {
                // Both follow-up requests start before the body is inspected, so they run even
                // when the body is null or result is false.
                callSubscriptions(context, serviceNumber, isShary2)
                loadGetTotalBillsAmount()
                if (response.body() == null) {
                    homeScreenView?.hideProgress()
                    val operationCode = response.body()?.operationCode ?: ""
                    val operationResult = response.body()?.operationResult ?: ""
                    Utils.showErrorDialog(
                        context,
                        "",
                        "mbbusagems",
                        serviceNoJson,
                        operationCode,
                        operationResult
                    )
                    return
                }

                // The !! cannot throw because the null case returned above. Inside apply, names
                // such as result and availableOffersResponse refer to fields of the body.
                response.body()!!.apply {
                    if (result) {
                        if (availableOffersResponse != null){
                            homeScreenView?.showAvailableOffers(availableOffersResponse)

                        }
                        // The empty catch swallows any exception from the roaming update, so
                        // allowances, balances and the rest of this branch still run.
                        try {
                            if (!roamingDetailsResponse?.flag.isNullOrEmpty())
                              // The flag and country are read again through response.body(), which
                              // is the same roamingDetailsResponse as in the check above.
                              getView()?.onLoadingRoamingDetails(response.body()?.roamingDetailsResponse?.flag, response.body()?.roamingDetailsResponse?.currentCountry)
                        } catch (ex: Exception) {

                        }

                        homeScreenView?.showAllowances(allowncesCard?.asList())
                         // Kotlin's nullable equals returns false for a null receiver. A missing
                         // checkDataCapStatusResponse or operationCode therefore takes the
                         // balances branch. Case is ignored, so "DATACAPSTATUS-000" also selects
                         // showThrottled.
                         if (checkDataCapStatusResponse?.operationCode.equals("datacapstatus-000", ignoreCase = true)
                             ) {
                                 getView()?.showThrottled(mbbBalanceResponse?.usageGraphs?.asList())
                         } else {
                                 getView()?.showBalances(mbbBalanceResponse?.mainRemainingData)
                            homeScreenView?.showUsageGraphs(mbbBalanceResponse?.usageGraphs?.asList())
                             }
                        var isSuspended: Boolean? = false
                        // Picks the first CRM product whose mainProduct is true. It is null when
                        // the list is missing or none matches, and in that case the tariff loop is
                        // skipped.
                        var suQData = postpaidSubscriptionsResponse?.crmProducts?.firstOrNull { data ->
                            data.mainProduct
                        }

                        if (suQData != null)
                            for (tariff: Tariff? in suQData.availableTariffs ?: emptyArray()) {
                                // The scan stops at the first tariff that is both subscribed and
                                // suspended. Each entry must be non-null, since the !! on
                                // tariff?.subscribed throws on a null element.
                                if (tariff?.subscribed!! && tariff.isSuspended) {
                                    isSuspended = true
                                    break
                                }
                            }

                                getView()?.showSuspended(mbbBalanceResponse?.usageGraphs?.asList())


                    } else {
                        // The false-result handling matches acceptOffer, but the payload in the
                        // dialog is the service number JSON, tagged "mbbusagems".
                        if (response.body()?.operationCode != "UnAuthorized-Android") {
                            if (response.body()!!.alertMessage.isNullOrEmpty())
                            {
                                val operationCode = response.body()?.operationCode ?: ""
                                val operationResult = response.body()?.operationResult ?: ""
                                Utils.showErrorDialog(
                                    context,
                                    "",
                                    "mbbusagems",
                                    serviceNoJson,
                                    operationCode,
                                    operationResult
                                )
                            }
                            else
                            {
                                val operationCode = response.body()?.operationCode ?: ""
                                val operationResult = response.body()?.operationResult ?: ""
                                Utils.showErrorDialog(
                                    context,
                                    response.body()!!.alertMessage,
                                    "mbbusagems",
                                    serviceNoJson,
                                    operationCode,
                                    operationResult
                                )
                            }


                        }
                    }
                }
                // Reached after both the true and false branches. The null-body path has already
                // hidden progress and returned, so this runs at most once per response.
                homeScreenView?.hideProgress()
            }

        })
    }

    /**
     * Public, and triggered by every dashboard response or failure, so each dashboard load issues
     * exactly one bill-total request. The total reaches the view only when the body is non-null
     * and hasAlert is false. Other responses are dropped without a dialog.
     */
    fun loadGetTotalBillsAmount() {
        AsyncReop.getTotalBillsAmount().enqueue(object : Callback<TotalBillAmountData> {
            override fun onResponse(
                call: Call<TotalBillAmountData>,
                response: retrofit2.Response<TotalBillAmountData>
            ) {
                if (response.body() != null) {

                    if (!response.body()!!.hasAlert) {

                        homeScreenView?.showBillTotal(response.body())
                    }
                }

            }

            override fun onFailure(call: Call<TotalBillAmountData>, t: Throwable) {
                // There is no Context parameter here, so the dialog uses Utils.context. The
                // payload is empty because this request carries no model.
                val context =  Utils.context
                Utils.showErrorDialog(
                    context,
                    "",
                    "viewtotalbillamount",
                    "",
                    "",
                    ""
                )
            }
        })
    }


    override fun loadPoints(context: Context) {
    }

    /**
     * serviceType and serviceNumber must both be non-null, since each !! throws after showProgress
     * has run. The request takes them in that order, type first.
     */
    override fun loadOffers(serviceNumber: String?,serviceType: String?, isShary2: Boolean, context: Context) {
        homeScreenView?.showProgress()
        val availableRequest = AvailableOffersRequest(serviceType!!, serviceNumber!!)
        val gson = Gson()
        val availableOfferRequestJson = gson.toJson(availableRequest)
        AsyncReop.availableOffersMs(availableRequest, isShary2).enqueue(object : Callback<AvailableOffersResponse> {
            override fun onFailure(call: Call<AvailableOffersResponse>, t: Throwable) {
                homeScreenView?.hideProgress()
                Utils.showErrorDialog(context,
                    "",
                    "availableoffersms",
                    availableOfferRequestJson,
                    "",
                    ""
                )
            }

            override fun onResponse(
                call: Call<AvailableOffersResponse>,
                response: retrofit2.Response<AvailableOffersResponse>
            ) {
                homeScreenView?.hideProgress()
                if (response.body() == null) {
                    // A null body gets a dialog with empty codes, as in the transport failure
                    // above.
                    Utils.showErrorDialog(context, "", "availableoffersms", availableOfferRequestJson, "", "")
                    return
                }
                response.body()!!.apply {
                    if (result) {
                        // Passes the whole response to showAvailableOffers, the same view method
                        // that loadMbbDashboard feeds with its nested availableOffersResponse.
                        homeScreenView?.showAvailableOffers(response.body()!!)

                    } else {
                        // Unlike the other calls, alertMessage is always used as the dialog
                        // message, with no empty check first. Only the "UnAuthorized-Android" code
                        // suppresses the dialog.
                        if (response.body()?.operationCode != "UnAuthorized-Android") {
                            Utils.showErrorDialog(context,
                                response.body()!!.alertMessage,
                                "availableoffersms",
                                availableOfferRequestJson,
                                response.body()?.operationCode ?: "",
                                response.body()?.operationResult ?: ""
                            )
                        }
                    }
                }
            }


        })
    }
}
