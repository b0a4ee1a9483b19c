/*
 * Shows one question of a multi-step plan-change questionnaire and records the answer picked for
 * it. The position comes from the arguments. Questions come from the arguments when an earlier
 * step passed them; otherwise the view model fetches them and LiveData delivers them. Each Next
 * press replaces the content frame with a new instance of this fragment, added to the back stack,
 * whose bundle holds the position plus one, the questions and the answers so far. On the last
 * question, Show Plan requests a suggested plan, and a success opens the finish fragment with the
 * questions and the recommended plan.
 */
package qa.ooredoo.android.facelift.changeplan

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.FragmentChangePlanQuestionsBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.Answer
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.QuestionAnswer
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.Question
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

class ChangePlanQuestionsFragment:RootFragment(), ChangePlanQuestionsAnswersAdapter.OnAnswerChangePlanSelectedListener {
    private lateinit var binding: FragmentChangePlanQuestionsBinding
    /**
     * Position of the current question, counted from 1: question N is read from
     * listQuestions[N-1], so the argument must be at least 1 and no greater than the number of
     * questions.
     */
    var selectedIndex = -1
    var listQuestions: List<Question>? = ArrayList()
    /**
     * Holds at most one entry per question id, because onAnswerSelected removes an existing entry
     * before adding one. It is cast to ArrayList when changed, so it must stay a mutable
     * ArrayList.
     */
    var listAnswers: List<QuestionAnswer> = ArrayList()
    private val viewModel:ChangePlanViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        binding = FragmentChangePlanQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedIndex = requireArguments().getInt("selectedIndex")
        // The "answers" argument is required, so the opening step must be given a list, which may
        // be empty; a missing list throws here.
        listAnswers = requireArguments().getParcelableArrayList("answers")!!

        // Only a step opened without "questions" fetches them; the Next handler always passes the
        // list on to later steps.
        if (!requireArguments().containsKey("questions")){
            Log.d("Okhttp","getQuestions in onViewCreated")
            val number:String = requireArguments().getString("number","")
            val tariffID:String = requireArguments().getString("tariffID","")
            viewModel.getQuestions(number,tariffID)
            viewModel.getQuestionsLiveData.observe(viewLifecycleOwner){ resource ->
                if(resource is Resource.Loading){
                    showProgress()
                }else if(resource is Resource.Success){
                    hideProgress()
                    listQuestions = resource.data.questions
                    showQuestions()
                }else if(resource is Resource.Error){
                    hideProgress()
                    showFailureMessage(resource.exception)
                    // When the fetch fails, the error is shown and this step leaves the screen.
                    fragmentManager?.popBackStack()
                }
            }
        }else{
            listQuestions = (requireArguments().getParcelableArrayList("questions"))
            showQuestions()
        }

        viewModel.suggestedPlanLiveData.observe(viewLifecycleOwner){ resource ->
            if(resource is Resource.Loading){
                showProgress()
            }else if(resource is Resource.Success){
                hideProgress()
                // Pops the back-stack entries before opening the finish fragment, which is not
                // added to the back stack, so Back does not lead into the questionnaire steps.
                val backStackCount = fragmentManager?.backStackEntryCount!!
                for (i in 0..backStackCount){
                    Log.d("Okhttp", "go to suggested plan and remove backstack fragments")
                    fragmentManager?.popBackStack()
                }
                val fragment = ChangePlanFinishFragment()
                val bundle = Bundle()
                bundle.putString("number",requireArguments().getString("number",""))
                bundle.putString("plan",requireArguments().getString("plan",""))
                bundle.putString("tariffID",requireArguments().getString("tariffID",""))
                val list = ArrayList<Question>()
                // Clears isSelected on every option of the Question objects themselves, then adds
                // those same objects to the list passed to the finish fragment.
                for( question in listQuestions!!){
                    for (option in question.options){
                        option.isSelected = false
                    }
                    list.add(question)
                }
                bundle.putParcelableArrayList("questions",list.toCollection(ArrayList()))
                bundle.putParcelable("recommendedPlan",resource.data)
                bundle.putSerializable("allTariffs",requireArguments().getSerializable("allTariffs"))
                fragment.arguments = bundle
                fragmentManager?.beginTransaction()?.replace(R.id.content_frame_change_plan,fragment)?.commit()
            }else if(resource is Resource.Error){
                hideProgress()
                showFailureMessage(resource.exception)
            }
        }

        binding.btnNext.setOnClickListener {
            val fragment = ChangePlanQuestionsFragment()
            val bundle = Bundle()
            // For example, step 2 opens step 3 with the answers gathered so far, so the new step
            // starts with every earlier answer.
            bundle.putInt("selectedIndex",selectedIndex+1)
            bundle.putParcelableArrayList("questions",listQuestions?.toCollection(ArrayList()))
            bundle.putString("number", requireArguments().getString("number"))
            bundle.putString("plan", requireArguments().getString("plan"))
            bundle.putString("tariffID", requireArguments().getString("tariffID"))
            bundle.putParcelableArrayList("answers",listAnswers.toCollection(ArrayList()))
            bundle.putSerializable("allTariffs",requireArguments().getSerializable("allTariffs"))
            fragment.arguments= bundle
            fragmentManager?.beginTransaction()?.replace(R.id.content_frame_change_plan,fragment)?.addToBackStack("ChangePlanQuestionsFragment")?.commit()
        }


        binding.btnBack.setOnClickListener {
            fragmentManager?.popBackStack()
        }

        binding.imgClose.setOnClickListener {
            // Only closing from the first question sends the capture event.
            if (selectedIndex == 1){
                //click close button from first screen
                //so capture this event
                val tariffID :String = requireArguments().getString("tariffID","")
                val number : String = requireArguments().getString("number","")
                val plan : String = requireArguments().getString("plan","")
                viewModel.captureEvent(tariffID,number,plan)
            }
            // With flags 0, this pops every entry above the one named "ChangePlanFragment" and
            // keeps that entry, so the plan screen shows again.
            fragmentManager?.popBackStack("ChangePlanFragment",0)
        }

        binding.btnShowPlan.setOnClickListener {
            val number = requireArguments().getString("number","")
            val tariffID = requireArguments().getString("tariffID","")
            // Only starts the request; the observer on suggestedPlanLiveData handles the loading,
            // the result and any error.
            viewModel.getSuggestedPlan(listAnswers,number,tariffID)
        }

    }

    private fun showQuestions() {
        if (listQuestions != null){
            Log.d("Okhttp","size: "+listQuestions!!.size+", selectedIndex: "+selectedIndex)
            // With selectedIndex 2, this shows the second question, listQuestions[1], and its
            // options.
            binding.txtQuestion.text = listQuestions!![selectedIndex-1].question
            binding.recyclerAnswers.layoutManager = LinearLayoutManager(requireContext())
            val adapter = ChangePlanQuestionsAnswersAdapter(listQuestions!![selectedIndex-1].options,this)
            binding.recyclerAnswers.adapter = adapter

            // Share of questions reached so far, for example step 2 of 4 gives 2.0 / 4 * 100 = 50.
            val progress = (selectedIndex.toDouble() / listQuestions!!.size * 100)
            Log.d("TEST", "progress: $progress")
            binding.progressBar.progress = progress.toInt()

            // Chooses one of three layouts. With 3 questions, step 1 is the first, step 2 is a
            // middle step (3-1 >= 2) and step 3 is the last. A single question falls to the
            // last-step layout, which hides Next and shows a disabled Show Plan.
            if (selectedIndex == 1 && listQuestions!!.size > 1){
                binding.btnBack.visibility = View.GONE
                binding.btnShowPlan.visibility = View.GONE
                binding.btnNext.isEnabled = false
                binding.btnNext.alpha = 0.4F
            }else if (selectedIndex > 1 && listQuestions!!.size-1 >= selectedIndex){
                binding.btnBack.visibility = View.VISIBLE
                binding.btnShowPlan.visibility = View.GONE
                binding.btnNext.isEnabled = false
                binding.btnNext.alpha = 0.4F
            }else{
                binding.btnBack.visibility = View.VISIBLE
                binding.btnNext.visibility = View.INVISIBLE
                binding.btnShowPlan.visibility = View.VISIBLE
                binding.btnShowPlan.isEnabled = false
                binding.btnShowPlan.alpha = 0.4F
            }

        }
        // Next is enabled when an answer to the current question is stored.
        if (listQuestions != null && listAnswers.any { it.id == listQuestions!![selectedIndex-1].id }){
            // Only Next is enabled here; Show Plan on the last step stays disabled until an answer
            // is selected.
            binding.btnNext.isEnabled = true
            binding.btnNext.alpha = 1F
        }
    }



    /**
     * Called by the answers adapter. Selecting an answer replaces any stored answer for the
     * current question with one Answer holding answerID. Clearing a selection removes the stored
     * answer for the current question.
     */
    override fun onAnswerSelected(isSelectedAnswer: Boolean, answerID: String) {
        if(isSelectedAnswer){
            // iterate over a copy so that removing from the list does not break the loop
            for (answer in listAnswers.toList()){
                if (answer.id == listQuestions!![selectedIndex-1].id){
                    (listAnswers as ArrayList).remove(answer)
                }
            }
            listAnswers = listAnswers
            (listAnswers as ArrayList).add(QuestionAnswer(listQuestions!![selectedIndex-1].id, listOf(Answer(answerID))))
            // Uses the same three cases as showQuestions, but enables the button that leads
            // forward from this step.
            if (selectedIndex == 1 && listQuestions!!.size > 1){
                binding.btnBack.visibility = View.GONE
                binding.btnShowPlan.visibility = View.GONE
                binding.btnNext.isEnabled = true
                binding.btnNext.alpha = 1F
            }else if (selectedIndex > 1 && listQuestions!!.size-1 >= selectedIndex ){
                binding.btnBack.visibility = View.VISIBLE
                binding.btnShowPlan.visibility = View.GONE
                binding.btnNext.isEnabled = true
                binding.btnNext.alpha = 1F
            }else{
                binding.btnBack.visibility = View.VISIBLE
                binding.btnNext.visibility = View.INVISIBLE
                binding.btnShowPlan.visibility = View.VISIBLE
                binding.btnShowPlan.isEnabled = true
                binding.btnShowPlan.alpha = 1F
            }
        }else{
            (listAnswers as ArrayList).removeAll { it.id == listQuestions!![selectedIndex-1].id }
            // Both buttons are disabled whichever one is visible, because the current question has
            // no stored answer now.
            binding.btnNext.isEnabled = false
            binding.btnNext.alpha = 0.4F
            binding.btnShowPlan.isEnabled = false
            binding.btnShowPlan.alpha = 0.4F
        }
    }



    /**
     * This screen reports no analytics screen name and no error type, and logFirebaseEvent does
     * nothing.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {

    }


}
