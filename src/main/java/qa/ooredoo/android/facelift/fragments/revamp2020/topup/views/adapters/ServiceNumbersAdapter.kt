/*
 * Backs a filterable list of services in which each row shows the service name and number, and a
 * row tap sends a number to the listener. listServices is the displayed copy: it is filled from
 * list at init and rebuilt in publishResults. getView and getCount read only listServices, while
 * list stays the full source that filtering draws from.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import qa.ooredoo.android.R
import qa.ooredoo.selfcare.sdk.model.Service

class ServiceNumbersAdapter(
    context: Context,
    private val viewResourceID: Int,
    private val list: List<Service>,
    private val listener: OnServiceClickListener
    ): ArrayAdapter<Service>(context, viewResourceID, list) {
    interface OnServiceClickListener{
        fun onServiceClicked(serviceNumber: String)
    }
    /**
     * This is the mutable copy shown on screen. getCount and getView use it instead of the base
     * ArrayAdapter storage.
     */
    private val listServices: ArrayList<Service> = arrayListOf()

    init {
        listServices.addAll(list)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when one is given. Otherwise it inflates without a parent, so the
        // root's layout params are not resolved against the list.
        val v = convertView ?: LayoutInflater.from(context).inflate(viewResourceID,null)
        val service = listServices[position]
        v?.findViewById<TextView>(R.id.tvServiceType)?.apply {
            text = service.serviceName
        }
        v?.findViewById<TextView>(R.id.tvNumber)?.apply {
            text = service.serviceNumber
        }
        v?.setOnClickListener{
            listener.onServiceClicked(list[position].serviceNumber)
        }
        return v!!
    }

    override fun getCount(): Int = listServices.size

    override fun getFilter() = object : Filter(){
        // When a result is chosen, its service name, not its number, is the text written back.
        override fun convertResultToString(resultValue: Any?): String = (resultValue as Service).serviceName
        // Returns the whole list for any constraint, so the count is always list.size and the text
        // is never matched.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            return FilterResults().apply {
                values = list
                count = list.size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            listServices.clear()
            when{
                // A non-empty result replaces the displayed rows. With an empty result, a blank
                // constraint restores the full list, while a null or non-blank one leaves
                // listServices empty without notifying.
                results?.count ?: 0 > 0 ->{
                    listServices.addAll(results?.values as ArrayList<Service>)
                    notifyDataSetChanged()
                }
                constraint != null && constraint.isBlank()->{
                    listServices.addAll(list)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
