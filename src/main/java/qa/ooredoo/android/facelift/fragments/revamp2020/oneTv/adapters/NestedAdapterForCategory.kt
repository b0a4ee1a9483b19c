/*
 * Renders a flat list of RecyclerItem entries as either section title rows or channel cards.
 * getItemViewType maps Header to 0 and Section to 1. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder dispatches on the item's class to the matching holder. Clicks go to
 * an optional OnItemClickListener: "view all" passes the header title, and a card tap passes the
 * channel model. Until setOnItemClickListener is called, taps do nothing.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import qa.ooredoo.android.databinding.OneDatailErrorBinding
import qa.ooredoo.android.databinding.OneDetailsCellBinding
import qa.ooredoo.android.databinding.OneDetailsSectionBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.RecyclerItem
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

class NestedAdapterForCategory(sectionedGroceries: List<RecyclerItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is kept as passed in. No method here replaces it, so the count and row types follow
     * the list given at construction.
     */
    private val sectionedGroceries = sectionedGroceries

    private val TYPE_HEADER = 0
    private val TYPE_SECTION = 1
    /**
     * These fields are only assigned during inflation and hold the most recently inflated row.
     * Holders bind from their own view instead of reading them.
     */
    private var bindingOneDetailsSection: OneDetailsSectionBinding?=null
    private var bindingOneDetailError: OneDatailErrorBinding?=null
    private var bindingOneDetailsCell:OneDetailsCellBinding?=null

    private var mOnItemClickLister: OnItemClickListener? = null


    /**
     * Callers implement this to react to rows. Header rows call onViewAllClicked, and card rows
     * call openSelectedCell.
     */
    interface OnItemClickListener {
        fun onViewAllClicked(title:String)
        fun openSelectedCell(benefit: OoredooOneChannelModel)

    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickLister = listener
    }

    /**
     * Any viewType other than 0 or 1 falls through to the error layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == TYPE_HEADER) {
            bindingOneDetailsSection = OneDetailsSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HeaderViewHolder(bindingOneDetailsSection!!.root)
        } else if (viewType == TYPE_SECTION) {

            bindingOneDetailsCell = OneDetailsCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SectionViewHolder(bindingOneDetailsCell!!.root)
        }else {
            bindingOneDetailError = OneDatailErrorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ErrorViewHolder(bindingOneDetailError!!.root)
        }
    }

    override fun getItemCount() = sectionedGroceries.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is safe only because getItemViewType chose the holder from the same element's
        // class. A Header always gets a HeaderViewHolder and a Section a SectionViewHolder.
        val nestedGrocery = sectionedGroceries[holder.adapterPosition]
        when (nestedGrocery) {
            is RecyclerItem.Header -> (holder as HeaderViewHolder).bind(nestedGrocery)
            is RecyclerItem.Section -> (holder as SectionViewHolder).bind(nestedGrocery)
        }
    }

    /**
     * This when has no else branch, so as an expression it must be exhaustive. Header and Section
     * therefore cover every RecyclerItem the compiler knows of.
     */
    override fun getItemViewType(position: Int): Int {
        return when (sectionedGroceries[position]) {
            is RecyclerItem.Header -> TYPE_HEADER
            is RecyclerItem.Section -> TYPE_SECTION
        }
    }

    inner class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private var view: View = v

        fun bind(item: RecyclerItem.Header) {
            // The binding is rebuilt from the holder's own view on every bind, which looks up the
            // child views each time.
            val bindingOneDetailsSection = OneDetailsSectionBinding.bind(view)
            bindingOneDetailsSection?.title?.setText(item.header.title)
            bindingOneDetailsSection?.viewAll?.setOnClickListener { mOnItemClickLister?.onViewAllClicked(item.header.title) }
        }
    }

    inner class SectionViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        private var view: View = v

        fun bind(item: RecyclerItem.Section) {
            val bindingOneDetailsCell = OneDetailsCellBinding.bind(view)
            // Glide is given the application context, so these loads are not tied to a fragment or
            // activity lifecycle.
            Glide.with(ApplicationContextInjector.getApplicationContext())
                .load(item.section.backgroundImage)
                .into(bindingOneDetailsCell!!.imgBG)

            Glide.with(ApplicationContextInjector.getApplicationContext())
                .load(item.section.icon)
                .into(bindingOneDetailsCell!!.icon)
            bindingOneDetailsCell?.cardTitle?.setText(item.section.name)
            // Only the subscribed flag is used here. The action title, credits and lock state of
            // the model are not shown on these cards.
            if (item.section.isSubscribed) {
                bindingOneDetailsCell?.Subscribe?.visibility = View.VISIBLE
                bindingOneDetailsCell?.unSubscribe?.visibility = View.INVISIBLE
            } else {
                bindingOneDetailsCell?.Subscribe?.visibility = View.INVISIBLE
                bindingOneDetailsCell?.unSubscribe?.visibility = View.VISIBLE
            }
            bindingOneDetailsCell?.cardView?.setOnClickListener {
                mOnItemClickLister?.openSelectedCell(item.section)
            }
        }
    }
    inner class ErrorViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        fun bind() {
        }
    }
}

/**
 * The ViewGroup supplies the layout parameters for the inflated view. The view is not attached
 * unless attachToRoot is true.
 */
internal fun ViewGroup.inflate(
    layoutRes: Int,
    attachToRoot: Boolean = false
): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}
