/*
 * Shows subscription cards for channel models, each with a background image and an icon loaded by
 * Glide, a credits line, a name, and either a subscribe button or an unsubscribe button. When a
 * model has lockText, the card also gets a lock icon, that text and a blur set up on the card
 * container. Otherwise the lock views are hidden and the blur is turned off. Card taps go to the
 * listener with the holder's current adapter position. Binding a locked item needs the context to
 * be an AppCompatActivity.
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
import qa.ooredoo.android.databinding.OneDetailsCellBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

class HomeNumberAdapter(context: Context, listener: OnRecyclerItemClickListener) :
        GenericRecyclerViewAdapter<OoredooOneChannelModel, OnRecyclerItemClickListener, HomeNumberAdapter.StreamViewHolder>(context, listener) {
    /**
     * Nullable, so that both Glide loads are skipped when it is null.
     */
    private var context: Context? = context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamViewHolder {

        val binding: OneDetailsCellBinding = OneDetailsCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return StreamViewHolder(binding, getListener() as OnRecyclerItemClickListener)
    }

    inner class StreamViewHolder(val binding: OneDetailsCellBinding, listener: OnRecyclerItemClickListener) : BaseViewHolder<OoredooOneChannelModel, OnRecyclerItemClickListener>(binding.root, listener), View.OnClickListener {
        /**
         * Read at construction, before any bind, so it holds the layout's own text even after a
         * later bind replaces that text with an actionTitle.
         */
        private val unSubscribeDefaultText: CharSequence = binding.unSubscribe.text

        init {
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: OoredooOneChannelModel) {
            context?.let {
                Glide.with(it)
                        .load(item.backgroundImage)
                        .into(binding.imgBG)
            }
            // The credits value is followed by a space and the localized credits word. If context
            // is null, the template prints "null" in place of that word.
            binding.credits.text = "${item.credits} ${context?.getString(R.string.credits)}"
            context?.let {
                Glide.with(it)
                        .load(item.icon)
                        .into(binding.icon)
            }
            binding.cardTitle.text = item.name
            // A subscribed item shows Subscribe and sets unSubscribe to INVISIBLE, which keeps its
            // layout space. An empty actionTitle falls back to the fixed text "Manage".
            if (item.isSubscribed) {
                binding.Subscribe.visibility = View.VISIBLE
                if (item.actionTitle.isNotEmpty()) {
                    binding.Subscribe.text = item.actionTitle
                } else {
                    binding.Subscribe.text = "Manage"
                }
                binding.unSubscribe.visibility = View.INVISIBLE
            } else {
                binding.Subscribe.visibility = View.INVISIBLE
                binding.unSubscribe.visibility = View.VISIBLE
                // When actionTitle is empty, unSubscribe shows its original layout text.
                if (item.actionTitle.isNotEmpty()) {
                    binding.unSubscribe.text = item.actionTitle
                } else {
                    binding.unSubscribe.text = unSubscribeDefaultText
                }
            }


            binding.cardView.setOnClickListener(
                    View.OnClickListener {
                        getListener()?.onItemClick(getAdapterPosition())
                    }
            )

            // The cast requires context to be an AppCompatActivity whenever a locked item is
            // bound.
            if (item.lockText.isNotEmpty()){
                val window = (context as AppCompatActivity).window
                val radius = 20f
                val decorView = window.decorView
//ViewGroup you want to start blur from. Choose root as close to BlurView in hierarchy as possible.
                val rootView = binding.container
//Set drawable to draw in the beginning of each blurred frame.
//Can be used in case your layout has a lot of transparent space and your content
//gets kinda lost after after blur is applied.
                binding.imgLocked.visibility = View.VISIBLE
                binding.tvLock.visibility = View.VISIBLE
                binding.tvLock.text = item.lockText
                val windowBackground = binding.container.background
                // The blur is set up on every bind of a locked item. It samples the card container
                // and clears each frame with the container's background, using a radius of 20.
                binding.blurImage.setupWith(rootView)
                        .setFrameClearDrawable(windowBackground) //Used to optimize blur when a lot of transparent space is present.

                        .setBlurAlgorithm(RenderScriptBlur(context))
                    .setBlurRadius(radius)
                    .setBlurAutoUpdate(true)
                    .setHasFixedTransformationMatrix(true)
            }

            else{
                // Resetting the lock views is needed because a recycled holder may have shown a
                // locked item before.
                binding.imgLocked.visibility = View.GONE
                binding.tvLock.visibility = View.GONE
                binding.blurImage.setBlurEnabled(false)
            }


        }

        override fun onClick(view: View) {
        }

    }
}
