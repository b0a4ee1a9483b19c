/*
 * Shows one question of a plan-change questionnaire per fragment instance, with a new instance
 * pushed onto the back stack for each next question. The first instance has no "questions"
 * argument, so it loads them through the view model; later instances receive the list, the 1-based
 * index and the answers so far in their arguments. The adapter reports each answer selection to
 * onAnswerSelected, which updates listAnswers and enables the navigation buttons. Show plan sends
 * the answers for a suggested plan; on success the back stack is cleared and a finish fragment
 * gets the questions, the recommended plan and the Shahry pack response if it loaded.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.FragmentChangePlanQuestionsBinding
import qa.ooredoo.android.facelift.changeplan.ChangePlanQuestionsAnswersAdapter
import qa.ooredoo.android.facelift.changeplan.ChangePlanViewModel
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.Answer
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.Question
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.QuestionAnswer
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan.data.ShahryPackResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

class HalaChangePlanQuestionsFragment : RootFragment(), ChangePlanQuestionsAnswersAdapter.OnAnswerChangePlanSelectedListener {
    /**
     * 1-based position of the question on screen, read from arguments in onViewCreated; every
     * lookup uses listQuestions[selectedIndex - 1].
     */
    private var selectedIndex: Int = -1
    private var listQuestions: List<Question>? = ArrayList()
    /**
     * Holds at most one QuestionAnswer per question id; onAnswerSelected casts it to ArrayList to
     * change it, so any list assigned here by the setter or from arguments has to be an ArrayList
     * or that cast throws.
     */
    private var listAnswers: List<QuestionAnswer> = ArrayList()
    private val viewModel: ChangePlanViewModel by viewModels()
    private var serviceNumber: String? = null
    /**
     * Stays null until the Shahry pack load succeeds; while null it is left out of the finish
     * fragment's bundle.
     */
    private var shahryPackResponse: ShahryPackResponse? = null

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    fun getListQuestions(): List<Question>? {
        return listQuestions
    }

    fun setListQuestions(listQuestions: List<Question>?) {
        this.listQuestions = listQuestions
    }

    fun getListAnswers(): List<QuestionAnswer> {
        return listAnswers
    }

    fun setListAnswers(listAnswers: List<QuestionAnswer>) {
        this.listAnswers = listAnswers
    }

    private var binding: FragmentChangePlanQuestionsBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChangePlanQuestionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectedIndex = requireArguments().getInt("selectedIndex")

        // The non-null assertion means every caller must put an "answers" list, even an empty one,
        // into the arguments.
        listAnswers = requireArguments().getParcelableArrayList("answers")!!
        serviceNumber = requireArguments().getString("number").toString()
        // Each question screen asks for the Shahry pack; the result is only kept to hand on to the
        // finish fragment.
        viewModel.getShahryPack()
        viewModel.shahryPackLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> showProgress()

                is Resource.Success -> {
                    hideProgress()
                    shahryPackResponse = state.data
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(state.exception)
                }
            }
        }
        // Only the first screen of the flow lacks "questions"; it fetches them by number and
        // tariff ID, and on error pops itself off the back stack.
        if (!requireArguments().containsKey("questions")) {
            Log.d("Okhttp", "getQuestions in onViewCreated")

            viewModel.getQuestions(requireArguments().getString("number", ""), requireArguments().getString("tariffID", ""))
            viewModel.getQuestionsLiveData.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is Resource.Loading -> showProgress()
                    is Resource.Success -> {
                        hideProgress()
                        listQuestions = state.data.questions
                        showQuestions()
                    }
                    is Resource.Error -> {
                        hideProgress()
                        showFailureMessage(state.exception)
                        fragmentManager?.popBackStack()
                    }
                }
            }
        } else {
            // Later screens reuse the list passed by the previous screen's Next button, so no
            // extra request is made.
            listQuestions = requireArguments().getParcelableArrayList<Question?>("questions")
            showQuestions()
        }

        // The view model comes from viewModels(), so each fragment has its own; this observer
        // fires only after this screen's Show plan button calls getSuggestedPlan.
        viewModel.suggestedPlanLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    // Runs backStackEntryCount + 1 times, queuing one pop per entry so every
                    // pushed question screen is removed before the finish fragment replaces the
                    // container.
                    for (i in 0..fragmentManager!!.backStackEntryCount) {
                        Log.d("Okhttp", "go to suggested plan and remove backstack fragments")
                        fragmentManager?.popBackStack()
                    }

                    var finishFragment = HalaChangePlanFinishFragment()
                    var bundle = Bundle()
                    bundle.putString("number", requireArguments().getString("number", ""))
                    bundle.putString("plan", requireArguments().getString("plan", ""))
                    bundle.putString("tariffID", requireArguments().getString("tariffID", ""))

                    // Clears the selected flag on every option of every question; the Question
                    // objects are changed in place, so listQuestions itself loses its selections
                    // too.
                    val newListQuestions: MutableList<Question> = ArrayList()
                    listQuestions!!.forEach {
                        it.options.forEach {
                            it.selected = false
                        }
                        newListQuestions.add(it)
                    }

                    bundle.putParcelableArrayList(
                        "questions",
                        ArrayList<Question>(
                            newListQuestions
                        )
                    )
                    bundle.putParcelable("recommendedPlan", state.data)
                    shahryPackResponse?.let {
                        bundle.putSerializable("shahryPackResponse", it)
                    }
                    // The tariff list is handed on unchanged from this fragment's arguments.
                    bundle.putSerializable("allTariffs", requireArguments().getSerializable("allTariffs"))
                    finishFragment.arguments = bundle
                    fragmentManager?.beginTransaction()?.replace(
                        R.id.change_plan_container, finishFragment
                    )?.commit()
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(state.exception)
                }
            }
        }

        binding?.btnNext?.setOnClickListener {
            // The next screen gets selectedIndex + 1 and a copy of listAnswers, so answers added
            // there do not change this screen's list; addToBackStack lets Back return here.
            var questionsFragment: HalaChangePlanQuestionsFragment = HalaChangePlanQuestionsFragment()
            var bundle = Bundle()
            bundle.putInt("selectedIndex", selectedIndex + 1)
            bundle.putParcelableArrayList(
                "questions",
                listQuestions?.let { ArrayList<Question?>(it) }
            )
            bundle.putString("number", requireArguments().getString("number"))
            bundle.putString("plan", requireArguments().getString("plan"))
            bundle.putString("tariffID", requireArguments().getString("tariffID"))
            bundle.putParcelableArrayList(
                "answers", ArrayList<QuestionAnswer?>(listAnswers)
            )
            bundle.putSerializable("allTariffs", requireArguments().getSerializable("allTariffs"))
            questionsFragment.arguments = bundle
            fragmentManager?.beginTransaction()?.replace(
                R.id.change_plan_container, questionsFragment
            )?.addToBackStack("ChangePlanQuestionsFragment")?.commit()
        }
        binding?.btnBack?.setOnClickListener {
            fragmentManager?.popBackStack()
        }
        binding?.imgClose?.setOnClickListener {
            // The close event is captured only when closing from the first question.
            if (selectedIndex == 1) viewModel.captureEvent(requireArguments().getString("tariffID", ""), requireArguments().getString("number", ""), requireArguments().getString("plan", ""))

            finishActivity(requireActivity())
        }
        // The answers collected so far are sent; the result arrives through the
        // suggestedPlanLiveData observer above.
        binding?.btnShowPlan?.setOnClickListener {
            viewModel.getSuggestedPlan(
                listAnswers,
                requireArguments().getString("number", ""),
                requireArguments().getString("tariffID", "")
            )
        }
    }

    /**
     * Last value reported by the adapter; showQuestions re-enables Next only when it is true and
     * answers exist.
     */
    private var mIsSelectedAnswer = false
    private fun showQuestions() {
        var listQuestions = listQuestions
        if (listQuestions != null) {
            Log.d("Okhttp", "size: ${listQuestions.size}, selectedIndex: ${selectedIndex}")

            // Example: with 3 questions and selectedIndex 2, question [1] is shown and progress is
            // 2 / 3 * 100 = 66.67, drawn as 66.
            binding?.txtQuestion?.setText(listQuestions.get(selectedIndex - 1).question)
            binding?.recyclerAnswers?.layoutManager = LinearLayoutManager(requireContext())
            binding?.recyclerAnswers?.adapter =
                ChangePlanQuestionsAnswersAdapter(listQuestions.get(selectedIndex - 1).options, this)
            val progress =
                selectedIndex.toDouble() / listQuestions.size.toDouble() * 100
            Log.d("TEST", "progress: $progress")
            binding?.progressBar?.setProgress(progress.toInt())
            // Three cases: first of several questions hides Back; a middle one (1 < index <= size
            // - 1) shows Back; the last one, or a single question, hides Next and shows a disabled
            // Show plan. With size 3, index 1 is first, 2 middle and 3 last.
            if (selectedIndex == 1 && listQuestions.size > 1) {
                binding?.btnBack?.visibility = View.GONE
                binding?.btnShowPlan?.visibility = View.GONE
                binding?.btnNext?.isEnabled = false
                binding?.btnNext?.alpha = 0.4f
            } else if (selectedIndex > 1 && listQuestions.size - 1 >= selectedIndex) {
                binding?.btnBack?.visibility = View.VISIBLE
                binding?.btnShowPlan?.visibility = View.GONE
                binding?.btnNext?.isEnabled = false
                binding?.btnNext?.alpha = 0.4f

            } else {
                binding?.btnBack?.visibility = View.VISIBLE
                binding?.btnNext?.visibility = View.INVISIBLE
                binding?.btnShowPlan?.visibility = View.VISIBLE
                binding?.btnShowPlan?.isEnabled = false
                binding?.btnShowPlan?.alpha = 0.4f
            }
        }
        // Enables Next again when the view is rebuilt after an answer was already chosen on this
        // instance.
        if (!listAnswers.isNullOrEmpty() && mIsSelectedAnswer) {
            binding?.btnNext?.isEnabled = true
            binding?.btnNext?.alpha = 1f
        }
    }

    override fun onAnswerSelected(isSelectedAnswer: Boolean, answerID: String) {
        // Selecting an answer stores it and enables the step's button; deselecting removes this
        // question's answer and disables both Next and Show plan.
        mIsSelectedAnswer = isSelectedAnswer
        if (isSelectedAnswer) {
            // Iterates over a copy so removing from listAnswers inside the loop does not throw;
            // removing any earlier entry for this question keeps one answer per question id.
            listAnswers.toList().forEach {
                if (it.id.equals(listQuestions!!.get(selectedIndex - 1).id)) {
                    (listAnswers as ArrayList).remove(it)
                }

            }
            (listAnswers as ArrayList).add(
                QuestionAnswer(
                    listQuestions!!.get(selectedIndex - 1).id,
                    listOf(Answer(answerID))
                )
            )
            // Same three cases as in showQuestions, but with the step's button enabled now that an
            // answer exists.
            if (selectedIndex == 1 && listQuestions!!.size > 1) {
                binding?.btnBack?.visibility = View.GONE
                binding?.btnShowPlan?.visibility = View.GONE
                binding?.btnNext?.isEnabled = true
                binding?.btnNext?.alpha = 1f
            } else if (selectedIndex > 1 && listQuestions!!.size - 1 >= selectedIndex) {
                binding?.btnBack?.visibility = View.VISIBLE
                binding?.btnShowPlan?.visibility = View.GONE
                binding?.btnNext?.isEnabled = true
                binding?.btnNext?.alpha = 1f

            } else {
                binding?.btnBack?.visibility = View.VISIBLE
                binding?.btnNext?.visibility = View.INVISIBLE
                binding?.btnShowPlan?.visibility = View.VISIBLE
                binding?.btnShowPlan?.isEnabled = true
                binding?.btnShowPlan?.alpha = 1f
            }
        } else {
            (listAnswers as ArrayList).removeAll { it.id == listQuestions!!.get(selectedIndex - 1).id }
            binding?.btnNext?.isEnabled = false
            binding?.btnNext?.alpha = 0.4f
            binding?.btnShowPlan?.isEnabled = false
            binding?.btnShowPlan?.alpha = 0.4f
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view; the null-safe calls elsewhere then do nothing for
        // callbacks arriving after this.
        binding = null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {}
}
