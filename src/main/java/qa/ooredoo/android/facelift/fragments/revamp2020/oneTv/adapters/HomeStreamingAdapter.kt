/*
 * Binds channel models to a card layout in a RecyclerView built on the generic adapter library.
 * onCreateViewHolder inflates the card and hands the adapter's listener to each holder. onBind
 * then fills the card from one model: images through Glide, a price-or-credits label, title and
 * subtitle, one of three action states, and an optional blurred lock overlay. Holders read the
 * adapter's context field for images and localized strings. Taps on the card report the adapter
 * position to the listener.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import eightbitlab.com.blurview.RenderScriptBlur

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.OneDetailsCellBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.OneHomeDetailsFragment
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

class HomeStreamingAdapter(context: Context, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<OoredooOneChannelModel, OnRecyclerItemClickListener, HomeStreamingAdapter.StreamViewHolder>(
        context,
        listener
    ) {
    /**
     * Kept nullable. onBind reads it for Glide loads, the Arabic check, string resources and the
     * lock overlay's window and blur algorithm.
     */
    private var context: Context? = context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamViewHolder {
        val binding =
            OneDetailsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StreamViewHolder(binding, listener)
    }

    inner class StreamViewHolder(
        val binding: OneDetailsCellBinding,
        listener: OnRecyclerItemClickListener
    ) :
        BaseViewHolder<OoredooOneChannelModel, OnRecyclerItemClickListener>(
            binding.root,
            listener
        ),
        View.OnClickListener {

        /**
         * The layout's default button texts are captured once, when the holder is created. A
         * recycled holder that last showed an item's actionTitle can then go back to the original
         * text when the next item has none.
         */
        private val subscribeDefaultText = binding.Subscribe.text
        private val unSubscribeDefaultText = binding.unSubscribe.text

        init {
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: OoredooOneChannelModel) {
            context?.let {
                Glide.with(it)
                    .load(item.backgroundImage)
                    .into(binding.imgBG)
            }
            // Credits win when non-zero, for example 5 gives "5" plus the credits string. With
            // zero credits and a positive price such as "25", the price comes before the currency
            // string in Arabic and after it otherwise. A non-empty price must be numeric text,
            // because it is parsed with toInt.
            binding.credits.setText(
                if (item.credits==0){
                    if (item.price.length>0 && item.price.toInt()>0){
                        if (Localization.isArabic(this@HomeStreamingAdapter.context))
                            item.price + " " +context?.getString(R.string.qr)
                        else
                            context?.getString(R.string.qr) +  " "+item.price
                    }else
                        item.credits.toString() + " " +context?.getString(R.string.credits)
                }else{

                        item.credits.toString() + " " +context?.getString(R.string.credits)}
            )
            context?.let {
                Glide.with(it)
                    .load(item.icon)
                    .into(binding.icon)
            }
            binding.cardTitle.setText(item.name)
            // INVISIBLE rather than GONE keeps the subtitle's space, so the card layout does not
            // shift between items with and without subtext.
            if(!item.subText.isNullOrBlank()){

                binding.subTitle.setText(item.subText)
                binding.subTitle.visibility = View.VISIBLE
            }else{
                binding.subTitle.visibility = View.INVISIBLE
            }

            // There are three exclusive states: activate-later shows only the action-needed text,
            // subscribed shows Subscribe, and anything else shows unSubscribe. Each branch sets
            // all three visibilities because holders are reused.
            if(item.isBeinConnectActivateLater){
                binding.tvActionNeeded.visibility = View.VISIBLE
                binding.Subscribe.visibility = View.INVISIBLE
                binding.unSubscribe.visibility = View.INVISIBLE
            }else {

                if (item.isSubscribed) {
                    binding.Subscribe.visibility = View.VISIBLE
                    if (item.actionTitle.length>0)
                        binding.Subscribe.setText(item.actionTitle)
                    else
                        binding.Subscribe.setText(subscribeDefaultText)
                    binding.unSubscribe.visibility = View.INVISIBLE
                    binding.tvActionNeeded.visibility = View.INVISIBLE


                } else {
                    binding.Subscribe.visibility = View.INVISIBLE
                    binding.unSubscribe.visibility = View.VISIBLE
                    binding.tvActionNeeded.visibility = View.INVISIBLE
                    if (item.actionTitle.length>0)
                        binding.unSubscribe.setText(item.actionTitle)
                    else
                        binding.unSubscribe.setText(unSubscribeDefaultText)

                    // While OneHomeDetailsFragment.isMobile is set, this text replaces both
                    // actionTitle and the default text.
                    if(OneHomeDetailsFragment.isMobile)
                        binding.unSubscribe.setText("Manage")
                }
            }
            if(item.ooneCategory.category == "LANDLINE_ADDON")
                binding.credits.visibility = View.GONE
            else
                binding.credits.visibility = View.VISIBLE

            // Taps are handled on cardView and report adapterPosition, since the itemView click
            // handler does nothing.
            binding.cardView.setOnClickListener {
                listener?.onItemClick(adapterPosition)
            }
            // A non-empty lockText needs the adapter context to be an AppCompatActivity, because
            // of this cast. The blur view renders the container behind it with radius 20,
            // redrawing as the content changes.
            if(item.lockText.isNotEmpty()){
                var rootView = (context as AppCompatActivity).window.decorView
                binding.imgLocked.visibility = View.VISIBLE
                binding.tvLock.visibility = View.VISIBLE
                binding.tvLock.setText(item.lockText)
                var windowBackground = binding.container.background
                // Blur the card content behind the lock overlay
                binding?.let {
                    it.blurImage.setupWith(binding.container as ViewGroup)
                        .setFrameClearDrawable(windowBackground)
                        .setBlurAlgorithm(RenderScriptBlur(context))
                        .setBlurRadius(20f)
                        .setBlurAutoUpdate(true)
                        .setHasFixedTransformationMatrix(true)
                }

            }else{
                // Hiding the overlay alone is not enough on a recycled holder. Blur and
                // auto-update are switched off so a previously locked card stops blurring.
                binding.imgLocked.visibility = View.GONE
                binding.tvLock.visibility = View.GONE
                binding.blurImage.setBlurAutoUpdate(false)
                binding.blurImage.setBlurEnabled(false)
            }
        }

        override fun onClick(view: View) {
        }
    }

}
