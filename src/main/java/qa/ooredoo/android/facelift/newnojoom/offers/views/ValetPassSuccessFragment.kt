/*
 * Shows the confirmation details of a valet pass from the fragment arguments, draws the pass code
 * as a QR image and lets the user rate the experience with five face icons. Labels come from
 * Localization and values from the arguments. The rating is posted through RatingViewModel only
 * once a Firebase ID token is held; that token comes from an anonymous sign-in in onViewCreated,
 * is refreshed in onStart, and is fetched again if it is still blank when a face is tapped. The
 * view model's LiveData result hides the progress and either replaces the rating bar with the
 * feedback success container or shows the failure. While the view exists the activity window is
 * marked secure, and brightness is forced to full between onResume and onPause.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.views

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.google.zxing.BarcodeFormat
import java.util.Calendar
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentValetPassSuccessBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.generalViews.rating.RatingViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.safeToast
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment

class ValetPassSuccessFragment : NojoomBaseFragment() {

    /**
     * Nullable view binding: every access uses a safe call except the Glide target, which uses !!
     * and so expects onCreateView to have run first.
     */
    private var binding: FragmentValetPassSuccessBinding? = null
    private val viewModel: RatingViewModel by viewModels()
    /**
     * Stays -1 until a face is tapped; the faces set 1 (disappointed) up to 5 (very happy), and
     * the value is sent as the first element of the rating list.
     */
    private var ratingSelected = -1
    /**
     * Empty until a token task completes; each successful getIdToken completion overwrites it, so
     * the latest one wins. sendRating uses isNotBlank to decide whether it must fetch a token
     * first.
     */
    private var token = ""
    /**
     * Assigned in onViewCreated, which the fragment lifecycle runs before onStart reads it.
     */
    private lateinit var auth: FirebaseAuth
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentValetPassSuccessBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The posted block runs only after onViewCreated returns, so this screen_view event is
        // logged after the cta_app event further down.
        view.post {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                "screen_view",
                Utils.getFirebaseScreenParams("valet_pass_success","nojoom").apply {
                    putString("sub_journey_name", "benefits")
                    putString("category", arguments?.getString("productName"))
                    putString(
                        "productName", when {
                            // The match ignores case, so a type of "VIP Valet" gives
                            // vip_valet_pass; a missing type gives null == true, which is false,
                            // so it falls to standard_valet_pass.
                            arguments?.getString("type")?.contains("vip", true) == true -> "vip_valet_pass"
                            else -> "standard_valet_pass"
                        }
                    )
                    putString("action", arguments?.getString("action"))
                }
            )
        }
        binding?.tvValetPassMessage?.text = Localization.getString(Constants.NOJOOM_OFFERS_VALET_SUCCESS_MESSAGE, "")
        binding?.labelValetType?.text = Localization.getString(Constants.NOJOOM_OFFERS_VALET_SUCCESS_TYPE, "")
        binding?.labelCategory?.text = Localization.getString(Constants.NOJOOM_OFFERS_VALET_SUCCESS_CATEGORY, "")
        binding?.labelTransactionNumber?.text = Localization.getString(Constants.NOJOOM_OFFERS_VALET_SUCCESS_TRANSACTION, "")
        binding?.labelDate?.text = Localization.getString(Constants.NOJOOM_OFFERS_VALET_SUCCESS_DATE, "")
        binding?.tvRateExperience?.text = Localization.getString(Constants.NOJOOM_OFFERS_VALET_SUCCESS_RATE, "")
        binding?.valueValetType?.text = arguments?.getString("type")
        binding?.tvPassTitle?.text = Localization.getString(Constants.NOJOOM_OFFERS_VALET_SUCCESS_CODE_TITLE, "")
        binding?.valueCategory?.text = arguments?.getString("category")
        binding?.valueDate?.text = arguments?.getString("date")
        binding?.valueTransactionNumber?.text = arguments?.getString("transactionNumber")
        binding?.tvPassNumber?.text = arguments?.getString("code")
        // Converts 212 dp to pixels for the current density; at density 3.0 this gives 636f, which
        // toInt truncates. Both sizes are equal, so the QR bitmap is square.
        val size1 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            212f, resources.displayMetrics
        )
        val size2 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            212f, resources.displayMetrics
        )
        // Encodes the pass code as a QR bitmap, with black dark modules on a white background.
        val bitmap = Utils.encodeAsBitmap(
            arguments?.getString("code"),
            BarcodeFormat.QR_CODE, size1.toInt(),
            size2.toInt(), Color.BLACK, Color.WHITE
        )
        // Glide loads the in-memory bitmap into the QR image view, with the request tied to the
        // host activity.
        Glide.with(requireActivity()).load(bitmap)
            .into(binding!!.imgQrCode)

        //Firebase event is logged here when success fragment is opened
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent(FirebaseEventID.cta_app,
                Bundle().apply {
                    putString("clicked_item", "valet_pass_success")
                    putString("journey_name", "nojoom")
                    // The sub journey depends on the host: "dashboard" inside
                    // DashboardRevampActivity, "benefits" anywhere else.
                    putString(
                        "sub_journey_name", when (activity) {
                            is DashboardRevampActivity -> "dashboard"
                            else -> "benefits"
                        }
                    )
                    putString("category", "valet_pass")
                    putString(
                        "productName", when {
                            arguments?.getString("type")?.contains("vip", true) == true -> "vip_valet_pass"
                            else -> "standard_valet_pass"
                        }
                    )
                    putString("action", arguments?.getString("action"))
                    putString("environment", Utils.getEnvironment())
                })

        auth = FirebaseAuth.getInstance()
        // Inside DashboardRevampActivity, finishing it returns to whatever is beneath it. Anywhere
        // else, NEW_TASK with CLEAR_TASK clears the task, so BaseScreenActivity becomes its only
        // activity.
        binding?.imgHome?.setOnClickListener {
            if (activity is DashboardRevampActivity) {
                activity?.finish()

            }else {
                startActivity(Intent(requireContext(), BaseScreenActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
            }
        }
        // Opens the fullscreen code screen; the intent carries no extras.
        binding?.ivExpand?.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    ValetPassCodeFullscreenActivity::class.java
                )
            )
        }
        // Each face handler hides its own plain icon, shows its selected variant, hides the other
        // selected variants and shows the other plain icons, so exactly one face looks selected.
        // It then calls sendRating, so every tap posts a new rating.
        binding?.imgVeryHappy?.setOnClickListener {
            ratingSelected = 5
            binding?.imgVeryHappy?.visibility = View.GONE
            binding?.imgHappySelected?.visibility = View.GONE
            binding?.imgNaturalSelected?.visibility = View.GONE
            binding?.imgUnHappySelected?.visibility = View.GONE
            binding?.imgDisAppointedSelected?.visibility = View.GONE

            binding?.imgVeryHappySelected?.visibility = View.VISIBLE
            binding?.imgNatural?.visibility = View.VISIBLE
            binding?.imgHappy?.visibility = View.VISIBLE
            binding?.imgUnHappy?.visibility = View.VISIBLE
            binding?.imgDisAppointed?.visibility = View.VISIBLE

            sendRating()
        }
        binding?.imgHappy?.setOnClickListener {
            // The handlers set their views in different orders, but each ends in the same
            // single-selection state.
            ratingSelected = 4
            binding?.imgHappy?.visibility = View.GONE
            binding?.imgNatural?.visibility = View.VISIBLE
            binding?.imgVeryHappy?.visibility = View.VISIBLE
            binding?.imgUnHappy?.visibility = View.VISIBLE
            binding?.imgDisAppointed?.visibility = View.VISIBLE

            binding?.imgVeryHappySelected?.visibility = View.GONE
            binding?.imgNaturalSelected?.visibility = View.GONE
            binding?.imgUnHappySelected?.visibility = View.GONE
            binding?.imgDisAppointedSelected?.visibility = View.GONE

            binding?.imgHappySelected?.visibility = View.VISIBLE
            sendRating()
        }

        binding?.imgNatural?.setOnClickListener {

            ratingSelected = 3
            binding?.imgNatural?.visibility = View.GONE
            binding?.imgVeryHappy?.visibility = View.VISIBLE
            binding?.imgHappy?.visibility = View.VISIBLE
            binding?.imgUnHappy?.visibility = View.VISIBLE
            binding?.imgDisAppointed?.visibility = View.VISIBLE

            binding?.imgHappySelected?.visibility = View.GONE
            binding?.imgVeryHappySelected?.visibility = View.GONE
            binding?.imgUnHappySelected?.visibility = View.GONE
            binding?.imgDisAppointedSelected?.visibility = View.GONE

            binding?.imgNaturalSelected?.visibility = View.VISIBLE
            sendRating()
        }

        binding?.imgUnHappy?.setOnClickListener {

            ratingSelected = 2
            binding?.imgUnHappy?.visibility = View.GONE
            binding?.imgNatural?.visibility = View.VISIBLE
            binding?.imgHappy?.visibility = View.VISIBLE
            binding?.imgVeryHappy?.visibility = View.VISIBLE
            binding?.imgDisAppointed?.visibility = View.VISIBLE

            binding?.imgHappySelected?.visibility = View.GONE
            binding?.imgNaturalSelected?.visibility = View.GONE
            binding?.imgVeryHappySelected?.visibility = View.GONE
            binding?.imgDisAppointedSelected?.visibility = View.GONE

            binding?.imgUnHappySelected?.visibility = View.VISIBLE
            sendRating()
        }

        binding?.imgDisAppointed?.setOnClickListener {
            ratingSelected = 1
            binding?.imgDisAppointed?.visibility = View.GONE
            binding?.imgNatural?.visibility = View.VISIBLE
            binding?.imgHappy?.visibility = View.VISIBLE
            binding?.imgUnHappy?.visibility = View.VISIBLE
            binding?.imgVeryHappy?.visibility = View.VISIBLE

            binding?.imgHappySelected?.visibility = View.GONE
            binding?.imgNaturalSelected?.visibility = View.GONE
            binding?.imgUnHappySelected?.visibility = View.GONE
            binding?.imgVeryHappySelected?.visibility = View.GONE

            binding?.imgDisAppointedSelected?.visibility = View.VISIBLE
            sendRating()
        }

        // The observer is bound to the view lifecycle. hideProgress runs on every emission,
        // including states that fall into the else branch.
        viewModel.postRatingLiveData.observe(viewLifecycleOwner) { resource ->
            hideProgress()
            when (resource) {

                is Resource.Success -> {
                    // Hiding the prompt and the rating bar removes the faces, so no further rating
                    // can be sent after a success.
                    binding?.tvRateExperience?.visibility = View.GONE
                    binding?.ratingBarContainer?.visibility = View.GONE
                    binding?.feedbackSuccessContainer?.visibility = View.VISIBLE
                }

                is Resource.Error -> showFailureMessage(resource.exception)
                else -> {
                    //Nothing to do here
                }
            }
        }

        // FLAG_SECURE is set on the activity window, not on this fragment's view. It keeps the
        // whole activity out of screenshots and non-secure displays until onDestroyView clears it.
        requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)
        // Signs in anonymously and then forces a fresh ID token (getIdToken(true)). If sign-in
        // fails, only a toast is shown and the token stays blank.
        auth.signInAnonymously().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val user = auth.currentUser
                user?.getIdToken(true)?.addOnCompleteListener { tokenTaks ->
                    if (tokenTaks.isSuccessful) {
                        token = tokenTaks.result.token.toString()
                    }
                }
            } else {
                safeToast("Authentication failed.")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // currentUser can still be null on the first start while the anonymous sign-in is running;
        // the safe call then skips the refresh.
        val currentUser = auth.currentUser
        currentUser?.getIdToken(true)?.addOnCompleteListener { tokenTaks ->
            if (tokenTaks.isSuccessful) {
                token = tokenTaks.result.token.toString()
            }
        }
    }

    /**
     * The full-brightness override here is paired with the reset in onPause, so it applies only
     * while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        // Makes Transaction page visible to full screen brightness.
        setScreenBrightness(1.toFloat())

    }

    override fun onPause(){
        super.onPause();
        resetScreenBrightness()
    }

    /**
     * Builds a positional list of nine strings: rating, current epoch millis, "Android " plus OS
     * release, brand and model, an empty slot, token, journeyID, serviceNumber and a final empty
     * slot. For example, tapping the happy face on Android 14 starts the list with "4", the
     * millis, then "Android 14". Missing journeyID or serviceNumber arguments become empty
     * strings.
     */
    private fun sendRating() {
        // If the token is blank, it is fetched first. When there is no current user, or the fetch
        // fails, nothing is posted and no progress is shown, so the tap is silently dropped.
        if (token.isNotBlank()) {
            showProgress()
            // postValue hands the list to the view model's LiveData on the main thread. If several
            // values are posted before dispatch, only the last is delivered.
            viewModel.postRating.postValue(
                listOf(
                    "$ratingSelected",
                    Calendar.getInstance().timeInMillis.toString(),
                    "Android ${android.os.Build.VERSION.RELEASE}",
                    "${android.os.Build.BRAND} ${android.os.Build.MODEL}",
                    "",
                    "$token",
                    arguments?.getString("journeyID") ?: "",
                    arguments?.getString("serviceNumber") ?: "",
                    ""
                )
            )
        } else {
            val user = auth.currentUser
            // Stores the fetched token so later taps take the direct branch above.
            user?.getIdToken(true)?.addOnCompleteListener { tokenTaks ->
                if (tokenTaks.isSuccessful) {
                    token = tokenTaks.result.token.toString()
                    showProgress()
                    viewModel.postRating.postValue(
                        listOf(
                            "$ratingSelected",
                            Calendar.getInstance().timeInMillis.toString(),
                            "Android ${android.os.Build.VERSION.RELEASE}",
                            "${android.os.Build.BRAND} ${android.os.Build.MODEL}",
                            "",
                            "$token",
                            arguments?.getString("journeyID") ?: "",
                            arguments?.getString("serviceNumber") ?: "",
                            ""
                        )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the secure flag from the shared activity window once this view is gone.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    private fun setScreenBrightness(brightness: Float) {
        activity?.window?.let { window ->
            val layoutParams = window.attributes
            // A value between 0 and 1 overrides the system brightness for this window only; 1
            // means full brightness.
            layoutParams.screenBrightness = brightness
            // Apply attribute changes to this window
            window.attributes = layoutParams
        }
    }

    // resets the screen brightness to the original value.
    private fun resetScreenBrightness() {
        activity?.window?.let { window ->
            val layoutParams = window.attributes
            // A negative value, -1f, drops the override, so the window follows the system
            // brightness again.
            layoutParams.screenBrightness = -1f
            // Apply attribute changes to this window
            window.attributes = layoutParams
        }
    }

    /**
     * Left empty; this screen's analytics events are logged directly in onViewCreated.
     */
    override fun logFirebaseEvent() {

    }

    /**
     * Supplies no analytics screen name.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    /**
     * Supplies no error type.
     */
    override fun getErrorType(): String? {
        return null
    }

}
