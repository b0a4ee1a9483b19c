/*
 * Lists the tariff benefits of one plan, one row per entry of its tariffBenefits. setStyledText
 * draws each row as a single TextView: the benefit value in a heavy 15 dp font, then its name in a
 * regular 13 dp font. A benefit whose isFTTR text contains y, in either case, gets a tappable info
 * icon that opens BottomSheetDialogForFiber for the whole plan. A tap anywhere else on the row
 * calls onPlanSelected. setStyledText also sets the TextView's movement method, which keeps the
 * icon tap and the row tap separate.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.views

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.HomePlusTarrifBenefitItemBinding
import qa.ooredoo.android.facelift.changeplan.CustomTypefaceSpan
import qa.ooredoo.selfcare.sdk.model.OoredooOneBasePlanModel

/**
 * context must be an AppCompatActivity, because the icon handler casts it to reach
 * supportFragmentManager for the bottom sheet.
 */
class HomePlusTariffBenefitAdapter(
    var model: OoredooOneBasePlanModel,
    var context: Context,
    private var onPlanSelected: () -> Unit
) :
    RecyclerView.Adapter<HomePlusTariffBenefitAdapter.HomePlusTariffBenefitHolder>() {

    class HomePlusTariffBenefitHolder(val binding: HomePlusTarrifBenefitItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomePlusTariffBenefitHolder {
        val binding = HomePlusTarrifBenefitItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return HomePlusTariffBenefitHolder(binding)
    }

    override fun getItemCount(): Int {
        return model.tariffBenefits.size
    }

    override fun onBindViewHolder(holder: HomePlusTariffBenefitHolder, position: Int) {
        // run puts the benefit's value, name and isFTTR in scope. A null value or name is drawn as
        // an empty segment, and a null isFTTR shows no icon.
        model.tariffBenefits[position].run {
            setStyledText(
                context = holder.binding.tvTariffTitle.context,
                textView = holder.binding.tvTariffTitle,
                firstText = value ?: "",
                secondText = name ?: "",
                firstTextColor = ContextCompat.getColor(
                    holder.binding.tvTariffTitle.context,
                    R.color.light_black_value
                ),
                secondTextColor = ContextCompat.getColor(
                    holder.binding.tvTariffTitle.context,
                    R.color.black
                ),
                firstTextSizeDp = 15,
                secondTextSizeDp = 13,
                firstTextFontRes = R.font.ooredoo_heavy,
                secondTextFontRes = R.font.noto_sans_regular,
                showIcon = isFTTR?.contains("y", ignoreCase = true) ?: false,
                iconRes = R.drawable.ic_info_red,
                iconClickListener = {
                    BottomSheetDialogForFiber.newInstance(model)?.apply {
                        // The sheet is built from the adapter's model, not from this benefit, and
                        // confirming in it only dismisses it. If newInstance returns null, nothing
                        // is shown.
                        this.setMigrateCallback(object :
                            BottomSheetDialogForFiber.MigrateCallback {
                            override fun onConfirmClick() {
                                this@apply.dismiss()
                            }
                        })
                    }?.show((context as AppCompatActivity).supportFragmentManager, "")
                }
            )
        }
        // The listener is reassigned on each bind. The callback takes no position, so every row
        // reports the same selection.
        holder.binding.root.setOnClickListener {
            onPlanSelected()
        }
    }

}

/**
 * Builds the value, a space, the name and an optional icon into one SpannableStringBuilder and
 * assigns it to textView. Each segment gets its own colour, font and absolute pixel size. Sizes
 * are converted from dp using the screen density and then truncated: at density 2.0, 15 dp gives
 * 30 px and 13 dp gives 26 px. A font that fails to load leaves that segment in the TextView's own
 * typeface.
 */
fun setStyledText(
    context: Context,
    textView: TextView,
    firstText: String,
    secondText: String,
    firstTextColor: Int,
    secondTextColor: Int,
    firstTextSizeDp: Int,
    secondTextSizeDp: Int,
    firstTextFontRes: Int,
    secondTextFontRes: Int,
    showIcon: Boolean,
    iconRes: Int? = null,
    iconClickListener: (() -> Unit)? = null
) {
    val builder = SpannableStringBuilder()
    // Convert dp to pixels
    val firstTextSizePx = (firstTextSizeDp * context.resources.displayMetrics.density).toInt()
    val secondTextSizePx = (secondTextSizeDp * context.resources.displayMetrics.density).toInt()

    // Load custom fonts
    val firstTypeface = ResourcesCompat.getFont(context, firstTextFontRes)
    val secondTypeface = ResourcesCompat.getFont(context, secondTextFontRes)

    // Style first text
    val firstSpannable = SpannableString(firstText)
    firstSpannable.setSpan(
        ForegroundColorSpan(firstTextColor),
        0,
        firstSpannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    firstTypeface?.let {
        firstSpannable.setSpan(
            CustomTypefaceSpan(it),
            0,
            firstSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Set font size for the first text
    firstSpannable.setSpan(
        AbsoluteSizeSpan(firstTextSizePx),
        0,
        firstSpannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Style second text
    val secondSpannable = SpannableString(secondText)
    secondSpannable.setSpan(
        ForegroundColorSpan(secondTextColor),
        0,
        secondSpannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    secondTypeface?.let {
        secondSpannable.setSpan(
            CustomTypefaceSpan(it),
            0,
            secondSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Set font size for the second text
    secondSpannable.setSpan(
        AbsoluteSizeSpan(secondTextSizePx),
        0,
        secondSpannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )


    // Append first and second text
    builder.append(firstSpannable)
    builder.append(" ") // Add space
    builder.append(secondSpannable)

    // Append icon only if needed
    if (showIcon && iconRes != null) {
        val icon = ContextCompat.getDrawable(context, iconRes)
        // The icon is scaled to 1.3 times the second text size, so 26 px text gives a 33 px square
        // icon.
        val iconSize = (secondTextSizePx * 1.3).toInt()
        icon?.setBounds(0, 0, iconSize, iconSize) // Set icon size

        // This single space is the placeholder character that the ImageSpan draws over and the
        // ClickableSpan covers. If the drawable is null, only the clickable space remains.
        val iconSpannable = SpannableString(" ")
        icon?.let {
            iconSpannable.setSpan(
                ImageSpan(it, ImageSpan.ALIGN_BASELINE),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Add clickable behavior for the icon
        iconSpannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                iconClickListener?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Append the icon
        builder.append(" ")
        builder.append(iconSpannable)

        // Let the icon span take taps, while taps elsewhere on the text still reach the row
        textView.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        textView.isClickable = false
        textView.isLongClickable = false
        textView.highlightColor =
            Color.TRANSPARENT // Prevent background highlight when clicking

    } else {
        // Rows are recycled, so a view last bound with an icon must lose LinkMovementMethod here,
        // or it would keep handling taps for text that has no link.
        textView.movementMethod = null
    }

    // Set styled text to TextView
    textView.text = builder
}
