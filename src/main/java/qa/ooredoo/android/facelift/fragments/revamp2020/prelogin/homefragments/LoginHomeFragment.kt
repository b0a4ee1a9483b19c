/*
 * Shows the logged-out pre-login home screen, with login, register, live chat, a language toggle
 * and a quick-access bottom sheet. onViewCreated wires the click handlers and then calls initApis,
 * which observes two view models. App labels fill the localization strings, and needful-things
 * data is saved to a shared in-memory repository that the quick-access sheet later reads back.
 * When needful things arrive on a first app open, control passes to the host activity for an
 * update dialog or a fingerprint-login check. A sticky EventBus subscriber, registered between
 * onStart and onStop, reacts to an after-login event. Several paths cast the host to
 * LoginHomeActivity, so any other host would throw ClassCastException there.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.homefragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.activities.LiveChatActivity
import qa.ooredoo.android.facelift.activities.TutorialActivity
import qa.ooredoo.android.facelift.custom.OoredooButton
import qa.ooredoo.android.facelift.custom.OoredooHeavyButton
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginBaseFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginHomeActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins.LoginOptionsActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.register.RegisterOptionsActivity
import qa.ooredoo.android.facelift.models.MessageEvent
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.android.mvvm.viewmodel.AppLabelsViewModel
import qa.ooredoo.android.mvvm.viewmodel.NeedFulThingsViewModel
import qa.ooredoo.selfcare.sdk.model.response.LabelsResponse
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse
import qa.ooredoo.selfcare.sdk.model.response.QuickAccess

/**
 * A simple [Fragment] subclass.
 * Use the [LoginHomeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
private const val ARG_PARAM1 = "param1"
/**
 * Bundle keys that newInstance writes into the arguments and onCreate reads back into param1 and
 * param2.
 */
private const val ARG_PARAM2 = "param2"

class LoginHomeFragment : LoginBaseFragment(), View.OnClickListener {

    /**
     * Filled from the arguments in onCreate; it stays null when the fragment is created without
     * arguments, for example by the navigation graph.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in onCreate and again in onViewCreated; ViewModelProvider(this) returns the same
     * instance for the same owner and class, so both assignments hold one object.
     */
    private lateinit var appLabelsViewModel: AppLabelsViewModel
    /**
     * Set in onViewCreated from the root view; as a lateinit, reading it earlier throws.
     */
    lateinit var navController: NavController
    private lateinit var needFulThingsViewModel: NeedFulThingsViewModel

    /**
     * Writes to the in-memory repository that getNeedfulThingsResponse reads, so the quick-access
     * sheet and the first-open checks see the latest successful response.
     */
    private fun setNeedfulThingsResponse(needfulThingsResponse: NeedfulThingsResponse) {
        RepositoriesInjector.inMemoryNeedfulThingsRepository().save(needfulThingsResponse)
    }

    /**
     * Returns whatever the in-memory repository currently holds; it does not trigger a network
     * call.
     */
    internal fun getNeedfulThingsResponse(): NeedfulThingsResponse {
        return RepositoriesInjector.inMemoryNeedfulThingsRepository().get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        // Both view models are scoped to this fragment, not to the activity.
        appLabelsViewModel = ViewModelProvider(this).get(AppLabelsViewModel::class.java)
        needFulThingsViewModel = ViewModelProvider(this).get(NeedFulThingsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Utils.setAppEnv(false, ApplicationContextInjector.getApplicationContext())
        // When the first-open flag is false, this finishes the host and starts the tutorial, but
        // the layout is still inflated and returned.
        if (!RepositoriesInjector.inMemoryFirstTimeAppRepository().isFirstTimeAppOpen) {
            finishActivity(activity)
            startActivity(Intent(activity, TutorialActivity::class.java))
        }
        return inflater.inflate(R.layout.fragment_login_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation.findNavController throws IllegalStateException if the view is not inside a
        // NavHost.
        this.navController = Navigation.findNavController(view)
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screenName,
            Utils.getFirebaseScreenParams("New Pre Login | Logged Out Screen")
        )
        appLabelsViewModel = ViewModelProvider(this).get(AppLabelsViewModel::class.java)
        needFulThingsViewModel = ViewModelProvider(this).get(NeedFulThingsViewModel::class.java)

        requireView().findViewById<AppCompatImageView>(R.id.ivLiveChat)
            .setImageDrawable(resources.getDrawable(R.drawable.ic_login_chat_icon, null))

        requireView().findViewById<AppCompatImageView>(R.id.ivLiveChat)
            .setOnClickListener(this)

        requireView().findViewById<OoredooButton>(R.id.bLogin).setOnClickListener(this)
        requireView().findViewById<OoredooHeavyButton>(R.id.bRegister).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.imgLang).setOnClickListener(this)

        // The toggle first shows the icon of the current language (Arabic gives ic_lang_ar);
        // setImageBg later swaps it to the other icon just before the restart.
        if (Localization.isArabic()) {
            requireView().findViewById<AppCompatImageView>(R.id.imgLang).background =
                context?.getDrawable(R.drawable.ic_lang_ar)
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.imgLang).background =
                context?.getDrawable(R.drawable.ic_lang_en)
        }

        // Each tap builds a new sheet from the current repository data. Its callback logs the
        // click, dismisses the sheet, sets the static isPreLogin flag and then routes through
        // mbbDeepLinking.
        requireView().findViewById<LinearLayout>(R.id.llQuickAccess)
            .setOnClickListener(object :View.OnClickListener {
                override fun onClick(v: View?) {
                    val fragment = QuickAccessBottomSheetFragment.newInstance(getNeedfulThingsResponse())
                    fragment.setCallBack(object : QuickAccessBottomSheetFragment.CallBack {
                        override fun onCallBack(quickAccess: QuickAccess) {
                            FirebaseEventLogger.getInstance().logFirebaseEvent(
                                FirebaseEventID.cta_clicks,
                                Utils.getFirebaseButtonParams("New Pre Login (Logged Out) | Quick Access ")
                            )
                            fragment.dismiss()
                            LoginHomeActivity.isPreLogin = true
                            mbbDeepLinking(quickAccess.cta)
                        }
                    })
                    fragment.show(childFragmentManager, "tag")
                }
            })

        // Runs after the quick-access label is set from the current strings; the labels observer
        // sets it again once fresh labels arrive.
        initApis()

        requireView().findViewById<OoredooHeavyFontTextView>(R.id.tvQuickAccess)
            .text = Localization.getString("quick.access", "")
    }

    internal fun mbbDeepLinking(deepLink: String?) {
        if (deepLink.isNullOrEmpty()) return

        val endPoint: String?
        val uri: Uri = Uri.parse(deepLink)

        if (deepLink.startsWith("http") || deepLink.startsWith("https")) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))
        } else {
            with(activity as LoginHomeActivity) {
                endPoint = uri.path?.substring(1)
                goToScreen(endPoint)
            }
        }
    }

    /**
     * The non-null assertion throws if called with a null view. Only the four views given this
     * listener in onViewCreated reach here, and any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivLiveChat -> startActivity(
                Intent(
                    requireActivity(),
                    LiveChatActivity::class.java
                )
            )
            R.id.bLogin -> {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("New Pre Login (Logged Out) | Login")
                )
                val intent = Intent(activity, LoginOptionsActivity::class.java)
                // Tells LoginOptionsActivity that this is the normal login from the logged-out
                // home, with the flag set to false.
                intent.putExtra("isExtraLogin", false)
                startActivity(intent)
            }
            R.id.bRegister -> {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("New Pre Login (Logged Out) | Register")
                )
                startActivity(Intent(activity, RegisterOptionsActivity::class.java))
            }
            R.id.imgLang -> {
                changeLanguage()
            }
        }
    }

    /**
     * When offline, this shows the error dialog and returns before attaching any observer, so on
     * this view neither labels nor needful things are loaded. Observers are bound to
     * viewLifecycleOwner, so they stop receiving updates when the view is destroyed.
     */
    private fun initApis() {
        if (!Utils.isConnectingToInternet()) {
            Utils.showErrorDialog(context, resources.getString(R.string.internetMessage))
            return
        }
        appLabelsViewModel.getAppLabels().observe(
            viewLifecycleOwner,
            object : Observer<Resource<LabelsResponse>> {
                override fun onChanged(resource: Resource<LabelsResponse>?) {
                    when (resource) {
                        is Resource.Loading -> {
                            showProgress()
                        }
                        is Resource.Success -> {
                            hideProgress()
                            val data = resource.data
                            // A null response or a null label list passes null to the localization
                            // fill.
                            Localization.fillAppLocalizationRes(data?.lables?.toList())
                            // Refreshes the quick-access caption, because it was first set before
                            // these labels were available.
                            requireView().findViewById<OoredooHeavyFontTextView>(R.id.tvQuickAccess)
                                .text = Localization.getString("quick.access", "")
                        }
                        is Resource.Error -> {
                            hideProgress()
                            showFailureMessage(resource.exception)
                        }
                        else -> {}
                    }
                }
            }
        )

        needFulThingsViewModel.getNeedFulThings().observe(
            viewLifecycleOwner,
            object : Observer<Resource<NeedfulThingsResponse>> {
                override fun onChanged(resource: Resource<NeedfulThingsResponse>?) {
                    when (resource) {
                        is Resource.Loading -> {
                            showProgress()
                        }
                        is Resource.Success -> {
                            hideProgress()
                            // The save must come before the reads below, which go through the
                            // repository instead of resource.data.
                            setNeedfulThingsResponse(resource.data)
                            // Only on a first app open: if newVersionAvailable is true the host
                            // shows the update dialog, otherwise it runs the fingerprint-login
                            // check.
                            if (RepositoriesInjector.inMemoryFirstTimeAppRepository().isFirstTimeAppOpen) {
                                if (getNeedfulThingsResponse().newVersionAvailable) {
                                    (activity as LoginHomeActivity).showUpdateDialog(
                                        getNeedfulThingsResponse()
                                    )
                                } else {
                                    (activity as LoginHomeActivity).checkAutoFingerPrintLogin()
                                }
                            }
                        }
                        is Resource.Error -> {
                            hideProgress()
                            showFailureMessage(resource.exception)
                        }
                        else -> {}
                    }
                }
            }
        )
        appLabelsViewModel.setUserId("")
        needFulThingsViewModel.setUserId("")
    }

    /**
     * Clears both cached users, switches to the opposite language, refreshes localized UI and
     * relaunches LoginHomeActivity with CLEAR_TOP and NEW_TASK so the screens are rebuilt in the
     * new language.
     */
    private fun changeLanguage(): Unit {

        setImageBg()
        Utils.setUser(null)
        Utils.setUserByMSISDN(null)
        Localization.getInstance(activity)
        if (Localization.getInstance(activity) != null) {
            // Reading `language` also logs the toggle analytics event, so each read logs once.
            Localization.getInstance(activity).setLanguage(language)
        }
        Localization.updateUIWithLanguage()
        Utils.setAppEnv(true, activity)
        val intent = Intent(activity, LoginHomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requireActivity().startActivity(intent)
    }

    /**
     * Mapping opposite to onViewCreated: in Arabic it shows ic_lang_en, the icon of the language
     * being switched to.
     */
    private fun setImageBg() {
        if (Localization.isArabic()) {
            requireView().findViewById<AppCompatImageView>(R.id.imgLang).background =
                context?.getDrawable(R.drawable.ic_lang_en)
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.imgLang).background =
                context?.getDrawable(R.drawable.ic_lang_ar)
        }
    }

    /**
     * Returns the opposite of the current language ("en" while Arabic is active, otherwise "ar")
     * and logs a matching click event on every read.
     */
    private val language: String
        get() {
            return if (Localization.isArabic()) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("New Pre Login (Logged Out) | Language Toggle - En")
                )
                "en"
            } else {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("New Pre Login (Logged Out) | Language Toggle - Ar")
                )
                "ar"
            }
        }

    /**
     * Stops the view models' running jobs before the fragment is torn down.
     */
    override fun onDestroy() {
        needFulThingsViewModel.cancelJobs()
        appLabelsViewModel.cancelJobs()
        super.onDestroy()
    }

    override fun onStart() {
        try {
            super.onStart()
            // EventBus throws if a subscriber registers twice, so the check keeps repeated onStart
            // calls from failing. The catch also swallows any exception from super.onStart.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onStop() {
        // Pairs with onStart, so events are delivered only while the fragment is started.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * As a sticky subscriber, this receives an event posted before registration as soon as onStart
     * registers. Removing it stops the same event from being delivered again on the next onStart.
     * Only ESHOP_UPDATE_AFTER_LOGIN is handled: a cached user leads to the fingerprint-login
     * check, and otherwise a cached MSISDN user opens BaseScreenActivity and finishes the host.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        if (event.eventType.equals(MessageEvent.ESHOP_UPDATE_AFTER_LOGIN)) {
            if (Utils.getUser() != null)
                (activity as LoginHomeActivity).checkAutoFingerPrintLogin()
            else if (Utils.getUserByMSISDN() != null) {
                startActivity(Intent(activity, BaseScreenActivity::class.java))
                finishActivity(activity)
            }
        }
    }

    companion object {

        /**
         * Creates the fragment with both parameters in its arguments bundle under the ARG_ keys.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LoginHomeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
