package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.selfcare.sdk.model.Service

/**
 * The family plan's lines still waiting to join (their upcoming plan shown); a tap hands the
 * line's number to the callback, which offers to revert it.
 */
class PendingLinesAdapter(private val lines: List<Service>, private val onLineClicked: (String) -> Unit) :
    RecyclerView.Adapter<PendingLinesAdapter.LineHolder>() {

    class LineHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val number: TextView = itemView.findViewById(R.id.tvLineNumber)
        val upcomingPlan: TextView = itemView.findViewById(R.id.tvUpcomingPlan)
        val delete: View = itemView.findViewById(R.id.imgDelete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineHolder {
        return LineHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_baytna_line, parent, false))
    }

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        val line = lines[position]
        holder.number.text = line.serviceNumber
        holder.upcomingPlan.text = line.serviceName
        holder.itemView.setOnClickListener { onLineClicked(line.serviceNumber) }
        holder.delete.setOnClickListener { onLineClicked(line.serviceNumber) }
    }

    override fun getItemCount(): Int = lines.size
}
