/*
 * Shows a horizontally snapping list of quick links read from Firebase Remote Config. The adapter
 * is built in onCreate and attached in onViewCreated. A fetch-and-activate then fills the adapter
 * from a JSON string whose key depends on the environment. A tap opens the item's deep link for
 * the current locale, either as a web page or as an in-app screen, and logs a click event.
 */
package qa.ooredoo.android.facelift.fragments.homemain.remoteconfig

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentRemoteConfigBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.RootFragment

class RemoteConfigFragment : RootFragment() {

    private lateinit var binding: FragmentRemoteConfigBinding
    private lateinit var remoteConfigsAdapter: RemoteConfigsAdapter

    /**
     * The adapter is created here, before any view exists, so onViewCreated can attach the same
     * instance each time the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        remoteConfigsAdapter = RemoteConfigsAdapter(
            activity,
            object : RemoteConfigsAdapter.MyOnRecyclerItemClickListener {
                override fun onItemClick(item: QObject) {
                    // Arabic locale takes deeplink_Adroid_ar and any other locale takes
                    // deeplink_Android; the click event is logged afterwards whichever link is
                    // used, even an empty one.
                    if (Localization.isArabic()){
                        remoteConfigDeepLinking(item.deeplink_Adroid_ar)
                    }else remoteConfigDeepLinking(item.deeplink_Android)

                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams(item.tracking_name_android)
                    )
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentRemoteConfigBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.remoteConfigsRv)
        binding.remoteConfigsRv.clipToPadding = false
        binding.remoteConfigsRv.adapter = remoteConfigsAdapter

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings =
            FirebaseRemoteConfigSettings.Builder()
                .build()

        // fetch(0) asks for fresh values with no minimum interval; the listener ignores the task
        // result, so after a failed fetch it reads whatever values are currently active.
        remoteConfig.fetch(0).continueWithTask { remoteConfig.activate() }.addOnCompleteListener { task ->
            val quickeShopConStr: String?
           if (Utils.getEnvironment().equals("PRODUCTION")) {
               quickeShopConStr = remoteConfig.getString("quick_eshop_android")
            } else {
               quickeShopConStr = remoteConfig.getString("quick_eshop_android_uat")
            }


            val gson = Gson()
            //An anonymous TypeToken subclass keeps the generic array type for Gson.
            val type = object : TypeToken<Array<RemoteConfigsResponseItem>>() {}.type
            // A missing or empty key leaves the adapter untouched instead of passing an empty
            // string to Gson.
            if(quickeShopConStr.isNullOrEmpty()){
               return@addOnCompleteListener
            }
            val quickeShopConfigResArr = gson.fromJson<Array<RemoteConfigsResponseItem>>(quickeShopConStr, type)
            // Only the first array element is used, so [{QObjects:[a,b]},{QObjects:[c]}] shows a
            // and b; an empty array or null QObjects gives an empty list.
            val qObjectList: List<QObject> = quickeShopConfigResArr.firstOrNull()?.QObjects ?: listOf()
            // Entries whose id is the string 5 are never shown.
            val qObject = qObjectList.filter { it.id !="5" }

            remoteConfigsAdapter.setItems(qObject.toMutableList())
        }
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun hideProgressDelay() {
       TODO("Not yet implemented")
    }

    override fun logFirebaseEvent() {
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    private fun remoteConfigDeepLinking(deepLink: String) {
        if (deepLink.isNullOrEmpty())
            return

        val uri = Uri.parse(deepLink)

        if (deepLink.startsWith("http") || deepLink.startsWith("https")) {
            Utils.loadWeb(requireContext(), deepLink, false)
        } else {
            (activity as BaseScreenActivity).goToScreen(uri.host)
        }
    }

}
