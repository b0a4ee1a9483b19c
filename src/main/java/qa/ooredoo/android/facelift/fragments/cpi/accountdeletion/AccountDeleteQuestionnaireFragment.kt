/*
 * First step of account deletion: shows the title, description and questions from the logged-in
 * user's deleteAccount data. It records the picked answer and any typed explanation.
 * QuestionnaireAdapter reports picks through onPick and typed text through onExplanation, and each
 * pick resets the explanation and enables proceed. Proceed sends both values as extras to
 * AccountDeleteTermsActivity and then finishes the current activity. A Firebase CTA event is
 * logged for every pick.
 */
package qa.ooredoo.android.facelift.fragments.cpi.accountdeletion

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentDeleteQuestionnaireBinding
import qa.ooredoo.android.facelift.fragments.RootFragment

class AccountDeleteQuestionnaireFragment : RootFragment() {

    private lateinit var binding: FragmentDeleteQuestionnaireBinding
    /**
     * Set only in onPick, and proceed stays disabled until onPick runs, so the click handler never
     * reads it uninitialised.
     */
    private lateinit var _answer: String
    /**
     * Reset to empty on each pick and then overwritten by onExplanation; proceed can only be
     * pressed after a pick, so it is always set by then.
     */
    private lateinit var _explanation: String

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    companion object{
        fun newInstance(): AccountDeleteQuestionnaireFragment{
            return AccountDeleteQuestionnaireFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeleteQuestionnaireBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val user = Utils.getUser()

        val deleteAccount = user.deleteAccount

        binding.apply {

            ivBack.setOnClickListener {
                finishActivity(activity)
            }

            tvTopTitle.text = Localization.getString("delete.account.menu.title", "")

            tvTitle1.text = deleteAccount.title
            tvSubtitle1.text = deleteAccount.description

            btnProceed.text = Localization.getString("delete.account.button.proceed", "")

            // initially button for proceed must be disabled
            btnProceed.isEnabled = false

            // One false flag per question, so this list has the same size as the questions list;
            // for example, three questions give [false, false, false].
            val selectedOptions = ArrayList<Boolean>()
            for (item in deleteAccount.questions) selectedOptions.add(false)

            rvQuestions.adapter = QuestionnaireAdapter(requireActivity(),
                Utils.getUser().deleteAccount.questions, selectedOptions, object : QuestionnaireAdapter.OnAnswerSelected {
                    override fun onPick(answer: String) {
                        _answer = answer

                        // clear any explanation given for a previously selected option
                        _explanation = ""
                        btnProceed.isEnabled = true

                        // The label joins a fixed prefix and the answer; for example, the answer
                        // "Too expensive" gives "Delete My Account  | Too expensive", keeping the
                        // double space.
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,
                            Utils.getFirebaseButtonParams("Delete My Account  | $answer"))
                    }

                    override fun onExplanation(explanation: String) {
                        _explanation = explanation
                    }
                })

            btnProceed.setOnClickListener {
                val intent = Intent(activity, AccountDeleteTermsActivity::class.java)
                // put answer and explanation to the intent
                intent.putExtra("answer", _answer)
                intent.putExtra("explanation", _explanation)
                Log.e("$_answer===", _explanation)
                // The terms screen is started before the host activity is finished through the
                // base helper.
                startActivity(intent)
                finishActivity(activity)
            }
        }
    }

    override fun logFirebaseEvent() {
    }
}
