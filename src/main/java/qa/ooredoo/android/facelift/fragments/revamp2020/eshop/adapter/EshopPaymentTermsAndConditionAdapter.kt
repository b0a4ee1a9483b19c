/*
 * Renders terms-and-conditions rows in a RecyclerView. The row count follows the PurchaseTC list
 * given to setData, but every row is bound with the same fixed strings, and the list items
 * themselves are never read. Each row shows two notices that end in a coloured read-more span, a
 * checkbox whose clicks go to the registered listener as 0 or 1, and two title areas that open the
 * Arabic or English terms page through Utils.loadWeb. setOnItemClickListener must run before any
 * checkbox is clicked.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.EshopTermsConditionListItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata.PurchaseTC

class EshopPaymentTermsAndConditionAdapter(): RecyclerView.Adapter<EshopPaymentTermsAndConditionAdapter.ViewHolder>() {

    /**
     * Only its size is used. It starts empty, so the list shows no rows until setData is called.
     */
    private var eshopTermsList : List<PurchaseTC> = emptyList()
    /**
     * lateinit, so a checkbox click before setOnItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: onItemClickListener

    /**
     * The callback receives a code, not a row index: 0 after the box becomes checked and 1 after
     * it becomes unchecked.
     */
    interface onItemClickListener {
        fun onItemTermsAndConditionClick(position: Int)
    }

    fun setOnItemClickListener(listener: EshopPaymentTermsAndConditionAdapter.onItemClickListener){

        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EshopPaymentTermsAndConditionAdapter.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val eshopTermsConditionListItemBinding = EshopTermsConditionListItemBinding.inflate(inflater,parent,false)
        return ViewHolder(eshopTermsConditionListItemBinding)

    }

    override fun onBindViewHolder(holder: EshopPaymentTermsAndConditionAdapter.ViewHolder, position: Int) {

        val termsAndConditionTxt = holder.binding.termsAndConditionTxt
        val termsAndConditionTxt2 = holder.binding.termsAndConditionTxt2
        val titleOneLayout = holder.binding.titleOneLayout
        val titleTwoLayout = holder.binding.titleTwoLayout

        val termsAndConditionCB = holder.binding.termsAndConditionCB

        // setText replaces any text left from an earlier bind of this recycled holder, so the
        // append below adds one read-more span per bind instead of stacking them.
        termsAndConditionTxt.setText(holder.itemView.context.resources.getString(R.string.you_are_bound_by_these_terms_conditions))

        var str_one = holder.itemView.context.resources.getString(R.string.read_more)

        val ssn1 = SpannableStringBuilder()
        val fcsRed: ForegroundColorSpan = ForegroundColorSpan(Utils.context.getColor(R.color.eshop_read_more))
        // The builder is empty, so start is 0 and the colour span covers exactly the read-more
        // text. INCLUSIVE_EXCLUSIVE would extend the span over text inserted at its start but not
        // at its end.
        val start: Int = ssn1.length
        ssn1.append(str_one)
        ssn1.setSpan(
            fcsRed, start, ssn1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        ssn1.setSpan(RelativeSizeSpan(-5f), 0, 9, 0)

        // Appending after the notice makes the coloured read-more follow it in the same view.
        termsAndConditionTxt.append(ssn1)

        termsAndConditionTxt2.setText(holder.itemView.context.resources.getString(R.string.you_agree_to_the_ooredoo_eshop_terms_conditions))

        str_one = holder.itemView.context.resources.getString(R.string.read_more)

        // This repeats the colouring of the first notice for the second one, without the extra
        // size span.
        val ssn2 = SpannableStringBuilder()
        val fcsRed2: ForegroundColorSpan = ForegroundColorSpan(Utils.context.getColor(R.color.eshop_read_more))
        val start1: Int = ssn2.length
        ssn2.append(str_one)
        ssn2.setSpan(
            fcsRed2, start1, ssn2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        termsAndConditionTxt2.append(ssn2)

        // isChecked is read inside the click handler, after the checkbox has already toggled, so
        // it gives the new state.
        termsAndConditionCB.setOnClickListener {

            if (termsAndConditionCB.isChecked){

                mListener.onItemTermsAndConditionClick(0)

            }else{

                mListener.onItemTermsAndConditionClick(1)

            }

        }

        titleOneLayout.setOnClickListener {


            // Localization.isArabic is checked at click time, so the page language follows the
            // locale when the user taps, not the locale at bind time.
            if (Localization.isArabic()) {

                Utils.loadWeb(Utils.context, "https://www.telco.example/web/ar/general-terms-and-conditions-for-consumer-services/", false);


            } else {

                Utils.loadWeb(Utils.context, "https://www.telco.example/web/en/general-terms-and-conditions-for-consumer-services/", false);

            }



        }

        // This uses the same locale choice as above, for the eshop-specific terms page.
        titleTwoLayout.setOnClickListener {


            if (Localization.isArabic()) {

                Utils.loadWeb(Utils.context, "https://www.telco.example/web/ar/eshop-terms-conditions/", false);

            } else {

                Utils.loadWeb(Utils.context, "https://www.telco.example/web/en/eshop-terms-conditions/", false);

            }



        }

    }

    override fun getItemCount(): Int {
        return eshopTermsList.size
    }

    /**
     * This replaces the list reference rather than copying it, then redraws every row, because
     * only the count can change what is shown.
     */
    fun setData(list: List<PurchaseTC>){

        eshopTermsList = list
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: EshopTermsConditionListItemBinding) : RecyclerView.ViewHolder(binding.root)

}
