/*
 * Hosts a React Native component inside a fragment. newInstance stores the component name and
 * launch options in the arguments, onCreate turns them into a CustomReactDelegate, and
 * onCreateView loads the app and returns its root view. Resume, pause, destroy, activity results
 * and back presses are then passed on to that delegate. The fragment also acts as a
 * PermissionAwareActivity, holding one pending permission listener. Between onStart and onStop it
 * listens on the default EventBus for EventGoodies and opens native Nojoom screens.
 */
package qa.ooredoo.android.react.rndirectory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.newnojoom.views.activities.NojoomDeepLinkActivity
import qa.ooredoo.android.facelift.newnojoom.views.activities.NojoomEnrollActivity
import qa.ooredoo.android.react.help.CustomReactDelegate

class RNGoodiesFragment : Fragment, PermissionAwareActivity {
    /**
     * Listener from the latest requestPermissions call. It is dropped only once it reports the
     * result as handled.
     */
    private var mPermissionListener: PermissionListener? = null
    protected var reactDelegate: CustomReactDelegate? = null

    constructor() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val componentName = arguments?.getString(ARG_COMPONENT_NAME)
        val launchOptions = arguments?.getBundle(ARG_LAUNCH_OPTIONS)
        // Arguments may be missing, or newInstance may have been given a null name. Either case
        // fails here, because every later callback needs the delegate.
        if (componentName == null) {
            throw IllegalStateException("Cannot loadApp if component name is null")
        }
        // Created once per instance. Each lifecycle callback below dereferences it with !!, so
        // they all depend on onCreate having run first.
        reactDelegate = CustomReactDelegate(activity, reactNativeHost, componentName, launchOptions, true)
    }

    /**
     * Throws if the fragment has no activity or the application is not a ReactApplication.
     */
    protected val reactNativeHost: ReactNativeHost
        get() = (activity?.application as ReactApplication).getReactNativeHost()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The app is loaded before its root view is returned, so the view handed to the fragment
        // is the delegate's loaded root.
        reactDelegate!!.loadApp()
        return reactDelegate!!.reactRootView
    }

    override fun onResume() {
        super.onResume()
        reactDelegate!!.onHostResume()
    }

    override fun onPause() {
        super.onPause()
        reactDelegate!!.onHostPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        reactDelegate!!.onHostDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Registration covers only start to stop, so EventGoodies posted while the fragment is
        // stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        reactDelegate!!.onActivityResult(requestCode, resultCode, data, false)
    }

    override fun onAttach(context: Context) {
        Log.e("handleOnBackPressed", "onAttach")
        super.onAttach(context)

        // Enabled from the start. It is registered with this fragment as lifecycle owner, so the
        // dispatcher calls it only while the fragment is started and drops it once the fragment is
        // destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.e("handleOnBackPressed", "handleOnBackPressed")
                reactDelegate!!.onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Not a Fragment override, so it has an effect only when the hosting activity forwards its
     * key-up events here.
     */
    fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return reactDelegate!!.shouldShowDevMenuOrReload(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // A listener that returns false is kept and will also receive later permission results.
        if (mPermissionListener != null &&
            mPermissionListener!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        ) {
            mPermissionListener = null
        }
    }

    /**
     * Both checks delegate to the host activity and throw if the fragment is detached.
     */
    override fun checkPermission(permission: String, pid: Int, uid: Int): Int {
        return requireActivity().checkPermission(permission, pid, uid)
    }

    override fun checkSelfPermission(permission: String): Int {
        return requireActivity().checkSelfPermission(permission)
    }

    override fun requestPermissions(
        permissions: Array<String>,
        requestCode: Int,
        listener: PermissionListener?
    ) {
        mPermissionListener = listener
        // Uses the fragment's own two-argument request, so the result comes back to
        // onRequestPermissionsResult above.
        requestPermissions(permissions, requestCode)
    }

    /**
     * Delivered on the main thread. "NOJOOM_ENROLLMENT" opens enrollment only when cached Nojoom
     * info and its member profile both exist and the member is not yet enrolled.
     * "NOJOOM_CHARITIES_PARTNERS" always opens the deep-link screen, and any other name is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun navigateToScreen(screenName: EventGoodies) {
        val screen = screenName.screenName
        if (screen == "NOJOOM_ENROLLMENT") {
            if (Utils.getNojoomInfoResponse() !== null && Utils.getNojoomInfoResponse().lmsMemberProfileInfo !== null) {
                if (!Utils.getNojoomInfoResponse().lmsMemberProfileInfo.getIsEnrolled()) {
                    startActivity(Intent(activity, NojoomEnrollActivity::class.java))
                }
            }
        } else if (screen == "NOJOOM_CHARITIES_PARTNERS") {
            startActivity(Intent(activity, NojoomDeepLinkActivity::class.java))
        }
    }

    /**
     * Collects the same two values that newInstance takes. A null component name passes through
     * here and fails later, in onCreate.
     */
    internal class Builder constructor() {
        var mComponentName: String? = null
        var mLaunchOptions: Bundle? = null
        fun setComponentName(componentName: String?): Builder {
            mComponentName = componentName
            return this
        }

        fun setLaunchOptions(launchOptions: Bundle?): Builder {
            mLaunchOptions = launchOptions
            return this
        }

        fun build(): RNGoodiesFragment? {
            return newInstance(mComponentName, mLaunchOptions)
        }
    }

    companion object {
        private val ARG_COMPONENT_NAME = "arg_component_name"
        private val ARG_LAUNCH_OPTIONS = "arg_launch_options"
        /**
         * Always returns a fragment despite the nullable type. The values travel in the arguments
         * Bundle, so the fragment can read them again after it is recreated.
         */
        fun newInstance(componentName: String?, launchOptions: Bundle?): RNGoodiesFragment? {
            val args = Bundle()
            val fragment = RNGoodiesFragment()
            args.putString(ARG_COMPONENT_NAME, componentName)
            args.putBundle(ARG_LAUNCH_OPTIONS, launchOptions)
            fragment.arguments = args
            return fragment
        }
    }
}
