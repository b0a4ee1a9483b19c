/*
 * Displays a preview of one account's services in a RecyclerView, with at most four cells.
 * getItemCount caps the count at four, and onBindViewHolder reads the service at each position
 * from the account passed to the constructor. Positions 0 to 2 show a service's name and number
 * with a contact photo or a product icon. Position 3 becomes a view-all cell that hands the whole
 * account to the listener. For example, six services yield three service cells plus view-all, and
 * two services yield two cells.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.AdapterServicesBillsBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.AccountNumberItem
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.ServiceNumberItem

class ServicesAdapter(
    private val account: AccountNumberItem?,
    private val listener: OnMoreServicesClickListener
) : RecyclerView.Adapter<ServicesAdapter.ServicesHolder>() {
    /**
     * The host implements this to react to the view-all cell. It receives the account the adapter
     * was built with, not a single service.
     */
    interface OnMoreServicesClickListener {
        fun onMoreServiceClicked(account: AccountNumberItem?)
    }

    class ServicesHolder(val binding: AdapterServicesBillsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesHolder {

        return ServicesHolder(
            AdapterServicesBillsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ServicesHolder, position: Int) {
        val servicesNumberList =
            account?.servicesNumberList ?: emptyList<ServiceNumberItem?>()
        servicesNumberList.forEach { serviceNumberItem ->
            with(holder.binding) {
                // The fourth cell is replaced by a "view all" entry
                if (position == 3) {
                    // Both branches set all four visibilities because holders are recycled. A
                    // holder that last showed the view-all cell can be rebound to a service
                    // position, and the reverse.
                    tvViewAll.visibility = View.VISIBLE
                    imgProfile.visibility = View.GONE
                    ivNumberProfileImg.visibility = View.GONE
                    tvServiceInfo.visibility = View.GONE
                    tvViewAll.setOnClickListener { listener.onMoreServiceClicked(account) }
                } else {
                    tvViewAll.visibility = View.GONE
                    imgProfile.visibility = View.VISIBLE
                    ivNumberProfileImg.visibility = View.VISIBLE
                    tvServiceInfo.visibility = View.VISIBLE
                    // This produces text such as "Name: 12345678". A null item or field appears as
                    // the word null through string concatenation.
                    tvServiceInfo.text =
                        servicesNumberList[position]?.productName + ": " + servicesNumberList[position]?.serviceNumber
                }
            }
            // This looks up a photo by service number. A non-null result takes priority over the
            // product icon chosen below.
            val mContactPhoto = Utils.retrieveContactPhoto(
                holder.itemView.context,
                servicesNumberList[position]?.serviceNumber
            )
            if (mContactPhoto != null) {
                holder.binding.imgProfile.setImageBitmap(mContactPhoto)
            } else {
                // The image is cleared so that a bitmap left from a recycled holder does not cover
                // the icon. The icon is set as the background, not as the image.
                holder.binding.imgProfile.setImageDrawable(null)
                // The productId string is compared with each CRMIDs constant's toString in turn.
                // Several products share an icon, and any unmatched or null id falls back to the
                // data SIM icon.
                if (servicesNumberList[position]?.productId == Constants.CRMIDs.ooredooTV.toString()) {
                    holder.binding.imgProfile.setBackgroundResource(R.drawable.ic_ooredoo_one_tv)
                } else if (servicesNumberList[position]?.productId == Constants.CRMIDs.mobileBroadband.toString()) {
                    holder.binding.imgProfile.setBackgroundResource(R.drawable.ic_data_sim)
                } else if (servicesNumberList[position]?.productId == Constants.CRMIDs.fibreVoice.toString()) {
                    holder.binding.imgProfile.setBackgroundResource(R.drawable.ic_phone_white)
                } else if (servicesNumberList[position]?.productId == Constants.CRMIDs.homeBroadbandMozaic.toString()) {
                    holder.binding.imgProfile.setBackgroundResource(R.drawable.ic_home_internet)
                } else if (servicesNumberList[position]?.productId == Constants.CRMIDs.homeBroadband.toString()) {
                    holder.binding.imgProfile.setBackgroundResource(R.drawable.ic_home_internet)
                } else if (servicesNumberList[position]?.productId == Constants.CRMIDs.hala.toString()) {
                    holder.binding.imgProfile.setBackgroundResource(R.drawable.ic_data_sim)
                } else if (servicesNumberList[position]?.productId == Constants.CRMIDs.OoredooOne.toString()) {
                    holder.binding.imgProfile.setBackgroundResource(R.drawable.ic_ooredoo_one_tv)
                } else if (servicesNumberList[position]?.productId == Constants.CRMIDs.shahrySubscription.toString()) {
                    holder.binding.imgProfile.setBackgroundResource(R.drawable.ic_postpaid_home)
                } else {
                    holder.binding.imgProfile.setBackgroundResource(R.drawable.ic_data_sim)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // This needs a non-null account with a non-null service list, because the !! operators
        // throw otherwise. The count is the list size capped at 4, so five services give 4 and
        // three give 3.
        return if (account?.servicesNumberList?.size!! < 4) {
            account?.servicesNumberList?.size!!
        } else {
            4
        }
    }
}
