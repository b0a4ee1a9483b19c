/*
 * Shows a list of MyNumber entries in a RecyclerView, one row per number. onCreateViewHolder
 * inflates a NumberCellItemBinding row and wraps it in a UsageGraphHolder. That holder's onBind
 * fills the texts, the primary badge, the photo or service icon and a nested list of Apple Watch
 * services. Clicks go out through MyOnRecyclerItemClickListener as one of three events: row click,
 * add-button click or click on a nested service, each with the row's adapterPosition.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.preferred

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants.CRMIDs
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.NumberCellItemBinding
import qa.ooredoo.android.facelift.models.MyNumber

/**
 * Type arguments: MyNumber is the item type, MyOnRecyclerItemClickListener is the callback type
 * the base adapter stores as listener, and UsageGraphHolder is the holder type it creates.
 */
class MyNumbersAdapter(
    context: Context,
    listener: MyOnRecyclerItemClickListener
) : GenericRecyclerViewAdapter<MyNumber, MyNumbersAdapter.MyOnRecyclerItemClickListener, MyNumbersAdapter.UsageGraphHolder>(context, listener) {

    /**
     * Overwritten on every onCreateViewHolder, so it only ever refers to the most recently
     * inflated row; each holder binds its own view instead.
     */
    private var binding: NumberCellItemBinding? = null
    /**
     * Kept so that holders can look up contact photos, which need a Context.
     */
    private val mContext: Context = context

    inner class UsageGraphHolder(itemView: View, listener: MyOnRecyclerItemClickListener?) : BaseViewHolder<MyNumber, MyOnRecyclerItemClickListener>(itemView, listener), View.OnClickListener {

        /**
         * Binds the existing item view rather than inflating a new one, so it wraps the same views
         * that onCreateViewHolder created.
         */
        private val binding: NumberCellItemBinding? = NumberCellItemBinding.bind(itemView)

        init {
            // A click anywhere on the row reports only the position, with no data, through the
            // base onItemClick.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            listener?.onItemClick(adapterPosition)
        }

        override fun onBind(data: MyNumber?) {
            binding?.preferredServiceType?.text = data?.type
            binding?.preferredNumber?.text = data?.number

            // The add button has its own handler, so tapping it sends onNumberClicked with the
            // item instead of the plain row click.
            binding?.imgAdd?.setOnClickListener {
                listener?.onNumberClicked(data,adapterPosition)
            }

            // Handle Apple Watch Services if available
            if (data?.services != null && data.services.isNotEmpty()) {
                android.util.Log.e("MyNumbersAdapter", "Loading ${data.services.size} Apple Watch services")
            }

            // The Primary badge shows when the signed-in user's primaryContactNumber equals this
            // number. In the MSISDN branch the comparison still reads getUser(), so when that
            // returns null the result is null, the non-null number does not match, and the badge
            // is hidden. A null item leaves the badge as it was.
            if (Utils.getUser() != null && Utils.getUser().contactInfo != null) {
                if (data != null) {
                    if (Utils.getUser().contactInfo.primaryContactNumber == data.number) {
                        binding?.txtPrimary?.visibility = View.VISIBLE
                    } else {
                        binding?.txtPrimary?.visibility = View.GONE
                    }
                }
            } else if (Utils.getUserByMSISDN() != null) {
                if (data != null) {
                    if (data.number != null && Utils.getUser()?.contactInfo?.primaryContactNumber == data.number) {
                        binding?.txtPrimary?.visibility = View.VISIBLE
                    } else {
                        binding?.txtPrimary?.visibility = View.GONE
                    }
                }
            }
            else {
                binding?.txtPrimary?.visibility = View.GONE
            }

            // Load profile image from device address book
            val profileBitmap = Utils.retrieveContactPhoto(mContext, data?.number)

            // Profile image display logic
            // Priority: 1. Device profile image, 2. Service type icon
            if (profileBitmap != null) {
                binding?.ivNumberProfileImg?.visibility = View.VISIBLE
                binding?.ivNumberProfileImg?.setImageBitmap(profileBitmap)
                binding?.imgContent?.visibility = View.INVISIBLE
                binding?.imgPreferred?.visibility = View.INVISIBLE
            } else {
                binding?.ivNumberProfileImg?.visibility = View.INVISIBLE
                binding?.imgPreferred?.visibility = View.VISIBLE
                binding?.imgContent?.visibility = View.VISIBLE

                // Show add button for non-home services
                if (data?.serviceID != CRMIDs.ooredooTV.toString() &&
                    data?.serviceID != CRMIDs.fibreVoice.toString() &&
                    data?.serviceID != CRMIDs.homeBroadband.toString() &&
                    data?.serviceID != CRMIDs.OoredooOne.toString()) {
                    binding?.imgAdd?.visibility = View.VISIBLE
                } else {
                    binding?.imgAdd?.visibility = View.INVISIBLE
                }

                if (data != null) {
                    // Apple Watch integration - show nested services if available
                    if (data.services != null && data.services.isNotEmpty()) {
                        android.util.Log.e("MyNumbersAdapter", "Loading ${data.services.size} Apple Watch services")
                        binding?.rvAppleWatchAddons?.visibility = View.VISIBLE
                        // A fresh nested adapter is set on every bind. A click on a service builds
                        // a MyNumber whose accountNumber comes from the parent row, while the
                        // number, type and serviceID come from the clicked service.
                        val appleWatchAdapter = AppleWatchAdapter(data.services) { service ->
                            android.util.Log.e("MyNumbersAdapter", "Apple Watch service clicked: ${service.serviceName}")
                            // Create a MyNumber object for the Apple Watch service
                            val appleWatchNumber = MyNumber().apply {
                                this.service = service
                                this.accountNumber = data.accountNumber
                                this.number = service.serviceNumber
                                this.type = service.serviceName
                                this.serviceID = service.serviceId
                            }
                            // Reports the outer row's position, not the nested item's index.
                            listener?.onAppleWatchNumberClicked(appleWatchNumber, adapterPosition)
                        }
                        binding?.rvAppleWatchAddons?.adapter = appleWatchAdapter
                    } else {
                        binding?.rvAppleWatchAddons?.visibility = View.GONE
                    }

                    // Service type icon logic
                    if (data.isEsim) {
                        if (data.isBaytnaFamilyPlan) {
                            binding!!.imgPreferred.setImageResource(R.drawable.ic_baytna_number)
                        } else if (data.serviceID == CRMIDs.shahrySubscription.toString()) {
                            binding?.imgContent?.setBackgroundResource(R.drawable.ic_shahry_esim)
                        } else {
                            binding?.imgContent?.setBackgroundResource(R.drawable.ic_home_hala_white)
                        }
                    } else if (data.isBaytnaFamilyPlan) {
                        binding!!.imgPreferred.setImageResource(R.drawable.ic_baytna_number)
                    } else if (data.serviceID == CRMIDs.ooredooTV.toString()) {
                        binding!!.imgContent.setBackgroundResource(R.drawable.ic_ooredoo_one_tv)
                    } else if (data.serviceID == CRMIDs.mobileBroadband.toString()) {
                        binding!!.imgContent.setBackgroundResource(R.drawable.ic_data_sim)
                    } else if (data.serviceID == CRMIDs.fibreVoice.toString()) {
                        binding!!.imgContent.setBackgroundResource(R.drawable.ic_phone_white)
                    } else if (data.serviceID == CRMIDs.homeBroadbandMozaic.toString()) {
                        binding!!.imgContent.setBackgroundResource(R.drawable.ic_home_internet)
                    } else if (data.serviceID == CRMIDs.homeBroadband.toString()) {
                        binding!!.imgContent.setBackgroundResource(R.drawable.ic_home_internet)
                    } else if (data.serviceID == CRMIDs.hala.toString()) {
                        binding!!.imgContent.setBackgroundResource(R.drawable.ic_data_sim)
                    } else if (data.serviceID == CRMIDs.OoredooOne.toString()) {
                        binding!!.imgContent.setBackgroundResource(R.drawable.ic_ooredoo_one_tv)
                    } else if (data.serviceID == CRMIDs.shahrySubscription.toString()) {
                        binding!!.imgContent.setBackgroundResource(R.drawable.ic_postpaid_home)
                    } else {
                        // Any serviceID not matched above, including null, falls back to the data
                        // SIM icon.
                        binding!!.imgContent.setBackgroundResource(R.drawable.ic_data_sim)
                    }
                }
            }
        }

    }

    /**
     * Interface for item click
     */
    interface MyOnRecyclerItemClickListener : OnRecyclerItemClickListener {
        /**
         * Sent by the add button with the bound item, which may be null, and the row position.
         */
        fun onNumberClicked(data: MyNumber?,position: Int)
        /**
         * Receives a MyNumber built from a nested service, never the row's own item.
         */
        fun onAppleWatchNumberClicked(data: MyNumber?, position: Int)

    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; the listener
     * passed on is the one given to the adapter's constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsageGraphHolder {
        binding = NumberCellItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val row: View = binding!!.root
        return UsageGraphHolder(row, listener)
    }

}
