/*
 * Binds a fixed array of TariffBenefit items to single-line titles. When an item has a non-blank
 * url, the title is just its name. Otherwise the title is the name followed by the value. The name
 * is drawn in the regular Noto Sans font and the value in bold, both coloured blue_grey_800. The
 * styling comes from a Spannable.Factory installed on the TextView: setText with
 * BufferType.SPANNABLE passes the plain string through the factory's newSpannable, and that is
 * where the spans get attached.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.DashboardAddOnsBenefitItemBinding
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

class AddOnsBenefitsAdapter(private val list: Array<TariffBenefit>) :
    RecyclerView.Adapter<AddOnsBenefitsAdapter.AddOnsBenefitsHolder>() {

    class AddOnsBenefitsHolder(val binding: DashboardAddOnsBenefitItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddOnsBenefitsHolder {
        val binding = DashboardAddOnsBenefitItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AddOnsBenefitsHolder(binding)
    }

    override fun onBindViewHolder(holder: AddOnsBenefitsHolder, position: Int) {
        // Items with a non-blank url get the bare name with no spans. The null check comes first,
        // so isNotBlank is never called on a null url.
        if (list[position].url != null && list[position].url.isNotBlank())
            holder.binding.tvBenefitTitle.text = "${list[position].name}"
        else {
            // The factory has to be set before the setText call below, because the SPANNABLE
            // buffer is built by it at setText time.
            holder.binding.tvBenefitTitle.setSpannableFactory(object : Spannable.Factory() {
                override fun newSpannable(source: CharSequence): Spannable {
                    val spannableString: Spannable = SpannableString.valueOf(source)
                    // These two lengths split "name value" into its two parts. For example, name
                    // "Data" (4) and value "5GB" (3) give the text "Data 5GB" of length 8.
                    val firstWordInIndx = list[position].name.length
                    val underline2WrIndex = list[position].value.length
                    val typefaceReg = Typeface.create(
                        ResourcesCompat.getFont(
                            holder.itemView.context,
                            R.font.notosans_regular
                        ),
                        Typeface.NORMAL
                    )
                    val typeFaceBold = Typeface.create(
                        ResourcesCompat.getFont(
                            holder.itemView.context,
                            R.font.notosans_bold
                        ),
                        Typeface.NORMAL
                    )
                    // The range 0 to the name length covers exactly the name. For "Data 5GB" that
                    // is 0..4.
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            holder.itemView.resources.getColor(
                                R.color.blue_grey_800
                            )
                        ), 0, firstWordInIndx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        TypefaceSpan(
                            typefaceReg
                        ), 0, firstWordInIndx,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The end index is name length + value length + 1, counting the separating
                    // space. For "Data 5GB" that is 4+3+1 = 8, the full text length, so the span
                    // ends exactly at the end of the string.
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            holder.itemView.resources.getColor(
                                R.color.blue_grey_800
                            )
                        ), firstWordInIndx, firstWordInIndx + underline2WrIndex + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The bold range starts at the space, so the space and the whole value are
                    // bold. For "Data 5GB" that is 4..8.
                    spannableString.setSpan(
                        TypefaceSpan(
                            typeFaceBold
                        ), firstWordInIndx,
                        firstWordInIndx + underline2WrIndex + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    return spannableString
                }
            })
            // The space inside this template is the +1 that the span end indices above allow for.
            holder.binding.tvBenefitTitle.setText(
                "${list[position].name} ${list[position].value}",
                TextView.BufferType.SPANNABLE
            )
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
