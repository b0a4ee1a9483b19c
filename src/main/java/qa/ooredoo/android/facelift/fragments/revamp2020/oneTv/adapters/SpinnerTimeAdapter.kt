/*
 * Feeds an array of time strings into a spinner-style BaseAdapter, reusing each row view by
 * keeping its text view in a holder stored in the view's tag.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import qa.ooredoo.android.R

class SpinnerTimeAdapter(val context: Context, var dataSource: Array<String>) : BaseAdapter() {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    /**
     * The id is just the index, so ids follow positions rather than the strings themselves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View
        val holder: ItemHolder
        // A fresh view gets a holder saved in its tag; a recycled convertView already carries one,
        // so findViewById runs once per inflated row.
        if (convertView == null) {
            view = inflater.inflate(R.layout.one_spinner_item, parent, false);
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }
        holder.label.text = dataSource[position]
        return view
    }

    private class ItemHolder(row: View?) {
        val label: TextView
        init {
            // Expects the one_spinner_item layout to hold tv_time; a null row or a missing view
            // makes this cast throw.
            label = row?.findViewById(R.id.tv_time) as TextView
        }
    }
}
