/*
 * Renders AdditionalBenefits as rows with a title, a value and a rounded image, and reports row
 * taps to the listener given at construction. onCreateViewHolder inflates a row into the shared
 * binding field and then builds a holder, which copies that field while it is constructed. onBind
 * fills the copied binding from each item.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.databinding.ShahryAdditionalBenifitsItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan.data.AdditionalBenefits
import qa.ooredoo.android.injectors.ApplicationContextInjector

class ShahryAdditionalAdapter(context: Context?,listener: OnRecyclerItemClickListener): GenericRecyclerViewAdapter<AdditionalBenefits,OnRecyclerItemClickListener,ShahryAdditionalAdapter.ShahryAdditionalViewHolder>(context, listener){
private var binding: ShahryAdditionalBenifitsItemBinding? = null
override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShahryAdditionalViewHolder {
    binding = ShahryAdditionalBenifitsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    // The binding must be assigned before the holder is constructed, because the holder's
    // initializer reads this field; reversing the steps would give the holder a stale or null
    // binding.
    return ShahryAdditionalViewHolder(binding!!.root, getListener() as OnRecyclerItemClickListener);
}

inner class ShahryAdditionalViewHolder(itemView: View,private val listener: OnRecyclerItemClickListener): BaseViewHolder<AdditionalBenefits,OnRecyclerItemClickListener>(itemView,listener), View.OnClickListener{
    // binding inflated for this holder's own view in onCreateViewHolder
    private val itemBinding: ShahryAdditionalBenifitsItemBinding? = binding
    init {
        itemView.setOnClickListener(this)
    }
    override fun onBind(item: AdditionalBenefits) {
        itemBinding?.shahryBenefitsTitle?.text  = item.name
        itemBinding?.shahryBenefitsValue?.text = item.value
        // Glide uses the application context, so the load follows the application's lifecycle
        // rather than a screen's; RoundedCorners takes a 20 pixel radius.
        Glide.with(ApplicationContextInjector.getApplicationContext())
            .load(item.image)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
            .into(itemBinding!!.shahryBenefitsImg)
    }

    override fun onClick(view: View) {
        // adapterPosition is RecyclerView.NO_POSITION (-1) while the holder has no current
        // position, so the listener may receive -1.
        listener.onItemClick(adapterPosition)
    }
}

}
