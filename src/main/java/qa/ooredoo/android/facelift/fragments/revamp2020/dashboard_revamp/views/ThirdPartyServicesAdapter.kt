/*
 * Binds third-party service entries into the dashboard subscription row layout, showing an icon,
 * product name, renews-in line and value. A row tap forwards its service to the listener. Each
 * bind resets the icon and description so that recycled rows keep nothing from a previous entry.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.DashboardSubscriptionItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweListServices

class ThirdPartyServicesAdapter(private val listServices: List<TimweListServices>,
                                 private val listener: OnSubscribedThirdPartyServiceClickListener) :
    RecyclerView.Adapter<ThirdPartyServicesAdapter.ThirdPartyServicesHolder>() {

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): ThirdPartyServicesHolder {
    val binding = DashboardSubscriptionItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    return ThirdPartyServicesHolder(binding)
  }

  override fun onBindViewHolder(holder: ThirdPartyServicesHolder, position: Int) {
    // When there is no icon URL, the pending Glide load is cleared and the image emptied;
    // otherwise a recycled row could still finish loading the previous service's icon.
    if(listServices[position].actionIcon.isNullOrBlank().not()){
      Glide.with(holder.itemView).load(listServices[position].actionIcon).into(holder.binding.imgIcon)
    } else {
      Glide.with(holder.itemView).clear(holder.binding.imgIcon)
      holder.binding.imgIcon.setImageDrawable(null)
    }

    holder.binding.tvTitle.text = listServices[position].productName

    // isUnsub is compared with true, so null counts as false. The renews-in line appears only when
    // isUnsub is true and renewIn is non-empty, and it reads as the localized prefix, a space,
    // then renewIn.
    if (listServices[position].isUnsub==true) {
      if(listServices[position].renewIn.isNullOrEmpty())
        holder.binding.tvDesc.text = ""
      else
        holder.binding.tvDesc.text = Localization.getString(Constants.DASHBORD_REVAMP_RENEWS_IN, "") + " " +listServices[position].renewIn
    }else{
      holder.binding.tvDesc.text =""
    }
    holder.binding.tvPrice.text =
      if(Localization.isArabic()) listServices[position].value.toString() else listServices[position].value.toString()

    holder.itemView.setOnClickListener {
      listener.onSubscribedThirdPartyServiceClicked(listServices[position])
    }
  }

  override fun getItemCount(): Int {
    return listServices.size
  }

  interface OnSubscribedThirdPartyServiceClickListener {
    fun onSubscribedThirdPartyServiceClicked(service: TimweListServices)
  }

  class ThirdPartyServicesHolder(val binding: DashboardSubscriptionItemBinding) :
      RecyclerView.ViewHolder(binding.root)
}
