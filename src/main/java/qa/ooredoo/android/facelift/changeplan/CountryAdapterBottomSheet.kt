/*
 * Binds a fixed list of EditPlanCountry entries into bottom-sheet rows, each showing a circular
 * flag loaded by Glide and the country name. The list is supplied once at construction, and the
 * row count follows its size.
 */
package qa.ooredoo.android.facelift.changeplan

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.databinding.CountryBottomSheetItemBinding
import qa.ooredoo.selfcare.sdk.model.EditPlanCountry

class CountryAdapterBottomSheet(private val list: List<EditPlanCountry>) :
    RecyclerView.Adapter<CountryAdapterBottomSheet.EditPlanCountriesHolder>() {

    class EditPlanCountriesHolder(val binding: CountryBottomSheetItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditPlanCountriesHolder {
        return EditPlanCountriesHolder(
            CountryBottomSheetItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: EditPlanCountriesHolder, position: Int) {

        // Clearing first cancels any load still pending from the holder's previous position. This
        // keeps a recycled row from showing a stale flag, and rows with a null or blank flag stay
        // empty.
        Glide.with(holder.itemView).clear(holder.binding.imgFlag)
        list[position].flag?.let {
            if (!it.isBlank())
                Glide.with(holder.itemView)
                    .load(Uri.parse(list[position].flag))
                    .circleCrop()
                    .into(holder.binding.imgFlag)
        }
        holder.binding.tvCountry.text = list[position].name

    }
}
