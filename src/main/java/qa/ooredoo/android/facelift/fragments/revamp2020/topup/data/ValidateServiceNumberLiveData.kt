/*
 * Sends a service-number validation request when an observer becomes active, and turns the reply
 * into a Resource value for that observer. onActive launches a coroutine on Dispatchers.IO as a
 * child of TopUpRepository.job, builds a ServiceNumberRequest, keeps its JSON for error reports,
 * and enqueues the call through AsyncReop. A non-null body is also written into the
 * caller-supplied validationResponse holder, so the caller can read it outside the LiveData. Every
 * route that ends the call calls complete() on the shared job.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * validationResponse is a mutable holder owned by the caller; it receives the body only when a
 * non-null one arrives and otherwise keeps its earlier element.
 */
class ValidateServiceNumberLiveData(
    private val serviceNumber: String,
    private val validationResponse: Ref.ObjectRef<ProductTypeValidationResponse>
) : LiveData<Resource<ProductTypeValidationResponse?>>() {
    /**
     * Runs each time the active observer count goes from zero to one, so each such activation
     * sends a fresh request; with a null TopUpRepository.job nothing is sent or posted.
     */
    override fun onActive() {
        super.onActive()
        TopUpRepository.job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                val request = ServiceNumberRequest(serviceNumber)
                // Built before the try so that onFailure, the null-body branch and the catch block
                // all attach the same request JSON to the in-app error report.
                val requestBody = Gson().toJson(request)
                // The try covers only building and enqueueing the call; errors that arrive later
                // through the callback go to onFailure instead.
                try {
                    AsyncReop.validateServiceNumber(request)
                        .enqueue(object : Callback<ProductTypeValidationResponse> {
                            override fun onFailure(
                                call: Call<ProductTypeValidationResponse>,

                                t: Throwable
                            ) {
                                // On a transport or conversion failure, observers get an Error
                                // with an empty message and the generic serviceError text is
                                // reported.
                                postValue(Resource.Error(""))
                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError),
                                    "",
                                    "ValidateServiceNumber",
                                    requestBody,
                                    "",
                                    ""
                                )
                                it.complete()
                            }

                            override fun onResponse(
                                call: Call<ProductTypeValidationResponse>,
                                response: Response<ProductTypeValidationResponse>
                            ) {
                                // Retrofit gives a null body for non-2xx responses as well as for
                                // empty ones, and both are treated like a failure.
                                if (response.body() == null) {
                                    postValue(Resource.Error(""))
                                    Utils.triggerInAppError(
                                        Utils.context.getString(R.string.serviceError),
                                        "",
                                        "ValidateServiceNumber",
                                        requestBody,
                                        response.body()?.operationCode ?: "",
                                        response.body()?.operationResult ?: ""
                                    )
                                } else {
                                    validationResponse.element = response.body()
                                    // A null result posts nothing, so observers keep their
                                    // previous value. True posts Success with the body. False
                                    // posts an error unless the operation code is
                                    // UnAuthorized-Android, in which case nothing is posted or
                                    // reported.
                                    when (validationResponse.element?.result) {
                                        null -> {}
                                        true -> postValue(Resource.Success(validationResponse.element!!))
                                        false -> {
                                            if (validationResponse.element?.operationCode != "UnAuthorized-Android") {
                                                // Only a null alertMessage falls back to the generic
                                                // text, because an empty string counts as present:
                                                // result=false with alertMessage="" posts Error("")
                                                // and reports "" in both message fields.
                                                if (validationResponse.element?.alertMessage != null) {
                                                    postValue(
                                                        Resource.Error(
                                                            validationResponse.element?.alertMessage!!
                                                        )
                                                    )
                                                    Utils.triggerInAppError(
                                                        validationResponse.element?.alertMessage,
                                                        validationResponse.element?.alertMessage,
                                                        "ValidateServiceNumber",
                                                        requestBody,
                                                        response.body()?.operationCode
                                                            ?: "",
                                                        response.body()?.operationResult
                                                            ?: ""
                                                    )
                                                } else {
                                                    postValue(Resource.Error(""))
                                                    Utils.triggerInAppError(
                                                        Utils.context.getString(R.string.serviceError),
                                                        "",
                                                        "ValidateServiceNumber",
                                                        requestBody,
                                                        response.body()?.operationCode
                                                            ?: "",
                                                        response.body()?.operationResult
                                                            ?: ""
                                                    )

                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached after every branch above, including those that post
                                // nothing.
                                it.complete()
                            }

                        })
                } catch (e: Exception) {
                    // Covers exceptions thrown while building or enqueueing the request, before
                    // any callback runs, and handles them the same way as onFailure.
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "ValidateServiceNumber",
                        requestBody,
                        "",
                        ""
                    )
                    it.complete()
                }
            }
        }
    }
}
