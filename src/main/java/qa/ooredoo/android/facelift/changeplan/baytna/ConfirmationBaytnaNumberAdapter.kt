/*
 * Binds chosen numbers in a confirmation list. Each row shows a MyNumber's number and a localized
 * subtitle numbered from one by row position, and a tap on a row goes to the listener as that
 * position. The nullable context is used only to pick the subtitle's locale.
 */
package qa.ooredoo.android.facelift.changeplan.baytna

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.SelectedNumberItemBinding
import qa.ooredoo.android.facelift.models.MyNumber

class ConfirmationBaytnaNumberAdapter(
    var context: Context?,
    listener: OnRecyclerItemClickListener
) : GenericRecyclerViewAdapter<MyNumber, OnRecyclerItemClickListener, ConfirmationBaytnaNumberAdapter.ConfirmationNumberViewHolder>(
    context, listener
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfirmationNumberViewHolder {
        val binding = SelectedNumberItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ConfirmationNumberViewHolder(binding, listener)
    }

    inner class ConfirmationNumberViewHolder(
        val binding: SelectedNumberItemBinding,
        private val listener: OnRecyclerItemClickListener
    ) : BaseViewHolder<MyNumber , OnRecyclerItemClickListener>(binding.root, listener), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: MyNumber) {
            binding.tvSelectedNumber.text = item.number
            // The localized template marks its slot with %@, which String.format does not accept,
            // so it becomes %s; for example, "Line %@" turns into "Line %s".
            val text = Localization.getString("baytna.confirm.label.lineNumber", "").replace("%@", "%s")
            // Positions are shown one-based, so position 0 reads "1". With a null context the
            // locale is null, and String.format then applies no localization.
            binding.tvSubtitle.text = String.format(this@ConfirmationBaytnaNumberAdapter.context?.resources?.configuration?.locale, text, (adapterPosition+1).toString())
        }

        override fun onClick(view: View) {
            listener.onItemClick(adapterPosition)
        }
    }
}
