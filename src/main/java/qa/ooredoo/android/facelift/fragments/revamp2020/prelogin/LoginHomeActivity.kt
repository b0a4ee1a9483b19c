/*
 * Pre-login home screen that hosts a navigation graph and routes named deep-link hosts to screens.
 * goToScreen maps a host name to one of three targets: an id that ToScreen turns into a fragment
 * added over the nav_host_fragment container, a separate activity, or, for screens that need an
 * account, BaseScreenActivity through fromDeeplink. That last path may first detour to
 * LoginOptionsActivity, and onActivityResult maps the returned request code back to the host.
 * openFromNotification feeds goToScreen from the launching intent. checkAutoFingerPrintLogin
 * decides whether a saved session skips this screen, calling generateKey and then initCipher to
 * build a keystore-backed cipher for the fingerprint dialog.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import java.io.Serializable
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import org.json.JSONException
import org.json.JSONObject
import qa.ooredoo.android.Customs.UpdateDialog
import qa.ooredoo.android.PromotionDetailsFragment
import qa.ooredoo.android.PromotionFragment
import qa.ooredoo.android.QRFragment
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.DataHolder
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.WebBrowserActivity
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.activities.LiveChatActivity
import qa.ooredoo.android.facelift.activities.RadioActivity
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView
import qa.ooredoo.android.facelift.fingerprint.FingerPrintPermissionDialogFragment
import qa.ooredoo.android.facelift.fingerprint.FingerprintAuthenticationDialogFragment
import qa.ooredoo.android.facelift.fragments.fixedline.FixedLineBaseFragment
import qa.ooredoo.android.facelift.fragments.homehelp.PukFragment
import qa.ooredoo.android.facelift.fragments.homehelp.SimManagmentFragment
import qa.ooredoo.android.facelift.fragments.homehelp.bookavisit.QueueingMapFragment
import qa.ooredoo.android.facelift.fragments.homemain.PromotionsFragment
import qa.ooredoo.android.facelift.fragments.homemain.TravellingFragment
import qa.ooredoo.android.facelift.fragments.homemain.bill.PaymentLoggedOutFragment
import qa.ooredoo.android.facelift.fragments.homemain.directory.DirectoryFragment
import qa.ooredoo.android.facelift.fragments.homemain.eshop.EshopProductsListFragment
import qa.ooredoo.android.facelift.fragments.homemain.nojoom.NojoomFragment
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpDataRechargePacksFragmentOld
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpDawliCardsFragment
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpFlexCardsFragment
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpFragment
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpPacksFragmentOld
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpPassportCardFragmentOld
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpSmartCardsPacksFragmentOld
import qa.ooredoo.android.facelift.fragments.homemore.GetInTouchFragment
import qa.ooredoo.android.ContactUsFragment
import qa.ooredoo.android.facelift.fragments.homeservices.ETRFragment
import qa.ooredoo.android.facelift.fragments.homeservices.FindUsFragment
import qa.ooredoo.android.facelift.fragments.homeservices.blocksms.BlockSMSFragment
import qa.ooredoo.android.facelift.fragments.homeservices.blocksms.BlockSMSNotLoggedInFragment
import qa.ooredoo.android.facelift.fragments.homeservices.entertainment.EntertainmentFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins.LoginOptionsActivity
import qa.ooredoo.android.facelift.ooredooevents.OoredooEventsActivity
import qa.ooredoo.android.facelift.ooredooevents.iaaf2019.IAAFLandingScreenActivity
import qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz.IAAFQuizLandingActivity
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.android.mvp.presenter.LoginPresenter
import qa.ooredoo.selfcare.sdk.model.Promotion
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse

/**
 * Instance state is shared across the methods below: the request codes link each login round-trip
 * to its host, and generateKey and initCipher fill the keystore fields. The companion's isPreLogin
 * is process-wide rather than per instance.
 */
class LoginHomeActivity : BaseActivity() {

    /**
     * Request codes passed to startActivityForResult when a host needs a login. Each value is
     * distinct so onActivityResult can tell which host to replay, so a new code must be added both
     * in goToScreen and there.
     */
    private val DASHBOARD_CHANGE_PLAN_LOGIN_REQUST_CODE = 7654

    private val PROFILE_PAGE_LOGIN_REQUEST_CODE = 9878

    private val DASHBOARD_MOBILE_DASHBOARD_LOGIN_REQUST_CODE = 7661

    private val DASHBOARD_HBB_CHANGE_PLAN_LOGIN_REQUST_CODE = 7655
    private val DASHBOARD_SHAHRY_CHANGE_PLAN_LOGIN_REQUST_CODE = 7656
    private val DASHBOARD_SHAHRY_HALA_OFFERS_LOGIN_REQUST_CODE = 7657


    private val DASHBOARD_HBB_OFFERS_LOGIN_REQUST_CODE = 7660
    private val DASHBOARD_HBB_DASHBOARD_LOGIN_REQUST_CODE = 7662
    private val DASHBOARD_MOBILE_SUBSCRIPTIONS_LOGIN_REQUST_CODE = 7663
    // 20
    private val DASHBOARD_OFFERS_LOGIN_REQUST_CODE = 7658

    private var gotoPage = -1
   /**
    * Assigned in onCreate from the NavHostFragment; reading it before onCreate throws
    * UninitializedPropertyAccessException.
    */
   lateinit var navController: NavController

    /**
     * Created in onCreate. The profile branch of goToScreen and checkAutoFingerPrintLogin both
     * read it, so neither may run before onCreate.
     */
    private lateinit var sharedPreferences: SecurePreferences
    lateinit var  presenter: LoginPresenter
    private var fromNotification = false
    /**
     * Filled by generateKey and read by initCipher. If generateKey fails before assigning it, the
     * access in initCipher throws, is caught there, and yields false.
     */
    lateinit var keyStore: KeyStore
    lateinit var keyGenerator: KeyGenerator
    /**
     * Set by initCipher on API 23 and above, then wrapped in the CryptoObject handed to the
     * fingerprint dialog.
     */
    lateinit var cipher: Cipher
     /**
      * Holds the URI last parsed in openFromNotification; goToScreen sets it back to null after
      * handling any non-empty host.
      */
     private var deepLink: Uri? = null

    companion object {
        /**
         * Clears the process-wide isPreLogin flag that openDetails sets.
         */
        fun setSkipData() {
            isPreLogin = false
        }
        /**
         * Lives in the companion, so one value is shared by every instance and can be read from
         * other classes without an activity reference.
         */
        var isPreLogin:Boolean=false

        /**
         * Alias for our key in the Android Key Store
         */
        private const val KEY_NAME = "ooredooFingerprintKey"
        /**
         * Tag used for the dialog.
         */
        private const val DIALOG_FRAGMENT_TAG = "myFragment"
        /**
         * Request code for the runtime USE_FINGERPRINT permission prompt raised in
         * checkAutoFingerPrintLogin, which returns false right after raising it.
         */
        private const val PERMISSIONS_REQUEST_USE_FINGER_PRINT = 9385
    }

    /**
     *
     * The `onCreate` method mainly responsible for initialization part
     * @param [Bundle] savedInstanceState The saved instance state passed to the base activity.
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_home)
        Utils.setStatusBarColor(window, Utils.getColor(R.color.OoredooRed))
        sharedPreferences = SecurePreferences(this)
        // The cast throws if the layout has no NavHostFragment under nav_host_fragment. ToScreen,
        // openDetails and openBill reuse the same container id for fragments added outside the
        // graph.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
    }

    // A guest's Sign in (e.g. from Reserve a number) sends "openLogin" while this screen shows.
    private val openLogin = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = gotoLoginScreen()
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered only while resumed and removed in onPause, so an openLogin
        // broadcast sent while the screen is paused is not received. The register and unregister
        // calls must stay paired, or unregisterReceiver throws.
        registerReceiver(openLogin, IntentFilter("openLogin"))
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(openLogin)
    }

    /**
     * Lets the navigation graph go up first; the default handling runs only when the graph has
     * nothing to go up to.
     */
    override fun onSupportNavigateUp(): Boolean = this.findNavController(R.id.nav_host_fragment)
            .navigateUp() || super.onSupportNavigateUp()


    /**
     * Shows one promotion's details above the nav host and puts them on the back stack; pos is
     * forwarded under POSITION_KEY.
     */
    fun openDetails(current: Promotion, pos: Int) {
        val fragment = PromotionDetailsFragment()
        val bundle = Bundle()
        // Clears the home image on the caller's own Promotion object before it is serialized into
        // the arguments, so the caller sees the change too.
        current.setHomeImage(null)
        // Records in the process-wide flag that a pre-login flow opened the details; setSkipData
        // clears it.
        isPreLogin = true
        bundle.putSerializable(Constants.PROMOTION_KEY, current)
        bundle.putInt(Constants.POSITION_KEY, pos)
        fragment.setArguments(bundle)
        // commitAllowingStateLoss lets the transaction run even after the activity state was
        // saved, at the cost of losing it if the activity is later restored from that state.
        supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, fragment, "go to promotion Details Screen").addToBackStack(null).commitAllowingStateLoss()
    }

    /**
     * Returning null reports no analytics screen name for this activity.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }


    /**
     * Case-insensitive dispatch on a deep-link host. A null or empty host does nothing and leaves
     * deepLink as it is, while an unknown non-empty host matches no branch and only clears
     * deepLink. Hosts handled in place may set the title, may log an analytics click, then call
     * ToScreen with an id; for example TopUpDataCard passes "0,1" and Nojoom passes "1". Account
     * screens go through fromDeeplink, sending guests to LoginOptionsActivity first.
     */
    override fun goToScreen(host: String?) {
        if (host != null && !host.isEmpty()) {
            if (host.equals("TopUpPassport", ignoreCase = true)) {

                // Each branch that changes the title sets the same topup_title string resource;
                // the branches from LiveChat onward leave the title unchanged.
                val tvTitle: OoredooRegularFontTextView = findViewById(R.id.tvTitleHome)
                tvTitle.setText(resources.getString(R.string.topup_title))
                ToScreen("0,4", supportFragmentManager)
            } else if (host.equals("TopUpDataCard", ignoreCase = true)) {

                val tvTitle: OoredooRegularFontTextView = findViewById(R.id.tvTitleHome)
                tvTitle.setText(resources.getString(R.string.topup_title))
                ToScreen("0,1", supportFragmentManager)
            } else if (host.equals("TopUpHalaSmart", ignoreCase = true)) {

                val tvTitle: OoredooRegularFontTextView = findViewById(R.id.tvTitleHome)
                tvTitle.setText(resources.getString(R.string.topup_title))
                ToScreen("0,2", supportFragmentManager)
            } else if (host.equals("TopUpHalaCredit", ignoreCase = true)) {

                val tvTitle: OoredooRegularFontTextView = findViewById(R.id.tvTitleHome)
                tvTitle.setText(resources.getString(R.string.topup_title))
                ToScreen("0,3", supportFragmentManager)
            } else if (host.equals("TopUpFlexiCard", ignoreCase = true)) {

                val tvTitle: OoredooRegularFontTextView = findViewById(R.id.tvTitleHome)
                tvTitle.setText(resources.getString(R.string.topup_title))
                ToScreen("0,6", supportFragmentManager)
            } else if (host.equals("TopUpDawli", ignoreCase = true)) {

                val tvTitle: OoredooRegularFontTextView = findViewById(R.id.tvTitleHome)
                tvTitle.setText(resources.getString(R.string.topup_title))
                ToScreen("0,7", supportFragmentManager)
            } else if (host.equals("TopUpHomePage", ignoreCase = true)) {

                val tvTitle: OoredooRegularFontTextView = findViewById(R.id.tvTitleHome)
                tvTitle.setText(resources.getString(R.string.topup_title))
                ToScreen("0", supportFragmentManager)
            } else if (host.equals("Nojoom", ignoreCase = true)) {

                val tvTitle: OoredooRegularFontTextView = findViewById(R.id.tvTitleHome)
                tvTitle.setText(resources.getString(R.string.topup_title))
                ToScreen("1", supportFragmentManager)
            } else if (host.equals("PayBill", ignoreCase = true)) {
                // With a user loaded, PayBill goes to the logged-in flow. Otherwise the guest
                // payment screen opens, prefilled in ToScreen with any stored numbers.
                if (Utils.getUser() != null)
                    fromDeeplink(host)
                else {
                    val tvTitle: OoredooRegularFontTextView = findViewById(R.id.tvTitleHome)
                    tvTitle.setText(resources.getString(R.string.topup_title))
                    ToScreen("2", supportFragmentManager)
                }
            } else if (host.equals("ETR", ignoreCase = true)) {
                // The analytics click is logged before navigation, so it is recorded even if the
                // fragment transaction in ToScreen later fails and is swallowed.
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Pre Login (quick access) | Reserve A Number"))

                val tvTitle: OoredooRegularFontTextView = findViewById(R.id.tvTitleHome)
                tvTitle.setText(resources.getString(R.string.topup_title))
                ToScreen("3", supportFragmentManager)
            } else if (host.equals("Directory", ignoreCase = true)) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Pre Login (quick access) | Directory"))
                val tvTitle: OoredooRegularFontTextView = findViewById(R.id.tvTitleHome)
                tvTitle.setText(resources.getString(R.string.topup_title))
                ToScreen("4", supportFragmentManager)
            } else if (host.equals("Promotions", ignoreCase = true)) {

                val tvTitle: OoredooRegularFontTextView = findViewById(R.id.tvTitleHome)
                tvTitle.setText(resources.getString(R.string.topup_title))
                ToScreen("5", supportFragmentManager)
            } else if (host.equals("BookAVisit", ignoreCase = true)) {

                val tvTitle: OoredooRegularFontTextView = findViewById(R.id.tvTitleHome)
                tvTitle.setText(resources.getString(R.string.topup_title))
                ToScreen("6", supportFragmentManager)
            } else if (host.equals("Traveling", ignoreCase = true)) {

                val tvTitle: OoredooRegularFontTextView = findViewById(R.id.tvTitleHome)
                tvTitle.setText(resources.getString(R.string.topup_title))
                ToScreen("8", supportFragmentManager)
            } else if (host.equals("BlockSMS", ignoreCase = true)) {

                val tvTitle: OoredooRegularFontTextView = findViewById(R.id.tvTitleHome)
                tvTitle.setText(resources.getString(R.string.topup_title))
                ToScreen("9", supportFragmentManager)
            } else if (host.equals("Help", ignoreCase = true)) {

                val tvTitle: OoredooRegularFontTextView = findViewById(R.id.tvTitleHome)
                tvTitle.setText(resources.getString(R.string.topup_title))
                ToScreen("10", supportFragmentManager)
            } else if (host.equals("FindUs", ignoreCase = true)) {

                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Pre Login (quick access) | Reach Us"))
                val tvTitle: OoredooRegularFontTextView = findViewById(R.id.tvTitleHome)
                tvTitle.setText(resources.getString(R.string.topup_title))
                ToScreen("11", supportFragmentManager)
            } else if (host.equals("LiveChat", ignoreCase = true)) {

                // LiveChat and Radio open activities from ToScreen (ids 13 and 12) instead of
                // adding fragments. ContactUs shares id 10 with Help.
                ToScreen("13", supportFragmentManager)
            } else if (host.equals("SocialMedia", ignoreCase = true)) {

                ToScreen("14", supportFragmentManager)
            } else if (host.equals("PUKRetrival", ignoreCase = true)) {

                ToScreen("15", supportFragmentManager)
            } else if (host.equals("SIMmgt", ignoreCase = true)) {

                ToScreen("18", supportFragmentManager)
            } else if (host.equals("eshop", ignoreCase = true)) {
                ToScreen("17", supportFragmentManager)
            } else if (host.equals("ContactUs", ignoreCase = true)) {

                ToScreen("10", supportFragmentManager)
            } else if (host.equals("Radio", ignoreCase = true)) {

                ToScreen("12", supportFragmentManager)
            } else if (host.equals("EntertainmentHomePage", ignoreCase = true)) {

                ToScreen("16", supportFragmentManager)
            } else if (host.equals("Promotions", ignoreCase = true)) {

                ToScreen("5", supportFragmentManager)
            } else if (host.equals("Goodies", ignoreCase = true)) {
                // These event hosts start their own activities and leave this one running
                // underneath.
                startActivity(Intent(this, OoredooEventsActivity::class.java))

            } else if (host.equals("IAAF2019", ignoreCase = true) || host.equals("VC", ignoreCase = true)) {

                startActivity(Intent(this, IAAFLandingScreenActivity::class.java))

            } else if (host.equals("FixedServices", ignoreCase = true)) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Pre Login (quick access) | Buy/Track Home Internet"))
                ToScreen("19", supportFragmentManager)

            } else if (host.equals("QUIZ", ignoreCase = true)) {

                startActivity(Intent(this, IAAFQuizLandingActivity::class.java))

            } else if (host.equals("profile", ignoreCase = true)) {


                // Profile access depends on a stored login user name rather than on a loaded user;
                // an empty or absent name counts as logged out and leads to the login screen.
                val userName = sharedPreferences.getString(Constants.LOGIN_USERNAME_KEY, "")
                if (userName.isNullOrEmpty()){
                    startActivityForResult(Intent(this, LoginOptionsActivity::class.java), PROFILE_PAGE_LOGIN_REQUEST_CODE)

                }else{
                    fromDeeplink(host)
                }


            } else if (host.equals("DashboardChangePlan", ignoreCase = true)) {
                // Each dashboard host asks for a login only when both user lookups return null.
                // The request code chosen here is what onActivityResult later maps back to this
                // same host.
                if (Utils.getUserByMSISDN() == null && Utils.getUser() == null)
                    startActivityForResult(Intent(this, LoginOptionsActivity::class.java), DASHBOARD_CHANGE_PLAN_LOGIN_REQUST_CODE)
                else
                    fromDeeplink(host)

            } else if (host.equals("DashboardHBBChangePlan", ignoreCase = true)) {
                if (Utils.getUserByMSISDN() == null && Utils.getUser() == null)
                    startActivityForResult(Intent(this, LoginOptionsActivity::class.java), DASHBOARD_HBB_CHANGE_PLAN_LOGIN_REQUST_CODE)
                else
                    fromDeeplink(host)

            } else if (host.equals("DashboardShahryChangePlan", ignoreCase = true)) {
                if (Utils.getUserByMSISDN() == null && Utils.getUser() == null)
                    startActivityForResult(Intent(this, LoginOptionsActivity::class.java), DASHBOARD_SHAHRY_CHANGE_PLAN_LOGIN_REQUST_CODE)
                else
                    fromDeeplink(host)

            } else if (host.equals("DashBoardShahryOrHalaOffers", ignoreCase = true)) {
                if (Utils.getUserByMSISDN() == null && Utils.getUser() == null)
                    startActivityForResult(Intent(this, LoginOptionsActivity::class.java), DASHBOARD_SHAHRY_HALA_OFFERS_LOGIN_REQUST_CODE)
                else
                    fromDeeplink(host)

            } else if (host.equals("HBBOffers", ignoreCase = true)) {
                if (Utils.getUserByMSISDN() == null && Utils.getUser() == null)
                    startActivityForResult(Intent(this, LoginOptionsActivity::class.java), DASHBOARD_HBB_OFFERS_LOGIN_REQUST_CODE)
                else
                    fromDeeplink(host)

            } else if (host.equals("MobileSubscriptions", ignoreCase = true)) {
                if (Utils.getUserByMSISDN() == null && Utils.getUser() == null)
                    startActivityForResult(Intent(this, LoginOptionsActivity::class.java), DASHBOARD_MOBILE_SUBSCRIPTIONS_LOGIN_REQUST_CODE)
                else
                    fromDeeplink(host)

            } else if (host.equals("MobileDashBoard", ignoreCase = true)) {
                if (Utils.getUserByMSISDN() == null && Utils.getUser() == null)
                    startActivityForResult(Intent(this, LoginOptionsActivity::class.java), DASHBOARD_MOBILE_DASHBOARD_LOGIN_REQUST_CODE)
                else
                    fromDeeplink(host)

            } else if (host.equals("HBBDashBoard", ignoreCase = true)) {
                if (Utils.getUserByMSISDN() == null && Utils.getUser() == null)
                    startActivityForResult(Intent(this, LoginOptionsActivity::class.java), DASHBOARD_HBB_DASHBOARD_LOGIN_REQUST_CODE)
                else
                    fromDeeplink(host)

            } else if (host.equals("20", ignoreCase = true)) {
                if (Utils.getUserByMSISDN() == null && Utils.getUser() == null)
                    startActivityForResult(Intent(this, LoginOptionsActivity::class.java), DASHBOARD_OFFERS_LOGIN_REQUST_CODE)
                else
                    fromDeeplink(host)

            }

            //to set to null
            deepLink = null

        }
    }


    /**
     * Turns a screen id into a fragment and adds it above the nav host with a back-stack entry.
     * With a comma, a parent id of 0 picks a top-up screen by child id, and unknown children fall
     * back to TopUpFragment; any other parent yields no fragment and nothing happens. Without a
     * comma, the id picks a screen directly, and any unlisted id opens PromotionFragment. Ids 12
     * and 13 start activities instead of adding a fragment.
     */
    fun ToScreen(screenIdAndroid: String, fragmentManager: FragmentManager) {
        var fragment: Fragment? = null
        val bundle = Bundle()
        // Default tag and back-stack name; ids 17 and 19 keep it because they set no name of their
        // own.
        var fragmentName = "going to Eshop screen"


        // For example, "0,4" splits to ["0","4"] and selects the passport top-up screen. "0"
        // splits to ["0"], takes the single-id branch below, and opens TopUpFragment.
        val ss = screenIdAndroid.split(",".toRegex()).toTypedArray()
        if (ss.size > 1) {
            val parent = ss[0]
            val child = ss[1]

            if (parent == "0") {
                //TopUp
                when (child) {

                    "1" -> {
                        fragmentName = "going to data recharge screen"

                        fragment = TopUpDataRechargePacksFragmentOld()

                    }
                    "2" -> {
                        fragmentName = "going to hala smart screen"

                        fragment = TopUpSmartCardsPacksFragmentOld()

                    }
                    "3" -> {
                        fragmentName = "going to hala topup screen"

                        fragment = TopUpPacksFragmentOld()

                    }
                    "4" -> {
                        fragmentName = "going to passport screen"

                        fragment = TopUpPassportCardFragmentOld()

                    }
                    "5" -> {
                        fragmentName = "going to scan it screen"

                        fragment = QRFragment()

                    }

                    "6" -> {
                        fragmentName = "going to flex screen"

                        fragment = TopUpFlexCardsFragment()

                    }

                    "7" -> {
                        fragmentName = "going to dawli screen"

                        fragment = TopUpDawliCardsFragment()

                    }


                    else -> {
                        fragmentName = "going to topup screen"

                        fragment = TopUpFragment()

                    }
                }


            }
        } else {


            when (screenIdAndroid) {

                "0" -> {
                    fragmentName = "going to topup screen"

                    fragment = TopUpFragment()

                }

                "1" -> {
                    fragmentName = "going to nojoom screen"

                    fragment = NojoomFragment()

                }

                "2" -> {
                    fragmentName = "going to epayment screen"

                    fragment = PaymentLoggedOutFragment()
                    // Arguments are attached only when at least one number exists; otherwise the
                    // fragment starts without PAYMENT_KEY.
                    if (Utils.getNumbers() != null && Utils.getNumbers().size > 0) {
                        bundle.putSerializable(Constants.PAYMENT_KEY, Utils.getNumbers() as Serializable)
                        fragment.setArguments(bundle)
                    }

                }

                "3" -> {
                    fragmentName = "going to etr screen"

                    fragment = ETRFragment()

                }

                "4" -> {
                    fragmentName = "going to directory screen"

                    fragment = DirectoryFragment()

                }

                "5" -> {
                    fragmentName = "going to promotion screen"

                    fragment = PromotionsFragment()

                }

                "6" -> {
                    fragmentName = "going to queueing screen"

                    fragment = QueueingMapFragment()
                }

                "7" -> {
                    fragmentName = "going to community screen"

                    fragment = WebBrowserActivity()
                    val url: String
                    // Picks the Arabic community page when the app language is Arabic and the site
                    // root otherwise; the screen receives the choice under COMMUNITY_URL.
                    url = if (Localization.isArabic())
                        "http://community.example/t5/%D8%A7%D9%84%D9%85%D9%86%D8%AA%D8%AF%D9%89-%D8%A7%D9%84%D8%B9%D8%B1%D8%A8%D9%8A/ct-p/Arabic_community"
                    else
                        "http://community.example/"
                    bundle.putString(Constants.COMMUNITY_URL, url)
                    fragment.setArguments(bundle)
                }

                "8" -> {
                    fragmentName = "going to travelling screen"

                    fragment = TravellingFragment()
                }

                "9" -> {

                    fragment = BlockSMSFragment()
                    // A guest, meaning both user lookups return null, gets the logged-out block
                    // SMS screen; anyone else gets the full one. Both cases use the same tag.
                    if (Utils.getUser() == null && Utils.getUserByMSISDN() == null) {
                        fragmentName = "going to block SMS screen"

                        fragment = BlockSMSNotLoggedInFragment()
                    } else {
                        fragmentName = "going to block SMS screen"

                        fragment = BlockSMSFragment()
                    }
                }

                "10" -> {
                    fragmentName = "going to contact us screen"
                    fragment = ContactUsFragment()
                }

                "11" -> {
                    fragmentName = "going to find us us screen"

                    fragment = FindUsFragment()
                }

                "12" -> {

                    // The activity is started from the application context, which is not an
                    // activity, so FLAG_ACTIVITY_NEW_TASK is needed. The fragment stays null, so
                    // no transaction follows.
                    val intent = Intent(ApplicationContextInjector.getApplicationContext(), RadioActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ApplicationContextInjector.getApplicationContext().startActivity(intent)

                }

                "13" -> {

                    val intent = Intent(ApplicationContextInjector.getApplicationContext(), LiveChatActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ApplicationContextInjector.getApplicationContext().startActivity(intent)

                }

                "14" -> {
                    fragmentName = "going to GetInTouchFragment screen"

                    fragment = GetInTouchFragment()

                }

                "15" -> {
                    fragmentName = "going to PukFragment screen"

                    fragment = PukFragment()

                }

                "16" -> {
                    // The entertainment screen logs its analytics click here, unlike most screens,
                    // which log theirs in goToScreen.
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Pre Login (quick access) | Buy Devices"))
                    fragmentName = "going to EntertainmentFragment screen"

                    fragment = EntertainmentFragment()

                }

                "17" -> {
                    fragment = EshopProductsListFragment()

                }

                "18" -> {
                    fragmentName = "going to SimManagmentFragment screen"

                    fragment = SimManagmentFragment()

                }

                "19" -> {

                    fragment = FixedLineBaseFragment()
                }
                else -> {
                    fragmentName = "going to promotion screen"

                    fragment = PromotionFragment()

                }
            }

        }

        // The tag and the back-stack entry both use fragmentName, so popping by that name returns
        // past this screen. A failed commit is only printed.
        if (fragment != null) {
            try {
                fragmentManager.beginTransaction().add(R.id.nav_host_fragment, fragment, fragmentName).addToBackStack(fragmentName).commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    /**
     * Adds the guest payment screen for one number above the nav host with an unnamed back-stack
     * entry, using the same commit that tolerates state loss as ToScreen.
     */
    fun openBill(number: String) {

        val transaction = supportFragmentManager?.beginTransaction()
        transaction?.add(R.id.nav_host_fragment, PaymentLoggedOutFragment.newInstance(number, 0))?.addToBackStack(null)?.commitAllowingStateLoss()
    }

    /**
     * Returns false when this screen should stay: there is no saved auto-login and no in-memory
     * OTP token, or the fingerprint permission was just requested. Returns true when it has handed
     * off to a dialog, the home activity or a notification deep link, and also after a caught
     * failure. The DataHolder fingerprint flag is reset first and set to true only while the
     * enable-fingerprint prompt is shown.
     */
    fun checkAutoFingerPrintLogin(): Boolean {
        DataHolder.getInstance().setFingerprint(false)

        if (!sharedPreferences.getBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, false) && !RepositoriesInjector.inMemoryOTPTokenRepository().hasOTPToken()) {
            return false
        }

        // Below API 23 there is no fingerprint step. A deeplinkHost extra is routed through
        // openFromNotification; otherwise the home activity opens and this one finishes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            val fromNotification = intent.getStringExtra("deeplinkHost")
            if (!fromNotification.isNullOrEmpty()) {
                openFromNotification()

            } else {
                startActivity(Intent(this, BaseScreenActivity::class.java))
                finish()
            }

            return true
        }

        try {


            // When fingerprint login was already offered but is off, and the stored
            // HAS_FINGERPRINT preference is true, the enable prompt is shown. Closing the prompt
            // calls this method again, which re-checks every condition from the start.
            if (!RepositoriesInjector.inMemoryTouchIdRepository().isFirstTimeShowDialog() && !RepositoriesInjector.inMemoryTouchIdRepository().isEnabled()) {

                if (sharedPreferences.getBoolean(Constants.HAS_FINGERPRINT, false)) {


                    val finishDialogFragment = FingerPrintPermissionDialogFragment()
                    finishDialogFragment.setFinishDialogListener(object : FingerPrintPermissionDialogFragment.FinishDialogListener {
                        override fun onFinishDialog() {
                            checkAutoFingerPrintLogin()
                        }
                    })
                    DataHolder.getInstance().setFingerprint(true)
                    finishDialogFragment.show(fragmentManager, "myFragment")

                    return true
                }
            }

            try {
                // A key is generated under KEY_NAME each time the flow reaches this point; a
                // failure is only printed, and the steps below still run.
                generateKey()
            } catch (e: FingerprintException) {
                e.printStackTrace()
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return true
            }

            // Without the runtime permission, the request is raised and false is returned, so the
            // caller keeps this screen while the system prompt is up.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {


                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.USE_FINGERPRINT), PERMISSIONS_REQUEST_USE_FINGER_PRINT)

                return false
            }

            // The short-circuit order matters: initCipher runs only when the device reports a
            // fingerprint, and the dialog appears only when the cipher is ready and fingerprint
            // login is enabled. Any false result sends the user straight on with a progress
            // indicator.
            if (Utils.hasFingerprint() && initCipher() && RepositoriesInjector.inMemoryTouchIdRepository().isEnabled()) {

                val fragment = FingerprintAuthenticationDialogFragment()
                // The cipher was initialised for encryption with the authentication-bound key and
                // is wrapped here so the dialog can authenticate it.
                fragment.setCryptoObject(FingerprintManager.CryptoObject(cipher))
                fragment.setCancelListenerDialogListener(object : FingerprintAuthenticationDialogFragment.OnDialogCancelListener {
                    override fun onCancelDialog() {
                        // Cancelling the fingerprint dialog still continues to the notification
                        // target or the home activity, exactly as the non-fingerprint path below
                        // does.
                        showProgress()
                        val goInner = intent.getStringExtra("deeplinkHost")
                        if (!goInner.isNullOrEmpty()) {
                            openFromNotification()

                        } else {
                            val intent = Intent(this@LoginHomeActivity, BaseScreenActivity::class.java)
                            startActivity(intent)
                            finish()

                        }

                    }
                })
                fragment.setStage(FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT)
                fragment.show(fragmentManager, DIALOG_FRAGMENT_TAG)

                return true
            } else {
                showProgress()
                val goInner = intent.getStringExtra("deeplinkHost")
                if (!goInner.isNullOrEmpty()) {
                    openFromNotification()

                } else {
                    val intent = Intent(this, BaseScreenActivity::class.java)
                    startActivity(intent)
                    finish()

                }

            }
        } catch (e: Exception) {
            // Any exception in the fingerprint steps, including the RuntimeException from
            // initCipher, only shows progress; the method then returns true without navigating.
            showProgress()
        }

        return true

    }


    /**
     * Creates an AES key in the Android keystore under KEY_NAME for CBC mode with PKCS7 padding,
     * usable for encryption and decryption only after user authentication. Generating under an
     * alias that already exists replaces that key. Every failure is rethrown wrapped in
     * FingerprintException.
     */
    @Throws(FingerprintException::class)
    private fun generateKey() {
        try {

            keyStore = KeyStore.getInstance("AndroidKeyStore")


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            }


            // The keystore must be loaded before it is used; null means no load parameters.
            keyStore.load(null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keyGenerator.init(KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT).setBlockModes(KeyProperties.BLOCK_MODE_CBC).setUserAuthenticationRequired(true).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build())
            }
            keyGenerator.generateKey()
        } catch (exc: Exception) {
            throw FingerprintException(exc)
        }

    }

    /**
     * Wraps any key generation failure in one type so the caller can catch it in a single clause.
     */
    private class FingerprintException(e: Exception) : Exception(e)

    /**
     * Returns true only on API 23 and above, when the keystore yields the key under KEY_NAME and
     * an AES/CBC/PKCS7 cipher initialises for encryption with it. A missing key, an uninitialised
     * keyStore or a rejected key all end in false, while a failure to obtain the cipher itself is
     * rethrown as RuntimeException. Call it after generateKey.
     */
    private fun initCipher(): Boolean {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)
            }
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get Cipher", e)
        } catch (e: NoSuchPaddingException) {
            throw RuntimeException("Failed to get Cipher", e)
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                keyStore.load(null)
                // If no key exists under the alias, getKey returns null and the cast throws; the
                // catch below turns that into false.
                val key = keyStore.getKey(KEY_NAME, null) as SecretKey
                cipher.init(Cipher.ENCRYPT_MODE, key)
                return true
            } catch (e: Exception) {

            }

        }

        return false
    }

    /**
     * Opens the home activity and finishes this one, so back does not return to the pre-login
     * screen.
     */
    fun gotoHomeScreen() {
        startActivity(Intent(this, BaseScreenActivity::class.java))
        finish()
    }
    /**
     * Opens the login options without finishing this screen, so back returns here; the
     * isExtraLogin extra is passed as false.
     */
    fun gotoLoginScreen() {
        val intent = Intent(this, LoginOptionsActivity::class.java)
        intent.putExtra("isExtraLogin", false)
        startActivity(intent)
    }

    /**
     * Routes the launching intent to a screen, and a non-empty deeplinkHost extra takes priority,
     * going straight to goToScreen. Otherwise each string in the deepLinking bundle is parsed as a
     * JSON object and its top-level values are scanned. The first string value starting with the
     * app's custom scheme prefix is parsed as a URI, and its host is sent to goToScreen. Values
     * that are not JSON objects are printed and skipped.
     */
    fun openFromNotification() {

        if (intent != null) {
            val cIntent = getIntent()
            val host = intent.getStringExtra("deeplinkHost")
            if (host != null && !host.isEmpty()) {
                goToScreen(host)
                return
            }

            if (cIntent != null) {
                val b = cIntent.getBundleExtra("deepLinking")
                if (b != null) {
                    if (b.keySet() != null)
                        for (key in b.keySet()) {
                            val value = b.getString(key)
                            if (value != null) {
                                try {
                                    val jObj = JSONObject(value)
                                    val keys = jObj.keys()
                                    var key2: String = ""
                                    while (keys.hasNext()) {
                                        key2 = keys.next() as String

                                        try {
                                            // A value that cannot be read is printed, and the scan
                                            // moves on to the next key.
                                            val obj: Any = jObj.get(key2)
                                            if (obj is String) {
                                                if (obj.startsWith("ooredoo://")) {
                                                    val uri = Uri.parse(obj)
                                                    deepLink = uri
                                                    goToScreen(uri.host)
                                                    // Stops scanning this JSON object after one match,
                                                    // but the outer loop still visits the remaining
                                                    // bundle entries, so each entry can trigger its own
                                                    // navigation.
                                                    break
                                                }
                                            }
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }

                                    }


                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Replays the host that needed a login once LoginOptionsActivity returns. resultCode is not
     * checked; the only test is whether a user is now loaded, so a login that left no user does
     * nothing. For example, PROFILE_PAGE_LOGIN_REQUEST_CODE (9878) with a user present calls
     * fromDeeplink("profile"), while a request code not listed here does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Utils.getUserByMSISDN() == null && Utils.getUser() == null)
            return

        if (requestCode==PROFILE_PAGE_LOGIN_REQUEST_CODE)
            fromDeeplink("profile")
        else if (requestCode==DASHBOARD_CHANGE_PLAN_LOGIN_REQUST_CODE)
            fromDeeplink("DashboardChangePlan")
        else if (requestCode==DASHBOARD_HBB_CHANGE_PLAN_LOGIN_REQUST_CODE)
            fromDeeplink("DashboardHBBChangePlan")
        else if (requestCode==DASHBOARD_SHAHRY_CHANGE_PLAN_LOGIN_REQUST_CODE)
            fromDeeplink("DashboardShahryChangePlan")
        else if (requestCode==DASHBOARD_HBB_OFFERS_LOGIN_REQUST_CODE)
            fromDeeplink("HBBOffers")
        else if (requestCode==DASHBOARD_MOBILE_SUBSCRIPTIONS_LOGIN_REQUST_CODE)
            fromDeeplink("MobileSubscriptions")
        else if (requestCode==DASHBOARD_MOBILE_DASHBOARD_LOGIN_REQUST_CODE)
            fromDeeplink("MobileDashBoard")
        else if (requestCode==DASHBOARD_HBB_DASHBOARD_LOGIN_REQUST_CODE)
            fromDeeplink("HBBDashBoard")
        else if (requestCode==DASHBOARD_SHAHRY_HALA_OFFERS_LOGIN_REQUST_CODE)
            fromDeeplink("DashBoardShahryOrHalaOffers")
        else if (requestCode==DASHBOARD_OFFERS_LOGIN_REQUST_CODE)
            fromDeeplink("20")
    }



    /**
     * Hands the host to BaseScreenActivity through the deeplinkHost extra and finishes this
     * screen, so logged-in screens are opened from there.
     */
    fun fromDeeplink(deeplink: String) {

        val goInner = Intent(this, BaseScreenActivity::class.java)
        goInner.putExtra("deeplinkHost", deeplink)
        startActivity(goInner)
        finish()
    }


    /**
     * Applies the response's cache registers when present, then decides whether to show the update
     * dialog.
     */
    fun showUpdateDialog(needfulThingsResponse: NeedfulThingsResponse) {

        if (needfulThingsResponse.cacheRegisters != null)
            Utils.fillCacheOpeartions(needfulThingsResponse.cacheRegisters)

        if (needfulThingsResponse.newVersionAvailable) {

            // The dialog shows when a new version is offered and either the stored build_number
            // differs from 436 or the update is forced. For example, a stored 436 with forceUpdate
            // false shows nothing, while a missing value reads as 0 and shows the dialog.
            if (SecurePreferences(this).getInt("build_number", 0) != 436 || needfulThingsResponse.forceUpdate)

                UpdateDialog(this, needfulThingsResponse).show()
        }

    }
}
