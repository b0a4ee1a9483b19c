/*
 * Serves billing and payment screens through one singleton whose getters each return a LiveData of
 * Resource, without sending anything when the getter is called. The request starts in onActive,
 * when the LiveData gains an active observer, inside a coroutine on the IO dispatcher bound to a
 * Job made by that getter call. Each call is built through AsyncReop and enqueued with a Retrofit
 * Callback. The callback posts Success for a body without an alert, and Error for a missing body,
 * a failed call or an alert (with exceptions for unauthorized alerts). It reports problems through
 * Utils.triggerInAppError and then completes the Job. The shared job field only ever points to the
 * Job of the latest getter call, whichever LiveData is still running.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object BillsRevampRepository {


    /**
     * Holds the Job from the most recent getter call only. Each getter overwrites it, while each
     * LiveData launches under the Job made by its own getter call.
     */
    var job: CompletableJob? = null


    /**
     * Fetches account details. A null body posts Error with an empty message. An alert posts Error with the server
     * message unless the call was unauthorized. Anything else posts Success with the whole
     * response.
     */
    fun getCustomerAccountDetails(): LiveData<Resource<CustomerAccountDetailsResponse>> {

        // Written by the callback and checked right after the let block to detect a missing body.
        // It lives in the getter's scope, so every activation of the same returned LiveData writes
        // this one variable.
        var customerAccountDetailsResponse: CustomerAccountDetailsResponse? = null

        val ownJob = Job()
        job = ownJob

        return object : LiveData<Resource<CustomerAccountDetailsResponse>>() {

            /**
             * LiveData calls this each time its active observer count goes from zero to one, so a
             * LiveData that loses and regains observers launches again under the same Job. Nothing
             * is fetched before the first observer becomes active.
             */
            override fun onActive() {
                super.onActive()
                // Uses the Job made for this LiveData, whatever the shared property holds now.
                ownJob.let { theJob ->

                    CoroutineScope(Dispatchers.IO + theJob).launch {

                        // The coroutine only builds and enqueues the call. enqueue returns at once
                        // and the result arrives later in the callback, so the launch body ends
                        // before any response and the Job is finished from the callback instead of
                        // by the coroutine.
                        val customerAccountDetailsAsync = AsyncReop.getCustomerAccountDetails()

                        // postValue is used because it may be called from any thread and hands the
                        // value to the main thread. If several posts land before delivery, only
                        // the latest reaches observers.
                        customerAccountDetailsAsync.enqueue(object : Callback<CustomerAccountDetailsResponse> {
                            override fun onResponse(call: Call<CustomerAccountDetailsResponse>,
                                                    response: Response<CustomerAccountDetailsResponse>
                            ) {
                                // Retrofit leaves body() null for unsuccessful HTTP responses. In
                                // that case an Error is posted, and the Job is still completed.
                                customerAccountDetailsResponse = response.body()
                                customerAccountDetailsResponse?.let {

                                    // Alert path: the in-app error is always reported, but a value
                                    // is posted only when the operation code is not the
                                    // unauthorized one. Example: hasAlert true with operationCode
                                    // "UnAuthorized-Android" reports the error, posts nothing, and
                                    // observers keep the last value they saw.
                                    if (it.hasAlert) {

                                        // With no alert text, both message arguments of the report
                                        // stay empty; this getter does not substitute the
                                        // serviceError string as most getters below do.
                                        if (it.alertMessage.isNullOrEmpty())
                                            Utils.triggerInAppError("", "", "getcustomeraccountinfo", "", it.operationCode, it.operationResult)
                                        else
                                            Utils.triggerInAppError( it.alertMessage, it.alertMessage, "getcustomeraccountinfo", "", it.operationCode, it.operationResult)

                                        if (it.operationCode != "UnAuthorized-Android")
                                            postValue(Resource.Error(it.alertMessage))
                                    } else {
                                        postValue(Resource.Success(it))
                                    }
                                }

                                // This check runs after the let block, so at most one of the two
                                // blocks posts: the let handles a present body and this block
                                // handles a body that came back null.
                                if (customerAccountDetailsResponse == null) {
                                    postValue(Resource.Error(""))
                                    Utils.triggerInAppError("", "", "getcustomeraccountinfo", "", "", "")
                                }

                                // Reached on every onResponse outcome, including the unauthorized
                                // alert that posts nothing, so the Job never stays active after a
                                // response.
                                theJob.complete()
                            }

                            // Retrofit calls this when the request could not be executed or its
                            // response could not be processed. The Error carries an empty message,
                            // so observers see the same value as for a null body.
                            override fun onFailure(call: Call<CustomerAccountDetailsResponse>, t: Throwable) {
                                postValue(Resource.Error(""))

                                Utils.triggerInAppError("", "", "getcustomeraccountinfo", "", "", "")

                                theJob.complete()
                            }
                        })
                    }
                }
            }
        }

    }


    /**
     * Fetches current bill details for an account and number. The request is serialized to JSON
     * once per activation, and that string is attached to every error report. Unlike the
     * account-details getter, a missing alert text is reported with the serviceError string
     * resource. An exception thrown while creating or enqueuing the call is caught and turned into
     * an Error.
     */
    fun getCurrentBillDetails(
        accountNumber: String,
        mssisdn: String
    ): LiveData<Resource<CurrentBillsData>> {


        var currentBillDetailsResponse: CurrentBillsData? = null


        // job is assigned before the LiveData exists, so reading job right after this getter
        // returns gives this request's Job even though nothing has launched yet.
        val ownJob = Job()
        job = ownJob

        return object : LiveData<Resource<CurrentBillsData>>() {

            override fun onActive() {
                super.onActive()
                ownJob.let { theJob ->

                    CoroutineScope(Dispatchers.IO + theJob).launch {

                        // Built inside the coroutine on each activation, so the JSON attached to
                        // reports always matches the request that is enqueued next.
                        val currentBillDetailsRequest = CurrentBillDetailsRequest(accountNumber, mssisdn)
                        val requestBody = Gson().toJson(currentBillDetailsRequest)

                        // The try covers only creating and enqueuing the call. The callbacks run
                        // after enqueue has returned, so anything thrown inside them is outside
                        // this try.
                        try {

                            val currentBillDetailsAsync = AsyncReop.getCurrentBillDetails(currentBillDetailsRequest)

                            currentBillDetailsAsync.enqueue(object : Callback<CurrentBillsData> {
                                override fun onResponse(
                                    call: Call<CurrentBillsData>,
                                    response: Response<CurrentBillsData>
                                ) {

                                    // Null when the body is missing or carries no
                                    // currentBillInfoData. Either way an Error is posted.
                                    currentBillDetailsResponse = response.body()
                                    currentBillDetailsResponse?.let {

                                        if (it.hasAlert) {

                                            // Only the reported text falls back to serviceError
                                            // when the server sent none. The posted Error below
                                            // still carries alertMessage as it came, which may be
                                            // empty.
                                            if (!it.alertMessage.isNullOrEmpty())
                                                Utils.triggerInAppError(it.alertMessage, it.alertMessage, "currentbilldetails", requestBody, it.operationCode, it.operationResult)
                                            else
                                                Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "currentbilldetails", requestBody, it.operationCode, it.operationResult)

                                            // An unauthorized alert has already been reported
                                            // above; skipping the post leaves observers on their
                                            // previous value while the Job is still completed.
                                            if (it.operationCode != "UnAuthorized-Android") {
                                                postValue(Resource.Error(it.alertMessage))
                                            }
                                        } else {
                                            postValue(Resource.Success(it))
                                        }
                                    }

                                    if (currentBillDetailsResponse == null) {
                                        postValue(Resource.Error(""))
                                        Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "currentbilldetails", requestBody, "", "")
                                    }

                                    theJob.complete()
                                }

                                // Same three steps as the null-body case in onResponse: empty
                                // Error, service-error report with the JSON request, then the Job
                                // is completed.
                                override fun onFailure(call: Call<CurrentBillsData>, t: Throwable) {
                                    postValue(Resource.Error(""))

                                    Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "currentbilldetails", requestBody, "", "")

                                    theJob.complete()
                                }
                            })


                        } catch (e: Exception) {
                            // Mirrors onFailure, so a call that never reaches the network looks
                            // the same to observers as one that failed in transit.
                            postValue(Resource.Error(""))
                            Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "currentbilldetails", requestBody, "", "")
                            theJob.complete()
                        }

                    }
                }
            }
        }

    }


    /**
     * Same flow as the two-argument overload, but the request carries an empty string for the
     * number, and that empty field also shows in the JSON attached to every report.
     */
    fun getCurrentBillDetails(
        accountNumber: String
    ): LiveData<Resource<CurrentBillsData>> {


        var currentBillDetailsResponse: CurrentBillsData? = null


        val ownJob = Job()
        job = ownJob

        return object : LiveData<Resource<CurrentBillsData>>() {

            override fun onActive() {
                super.onActive()
                ownJob.let { theJob ->

                    CoroutineScope(Dispatchers.IO + theJob).launch {

                        // The second constructor argument is the number field, fixed to an empty
                        // string here.
                        val currentBillDetailsRequest = CurrentBillDetailsRequest(accountNumber, "")
                        val requestBody = Gson().toJson(currentBillDetailsRequest)

                        try {


                            val currentBillDetailsAsync = AsyncReop.getCurrentBillDetails(currentBillDetailsRequest)

                            currentBillDetailsAsync.enqueue(object : Callback<CurrentBillsData> {
                                override fun onResponse(
                                    call: Call<CurrentBillsData>,
                                    response: Response<CurrentBillsData>
                                ) {

                                    currentBillDetailsResponse = response.body()
                                    currentBillDetailsResponse?.let {

                                        if (it.hasAlert) {

                                            if (!it.alertMessage.isNullOrEmpty())
                                                Utils.triggerInAppError( it.alertMessage, it.alertMessage, "currentbilldetails", requestBody, it.operationCode, it.operationResult)
                                            else
                                                Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "currentbilldetails", requestBody, it.operationCode, it.operationResult)

                                            if (it.operationCode != "UnAuthorized-Android") {
                                                postValue(Resource.Error(it.alertMessage))
                                            }
                                        } else {
                                            postValue(Resource.Success(it))
                                        }
                                    }

                                    if (currentBillDetailsResponse == null) {
                                        postValue(Resource.Error(""))
                                        Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "currentbilldetails", requestBody, "", "")
                                    }

                                    theJob.complete()
                                }

                                override fun onFailure(call: Call<CurrentBillsData>, t: Throwable) {
                                    postValue(Resource.Error(""))

                                     Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "currentbilldetails", requestBody, "", "")

                                    theJob.complete()
                                }
                            })


                        } catch (e: Exception) {
                            postValue(Resource.Error(""))
                             Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "currentbilldetails", requestBody, "", "")
                            theJob.complete()
                        }

                    }
                }
            }
        }

    }

    /**
     * Fetches the total bill amount without parameters. No request object is built, so every error
     * report from this getter passes an empty string where the other getters pass JSON.
     */
    fun getTotalBillAmount(): LiveData<Resource<TotalBillAmountData>> {

        var totalBillAmountResponse: TotalBillAmountData? = null

        val ownJob = Job()
        job = ownJob

        return object : LiveData<Resource<TotalBillAmountData>>() {

            override fun onActive() {
                super.onActive()
                ownJob.let { theJob ->

                    CoroutineScope(Dispatchers.IO + theJob).launch {

                        // Returns a Retrofit Call that is not sent until enqueue is called below.
                        val  totalBillAmountAsync = AsyncReop.getTotalBillsAmount()

                        totalBillAmountAsync.enqueue(object : Callback<TotalBillAmountData> {
                            override fun onResponse(call: Call<TotalBillAmountData>, response: Response<TotalBillAmountData>) {
                                totalBillAmountResponse = response.body()
                                // For a present body, Success is posted only when hasAlert is
                                // false. An alert posts Error(alertMessage), or nothing for the
                                // unauthorized operation code.
                                totalBillAmountResponse?.let {

                                    if (it.hasAlert) {

                                        if (!it.alertMessage.isNullOrEmpty())
                                            Utils.triggerInAppError( it.alertMessage, it.alertMessage, "gettotalamount", "", it.operationCode, it.operationResult)
                                        else
                                            Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "gettotalamount", "", it.operationCode, it.operationResult)

                                        if (it.operationCode != "UnAuthorized-Android") {
                                            postValue(Resource.Error(it.alertMessage))
                                        }
                                    } else {
                                        postValue(Resource.Success(it))
                                    }
                                }

                                // A null body means no parsed payload, so the report carries empty
                                // operation code and result fields.
                                if (totalBillAmountResponse == null) {
                                    postValue(Resource.Error(""))
                                    Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "gettotalamount", "", "", "")
                                }

                                theJob.complete()
                            }

                            // The Job is completed here too, so each activation ends its Job
                            // whether the call succeeded or failed.
                            override fun onFailure(call: Call<TotalBillAmountData>, t: Throwable) {
                                postValue(Resource.Error(""))

                                Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "gettotalamount", "", "", "")

                                theJob.complete()
                            }
                        })


                    }
                }
            }
        }

    }

    /**
     * Fetches PDF data for an account. Error reports here pass the raw account number where the
     * other getters pass the JSON request. In the alert branch they pass an empty string in place
     * of the operation code, even when the response has one.
     */
    fun getPDFData(accountNumber: String): LiveData<Resource<PDFDataResponse>> {

        var pdfDataResponse: PDFDataResponse? = null

        val ownJob = Job()
        job = ownJob


        return object : LiveData<Resource<PDFDataResponse>>() {

            override fun onActive() {
                super.onActive()
                ownJob.let { theJob ->

                    CoroutineScope(Dispatchers.IO + theJob).launch {


                        // The request is built inline, so no JSON copy exists for the reports
                        // below.
                        val getPdfDataAsync = AsyncReop.getPdfData(PDFDataRequest(accountNumber))


                        getPdfDataAsync.enqueue(object : Callback<PDFDataResponse> {
                            override fun onResponse(call: Call<PDFDataResponse>, response: Response<PDFDataResponse>) {

                                pdfDataResponse = response.body()

                                // A missing body posts an Error below.
                                pdfDataResponse?.let {

                                    if (it.hasAlert) {

                                        if (it.alertMessage.isNullOrEmpty())
                                            // Without alert text, both message arguments stay
                                            // empty. The serviceError string is used only in the
                                            // null-body and failure reports further down.
                                            Utils.triggerInAppError( "", "", "getpdfdata", accountNumber, "", it.operationResult)

                                        else
                                            Utils.triggerInAppError( it.alertMessage, it.alertMessage, "getpdfdata", accountNumber, "", it.operationResult)


                                        if (it.operationCode != "UnAuthorized-Android") {
                                            postValue(Resource.Error(it.alertMessage))
                                        }
                                    } else {
                                        postValue(Resource.Success(it))
                                    }
                                }

                                // Unlike the alert branch, this report uses the serviceError
                                // string for its message.
                                if (pdfDataResponse == null) {
                                    postValue(Resource.Error(""))
                                    Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "getpdfdata", accountNumber, "", "")
                                }

                                theJob.complete()

                            }

                            override fun onFailure(call: Call<PDFDataResponse>, t: Throwable) {
                                postValue(Resource.Error(""))

                                Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "getpdfdata", accountNumber, "", "")

                                theJob.complete()
                            }
                        })
                    }
                }
            }
        }

    }

    /**
     * Fetches bill history for an account. The unauthorized check here wraps both the alert branch
     * and the success branch, so an unauthorized response posts nothing and reports nothing,
     * whether or not it has an alert. Inside the alert branch, the Error is posted before the
     * report is made.
     */
    fun getBillHistory(accountNumber: String): LiveData<Resource<BillHistoryResponse>> {

        var billHistoryResponse: BillHistoryResponse? = null

        val ownJob = Job()
        job = ownJob

        return object : LiveData<Resource<BillHistoryResponse>>() {
            override fun onActive() {
                super.onActive()
                ownJob.let { theJob ->

                    CoroutineScope(Dispatchers.IO + theJob).launch {

                        val billHistoryRequest = BillHistoryRequest(accountNumber, "")
                        // Serialized before the try, so the same JSON string is attached to
                        // reports from the callbacks and from the catch block.
                        val requestBody = Gson().toJson(billHistoryRequest)

                        try {

                            val requet: String = SimpleDateFormat("dd-MM-yyyy").format(Date())

                            val getBillHistoryAsync = AsyncReop.getBillHistory( billHistoryRequest)


                            getBillHistoryAsync.enqueue(object : Callback<BillHistoryResponse> {
                                override fun onResponse(call: Call<BillHistoryResponse>, response: Response<BillHistoryResponse>) {
                                    billHistoryResponse = response.body()


                                    billHistoryResponse?.let {

                                        // Example: a body with hasAlert false and operationCode
                                        // "UnAuthorized-Android" skips this whole block. No
                                        // Success is posted, yet the Job is still completed below.
                                        if (it.operationCode != "UnAuthorized-Android") {

                                            if (it.hasAlert) {

                                                // Posting comes first in this getter, so observers
                                                // receive the Error even if building the report
                                                // afterwards throws.
                                                postValue(Resource.Error(it.alertMessage))

                                                if (!it.alertMessage.isNullOrEmpty())
                                                    Utils.triggerInAppError( it.alertMessage, it.alertMessage, "viewbillhistory", requestBody, it.operationCode, it.operationResult)
                                                else
                                                    Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "viewbillhistory", requestBody, it.operationCode, it.operationResult)
                                            } else {
                                                postValue(Resource.Success(it))
                                            }
                                        }
                                    }

                                    // Only a null body reaches this block; an unauthorized body is
                                    // non-null and was silently dropped above.
                                    if (billHistoryResponse == null) {
                                        postValue(Resource.Error(""))
                                        Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "viewbillhistory", requestBody, "", "")
                                    }

                                    theJob.complete()
                                }

                                override fun onFailure(call: Call<BillHistoryResponse>, t: Throwable) {
                                    postValue(Resource.Error(""))

                                    Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "viewbillhistory", requestBody, "", "")

                                    theJob.complete()
                                }
                            })
                        } catch (e: Exception) {

                            // Turns any exception from building the call or from enqueue into an
                            // Error, so the Job is completed on this path too.
                            postValue(Resource.Error(""))
                            Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "viewbillhistory", requestBody, "", "")

                            theJob.complete()
                        }


                    }
                }
            }
        }

    }

    /**
     * Fetches the breakdown of one historical bill, picked by account and sequence number. The
     * unauthorized check here sits inside the alert branch, so an unauthorized alert posts and
     * reports nothing. A body without an alert still posts Success, whatever its operation code.
     */
    fun getBillHistoryBreakDown(
        accountNumber: String, sequenceNumber: Long
    ): LiveData<Resource<BillHistoryBreakDownDataResponse>> {

        var billHistoryBreakDownResponse: BillHistoryBreakDownDataResponse? = null

        val ownJob = Job()
        job = ownJob

        return object : LiveData<Resource<BillHistoryBreakDownDataResponse>>() {

            override fun onActive() {
                super.onActive()
                ownJob.let { theJob ->

                    CoroutineScope(Dispatchers.IO + theJob).launch {

                        // sequenceNumber is carried unchanged into the request, and from there
                        // into the JSON attached to every report.
                        val billHistoryBreakDownRequest =
                            BillHistoryBreakDownRequest(accountNumber, sequenceNumber)
                        val requestBody = Gson().toJson(billHistoryBreakDownRequest)
                        try {
                            val getBillHistoryBreakdownAsync = AsyncReop.getBillHistoryBreakDown( billHistoryBreakDownRequest)

                            getBillHistoryBreakdownAsync.enqueue(object : Callback<BillHistoryBreakDownDataResponse> {
                                override fun onResponse(call: Call<BillHistoryBreakDownDataResponse>, response: Response<BillHistoryBreakDownDataResponse>) {
                                    billHistoryBreakDownResponse = response.body()

                                    billHistoryBreakDownResponse?.let {

                                        if (it.hasAlert) {

                                            // Example: hasAlert true with operationCode
                                            // "UnAuthorized-Android" skips both the post and the
                                            // report. hasAlert false with that code still reaches
                                            // the Success branch.
                                            if (it.operationCode != "UnAuthorized-Android") {

                                                postValue(Resource.Error(it.alertMessage))

                                                if (!it.alertMessage.isNullOrEmpty())
                                                    Utils.triggerInAppError( it.alertMessage, it.alertMessage, "viewbillhistorybreakdown", requestBody, it.operationCode, it.operationResult)
                                                else
                                                    Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "viewbillhistorybreakdown", requestBody, it.operationCode, it.operationResult)
                                            }
                                        } else {
                                            // Success carries the whole response object, alert
                                            // fields included.
                                            postValue(Resource.Success(it))
                                        }
                                    }

                                    if (billHistoryBreakDownResponse == null) {
                                        postValue(Resource.Error(""))
                                        Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "viewbillhistorybreakdown", requestBody, "", "")
                                    }

                                    theJob.complete()
                                }

                                override fun onFailure(call: Call<BillHistoryBreakDownDataResponse>, t: Throwable) {
                                    postValue(Resource.Error(""))

                                    Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "viewbillhistorybreakdown", requestBody, "", "")

                                    theJob.complete()
                                }
                            })
                        } catch (e: Exception) {
                            // Same outcome as onFailure: an empty Error, a service-error report
                            // and a completed Job.
                            postValue(Resource.Error(""))

                            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "viewbillhistorybreakdown", requestBody, "", "")
                            theJob.complete()
                        }
                    }
                }
            }
        }

    }

    /**
     * Fetches payment history for an account. An alert whose text contains "No Transaction for the
     * period" is reported with its original text and then posted as Error("empty"). Observers can
     * therefore tell an empty period from other alerts by that marker.
     */
    fun getPaymentHistoryList(accountNumber: String): LiveData<Resource<PaymentHistoryResponse>> {

        var paymentHistoryresponse: PaymentHistoryResponse? = null

        val ownJob = Job()
        job = ownJob


        return object : LiveData<Resource<PaymentHistoryResponse>>() {

            override fun onActive() {
                super.onActive()
                ownJob.let { theJob ->

                    CoroutineScope(Dispatchers.IO + theJob).launch {

                        val paymentHistoryRequest = PaymentHistoryRequest(accountNumber)
                        val requestBody = Gson().toJson(paymentHistoryRequest)

                        try {
                            val getPaymentHistoryListAsync = AsyncReop.getBillPaymentHistory( paymentHistoryRequest)

                            getPaymentHistoryListAsync.enqueue(object : Callback<PaymentHistoryResponse> {

                                override fun onResponse(call: Call<PaymentHistoryResponse>, response: Response<PaymentHistoryResponse>) {

                                    paymentHistoryresponse = response.body()
                                    paymentHistoryresponse?.let {

                                        if (it.hasAlert) {

                                            // Only non-empty alert text can carry the
                                            // no-transaction phrase, so the rewrite below sits
                                            // inside this branch.
                                            if (!it.alertMessage.isNullOrEmpty()) {
                                                Utils.triggerInAppError(  it.alertMessage, it.alertMessage, "paymenthistories", requestBody, it.operationCode, it.operationResult)

                                                // This mutates the response object itself, after the
                                                // report above has used the original text. Example:
                                                // alertMessage "No Transaction for the period
                                                // selected" is reported as is, then becomes "empty"
                                                // and is posted as Error("empty") unless the call is
                                                // unauthorized.
                                                if (it.alertMessage.contains("No Transaction for the period"))
                                                    it.alertMessage = "empty"

                                            } else {
                                                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "paymenthistories", requestBody, it.operationCode, it.operationResult)

                                            }

                                            // The check comes after the rewrite, so a
                                            // non-unauthorized no-transaction alert always posts
                                            // "empty" rather than the server text.
                                            if (it.operationCode != "UnAuthorized-Android") {
                                                postValue(Resource.Error(it.alertMessage))
                                            }
                                        } else {
                                            postValue(Resource.Success(it))
                                        }
                                    }

                                    if (paymentHistoryresponse == null) {
                                        postValue(Resource.Error(""))
                                        Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "paymenthistories", requestBody, "", "")
                                    }

                                    theJob.complete()
                                }

                                override fun onFailure(call: Call<PaymentHistoryResponse>, t: Throwable) {
                                    postValue(Resource.Error(""))

                                    Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "paymenthistories", requestBody, "", "")

                                    theJob.complete()
                                }
                            })
                        } catch (e: Exception) {
                            // Reached only if creating or enqueuing the call throws. The request
                            // JSON was built before the try, so it is still available for the
                            // report.
                            postValue(Resource.Error(""))

                            Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "paymenthistories", requestBody, "", "")

                            theJob.complete()
                        }
                    }
                }
            }
        }

    }

    /**
     * Fetches prepaid transactions for a number, with the same alert, null-body and failure
     * handling as the current-bill getters. Reports from this getter are tagged
     * "prepaidtxndetails".
     */
    fun getTransactionsList(mssisdn: String): LiveData<Resource<PrepaidTransactionsResponse>> {

        var transactionLiseResponse: PrepaidTransactionsResponse? = null

        val ownJob = Job()
        job = ownJob

        return object : LiveData<Resource<PrepaidTransactionsResponse>>() {

            override fun onActive() {
                super.onActive()
                ownJob.let { theJob ->

                    CoroutineScope(Dispatchers.IO + theJob).launch {

                        // The request holds only the number, and its JSON form is what every
                        // report from this getter carries.
                        val paymentHistoryRequest = PrepaidTransactionsRequest(mssisdn)
                        val requestBody = Gson().toJson(paymentHistoryRequest)

                        try {
                            val getTransactionsListAsync = AsyncReop.getPrepaidTransactions( paymentHistoryRequest)


                            getTransactionsListAsync.enqueue(object : Callback<PrepaidTransactionsResponse> {

                                override fun onResponse(call: Call<PrepaidTransactionsResponse>, response: Response<PrepaidTransactionsResponse>) {

                                    transactionLiseResponse = response.body()
                                    transactionLiseResponse?.let {
                                        // A present body with an alert reports the server text, or
                                        // serviceError when the text is empty. It then posts
                                        // Error(alertMessage) unless the operation code is the
                                        // unauthorized one.
                                        if (it.hasAlert) {
                                            if (!it.alertMessage.isNullOrEmpty())
                                                Utils.triggerInAppError(  it.alertMessage, it.alertMessage, "prepaidtxndetails", requestBody, it.operationCode, it.operationResult)
                                            else
                                                Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "prepaidtxndetails", requestBody, it.operationCode, it.operationResult)


                                            if (it.operationCode != "UnAuthorized-Android") {
                                                postValue(Resource.Error(it.alertMessage))
                                            }
                                        } else {
                                            postValue(Resource.Success(it))
                                        }
                                    }

                                    // Only a null body posts the empty Error here, so an empty
                                    // Error message also marks the onFailure and catch paths.
                                    if (transactionLiseResponse == null) {
                                        postValue(Resource.Error(""))
                                        Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "prepaidtxndetails", requestBody, "", "")
                                    }

                                    theJob.complete()
                                }

                                override fun onFailure(call: Call<PrepaidTransactionsResponse>, t: Throwable) {
                                    postValue(Resource.Error(""))

                                    Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "prepaidtxndetails", requestBody, "", "")

                                    theJob.complete()
                                }

                            })
                        } catch (e: Exception) {
                            postValue(Resource.Error(""))
                            Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "prepaidtxndetails", requestBody, "", "")

                            theJob.complete()
                        }
                    }
                }
            }
        }

    }

    /**
     * Fetches the breakdown of one payment by account and sequence number, handled like the
     * transactions getter. Reports from this getter are tagged "paymentbreakdown".
     */
    fun getPaymentBreakDown(
        accountNumber: String, sequenceNumber: Long
    ): LiveData<Resource<PaymentBreakDownResponse>> {

        var paymentBreakDownResponse: PaymentBreakDownResponse? = null

        val ownJob = Job()
        job = ownJob

        return object : LiveData<Resource<PaymentBreakDownResponse>>() {

            override fun onActive() {
                super.onActive()
                ownJob.let { theJob ->

                    CoroutineScope(Dispatchers.IO + theJob).launch {

                        val getPDFDataRequest =
                            PaymentBreakDownRequest(accountNumber, sequenceNumber)
                        // Serialized once, so the callbacks and the catch block all attach the
                        // identical JSON to their reports.
                        val requestBody = Gson().toJson(getPDFDataRequest)
                        try {

                            val getPaymentBreakdownAsync = AsyncReop.getPaymentBreakDown( getPDFDataRequest)

                            getPaymentBreakdownAsync.enqueue(object : Callback<PaymentBreakDownResponse> {

                                override fun onResponse(call: Call<PaymentBreakDownResponse>, response: Response<PaymentBreakDownResponse>) {

                                    paymentBreakDownResponse = response.body()
                                    paymentBreakDownResponse?.let {
                                        // The alert branch reports first and then decides whether
                                        // to post. A non-alert body goes straight to Success.
                                        if (it.hasAlert) {
                                            if (!it.alertMessage.isNullOrEmpty())
                                                Utils.triggerInAppError( it.alertMessage, it.alertMessage, "paymentbreakdown", requestBody, it.operationCode, it.operationResult)
                                            else
                                                Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "paymentbreakdown", requestBody, it.operationCode, it.operationResult)

                                            if (it.operationCode != "UnAuthorized-Android") {
                                                postValue(Resource.Error(it.alertMessage))
                                            }
                                        } else {
                                            postValue(Resource.Success(it))
                                        }
                                    }

                                    if (paymentBreakDownResponse == null) {
                                        postValue(Resource.Error(""))
                                        Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "paymentbreakdown", requestBody, "", "")
                                    }

                                    // Completed once per response, as in every getter, so this
                                    // LiveData's Job ends after the first result whichever branch
                                    // ran.
                                    theJob.complete()
                                }

                                override fun onFailure(call: Call<PaymentBreakDownResponse>, t: Throwable) {
                                    postValue(Resource.Error(""))

                                    Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "paymentbreakdown", requestBody, "", "")

                                    theJob.complete()
                                }

                            })
                        } catch (e: Exception) {
                            // An exception while creating or enqueuing the call ends here with the
                            // same empty Error and report as a failed call.
                            postValue(Resource.Error(""))

                            Utils.triggerInAppError( Utils.context.getString(R.string.serviceError), "", "paymentbreakdown", requestBody, "", "")

                            theJob.complete()
                        }
                    }
                }
            }
        }

    }

}
