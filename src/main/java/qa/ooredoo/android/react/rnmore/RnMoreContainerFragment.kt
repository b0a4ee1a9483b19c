/*
 * Hosts a React Native component in a fragment and, while started, listens on the default EventBus
 * for EventMore requests to open native profile screens. newInstance stores the component name and
 * launch options under the arg_component_name and arg_launch_options argument keys, and the
 * Builder only collects those two values and calls newInstance. Registration happens in onStart
 * and is undone in onStop, so events posted while the fragment is stopped do not reach it. On a
 * handled event, a full-screen container is added to the activity once, its generated id is kept
 * in fragmentContainerId, and the target fragment is added into it on the back stack.
 */
package qa.ooredoo.android.react.rnmore

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.facebook.react.ReactFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.homemore.MetrashProfileFragment
import qa.ooredoo.android.facelift.newprofile.views.fragments.NojoomProfileFragment

class RnMoreContainerFragment : ReactFragment() {

    /**
     * Stays -1 until the first handled event creates the container, and findViewById(-1) finds no
     * view, so that first event always builds one.
     */
    private var fragmentContainerId: Int = -1

    companion object {
        fun newInstance(
            componentName: String?,
            launchOptions: Bundle?
        ): RnMoreContainerFragment {
            val args: Bundle = Bundle()
            val fragment: RnMoreContainerFragment = RnMoreContainerFragment()
            args.putString("arg_component_name", componentName)
            args.putBundle("arg_launch_options", launchOptions)
            fragment.setArguments(args)
            return fragment;
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun navigateToScreen(screenName: EventMore) {
        val activity = requireActivity()

        // Only these two names are handled, and any other name returns before a container is
        // created.
        if (screenName.screenName != "NOJOOM_PROFILE" && screenName.screenName != "B2B_PROFILE") return

        // Add a full-screen container to the activity to host the target fragment
        if (activity.findViewById<View>(fragmentContainerId) == null) {
            val container = FrameLayout(activity).apply {
                id = View.generateViewId()
                // The container is added once per activity and reused by later events, so
                // replaceFragment always targets it.
                fragmentContainerId = id // Save the container ID
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            }
            // addContentView layers the container over the activity's existing content instead of
            // replacing it.
            activity.addContentView(container, container.layoutParams)
        }

        when (screenName.screenName) {
            "NOJOOM_PROFILE" -> {
                val nojoomProfileFragment = NojoomProfileFragment().apply {
                    arguments = Bundle().apply {
                        // The Nojoom fragment gets the origin screen name and the container id in
                        // its arguments.
                        putString("previousScreen", "MoreFragment")
                        putInt("fragmentContainerId", fragmentContainerId)
                    }
                }
                replaceFragment(nojoomProfileFragment)
            }

            "B2B_PROFILE" -> {
                Log.e("B2B_PROFILE", "B2B_PROFILE")
                // Unlike the Nojoom path, this fragment is created with no arguments.
                replaceFragment(MetrashProfileFragment())
            }
        }
    }

    /**
     * An empty message falls back to the serviceError string, and requireContext throws if the
     * fragment is not attached.
     */
    fun showFailureMessage(message: String) {
        Utils.showErrorDialog(
            activity, if (message.isEmpty()) requireContext().getString(R.string.serviceError)
            else message
        )
    }

    /**
     * Mutable builder in which values that are never set stay null when build passes them to
     * newInstance.
     */
    class Builder constructor() {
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

        fun build():
                RnMoreContainerFragment {
            return RnMoreContainerFragment.newInstance(mComponentName, mLaunchOptions)
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        // add keeps whatever is already in the container, so repeated events stack fragments, and
        // addToBackStack lets a back press pop each one off again.
        transaction.add(fragmentContainerId, fragment).addToBackStack(null).commit()
    }

}
