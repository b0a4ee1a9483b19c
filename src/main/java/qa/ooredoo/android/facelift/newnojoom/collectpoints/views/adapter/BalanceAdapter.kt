/*
 * Builds one row for each string in the list, inflating each from the redeem-with-partner layout.
 * The item count follows the list's size.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.R

class BalanceAdapter(private val dataSet: List<String>) : RecyclerView.Adapter<BalanceAdapter.BalanceViewHolder>() {
    class BalanceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_redeem_with_partner,
            parent,
            false
        )

        return BalanceViewHolder(view)
    }

    /**
     * An empty list gives zero rows.
     */
    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: BalanceViewHolder , position: Int) {

    }
}
