/*
 * Backs a spinner with a fixed list of strings. The closed view restyles the stock
 * simple_list_item_1 text with a typeface that depends on the locale, plus a colour and a size.
 * Each dropdown row inflates adapter_spinner and shows a marker on the row at selectedPosition.
 * Callers must call setSelection when the choice changes so that the marker moves.
 */
package qa.ooredoo.android.facelift.newnojoom.vouchers.views.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization

class SpinnerAdapter (
    context: Context,
    vouchersValuesStatusArray: List<String>
) : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1) {
    private val vouchersValuesStatusArray: List<String>
    var selectedPosition = 0
    override fun getCount(): Int {
        return vouchersValuesStatusArray.size
    }

    override fun getItem(position: Int): String {
        return vouchersValuesStatusArray[position]
    }

    fun setSelection(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // super.getView fills simple_list_item_1, a bare TextView, with text from the overridden
        // getItem, so the casts below hold.
        val view: View = super.getView(position, convertView, parent)
        if (Localization.isArabic()){
            (view as TextView).setTypeface(Localization.getGESSLight(context))
        }else{
            (view as TextView).setTypeface(Localization.getFuturaMedium(context))
        }
        view.setTextColor(context.resources.getColor(R.color.voucher_list_filter))
        view.setTextSize(18F)
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.adapter_spinner, parent, false)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        tvTitle.text = vouchersValuesStatusArray[position]
        val imgSelected: ImageView = view.findViewById(R.id.imgSelected)
        Log.d("TEST","selectedPosition:"+selectedPosition+", position: "+position);
        if (selectedPosition == position) {
            imgSelected.setVisibility(View.VISIBLE)
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so titles stay aligned across
            // rows.
            imgSelected.setVisibility(View.INVISIBLE)
        }
        return view
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    init {

        this.vouchersValuesStatusArray = vouchersValuesStatusArray
    }
}
