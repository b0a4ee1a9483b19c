/*
 * Lists terms and conditions entries, each with an optional HTML title, an HTML description and a
 * checkbox. Every checkbox starts from the single shared flag
 * EshopProductDetailsFragment.isChecked, so after a rebind all rows show the same state. A
 * checkbox tap reports its new state to the listener set by setOnItemClickListener, which must be
 * called before any tap.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.databinding.EshopProductDetailsTermsLayoutBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.EshopProductDetailsFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.TermsAndCondition

class EshopTermsAndConditionAdapter: RecyclerView.Adapter<EshopTermsAndConditionAdapter.ViewHolder>(){

    private lateinit var mListener : OnItemClickListener

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    class ViewHolder(val binding: EshopProductDetailsTermsLayoutBinding): RecyclerView.ViewHolder(binding.root)

    private var eshopTermsList = emptyList<TermsAndCondition>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            EshopProductDetailsTermsLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            productTermsCheckBox.isChecked = EshopProductDetailsFragment.isChecked
            // A null title hides the title view with GONE, so it takes no space.
            if(eshopTermsList[position].title!=null) {
                productTermsAndConditionsTitle.visibility = View.VISIBLE
                productTermsAndConditionsTitle.text = Html.fromHtml(eshopTermsList[position].title, Html.FROM_HTML_MODE_LEGACY)
            } else productTermsAndConditionsTitle.visibility = View.GONE
                // A null description clears the view's text.
                if(eshopTermsList[position].description!=null)
                    productTermsAndConditionDes.text = Html.fromHtml(eshopTermsList[position].description, Html.FROM_HTML_MODE_LEGACY)
                else productTermsAndConditionDes.text = ""
            productTermsCheckBox.setOnClickListener{
                // The argument is a state code, not the row position: 0 when the box is now
                // checked, 1 when it is now unchecked.
                if(productTermsCheckBox.isChecked){
                    mListener.onItemTermsAndConditionClick(0)
                }else{
                    mListener.onItemTermsAndConditionClick(1)
                }

            }

        }
    }

    override fun getItemCount(): Int = eshopTermsList.size

    /**
     * The given list is kept as the same object, and every row is redrawn.
     */
    fun setData(list: List<TermsAndCondition>) {
        this.eshopTermsList = list
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemTermsAndConditionClick (position: Int)
    }


}
