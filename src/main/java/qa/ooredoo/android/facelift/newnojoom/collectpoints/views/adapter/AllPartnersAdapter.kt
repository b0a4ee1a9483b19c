/*
 * Shows partner rows in a RecyclerView and filters them by name. The constructor's list stays the
 * full source, and every row read goes through dataSetFiltered, so the filter swaps in a new list
 * without touching the source. Each bound row fills its title and subtitle and loads its logo with
 * Glide, falling back to a placeholder if the load fails. A row tap passes that row's partner to
 * the AllPartnersInterface callback. Search results come back in publishResults, which replaces
 * the shown list and redraws every row.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.util.Locale

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.ItemPartenerAllBinding
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartner

class AllPartnersAdapter(
    private var dataSet: ArrayList<LmsPartner>,
    private val partnersInterface: AllPartnersInterface
) : RecyclerView.Adapter<AllPartnersAdapter.AllPartnersViewHolder>(), Filterable {

    /**
     * Starts as the same list object as dataSet, so the full list shows before any filtering runs.
     */
    private var dataSetFiltered: ArrayList<LmsPartner> = dataSet

    interface AllPartnersInterface {
        fun openOffers(partner: LmsPartner)
    }

    class AllPartnersViewHolder(
        val binding: ItemPartenerAllBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AllPartnersViewHolder {
        val binding = ItemPartenerAllBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AllPartnersViewHolder(binding)
    }

    override fun getItemCount(): Int {
        Log.d("TEST", "all Partners screen ${dataSetFiltered.size}")
        return dataSetFiltered.size
    }

    override fun onBindViewHolder(
        holder: AllPartnersViewHolder,
        position: Int
    ) {
        // The position indexes dataSetFiltered, which matches the count that getItemCount reports.
        holder.binding.tvCompanyTitle.text = dataSetFiltered[position].partnerName

        holder.binding.tvSubtitle.text = dataSetFiltered[position].shortDesc

        Glide.with(holder.itemView.context)
            .load(dataSetFiltered[position].imageURL).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.binding.ivPartner.setImageDrawable(holder.itemView.context.resources.getDrawable(
                        R.drawable.ic_partner_logo_placeholder))
                    // Returning true tells Glide the failure is handled, so Glide does not apply
                    // its own error drawable over the placeholder set just above.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the loaded drawable into ivPartner as usual.
                    return false
                }

            })
            .into(holder.binding.ivPartner)



        holder.itemView.setOnClickListener {
            // The partner is looked up in the filtered list, so a tap after a search reports the
            // row the user actually sees.
            partnersInterface.openOffers(dataSetFiltered[position])
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charSearch = constraint.toString()
                // An empty query gives back the source list itself, which restores every partner.
                val filtered = if (charSearch.isEmpty()) {
                    dataSet
                } else {
                    val resultList = ArrayList<LmsPartner>()
                    for (row in dataSet) {
                        // Both sides are lowercased with Locale.ROOT, so the match ignores case:
                        // the query "caf" matches the partner name "Sky CAFE".
                        if (row.partnerName.lowercase(Locale.ROOT)
                                .contains(charSearch.lowercase(Locale.ROOT))
                        ) {
                            resultList.add(row)
                        }
                    }
                    resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults
            ) {
                // The values come from performFiltering, which always stores an
                // ArrayList<LmsPartner>. notifyDataSetChanged then redraws every row, because the
                // new list may differ anywhere.
                dataSetFiltered = results.values as ArrayList<LmsPartner>
                notifyDataSetChanged()
            }

        }
    }
}
