/*
 * Lists partner shops by name, each with the same logo from logoURL, and opens map directions to
 * the shop when its row is tapped. The click builds a maps URL from the shop's latitude and
 * longitude and starts it with the adapter's context.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.databinding.ItemInsuranceBinding
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsPartnerShop

class PartnerShopsAdapter(
    private val context: Context,
    private val partnerShops: Array<LmsPartnerShop>,
    val logoURL: String,
) : RecyclerView.Adapter<PartnerShopsAdapter.InsuranceViewHolder>() {
    class InsuranceViewHolder(val binding: ItemInsuranceBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceViewHolder {
        val binding = ItemInsuranceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InsuranceViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return partnerShops.size
    }

    override fun onBindViewHolder(holder: InsuranceViewHolder, position: Int) {
        holder.binding.tvShopName.text = partnerShops[position].shopName
        // logoURL is a single value for the whole adapter, so every row loads the same image.
        Glide.with(context).load(this.logoURL)
            .into(holder.binding.ivInsuranceCompany)
        holder.itemView.setOnClickListener(View.OnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?daddr=" + partnerShops[position].latitude + "," + partnerShops[position].longitude)
            )
            context.startActivity(intent)
        })

    }

}
