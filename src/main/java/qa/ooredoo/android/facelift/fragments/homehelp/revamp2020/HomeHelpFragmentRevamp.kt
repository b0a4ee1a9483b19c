/*
 * Shows a help screen that lists six contact options in a RecyclerView and handles each tap by the
 * item's id. A tap logs a click event, then opens live chat, an external app or web page, or an
 * in-app fragment. Fragment targets go through switchFragment, which sets the header and swaps the
 * help_native container. The screen also listens to its collapsing app bar and turns each offset
 * into a collapse fraction. Two flags make the title container and the toolbar fade only when that
 * fraction crosses 0.6. binding is set in onCreateView and helpList in onViewCreated, and both
 * must exist before the adapter or the scroll callbacks read them.
 */
package qa.ooredoo.android.facelift.fragments.homehelp.revamp2020

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.LiveChatHelper
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.WebBrowserActivity
import qa.ooredoo.android.data.RestClient
import qa.ooredoo.android.databinding.FragmentHomeHelpNewSampleBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.ContactUsFragment
import qa.ooredoo.android.facelift.fragments.homeservices.StoresLocatorFragment
import qa.ooredoo.android.facelift.ramdan.ItemOffsetDecoration
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.android.react.CommonQuickAccessActivity
import kotlin.math.abs

class HomeHelpFragmentRevamp : RootFragment() , AppBarLayout.OnOffsetChangedListener{

    companion object {
        private const val TAG = "HomeHelpFragment"
    }

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: FragmentHomeHelpNewSampleBinding
    /**
     * Filled by buildListItems, and this same list object is handed to the adapter.
     */
    lateinit var helpList: ArrayList<HelpModel>

    /**
     * True while the toolbar was last faded in; it starts false to match the instant hide done in
     * onViewCreated.
     */
    private var mIsTheTitleVisible = false
    /**
     * Collapse fraction at which the toolbar appears; with a scroll range of 500 px, an offset of
     * -300 gives 0.6 and triggers it.
     */
    private val PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.6f
    private val PERCENTAGE_TO_HIDE_TITLE_DETAILS = 0.6f
    private val ALPHA_ANIMATIONS_DURATION = 200

    /**
     * Starts true because llContainer is drawn fully opaque until the first fade-out.
     */
    private var mIsTheTitleContainerVisible = true;



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentHomeHelpNewSampleBinding.inflate(inflater, container, false)
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.appBarLayout.addOnOffsetChangedListener(this)
        // A zero-length fade with fillAfter hides the toolbar at once, so the screen starts
        // expanded with no toolbar title.
        startAlphaAnimation(binding.toolbarHelp, 0, View.INVISIBLE)

        // Must run before the adapter is built, since reading the lateinit helpList earlier throws
        // UninitializedPropertyAccessException.
        buildListItems();
        val itemDecoration = ItemOffsetDecoration(
            requireContext(),
            R.dimen.item_offset_
        )
        binding.rvHelp.addItemDecoration(itemDecoration)
        binding.rvHelp.adapter =
            HomeHelpAdapter(helpList, requireContext(), object : HomeHelpAdapter.OnHelpItemClickListener {
                override fun onhelpItemClick(helpModel: HelpModel) {
                    val id = helpModel.id
                    // Branches are picked by id; an id matching none of them does nothing on tap.
                    if (id == HelpItems.livechat) {

                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Help | Live Chat"))

                        // Whether chat is enabled is read at tap time, not when the list was
                        // built.
                        if (RepositoriesInjector.inMemoryLiveChatRepository().isLiveChatEnabled()){
                            openLiveChatSdk()
                        }else{
                            // When chat is off, a dialog shows the repository's off message in the
                            // current language instead of opening chat.
                            Utils.showSuccessDialog(
                                activity, if (Localization.isArabic()) RepositoriesInjector.inMemoryLiveChatRepository().offMessageAR else RepositoriesInjector.inMemoryLiveChatRepository().offMessageEN

                            )
                        }



                    } else if (id == HelpItems.whatsapp) {
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Help | Message Us On Whatsapp"))

                        var intentWhatsApp: Intent
                        intentWhatsApp = try {
                            Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=15555550100"))
                        } catch (e: Exception) {
                            Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=15555550100"))
                        }

                        // Starts whichever app the system resolves for ACTION_VIEW on this https
                        // link.
                        requireActivity().startActivity(intentWhatsApp)
                    } else if (id == HelpItems.twitter) {
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Help | Tweet For Help"))
                        val intent: Intent
                        intent = try {
                            // Open the Twitter app when it is installed, otherwise fall back to the web page
                            activity!!.packageManager.getPackageInfo("com.twitter.android", 0)
                            // The result of getPackageInfo is unused; only whether it throws
                            // decides between the app link and the web link.
                            Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=examplesupport"))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        } catch (e: Exception) {
                            Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplesupport"))
                        }
                        activity!!.startActivity(intent)
                    } else if (id == HelpItems.visitUs) {

                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Help | Visit Us"))
                        val storesLocatorFragment: Fragment =
                            StoresLocatorFragment()
                        val bundle = Bundle()
                        // The title is passed as a string resource id, the same id given to
                        // switchFragment as the header.
                        bundle.putInt(Constants.TITLE_KEY,
                            R.string.find_us_menu
                        )
                        storesLocatorFragment.arguments = bundle
                        switchFragment(
                            storesLocatorFragment,
                            R.string.find_us_menu,
                            "findus"
                        )
                    } else if (id == HelpItems.callUs) {
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Help | Call Us"))
                        switchFragment(
                            ContactUsFragment(),
                            R.string.contact_menu,
                            "contactus"
                        )
                    } else if (id == HelpItems.raiseATicket) {

                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Help | Raise A Tickets"))

                        val supportUrl: String
                        // Chosen by two flags, giving four URLs; for example, a B2B user in Arabic
                        // gets the complaint page ending in "/complaintManagement/ar".
                        supportUrl =
                            if (Utils.isB2BUser()) {
                                if (Localization.isArabic()) {
                                    "https://www.carrier.example/b2b-complaint-management-app/?sessionId=" +
                                            RestClient.getInstance().apiSession.sessionKey + "#!/complaintManagement/ar"
                                } else {
                                    "https://www.carrier.example/b2b-complaint-management-app/?sessionId=" +
                                            RestClient.getInstance().apiSession.sessionKey + "#!/complaintManagement/en"
                                }
                            } else {
                                if (Localization.isArabic()) {
                                    "https://www.carrier.example/mobilesupport/#/ar"
                                } else {
                                    "https://www.carrier.example/mobilesupport/#/en"
                                }
                            }
                        // Used here as a fragment: it is given arguments and passed to
                        // switchFragment.
                        val webBrowserActivity = WebBrowserActivity()
                        val bundle = Bundle()
                        // The page URL, a title string and a flag are passed as arguments under
                        // these keys.
                        bundle.putString("urlForAdBanner", supportUrl)
                        bundle.putString(
                            "titleBefore",
                            resources.getString(R.string.need_support)
                        )
                        bundle.putBoolean("RemoveBar", true)
                        webBrowserActivity.arguments = bundle
                        switchFragment(
                            webBrowserActivity,
                            R.string.help_me,
                            "help"
                        )
                    }
                }

            })





    }

   /**
    * Shows progress, reads the stored access token and asks LiveChatHelper for a chat token,
    * passing the language, the B2B flag and the activity. Both callbacks hide the progress again.
    * On success nothing else is done here with chatToken.
    */
   public fun openLiveChatSdk(){

        showProgress()

        val secureStorage =  SecurePreferences(requireContext())
        val accessToken = secureStorage.getString(Constants.ACCESS_TOKEN,"")

        LiveChatHelper.getTokenForChat(
            accessToken ?: "",
            Localization.isArabic(requireContext()),
            Utils.isB2BUser(),
            requireActivity(),
            object : LiveChatHelper.ChatTokenCallback {
                override fun onSuccess(chatToken: String) {
                    hideProgress()
                }

                override fun onFailure(errorMessage: String, sessionTimeOut: Boolean) {
                    hideProgress()
                    // On a session timeout, no error message is shown here.
                    if (!sessionTimeOut){
                        showFailureMessage(errorMessage)
                    }
                }

            })
    }

    /**
     * Builds six entries in a fixed order, each with an icon, a title, an id from HelpItems and a
     * subtitle. Only live chat and WhatsApp get subtitles, taken from the repository in the
     * current language. The !! throws if that value is null, so the repository must hold them
     * before this runs. The other four use an empty subtitle.
     */
    private fun buildListItems() {
        helpList = ArrayList()
        val model = HelpModel(
            this.resources.getDrawable(
                R.drawable.chat_icon,
                null
            ), this.resources.getString(R.string.live_chat), HelpItems.livechat, (if (Localization.isArabic()) RepositoriesInjector.inMemoryLiveChatRepository().timingAR else RepositoriesInjector.inMemoryLiveChatRepository().timingEN)!!
        )
        helpList.add(model)
        val model2 = HelpModel(
            resources.getDrawable(R.drawable.whatsapp_icon, null),
            resources.getString(R.string.chat_with_us_on_whatsapp),
            HelpItems.whatsapp,
            (if (Localization.isArabic()) RepositoriesInjector.inMemoryLiveChatRepository().whatsAppAR else RepositoriesInjector.inMemoryLiveChatRepository().whatsAppEN)!!
        )
        helpList.add(model2)
        val model3 = HelpModel(
            resources.getDrawable(R.drawable.twitter_icon, null),
            resources.getString(R.string.ooredoo_care),
            HelpItems.twitter, ""
        )
        helpList.add(model3)
        val model4 = HelpModel(
            resources.getDrawable(
                R.drawable.map_icon,
                null
            ), resources.getString(R.string.visit_us), HelpItems.visitUs, ""
        )
        helpList.add(model4)
        val model5 = HelpModel(
            resources.getDrawable(R.drawable.call_us_iocn, null),
            resources.getString(R.string.call_us_new),
            HelpItems.callUs, ""
        )
        helpList.add(model5)
        val model6 = HelpModel(
            resources.getDrawable(R.drawable.raise_ticket_icon, null),
            resources.getString(R.string.raise_a_ticket_new),
            HelpItems.raiseATicket, ""
        )
        helpList.add(model6)
    }

    override fun getGoogleAnalyticsScreenName(): String {
        // Fixed name reported for this screen to the analytics hooks of RootFragment.
        return "Help screen"
    }

    /**
     * Sets the header, then replaces whatever is in help_native with the new fragment. The
     * transaction is added to the back stack so Back returns to this list. commitAllowingStateLoss
     * lets the commit go through even after state was saved, at the cost of losing it on a later
     * restore.
     */
    private fun switchFragment(fragment: Fragment, header: Int, tag: String) {
        setHeaderTitle(getString(header))
        if (CommonQuickAccessActivity.isFromQuickAccess()) {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.help_native, fragment, tag)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        } else {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.help_native, fragment, tag)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }



    override fun getErrorType(): String? {
        // No error type is reported for this screen.
        return null
    }

    /**
     * Left empty because each tap logs its own click event.
     */
    protected override fun logFirebaseEvent() {
        return
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // totalScrollRange is the distance the bar can collapse; the !! throws if the callback
        // ever passes a null layout.
        val maxScroll = appBarLayout!!.totalScrollRange
        // verticalOffset runs from 0 when expanded to minus the range when collapsed. A range of
        // 400 and an offset of -240 give 0.6, and an offset of 0 gives 0. A zero range gives 0/0 =
        // NaN, which fails both threshold tests, so both handlers treat it as expanded.
        val percentage = abs(verticalOffset).toFloat() / maxScroll.toFloat()
        handleAlphaOnTitle(percentage)
        handleToolbarTitleVisibility(percentage)
    }
    /**
     * Changes only the drawn alpha; fillAfter keeps the end state, and View.visibility itself is
     * never changed.
     */
    fun startAlphaAnimation(v: View, duration: Long, visibility: Int) {
        val alphaAnimation =
            if (visibility == View.VISIBLE) AlphaAnimation(0f, 1f) else AlphaAnimation(1f, 0f)
        alphaAnimation.duration = duration
        alphaAnimation.fillAfter = true
        v.startAnimation(alphaAnimation)
    }

    /**
     * At 0.6 or more the title container fades out, and below that it fades back in. The flag
     * makes each fade start once per crossing instead of on every offset event.
     */
    private fun handleAlphaOnTitle(percentage: Float) {
        if (percentage >= PERCENTAGE_TO_HIDE_TITLE_DETAILS) {
            if (mIsTheTitleContainerVisible) {
                startAlphaAnimation(binding.llContainer, ALPHA_ANIMATIONS_DURATION.toLong(), View.INVISIBLE)
                mIsTheTitleContainerVisible = false
            }
        } else {
            if (!mIsTheTitleContainerVisible) {
                startAlphaAnimation(binding.llContainer, ALPHA_ANIMATIONS_DURATION.toLong(), View.VISIBLE)
                mIsTheTitleContainerVisible = true
            }
        }
    }

    /**
     * Uses the same 0.6 threshold as handleAlphaOnTitle but in the opposite direction, so the
     * toolbar title appears as the container disappears. The scroll view background switches
     * between two colors at the same moment.
     */
    private fun handleToolbarTitleVisibility(percentage: Float) {
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {
            if (!mIsTheTitleVisible) {
                startAlphaAnimation(
                    binding.toolbarHelp,
                    ALPHA_ANIMATIONS_DURATION.toLong(),
                    View.VISIBLE
                )
                // The background changes together with the fade so the collapsed and expanded
                // states each keep one consistent look.
                binding.scrollView.setBackgroundColor(getColor(R.color.default_back_stroke_color))
                mIsTheTitleVisible = true
            }
        } else {
            if (mIsTheTitleVisible) {
                startAlphaAnimation(
                    binding.toolbarHelp,
                    ALPHA_ANIMATIONS_DURATION.toLong(),
                    View.INVISIBLE
                )
                binding.scrollView.setBackgroundColor(getColor(R.color.grey_lighter))
                mIsTheTitleVisible = false
            }
        }
    }
}
