/*
 * Shows every service in the supplied list as one row, with no cap on the count and no view-all
 * cell. onBindViewHolder builds each label from the product name and service number. It picks the
 * row's icon from productId, using the same mapping as ServicesAdapter.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.databinding.ServiceInfoItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.ServiceNumberItem

class ServicesInfoAdapter(private val list: List<ServiceNumberItem>) :
    RecyclerView.Adapter<ServicesInfoAdapter.ServiceHolder>() {

    class ServiceHolder(val binding: ServiceInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHolder {
        return ServiceHolder(
            ServiceInfoItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ServiceHolder, position: Int) {

        with(holder.binding) {
            // For a product named Name with number 12345678, the label reads "  Name: 12345678",
            // including the two leading spaces. A null field becomes the text null.
            preferredServiceType.text =
                "  " + list[position]?.productName + ": " + list[position]?.serviceNumber
            // Each productId is compared as a string against the CRMIDs constants. Several
            // products share a drawable, and any unmatched or null id gets the data SIM icon.
            if (list[position]?.productId == Constants.CRMIDs.ooredooTV.toString()) {
                // Every branch sets the background, so a recycled row never keeps the icon from
                // its previous position.
                imgContent.setBackgroundResource(R.drawable.ic_ooredoo_one_tv)
            } else if (list[position]?.productId == Constants.CRMIDs.mobileBroadband.toString()) {
                imgContent.setBackgroundResource(R.drawable.ic_data_sim)
            } else if (list[position]?.productId == Constants.CRMIDs.fibreVoice.toString()) {
                imgContent.setBackgroundResource(R.drawable.ic_phone_white)
            } else if (list[position]?.productId == Constants.CRMIDs.homeBroadbandMozaic.toString()) {
                imgContent.setBackgroundResource(R.drawable.ic_home_internet)
            } else if (list[position]?.productId == Constants.CRMIDs.homeBroadband.toString()) {
                imgContent.setBackgroundResource(R.drawable.ic_home_internet)
            } else if (list[position]?.productId == Constants.CRMIDs.hala.toString()) {
                imgContent.setBackgroundResource(R.drawable.ic_data_sim)
            } else if (list[position]?.productId == Constants.CRMIDs.OoredooOne.toString()) {
                imgContent.setBackgroundResource(R.drawable.ic_ooredoo_one_tv)
            } else if (list[position]?.productId == Constants.CRMIDs.shahrySubscription.toString()) {
                imgContent.setBackgroundResource(R.drawable.ic_postpaid_home)
            } else {
                imgContent.setBackgroundResource(R.drawable.ic_data_sim)
            }
        }
    }

    /**
     * There is one row per list entry, so an empty list shows nothing.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
