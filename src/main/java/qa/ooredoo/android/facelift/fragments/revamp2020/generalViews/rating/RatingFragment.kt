/*
 * Shows a five-face rating screen where the user picks a score from 1 to 5 and can type feedback,
 * then submits both through RatingViewModel. An anonymous Firebase sign-in in onViewCreated and a
 * token refresh in onStart each store an ID token in token. Submit reuses that token, or fetches
 * one first while it is still blank. Submission posts a positional list of strings to
 * viewModel.postRating, and the fragment observes postRatingLiveData to hide progress and show
 * either the success panel or the error. Each submit tap also logs a CleverTap event and a
 * Firebase Analytics event with the journey id, rating and payment type.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.generalViews.rating

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import java.util.Calendar
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.databinding.FragmentRatingBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.safeToast
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

class RatingFragment : RootFragment() {

    private lateinit var binding: FragmentRatingBinding
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {

    }

    /**
     * Firebase ID token, blank until a getIdToken callback succeeds; the submit listener branches
     * on isBlank to decide whether to fetch one first.
     */
    private var token = ""
    /**
     * Filled from the "type" argument and used only by the two analytics methods; the submitted
     * list reads "type" from arguments again.
     */
    private var journeyId = ""

    /**
     * Filled from the "Payment_Type" argument and sent both in the submitted list and in both
     * analytics events.
     */
    private var paymentType = ""

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment instance, not
     * just its view.
     */
    private val viewModel: RatingViewModel by viewModels()
    /**
     * Stays -1 until a face is tapped; the faces map very happy 5, happy 4, natural 3, unhappy 2,
     * disappointed 1.
     */
    private var ratingSelected = -1
    private lateinit var auth: FirebaseAuth

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRatingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Initialize Firebase Auth
        auth = FirebaseAuth.getInstance()
        val receivedArguments = arguments
        if (receivedArguments != null) {
            // The two-argument getString returns "" when the key is absent, so these fields are
            // never null.
            journeyId = receivedArguments.getString("type", "")
            paymentType = receivedArguments.getString("Payment_Type", "")
        }
        // Any edit, including clearing the text, enables submit, so submit can be tapped before a
        // face is chosen and then sends "-1" as the rating.
        binding.editFeedback.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.btnSubmit.alpha = 1.0f
                binding.btnSubmit.isEnabled = true
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Each face listener follows the same pattern: hide the tapped plain icon and show its
        // selected variant, hide every other selected variant and show every other plain icon, so
        // exactly one face appears selected.
        binding.imgVeryHappy.setOnClickListener {
            ratingSelected = 5
            binding.imgVeryHappy.visibility = View.GONE
            binding.imgHappySelected.visibility = View.GONE
            binding.imgNaturalSelected.visibility = View.GONE
            binding.imgUnHappySelected.visibility = View.GONE
            binding.imgDisAppointedSelected.visibility = View.GONE

            binding.imgVeryHappySelected.visibility = View.VISIBLE
            binding.imgNatural.visibility = View.VISIBLE
            binding.imgHappy.visibility = View.VISIBLE
            binding.imgUnHappy.visibility = View.VISIBLE
            binding.imgDisAppointed.visibility = View.VISIBLE
            binding.btnSubmit.alpha = 1.0f
            binding.btnSubmit.isEnabled = true

            binding.editFeedback.isEnabled = true
            // After enabling the field, multi-line text input is applied again on every face tap.
            binding.editFeedback.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE

        }
        // Same swap as the very happy face, with score 4.
        binding.imgHappy.setOnClickListener {
            ratingSelected = 4
            binding.imgHappy.visibility = View.GONE
            binding.imgNatural.visibility = View.VISIBLE
            binding.imgVeryHappy.visibility = View.VISIBLE
            binding.imgUnHappy.visibility = View.VISIBLE
            binding.imgDisAppointed.visibility = View.VISIBLE
            binding.imgVeryHappySelected.visibility = View.GONE
            binding.imgNaturalSelected.visibility = View.GONE
            binding.imgUnHappySelected.visibility = View.GONE
            binding.imgDisAppointedSelected.visibility = View.GONE

            binding.imgHappySelected.visibility = View.VISIBLE
            binding.btnSubmit.alpha = 1.0f
            binding.btnSubmit.isEnabled = true

            binding.editFeedback.isEnabled = true
            binding.editFeedback.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        // Same swap pattern, with score 3.
        binding.imgNatural.setOnClickListener {
            ratingSelected = 3
            binding.imgNatural.visibility = View.GONE
            binding.imgVeryHappy.visibility = View.VISIBLE
            binding.imgHappy.visibility = View.VISIBLE
            binding.imgUnHappy.visibility = View.VISIBLE
            binding.imgDisAppointed.visibility = View.VISIBLE
            binding.imgHappySelected.visibility = View.GONE
            binding.imgVeryHappySelected.visibility = View.GONE
            binding.imgUnHappySelected.visibility = View.GONE
            binding.imgDisAppointedSelected.visibility = View.GONE
            binding.imgNaturalSelected.visibility = View.VISIBLE
            binding.btnSubmit.alpha = 1.0f
            binding.btnSubmit.isEnabled = true
            binding.editFeedback.isEnabled = true
            binding.editFeedback.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        // Same swap pattern, with score 2.
        binding.imgUnHappy.setOnClickListener {
            ratingSelected = 2
            binding.imgUnHappy.visibility = View.GONE
            binding.imgNatural.visibility = View.VISIBLE
            binding.imgHappy.visibility = View.VISIBLE
            binding.imgVeryHappy.visibility = View.VISIBLE
            binding.imgDisAppointed.visibility = View.VISIBLE
            binding.imgHappySelected.visibility = View.GONE
            binding.imgNaturalSelected.visibility = View.GONE
            binding.imgVeryHappySelected.visibility = View.GONE
            binding.imgDisAppointedSelected.visibility = View.GONE
            binding.imgUnHappySelected.visibility = View.VISIBLE
            binding.btnSubmit.alpha = 1.0f
            binding.btnSubmit.isEnabled = true
            binding.editFeedback.isEnabled = true
            binding.editFeedback.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        // Same swap pattern, with score 1.
        binding.imgDisAppointed.setOnClickListener {
            ratingSelected = 1
            binding.imgDisAppointed.visibility = View.GONE
            binding.imgNatural.visibility = View.VISIBLE
            binding.imgHappy.visibility = View.VISIBLE
            binding.imgUnHappy.visibility = View.VISIBLE
            binding.imgVeryHappy.visibility = View.VISIBLE
            binding.imgHappySelected.visibility = View.GONE
            binding.imgNaturalSelected.visibility = View.GONE
            binding.imgUnHappySelected.visibility = View.GONE
            binding.imgVeryHappySelected.visibility = View.GONE
            binding.imgDisAppointedSelected.visibility = View.VISIBLE
            binding.btnSubmit.alpha = 1.0f
            binding.btnSubmit.isEnabled = true
            binding.editFeedback.isEnabled = true
            binding.editFeedback.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }

        binding.btnSubmit.setOnClickListener {

            if(token.isBlank()) {
                val user = auth.currentUser
                // With no signed-in user the safe calls skip everything, so nothing is posted and
                // no progress is shown.
                user?.getIdToken(true)
                    ?.addOnCompleteListener { tokenTaks ->
                        if (tokenTaks.isSuccessful) {
                            // Caching the token here sends later taps straight to the else branch.
                            token = tokenTaks.result.token.toString()
                            showProgress()
                            // List order: rating, current time in milliseconds, OS label such as
                            // "Android 13", brand and model, feedback text, token, "type"
                            // argument, "serviceNumber" argument, payment type. Every entry is a
                            // string, and moving one changes what each position carries.
                            viewModel.postRating.postValue(
                                listOf(
                                    ratingSelected.toString(),
                                    Calendar.getInstance().timeInMillis.toString(),
                                    "Android ${Build.VERSION.RELEASE}",
                                    "${Build.BRAND} ${Build.MODEL}",
                                    binding.editFeedback.text.toString(),
                                    token,
                                    arguments?.getString("type") ?: "",
                                    arguments?.getString("serviceNumber") ?: "",
                                    paymentType
                                )
                            )
                        }
                    }
            } else {
                showProgress()
                // Same nine positions as the list above, built with the cached token.
                viewModel.postRating.postValue(
                    listOf(
                        ratingSelected.toString(),
                        Calendar.getInstance().timeInMillis.toString(),
                        "Android ${Build.VERSION.RELEASE}",
                        "${Build.BRAND} ${Build.MODEL}",
                        binding.editFeedback.text.toString(),
                        token,
                        arguments?.getString("type") ?: "",
                        arguments?.getString("serviceNumber") ?: "",
                        paymentType
                    )
                )
            }

            // These run right after the branch, so both events are logged even while the token
            // fetch is pending or when it fails.
            callEventRating()
            callFirebaseEventRating()
        }
        // Bound to viewLifecycleOwner so the observer is removed with the view. hideProgress runs
        // for every emission, and any Resource state other than Success or Error changes nothing
        // else.
        viewModel.postRatingLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            when (it) {
                is Resource.Success -> {
                    // On success the rating prompt, faces and feedback box are hidden and only the
                    // success container stays visible.
                    binding.tvRateExperience.visibility = View.GONE
                    binding.ratingBarContainer.visibility = View.GONE
                    binding.addFeedbackContainer.visibility = View.GONE
                    binding.feedbackSuccessContainer.visibility = View.VISIBLE
                }
                is Resource.Error -> {
                    showFailureMessage(it.exception)
                }
                else -> {}
            }
        }

        // Runs on every view creation. On success it requests a token with forceRefresh true and
        // stores it if that succeeds. If sign-in fails, token stays blank and a toast is shown.
        auth.signInAnonymously()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Sign in success, fetch the ID token of the signed-in user
                    val user = auth.currentUser
                    user?.getIdToken(true)
                        ?.addOnCompleteListener { tokenTaks ->
                            if(tokenTaks.isSuccessful) {
                                token = tokenTaks.result.token.toString()
                            }
                        }
                } else {
                    // If sign in fails, display a message to the user.
                    safeToast( "Authentication failed.")
                }
            }
    }

    /**
     * onStart runs after onViewCreated, so auth is already set here. On the first start the
     * anonymous sign-in may not have finished, so currentUser can be null and nothing happens.
     */
    override fun onStart() {
        super.onStart()
            val user = auth.currentUser
            user?.getIdToken(true)
                ?.addOnCompleteListener { tokenTaks ->
                    if(tokenTaks.isSuccessful) {
                        token = tokenTaks.result.token.toString()
                    }
                }
    }
    /**
     * The rating goes in as an Int here, while the Firebase bundle below stores it as a string.
     */
    private fun callEventRating() {
        val params = mapOf(
            "journeyId" to journeyId,
            "rating" to ratingSelected,
            "paymentMethod" to paymentType
        )
        CleverTapEventLogger.getInstance()
            .logCleverTapEvent(CleverTapEventNameIDs.EshopRating.value, params)
    }

    private fun callFirebaseEventRating() {
        val bundle = Bundle()
        bundle.putString("journeyId", journeyId)
        bundle.putString("rating", ratingSelected.toString())
        // Only the Firebase event carries the environment value.
        bundle.putString("environment", Utils.getEnvironment())
        bundle.putString("paymentMethod", paymentType)
        // When the fragment is detached, context is null and the Firebase event is skipped.
        context?.let {context ->
            FirebaseAnalytics.getInstance(context).logEvent("rating_and_reviews", bundle)
        }
    }

}
