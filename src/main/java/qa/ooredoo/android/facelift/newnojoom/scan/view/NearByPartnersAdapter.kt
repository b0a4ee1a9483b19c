/*
 * Supplies a RecyclerView with one row per shop in the list it is given, inflating the partner
 * item layout for each view holder the RecyclerView asks it to create.
 */
package qa.ooredoo.android.facelift.newnojoom.scan.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.ItemPartenerBinding
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsPartnerShop

class NearByPartnersAdapter(private val shops:List<LmsPartnerShop>)  : RecyclerView.Adapter<NearByPartnersAdapter.NearByPartnersViewHolder>(){



    /**
     * Keeps the inflated binding so the row's views can be reached without lookups.
     */
    class NearByPartnersViewHolder(val binding:ItemPartenerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearByPartnersViewHolder {
        /**
         * attachToParent is false because RecyclerView attaches the row itself. The parent is
         * passed only so the row's layout params are resolved against it.
         */
        val binding = ItemPartenerBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return NearByPartnersViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return shops.size
    }

    override fun onBindViewHolder(holder: NearByPartnersViewHolder, position: Int) {
    }
}
