/*
 * Shows the deletion reasons as a single-choice list of radio rows, each with a comment field that
 * appears only under the picked row. A click stores the row in lastCheckedPosition, reports its
 * text through onPick and rebinds all rows; typing in a comment field reports the text through
 * onExplanation.
 */
package qa.ooredoo.android.facelift.fragments.cpi.accountdeletion

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.SelectAnswerItemBinding

class QuestionnaireAdapter(
    val context: Context,
    val questions: Array<String>,
    var commentList: ArrayList<Boolean>,
    var answerSelected: OnAnswerSelected
) : RecyclerView.Adapter<QuestionnaireAdapter.QuestionnaireViewHolder>() {

    /**
     * Index of the picked row; -1 means nothing is picked, so on first bind every radio is
     * unchecked and every comment field hidden.
     */
    private var lastCheckedPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuestionnaireViewHolder {
        val binding =
            SelectAnswerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return QuestionnaireViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: QuestionnaireViewHolder,
        position: Int
    ) {
        // Checked state is recomputed on every bind because recycled holders keep the state their
        // previous row left.
        holder.binding.radioBtn.isChecked = position == lastCheckedPosition
        // commentList needs at least as many entries as questions, or this throws
        // IndexOutOfBoundsException.
        holder.binding.actvComment.tag = commentList[position]
        holder.binding.radioBtn.text = questions[position]
        if (Localization.isArabic())
            holder.binding.radioBtn.layoutDirection = View.LAYOUT_DIRECTION_RTL
        else
            holder.binding.radioBtn.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // With lastCheckedPosition 2, row 2 shows its comment field and every other row gets GONE.
        if (holder.binding.radioBtn.isChecked) {
            holder.binding.actvComment.tag = commentList[position]
            holder.binding.actvComment.visibility = View.VISIBLE
        } else {
            holder.binding.actvComment.tag = commentList[position]
            holder.binding.actvComment.visibility = View.GONE
        }

        /*If the answer selected requires explanation if other option*/
        holder.textWatcher?.let { holder.binding.actvComment.removeTextChangedListener(it) }
        // The old watcher is removed first; otherwise a recycled field gains one watcher per bind
        // and reports each edit several times.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Sends the whole current text on each edit, so the last call holds the final
                // explanation.
                answerSelected.onExplanation(editable.toString())
            }
        }
        holder.textWatcher = watcher
        holder.binding.actvComment.addTextChangedListener(watcher)

        holder.binding.radioBtn.setOnClickListener {
            holder.binding.radioBtn.isChecked = position == lastCheckedPosition
            lastCheckedPosition = position

            holder.binding.actvComment.tag = commentList[position]
            answerSelected.onPick(questions[lastCheckedPosition])
            // Rebinding every row unchecks the former pick and hides its comment field.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = questions.size

    class QuestionnaireViewHolder(val binding: SelectAnswerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var textWatcher: TextWatcher? = null
    }

    interface OnAnswerSelected {
        fun onPick(answer: String)
        fun onExplanation(explanation: String)
    }

}
