/*
 * Binds each AllowanceCardResponse to one dashboard card row: the remaining amount, the title, an
 * expiry or renewal line and an icon chosen by the type string. Rows are inflated once per holder
 * in onCreateViewHolder and refilled on every onBindViewHolder. Because holders are reused, each
 * branch below sets visibility itself, which clears state left by a recycled row. Tapping a row
 * passes its whole item to the OnBreakDownClickListener supplied by the caller.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.DashboardAllowancesItemBinding
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse

class AllowancesAdapter(
    private val listData: List<AllowanceCardResponse>,
    private val listener: OnBreakDownClickListener,
) : RecyclerView.Adapter<AllowancesAdapter.AllowancesHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllowancesHolder {
        val view = DashboardAllowancesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AllowancesHolder(view)
    }

    override fun onBindViewHolder(holder: AllowancesHolder, position: Int) {

        // The same remaining text goes into both amount views, and the check below decides which
        // one is seen.
        holder.binding.tvAmount.text = listData[position]?.remaining
        holder.binding.tvAmountUnlimited.text = listData[position]?.remaining

        // Numeric values such as "5 GB" show in tvAmount, and digit-free ones such as "Unlimited"
        // show in tvAmountUnlimited. INVISIBLE rather than GONE keeps tvAmount's space in the
        // layout. A null remaining is tested as "" and so takes the else branch.
        if (valueContainsNumber(listData[position]?.remaining ?: "")) {
            holder.binding.tvAmount.visibility = View.VISIBLE
            holder.binding.tvAmountUnlimited.visibility = View.GONE
        } else {
            holder.binding.tvAmount.visibility = View.INVISIBLE
            holder.binding.tvAmountUnlimited.visibility = View.VISIBLE
        }

        holder.binding.tvType.text = listData[position]?.title.orEmpty()

        // expiredIn takes precedence over renewIn. When expiredIn is non-empty, renewIn is never
        // read, even if the row ends up hidden as expired.
        if (listData[position]?.expiredIn != null && listData[position].expiredIn.isNotEmpty()) {
            // A match on either marker string, ignoring case, hides the description instead of
            // showing an expiry line. tvDesc's text is left untouched in that case.
            if (listData[position]?.expiredIn?.contains(
                    "Expired",
                    true
                ) == true || listData[position]?.expiredIn?.contains("الصلاحي", true) == true
            ) {
                holder.binding.tvDesc.visibility = View.GONE
            } else {
                // The text is "<expired> <expires label> <expiredIn>", or the same without the
                // leading part when expired is null. For example, expiredIn "3 days" with a null
                // expired gives "<label> 3 days". The label lookup falls back to "".
                holder.binding.tvDesc.text =
                    if (listData[position]?.expired != null)
                        listData[position]?.expired + " " + Localization.getString(
                            Constants.DASHBORD_REVAMP_EXPIRES_IN,
                            ""
                        ) + " " + listData[position]?.expiredIn
                    else
                        Localization.getString(
                            Constants.DASHBORD_REVAMP_EXPIRES_IN,
                            ""
                        ) + " " + listData[position]?.expiredIn
                holder.binding.tvDesc.visibility = View.VISIBLE
            }
        } else if (listData[position]?.renewIn != null) {
            // This branch is reached only when expiredIn is null or empty. It builds the same
            // pattern from the renews label and renewIn.
            holder.binding.tvDesc.text =
                if (listData[position]?.expired != null)
                    listData[position].expired + " " + Localization.getString(
                        Constants.DASHBORD_REVAMP_RENEWS_IN,
                        ""
                    ) + " " + listData[position]?.renewIn
                else
                    Localization.getString(
                        Constants.DASHBORD_REVAMP_RENEWS_IN,
                        ""
                    ) + " " + listData[position]?.renewIn
            holder.binding.tvDesc.visibility = View.VISIBLE
        } else {
            // With neither date present, the line is hidden, so a recycled row does not keep its
            // old text.
            holder.binding.tvDesc.visibility = View.GONE
        }

        holder.itemView.setOnClickListener { listener.onBreakDownClicked(listData[position]) }
        // ROAMING_DATA and LOCAL_DATA share the data icon. Any unlisted type gets the passport
        // icon, the same one as PASSPORT.
        when (listData[position].type) {

            //international
            "INT_MINUTES" -> holder.binding.imgIcon.setImageResource(R.drawable.ic_allowance_international)

            //flexi
            "FLEXI_POINTS" -> holder.binding.imgIcon.setImageResource(R.drawable.ic_allowance_flexi)

            //local units
            "LOCAL_UNITS" -> holder.binding.imgIcon.setImageResource(R.drawable.ic_allowances_local_units)

            //roaming
            "ROAMING_DATA" -> holder.binding.imgIcon.setImageResource(R.drawable.ic_allowance_data)

            //local data
            "LOCAL_DATA" -> holder.binding.imgIcon.setImageResource(R.drawable.ic_allowance_data)

            //general passport icon
            "PASSPORT" -> holder.binding.imgIcon.setImageResource(R.drawable.ic_dashboard_revamp_passport)

            else -> holder.binding.imgIcon.setImageResource(R.drawable.ic_dashboard_revamp_passport)
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Returns true as soon as any ASCII digit from 0 to 9 appears anywhere in value. Both "" and
     * strings without ASCII digits return false.
     */
    private fun valueContainsNumber(value: String): Boolean {
        if (value.contains("0"))
            return true
        if (value.contains("1"))
            return true
        if (value.contains("2"))
            return true
        if (value.contains("3"))
            return true
        if (value.contains("4"))
            return true
        if (value.contains("5"))
            return true
        if (value.contains("6"))
            return true
        if (value.contains("7"))
            return true
        if (value.contains("8"))
            return true
        if (value.contains("9"))
            return true
        return false
    }


    class AllowancesHolder(val binding: DashboardAllowancesItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Implemented by the caller to react to a tapped card. It receives the item at the bound
     * position.
     */
    interface OnBreakDownClickListener {
        fun onBreakDownClicked(data: AllowanceCardResponse)
    }
}
