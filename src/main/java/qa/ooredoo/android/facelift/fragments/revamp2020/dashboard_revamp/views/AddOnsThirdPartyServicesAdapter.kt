/*
 * Lists TimweListServices items as rows, each with an icon loaded through Glide from actionIcon, a
 * product name and a value. The title is aligned to the end in Arabic and to the start otherwise.
 * Tapping a row hands the item and its title TextView to OnThirdPartyServiceClickListener.
 * updateItems replaces the contents of the ArrayList in place and refreshes all rows. Because of
 * that, the list object passed to the constructor is also changed.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.DashboardAddOnsProductsItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweListServices

class AddOnsThirdPartyServicesAdapter(
    private var listServices: ArrayList<TimweListServices>,
    private val listener: OnThirdPartyServiceClickListener
) :
    RecyclerView.Adapter<AddOnsThirdPartyServicesAdapter.AddOnsThirdPartyServicesHolder>() {

    class AddOnsThirdPartyServicesHolder(val binding: DashboardAddOnsProductsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddOnsThirdPartyServicesHolder {
        val binding = DashboardAddOnsProductsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddOnsThirdPartyServicesHolder(binding)
    }

    override fun onBindViewHolder(holder: AddOnsThirdPartyServicesHolder, position: Int) {
        holder.binding.imgIcon.visibility = View.VISIBLE
        // load image from url using glide
        if (listServices[position].actionIcon != null && listServices[position].actionIcon!!.isNotBlank())
            Glide.with(holder.itemView).load(listServices[position].actionIcon)
                .into(holder.binding.imgIcon)
        else {
            // Clearing the Glide request cancels any load still pending for this recycled view, so
            // an earlier row's image cannot appear late. Setting a null drawable blanks the view.
            Glide.with(holder.itemView).clear(holder.binding.imgIcon)
            holder.binding.imgIcon.setImageDrawable(null)
        }

        holder.binding.tvTitle.text = listServices[position].productName
        //          check if lang is arabic, align the title to the end instead of the start
        if (Localization.isArabic()) holder.binding.tvTitle.gravity =
            Gravity.END else holder.binding.tvTitle.gravity = Gravity.START
        Localization.isArabic()
        holder.binding.tvPrice.text =
            "${listServices[position].value}"
        // The position is captured at bind time, and the listener receives the item at that index.
        holder.itemView.setOnClickListener {
            listener.onThirdPartyServiceClicked(
                listServices[position],
                holder.binding.tvTitle
            )
        }
    }

    override fun getItemCount(): Int {
        return listServices.size
    }

    fun updateItems(list: List<TimweListServices>) {
        // This mutates the same ArrayList instance the adapter was built with, rather than
        // swapping in a new reference.
        listServices.clear()
        listServices.addAll(list)
        notifyDataSetChanged()
    }

    interface OnThirdPartyServiceClickListener {
        fun onThirdPartyServiceClicked(serviceThirdParty: TimweListServices, img: TextView)
    }
}
