/*
 * Shows a list of Service entries, each row giving the service name and number, and narrows it by
 * number as the user types. The adapter keeps the full list passed in and a separate visible copy.
 * getView and getCount read the copy, the filter searches the full list, and publishResults
 * rewrites the copy. A tap on a row hands its number to the listener.
 */
package qa.ooredoo.android.facelift.fragments.homemore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import qa.ooredoo.android.R
import qa.ooredoo.selfcare.sdk.model.Service

class NumbersAdapter(context: Context, private val viewResourceID: Int, private val list: List<Service>,
                     private val listener: OnServiceClickListener) :
    ArrayAdapter<Service>(context, viewResourceID, list) {

    /**
     * Rows actually shown; it starts as a copy of the full list and is replaced on each filter
     * result.
     */
    private val listServices = ArrayList<Service>()

    init {
        listServices.addAll(list)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var v = convertView
        if (v == null) {
            val vi = LayoutInflater.from(context)
            // A recycled convertView is reused, so a new row is inflated only when none is given.
            v = vi.inflate(viewResourceID, null)
        }
        // Read from the visible copy, so position must be below getCount, which reads the same
        // list.
        val service: Service = listServices[position]
        if (v != null) {
            val view = v.findViewById<View>(R.id.tvServiceType) as TextView?
            view?.text = service.serviceName
        }
        if (v != null) {
            val view = v.findViewById<View>(R.id.tvNumber) as TextView?
            view?.text = service.serviceNumber
        }

        // The listener is set again on every bind, so a recycled row reports the service it shows
        // now rather than the one it was built for.
        v?.setOnClickListener {
            listener.onServiceClicked(service.serviceNumber)
        }

        return v!!
    }

    override fun getCount(): Int {
        return listServices.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * When a suggestion is picked, the text shown for it is the service name, though
             * matching is done on the number.
             */
            override fun convertResultToString(resultValue: Any): String {
                return (resultValue as Service).serviceName
            }

            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val filteredList = ArrayList<Service>()
                // A blank or null query leaves the results empty with count zero; for a blank
                // query, publishResults then restores the full list.
                if (charSequence != null && !charSequence.isBlank()) {
                    for (service in list) {
                        // Substring match on the number: query 55 keeps 33551234 and 55000000 but
                        // not 33510000.
                        if (service.serviceNumber.contains(charSequence)) {
                            filteredList.add(service)
                        }
                    }
                    filterResults.values = filteredList
                    filterResults.count = filteredList.size
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
                // The visible copy is cleared first, so a non-blank query that matches nothing
                // leaves the list empty.
                listServices.clear()
                if (results != null && results.count > 0) {
                    listServices.addAll(results.values as ArrayList<Service>)
                    notifyDataSetChanged()
                } else if (charSequence != null && charSequence.isBlank()) {
                    listServices.addAll(list)
                    notifyDataSetChanged()
                } else {
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Receives the number of the tapped row.
     */
    interface OnServiceClickListener {
        fun onServiceClicked(serviceNumber: String)
    }
}
