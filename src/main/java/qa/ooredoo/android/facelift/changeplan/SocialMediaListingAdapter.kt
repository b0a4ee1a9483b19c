/*
 * Binds TariffBenefit items to rows that show only the benefit's image, loaded with Glide, and
 * reports row taps to the listener. The generic base adapter holds the items and the listener.
 * Each view holder registers itself as its row's click handler.
 */
package qa.ooredoo.android.facelift.changeplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import qa.ooredoo.android.databinding.SocialMediaListingItemBinding
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

class SocialMediaListingAdapter(context: Context?, listener: OnRecyclerItemsClickListener) :
    GenericRecyclerViewAdapter<TariffBenefit, OnRecyclerItemsClickListener, SocialMediaListingAdapter.SocialMediaViewHolder>(
        context, listener
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialMediaViewHolder {
        // The view is inflated with attachToParent set to false because RecyclerView adds the row
        // itself.
        val binding = SocialMediaListingItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder gets the adapter's listener, so taps route back to whoever created the
        // adapter.
        return SocialMediaViewHolder(binding, listener)
    }

    inner class SocialMediaViewHolder(
        val binding: SocialMediaListingItemBinding,
        private val listener: OnRecyclerItemsClickListener
    ) : BaseViewHolder<TariffBenefit, OnRecyclerItemsClickListener>(
        binding.root, listener
    ),
        View.OnClickListener {
        override fun onBind(item: TariffBenefit) {
            // Glide is bound to the application context, so image loads are not tied to an
            // activity's lifecycle.
            Glide.with(ApplicationContextInjector.getApplicationContext()).load(item.image).into(binding.imgIcon)
        }

        override fun onClick(view: View) {
            // The callback receives the row's current adapter position and the item at that
            // position in the base adapter's list.
            listener.onItemClicks(adapterPosition, items[adapterPosition])
        }

        init {
            // This runs after the base constructor, so itemView is already set to binding.root.
            itemView.setOnClickListener(this)
        }
    }
}
