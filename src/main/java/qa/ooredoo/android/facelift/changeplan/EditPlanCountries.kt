/*
 * Binds country rows, each showing the name and a flag that Glide loads from the flag string
 * parsed as a Uri.
 */
package qa.ooredoo.android.facelift.changeplan

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import qa.ooredoo.android.databinding.ItemEditPlanCountryBinding
import qa.ooredoo.selfcare.sdk.model.EditPlanCountry

class EditPlanCountries(private val list: List<EditPlanCountry>) :
    RecyclerView.Adapter<EditPlanCountries.EditPlanCountriesHolder>() {

    class EditPlanCountriesHolder(val binding: ItemEditPlanCountryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditPlanCountriesHolder {
        val binding =
            ItemEditPlanCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EditPlanCountriesHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    /**
     * For a null or blank flag, any pending Glide load is cancelled and the image is removed, so a
     * recycled row does not show the previous country's flag.
     */
    override fun onBindViewHolder(holder: EditPlanCountriesHolder, position: Int) {
        if (list[position].flag?.isNotBlank() == true) {
            Glide.with(holder.itemView).load(Uri.parse(list[position].flag))
                .into(holder.binding.imgFlag)
        } else {
            Glide.with(holder.itemView).clear(holder.binding.imgFlag)
            holder.binding.imgFlag.setImageDrawable(null)
        }
        holder.binding.tvCountry.text = list[position].name
    }


}
