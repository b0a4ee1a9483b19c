/*
 * Binds QObject items to clickable rows that show a rounded icon and a title chosen by locale. It
 * builds on a generic list adapter that supplies item storage and the listener. Each holder
 * forwards taps, by current position, to the listener the fragment passes in.
 */
package qa.ooredoo.android.facelift.fragments.homemain.remoteconfig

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
import qa.ooredoo.android.databinding.RemoteConfigItemBinding
import qa.ooredoo.android.injectors.ApplicationContextInjector

class RemoteConfigsAdapter(context: Context?, listener: MyOnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<QObject, RemoteConfigsAdapter.MyOnRecyclerItemClickListener, RemoteConfigsAdapter.RemoteConfigViewHolder>(
        context,
        listener
    ) {

    /**
     * Extends BaseRecyclerListener so it fits the generic adapter's listener type parameter.
     */
    interface MyOnRecyclerItemClickListener : BaseRecyclerListener {
        fun onItemClick(item: QObject)
    }

    inner class RemoteConfigViewHolder(itemView: View, private val listener: MyOnRecyclerItemClickListener) :
        BaseViewHolder<QObject, MyOnRecyclerItemClickListener>(itemView, listener),
        View.OnClickListener {

        // Each holder binds to its own item view
        private val itemBinding = RemoteConfigItemBinding.bind(itemView)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: QObject) {
            // Icons load through the application context with 20-pixel rounded corners, so
            // requests are not tied to an activity lifecycle.
            Glide.with(ApplicationContextInjector.getApplicationContext())
                .load(item.icon)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                .into(itemBinding.configImg)
            itemBinding.configName.text = if(!Localization.isArabic()) item.title_en else item.title_ar
        }

        override fun onClick(view: View) {
            // A holder that is being removed or not yet laid out reports a negative position, and
            // such taps are dropped.
            val position = adapterPosition
            if (position < 0) return
            listener.onItemClick(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteConfigViewHolder {
        // Each new holder's inflation overwrites this field; holders keep their own binding from
        // bind(itemView) instead.
        binding = RemoteConfigItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val view = binding.root
        return RemoteConfigViewHolder(view, getListener())
    }

    private lateinit var binding : RemoteConfigItemBinding
}
