/*
 * Lists title and value pairs taken from one of two optional arrays. getItemCount and
 * onBindViewHolder use the same precedence: card allowances when that array is non-null, otherwise
 * out-of-bundle entries. A non-null allowances array, even an empty one, therefore hides the other
 * list.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.AdapterItemInfoBinding
import qa.ooredoo.selfcare.sdk.model.CardAllowance
import qa.ooredoo.selfcare.sdk.model.OutOfBundle

class ItemInfoAdapter(
    private val cardAllowancesLise: Array<CardAllowance>?,
    private val outBundleList: Array<OutOfBundle>?,
) : RecyclerView.Adapter<ItemInfoAdapter.ItemInfoHolder>() {
    class ItemInfoHolder(val binding: AdapterItemInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemInfoHolder =
        ItemInfoHolder(
            AdapterItemInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Example: allowances null and three out-of-bundle entries gives 3. Both null gives 0, so no
     * row is ever bound.
     */
    override fun getItemCount(): Int = cardAllowancesLise?.size ?: outBundleList?.size ?: 0

    override fun onBindViewHolder(holder: ItemInfoHolder, position: Int) {
        if(cardAllowancesLise != null){
            holder.binding.tvDataTitle.text = cardAllowancesLise[position].title
            holder.binding.tvDataValue.text = cardAllowancesLise[position].value

        }else{
            // This branch runs only when allowances is null, and then the count came from
            // outBundleList, so any bound position implies that array is non-null.
            holder.binding.tvDataTitle.text = outBundleList!![position].title
            holder.binding.tvDataValue.text = outBundleList[position].value
        }
    }
}
