/*
 * Shows QObject entries as list rows through the generic adapter base. onCreateViewHolder inflates
 * the row layout, the holder's onBind loads the icon with rounded corners and sets the title for
 * the current locale, and a row tap returns the item at that position to the listener. The
 * fragment supplies that listener to follow the item's deep link.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.preferred

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.leodroidcoder.genericadapter.BaseRecyclerListener
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.HomeRemoteConfigItemBinding
import qa.ooredoo.android.facelift.fragments.homemain.remoteconfig.QObject
import qa.ooredoo.android.injectors.ApplicationContextInjector

class HomeRemoteConfigsAdapter(context: Context?, listener: MyOnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<QObject, HomeRemoteConfigsAdapter.MyOnRecyclerItemClickListener,
            HomeRemoteConfigsAdapter.RemoteConfigViewHolder>(context, listener) {

    /**
     * Gets the QObject of the row that was tapped.
     */
    interface MyOnRecyclerItemClickListener : BaseRecyclerListener {
        fun onItemClick(item: QObject)
    }

    inner class RemoteConfigViewHolder(itemView: View, private val listener: MyOnRecyclerItemClickListener) :
        BaseViewHolder<QObject, MyOnRecyclerItemClickListener>(itemView, listener), View.OnClickListener {

        init {
            // Makes the whole row clickable rather than only its child views.
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: QObject)
        {
            // Bind to this holder's own view, not the most recently inflated one
            val itemBinding = HomeRemoteConfigItemBinding.bind(itemView)

            // Uses the application context, so the load is not tied to a single activity, and
            // RoundedCorners takes its radius in pixels.
            Glide.with(ApplicationContextInjector.getApplicationContext())
                .load(item.icon)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                .into(itemBinding.configImg)

            // Every locale other than Arabic shows the English title.
            itemBinding.configName.text=if (!Localization.isArabic()) item.title_en else item.title_ar
        }

        override fun onClick(view: View) {
            val position = adapterPosition
            // adapterPosition is -1 while the holder is detached or waiting for a layout pass, so
            // such taps are ignored.
            if (position < 0) return
            listener.onItemClick(getItem(position))
        }
    }

    /**
     * Replaced on every inflation; it only carries the new root view into the holder.
     */
    private var binding: HomeRemoteConfigItemBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteConfigViewHolder {
        binding = HomeRemoteConfigItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RemoteConfigViewHolder(binding!!.root, listener)
    }
}
