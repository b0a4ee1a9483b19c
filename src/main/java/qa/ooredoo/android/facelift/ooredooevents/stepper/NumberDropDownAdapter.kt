/*
 * Builds dropdown rows from a list of Service objects, showing each service's name and number.
 * Tapping a row passes that service's number to the supplied listener. Rows and the row count come
 * from a copy of the list made at construction.
 */
package qa.ooredoo.android.facelift.ooredooevents.stepper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import qa.ooredoo.android.R
import qa.ooredoo.selfcare.sdk.model.Service

class NumberDropDownAdapter(context: Context,
                            private val viewResourceID: Int,
                            private val list: List<Service>,
                            private val listener: OnServiceClickListener) : ArrayAdapter<Service>(context,viewResourceID,list)
{
    /**
     * Filled once in init from the constructor list; getView and getCount read only this copy.
     */
    private var listServices: java.util.ArrayList<Service>

    init{
        listServices = java.util.ArrayList(list)
    }
    interface OnServiceClickListener {
        fun onServiceClicked(serviceNumber: String)
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            // Inflates a new row only when no recycled view is given.
            convertView = LayoutInflater.from(context).inflate(viewResourceID, null)
        }
        val service = listServices[position]
        convertView?.findViewById<TextView>(R.id.tvServiceType)?.text = service.serviceName
        convertView?.findViewById<TextView>(R.id.tvNumber)?.text = service.serviceNumber
        convertView?.setOnClickListener {
            // The number is read from the constructor list at this position, not from the copy.
            listener.onServiceClicked(list[position].serviceNumber)
        }
        return convertView!!
    }
    /**
     * The count follows the copy, so it matches the positions getView reads.
     */
    override fun getCount(): Int {
        return listServices.size
    }
}
