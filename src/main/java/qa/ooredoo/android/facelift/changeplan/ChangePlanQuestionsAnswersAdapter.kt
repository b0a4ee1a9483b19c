/*
 * Shows the answer options for a change-plan question and lets the user pick at most one. Each row
 * shows its Option's selected flag with a check mark and a background. Tapping a row toggles that
 * option, clears every other option, reports the tapped option's new state and id to the listener,
 * and redraws the whole list.
 */
package qa.ooredoo.android.facelift.changeplan

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.AdapterChangePlanQuestionsAnswersBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.Option

class ChangePlanQuestionsAnswersAdapter(
    private val list: List<Option>,
    private val listener: OnAnswerChangePlanSelectedListener
) :
    RecyclerView.Adapter<ChangePlanQuestionsAnswersAdapter.ChangePlanAnswersHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangePlanAnswersHolder {
        val binding =
            AdapterChangePlanQuestionsAnswersBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return ChangePlanAnswersHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ChangePlanAnswersHolder, position: Int) {


        // Both branches set the icon and the background, so a recycled row never keeps the look of
        // the row it last showed.
        if (list[position].selected) {
            holder.binding.ivSelect.visibility = View.VISIBLE
            holder.itemView.setBackgroundResource(R.drawable.bakground_item_desc)
        } else {
            holder.binding.ivSelect.visibility = View.GONE
            holder.itemView.setBackgroundResource(R.drawable.background_item_desc_whit)
        }
        Log.d("TEST", "position" + position + " answer:" + list[position].option)
        holder.binding.txtAnswer.text = list[position].option

        holder.itemView.setOnClickListener {
            // Selection flags are changed in place on the Option objects, so the caller's list
            // sees the new selection. Tapping the row that is already selected turns it off and
            // reports false, which leaves nothing selected.
            for (i in list.indices) {
                val item = list[i]
                if (position == list.indexOf(item)) {
                    list[position].selected = !list[position].selected
                    if (list[position].selected) {
                        listener.onAnswerSelected(true, item.id)
                    } else {
                        listener.onAnswerSelected(false, item.id)
                    }
                } else {
                    item.selected = false
                }
            }
            // Every row is rebound, because one tap can clear a selection anywhere in the list.
            notifyDataSetChanged()

        }
    }


    class ChangePlanAnswersHolder(val binding: AdapterChangePlanQuestionsAnswersBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Receives whether the tapped answer ended up selected, along with that answer's id.
     */
    interface OnAnswerChangePlanSelectedListener {
        fun onAnswerSelected(isSelectedAnswer: Boolean, answerdID: String)
    }


}
