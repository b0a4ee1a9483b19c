/*
 * Hosts the plan detail screens in R.id.oneContainer and chooses between ChangePlanFragment and
 * OneHomeDetailsFragment. onCreate reads the Service, the productId and the deep-link flags from
 * the intent. When openChangePlan is set, it logs a cta_app event and shows ChangePlanFragment
 * right away without loading details. Otherwise initViewModel asks OneDetailsViewModel to load the
 * plan and observes its details LiveData. On Success it stores the response and places a fragment;
 * on Error it shows a failure message.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.views.ChangePlanFragment
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.DetailedOoredooOnePlanResponse

class OneDetailsActivity : BaseActivity() {
    /**
     * Comes from the required SERVICE extra; the cast throws if that extra is missing.
     */
    lateinit var service : Service
    lateinit var viewModel: OneDetailsViewModel
    /**
     * Null until details load successfully, and set only in the Success branch.
     */
    public var detailedOoredooOnePlanResponse: DetailedOoredooOnePlanResponse? = null
    var planId: String? = null
    var fromDeeplink = false
    var ooredooOneChangePlanDeepLink = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setContentView(R.layout.activity_ooredoo_one_details)

        service = intent.getSerializableExtra("SERVICE") as Service
        planId = intent.getStringExtra("productId")
        fromDeeplink = intent.getBooleanExtra("fromDeeplink", false)
        ooredooOneChangePlanDeepLink = intent.getBooleanExtra("ooredooOneChangePlanDeepLink", false)
        // This path returns before initViewModel, so detailedOoredooOnePlanResponse is still null
        // here and ChangePlanFragment receives a null subscribed base channel.
        if(intent.getBooleanExtra("openChangePlan", false)) {

            var bundle = Bundle()
            bundle.putString("clicked_item", "dashboard::change_plan")
            bundle.putString(
                "environment",
                Utils.getEnvironment()
            )
            FirebaseAnalytics.getInstance(this).logEvent("cta_app", bundle)
            // The replacement is not recorded on the back stack, so pressing back does not undo
            // it.
            supportFragmentManager?.beginTransaction()?.replace(R.id.oneContainer,
                ChangePlanFragment.newInstance(service.serviceNumber, detailedOoredooOnePlanResponse?.subscribedBaseChannel, planId),
                "ChangePlanFragment")
                    ?.disallowAddToBackStack()?.commit()
            return
        }
        initViewModel()

    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return "OoredooOne"
    }

    private fun initViewModel() {
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this)[OneDetailsViewModel::class.java]
        // The service is handed to the view model before the load starts.
        viewModel.setUserId(service)
        viewModel.loadDetails()
        // The observer is registered on the main thread with this activity as lifecycle owner, so
        // results arrive only while the activity is at least started and stop once it is
        // destroyed.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                viewModel.details.observe(this@OneDetailsActivity) { result ->
                    if (result is Resource.Success) {

                        detailedOoredooOnePlanResponse = result.data
                        val openChangePlan =
                            intent.getBooleanExtra("openChangePlan", false)

                        // Reads the flag from the intent again; on this path ChangePlanFragment
                        // gets the subscribed base channel from the loaded response.
                        if (openChangePlan) {
                            var bundle = Bundle()
                            bundle.putString("clicked_item", "dashboard::change_plan")
                            bundle.putString(
                                "environment",
                                Utils.getEnvironment()
                            )
                            FirebaseAnalytics.getInstance(this@OneDetailsActivity).logEvent("cta_app", bundle)
                            supportFragmentManager?.beginTransaction()?.replace(R.id.oneContainer,
                                ChangePlanFragment.newInstance(service.serviceNumber, detailedOoredooOnePlanResponse?.subscribedBaseChannel, planId),
                                "ChangePlanFragment")
                                ?.disallowAddToBackStack()?.commit()

                        } else {


                            // Default path: OneHomeDetailsFragment gets the service, fromDeeplink,
                            // planId and the change-plan deep-link flag.
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.oneContainer, OneHomeDetailsFragment.newInstance(service, fromDeeplink, planId, ooredooOneChangePlanDeepLink),
                                    "OneHomeDetailsFragment"
                                )
                                .disallowAddToBackStack()
                                .commit()
                        }
                    } else if (result is Resource.Error) {

                        // Passes the error's exception to showFailureMessage; no fragment is
                        // placed in this case.
                        showFailureMessage(result.exception)
                    }
                }
            }
        }
    }
}
