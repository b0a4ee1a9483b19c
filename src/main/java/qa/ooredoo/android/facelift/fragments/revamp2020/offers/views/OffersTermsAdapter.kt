/*
 * Lists a fixed sequence of term strings in a RecyclerView, one row per string, each shown in the
 * row's tvTitle. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder by binding
 * to each holder's own item view.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.AdapterOffersTermsBinding

class OffersTermsAdapter(private val list: List<String>) : RecyclerView.Adapter<OffersTermsAdapter.OffersTermsHolder>() {

    /**
     * Overwritten on each row inflation, so it only ever refers to the newest row and is not used
     * for binding.
     */
    private var binding: AdapterOffersTermsBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersTermsHolder {

        val binding = AdapterOffersTermsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        this.binding = binding
        return OffersTermsHolder(
            binding.root,
        )

    }

    override fun onBindViewHolder(holder: OffersTermsHolder, position: Int) {

        holder.itemView.apply {
            // bind to this holder's own view, not the most recently inflated one
            AdapterOffersTermsBinding.bind(this).tvTitle.text = list[position]
        }
    }

    /**
     * The row count follows the constructor list exactly, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {

        return list.size
    }

    /**
     * Holds only the item view, and its binding is looked up at bind time.
     */
    class OffersTermsHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
