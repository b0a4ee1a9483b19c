/*
 * Shows a list of shortcut items read from Firebase Remote Config and routes a tapped item's deep
 * link to the matching screen. onCreate reads the fragment arguments and builds the adapter, whose
 * click callback calls remoteConfigDeepLinking. onViewCreated attaches that adapter, then fetches
 * and activates the config, parses its JSON and passes the filtered items to the adapter. The
 * filtering reads the static exclusionIconList and the deep link routing reads the static
 * enablePurchase, both held on PostPaidDashboardFragment.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.preferred

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.HomeFragmentRemoteConfigBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.activities.MainTainanceActivity as MaintenanceActivity
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.homemain.remoteconfig.QObject
import qa.ooredoo.android.facelift.fragments.homemain.remoteconfig.RemoteConfigsResponseItem
import qa.ooredoo.android.facelift.fragments.revamp2020.postpaid.PostPaidDashboardFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.EShopActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.views.BuyHomePlusActivity

class HomeRemoteConfigFragment : RootFragment() {

    /**
     * Assigned in onCreateView and used only through safe calls, so each access is skipped while
     * it is null.
     */
    private var binding: HomeFragmentRemoteConfigBinding? = null
    /**
     * Created in onCreate, which the fragment lifecycle runs before onViewCreated attaches it to
     * the list.
     */
    private lateinit var remoteConfigsAdapter: HomeRemoteConfigsAdapter
    /**
     * Keeps "0" when the argument is absent.
     */
    private var valueType = "0"
    /**
     * Passed on as an extra to EShopActivity and BuyHomePlusActivity; keeps "0" when the argument
     * is absent.
     */
    private var serviceNumber = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // newInstance stores these values with putString, and reading them back as
            // Serializable works because String is Serializable.
            this.getSerializable("valueType")?.let { valueType = it as String }
        }
        arguments?.apply {
            this.getSerializable("serviceNumber")?.let { serviceNumber = it as String }
        }

        remoteConfigsAdapter = HomeRemoteConfigsAdapter(activity,
            object : HomeRemoteConfigsAdapter.MyOnRecyclerItemClickListener {
                override fun onItemClick(item: QObject) {
                    // The Arabic locale picks the Arabic link field, and the event below is logged
                    // after navigation has been started.
                    remoteConfigDeepLinking(if (Localization.isArabic()) item.deeplink_Adroid_ar else item.deeplink_Android)
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                     FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                         item.tracking_name_android
                     )
                    )

                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomeFragmentRemoteConfigBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a fling, the list settles with the item nearest the centre snapped into place.
        val helper: SnapHelper = LinearSnapHelper()
        helper.attachToRecyclerView(binding?.remoteConfigsRv)
        // Lets items scroll through the list's padding instead of being clipped at it.
        binding?.remoteConfigsRv?.clipToPadding = false

        binding?.remoteConfigsRv?.adapter = remoteConfigsAdapter


        val firebaseRemoteConfig: FirebaseRemoteConfig =
            FirebaseRemoteConfig.getInstance()
        val configSettings: FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings.Builder()
                .build()


        // fetch(0) asks for fresh values with no minimum interval, and continueWithTask runs
        // activate even if the fetch failed. The listener therefore runs in every case and reads
        // whatever values are active at that point.
        firebaseRemoteConfig
            .fetch(0)
            .continueWithTask { firebaseRemoteConfig.activate() }
            .addOnCompleteListener {

                // The environment selects which key is read, so production and test builds can be
                // given different item lists.
                val rcValue = if (Utils.getEnvironment() == "PRODUCTION")
                    firebaseRemoteConfig.getString("quick_eshop_android")
                else firebaseRemoteConfig.getString("quick_eshop_android_uat")
                val gson = Gson()
                val arrayTutorialType: Type = object : TypeToken<Array<RemoteConfigsResponseItem>>() {}.type

                // getString returns an empty string for a missing key, and in that case the
                // adapter is left unchanged.
                if (rcValue.isNotEmpty()) {
                    // The value must be a JSON array of objects, and only the QObjects of its
                    // first element are shown.
                    val array: Array<RemoteConfigsResponseItem> = gson.fromJson(rcValue, arrayTutorialType)
                    if (array.isEmpty()) return@addOnCompleteListener
                    val qObjects: List<QObject>? = array[0].QObjects
                    var filteredData:MutableList<QObject>?= mutableListOf()
                    // A non-empty exclusion list removes items by id; otherwise every item is
                    // kept, subject to the trim for five items below.
                    if(PostPaidDashboardFragment.exclusionIconList!=null && PostPaidDashboardFragment.exclusionIconList!!.size>0 )

                    {
                        if(qObjects!=null) {
                            // Keep only the entries whose id is not in the exclusion list
                            for (item in qObjects) {
                                // For example, an exclusion list of [3] with item ids 1, 2 and 3
                                // leaves items 1 and 2.
                                if (PostPaidDashboardFragment.exclusionIconList!!.none { it == item.id })
                                    filteredData?.add(item)
                            }
                        }
                        else
                            filteredData= arrayOf(array.first()).first().QObjects?.toMutableList()
                        // The trim for five items in the other branch is not applied to the
                        // filtered list.
                        remoteConfigsAdapter.setItems(filteredData)
                    }
                    else {
                        if(qObjects!=null)
                            filteredData=qObjects.toMutableList()
                        else
                            filteredData= arrayOf(array.first()).first().QObjects?.toMutableList()
                        // Drop the last entry when exactly five are returned
                        if(filteredData!=null&&filteredData.size==5)
                            // For example, five items become four, while four or six items stay as
                            // they are.
                            filteredData.removeAt(filteredData.size-1)

                        remoteConfigsAdapter.setItems(filteredData)
                    }
                }

            }
    }

    private fun remoteConfigDeepLinking(deepLink: String?) {

        // An empty link causes no navigation.
        if (deepLink!!.isEmpty())
            return
        var actualDeepLinks = deepLink


        // enablePurchase is read as a non-null Boolean. When it is true and the link equals this
        // exact string, a screen-name event is logged and BuyHomePlusActivity opens instead of the
        // URI routing below.
        if(PostPaidDashboardFragment.enablePurchase!!&&actualDeepLinks== "O1Purchase")
        {     FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                FirbaseScreenNameIDs.oOneShopWitOoredoo.value
            )
        )
            val intent = Intent(requireContext(), BuyHomePlusActivity::class.java)
            intent.putExtra("sim", "simNumber")
            intent.putExtra("id", "id")
            intent.putExtra("serviceNumber", serviceNumber)
            startActivity(intent)
            return
        }

        val deepLinkUri = Uri.parse(actualDeepLinks)
        val host = deepLinkUri.host


        if (host == "eshop") {
            // A non-empty eshopURL hands off to Utils.loadeShop; otherwise EShopActivity opens
            // with the service number.
            if (MaintenanceActivity.eshopURL.isNotEmpty()) {
                Utils.loadeShop(activity)

                return
            }


            val intent = Intent(requireActivity(), EShopActivity::class.java)
            intent.putExtra("SHOP_WITH_OOREDOO", true)
            intent.putExtra("SERVICE_NUM", serviceNumber)
            startActivity(intent)

        } else if (actualDeepLinks.startsWith("http") || actualDeepLinks.startsWith("https")) {
            // The match ignores case, so a URL containing "EShop" also takes the shop route.
            if (actualDeepLinks.contains("eshop",true)) {

                if (MaintenanceActivity.eshopURL.isNotEmpty()) {
                    Utils.loadeShop(activity)
                    return
                }

                val intent = Intent(requireActivity(), EShopActivity::class.java)
                intent.putExtra("SHOP_WITH_OOREDOO", true)
                intent.putExtra("SERVICE_NUM", serviceNumber)
                startActivity(intent)

            } else {
                Log.e("Remote Config URL==", actualDeepLinks)
                // Any other web link opens in a Custom Tab.
                val builder = CustomTabsIntent.Builder()
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(requireContext(), Uri.parse(actualDeepLinks))
            }
        } else
            (activity as BaseScreenActivity).goToScreen(host)
    }

    /**
     * These overrides leave this fragment with no screen event, error type or analytics screen
     * name of its own.
     */
    override fun logFirebaseEvent() {
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun onResume() {
        super.onResume()
        binding = null
    }

    companion object {
        /**
         * Stores both values as strings, which onCreate reads back into the fields.
         */
        fun newInstance(valueType: String, serviceNumber: String): HomeRemoteConfigFragment {
            val args = Bundle()
            args.putString("valueType", valueType)
            args.putString("serviceNumber", serviceNumber)
            val fragment = HomeRemoteConfigFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
