package qa.ooredoo.android.facelift.changeplan.baytna

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.models.MyNumber

/** The numbers joining the family plan, on the confirmation screen: kind of line and number. */
class ConfirmNumbersAdapter(private val numbers: List<MyNumber>, private val context: Context) :
    RecyclerView.Adapter<ConfirmNumbersAdapter.NumberHolder>() {

    class NumberHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tvNumberName)
        val value: TextView = itemView.findViewById(R.id.tvNumberValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberHolder {
        return NumberHolder(LayoutInflater.from(context).inflate(R.layout.baytna_number_item, parent, false))
    }

    override fun onBindViewHolder(holder: NumberHolder, position: Int) {
        val number = numbers[position]
        holder.name.text = number.type
        holder.value.text = number.number
    }

    override fun getItemCount(): Int = numbers.size
}
