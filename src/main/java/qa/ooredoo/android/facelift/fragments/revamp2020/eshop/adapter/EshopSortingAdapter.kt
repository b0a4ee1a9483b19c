/*
 * Shows one row per Sorting entry: its name and, when it has options, a nested vertical list run
 * by an EshopSortingOptionsAdapter. setData supplies the entries and a map from sorting code to
 * chosen option codes, and that map seeds each nested adapter's selection. A row tap goes to
 * mListener with the row's position. An option tap goes from the nested adapter straight to
 * sortingOptionListener, along with the row's code. setOnItemClickListener must run before rows
 * bind, because mListener and mContext are lateinit.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.databinding.EshopSortingListItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.Sorting

class EshopSortingAdapter: RecyclerView.Adapter<EshopSortingAdapter.ViewHolder>(){

    private lateinit var mListener : OnItemClickListener
    private lateinit var  mContext: Context
    private var sortingOptionListener: EshopSortingOptionsAdapter.OnItemClickListener? = null
    /**
     * Chosen option codes keyed by sorting code; setData replaces the whole map.
     */
    private var selectedSortOptions: HashMap<String, List<String>> = HashMap<String, List<String>>()

    fun setOnItemClickListener(listener: OnItemClickListener, context: Context, sortingOptionListener: EshopSortingOptionsAdapter.OnItemClickListener) {
        this.sortingOptionListener = sortingOptionListener
        mListener = listener
        mContext = context
    }

    class ViewHolder(val binding: EshopSortingListItemBinding): RecyclerView.ViewHolder(binding.root)

    private var sortingList = emptyList<Sorting>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            EshopSortingListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val sort = sortingList[position]
            sortName.text = sort.name
            sortingLayout.setOnClickListener{
                mListener.onItemSortingClick(position)
            }
        // Each bind builds a fresh nested adapter, so the selection it shows comes only from
        // selectedSortOptions, not from an adapter used by an earlier bind.
        if(!sort.options.isNullOrEmpty()){
            sortingOptionsRV.visibility = View.VISIBLE
            // When isMultiple is null, no nested adapter is made and the safe calls below are
            // skipped, so the list is left without an adapter.
            val sortingOptionsListAdapter = sort.isMultiple?.let { EshopSortingOptionsAdapter(it, mContext) }
            sortingOptionsRV.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            sortingOptionsRV.adapter = sortingOptionsListAdapter
            sortingOptionsListAdapter?.setData(sort.options)
            sortingOptionsListAdapter?.setSelectedData(selectedSortOptions.get(sort.code)?: emptyList())
             // Option clicks are wired only when both the listener and the row's code are
             // non-null.
             if(sortingOptionListener!=null) sortingList[position].code?.let { code ->
                sortingOptionsListAdapter?.setOnItemClickListener(sortingOptionListener!!, code)
             }
        }else{
            // INVISIBLE keeps the nested list's space in the layout, which GONE would remove.
            sortingOptionsRV.visibility = View.INVISIBLE
        }
        }
    }

    override fun getItemCount(): Int = sortingList.size

    fun setData(list: List<Sorting>, sortOptions: HashMap<String, List<String>>) {
        this.sortingList = list
        this.selectedSortOptions = sortOptions
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemSortingClick (position: Int)
    }
}
