package qa.ooredoo.android.facelift.changeplan.baytna

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.models.MyNumber

/**
 * The drop-down of numbers to put on a family-plan slot: each row shows the number and its kind;
 * picking a row hands its position (in the list given) to the migrate callback.
 */
class BaytnaNumbersAdapter(context: Context, private val resource: Int, private val numbers: List<MyNumber>) :
    ArrayAdapter<MyNumber>(context, resource, numbers) {

    interface OnServiceClickListener {
        fun onServiceClicked(it: Int)

        fun onTitleClicked()
    }

    private var migrateCallback: OnServiceClickListener? = null

    fun setMigrateCallback(callback: OnServiceClickListener) {
        migrateCallback = callback
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)
        val number = numbers[position]
        view.findViewById<TextView>(R.id.tvNumber)?.text = number.number
        view.findViewById<TextView>(R.id.tvType)?.text = number.type
        view.setOnClickListener { migrateCallback?.onServiceClicked(position) }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }
}
