/*
 * Shows a list of image URLs as icons in a RecyclerView, one row per string in ottIcons. Each row
 * inflates its own binding in onCreateViewHolder, and onBindViewHolder passes the URL at that
 * position to Glide, which loads it into the row's icon view.
 */
package qa.ooredoo.android.facelift.changeplan

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import qa.ooredoo.android.databinding.ChangePlanOttIconItemBinding
import qa.ooredoo.android.injectors.ApplicationContextInjector

class ChangePlanOttIconAdapter(private val ottIcons: ArrayList<String>) :
    RecyclerView.Adapter<ChangePlanOttIconAdapter.OttIconHolder>() {
    class OttIconHolder(val binding: ChangePlanOttIconItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OttIconHolder {
        val binding = ChangePlanOttIconItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return OttIconHolder(binding)
    }

    override fun getItemCount(): Int {
        return ottIcons.size
    }

    override fun onBindViewHolder(holder: OttIconHolder, position: Int) {
        // Glide starts from the application context, so each load is tied to the application
        // rather than to the hosting screen's lifecycle.
        Glide.with(ApplicationContextInjector.getApplicationContext())
            .load(ottIcons[position])
            .into(holder.binding.ottIcon)
    }
}
