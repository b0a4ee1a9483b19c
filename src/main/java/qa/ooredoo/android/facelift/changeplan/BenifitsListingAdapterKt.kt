/*
 * Builds one TextView text from two strings, each with its own colour, font and size, joined by a
 * plain space. Both parts go through the same steps. Sizes are turned from dp to pixels with the
 * screen density and fonts are loaded from resources. Colour, font and size spans then cover the
 * whole of each part before the parts are appended in order.
 */
package qa.ooredoo.android.facelift.changeplan

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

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
    secondTextFontRes: Int
) {
    // Builder holding both styled parts
    val combinedText = SpannableStringBuilder()

    // Convert dp to pixels
    val density = context.resources.displayMetrics.density
    // The int AbsoluteSizeSpan constructor takes pixels, hence the conversion, which truncates
    // rather than rounds. At density 2.75, 18 dp gives 49.5 and becomes 49 px, while 16 dp gives
    // exactly 44 px.
    val firstTextSizePx = (firstTextSizeDp * density).toInt()
    val secondTextSizePx = (secondTextSizeDp * density).toInt()

    // Load fonts
    val firstTextTypeface: Typeface? = ResourcesCompat.getFont(context, firstTextFontRes)
    val secondTextTypeface: Typeface? = ResourcesCompat.getFont(context, secondTextFontRes)

    // First part of the text
    val firstSpannable = SpannableString(firstText).apply {
        setSpan(
            ForegroundColorSpan(firstTextColor),
            0,
            this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // When a font can't be loaded, the typeface span is skipped and this part keeps the
        // TextView's own typeface, while colour and size still apply.
        firstTextTypeface?.let {
            setSpan(
                CustomTypefaceSpan(it),
                0,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        setSpan(
            AbsoluteSizeSpan(firstTextSizePx),
            0,
            this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Second part of the text
    val secondSpannable = SpannableString(secondText).apply {
        setSpan(
            ForegroundColorSpan(secondTextColor),
            0,
            this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        secondTextTypeface?.let {
            setSpan(
                CustomTypefaceSpan(it),
                0,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        setSpan(
            AbsoluteSizeSpan(secondTextSizePx),
            0,
            this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Append both parts to the final spannable
    combinedText.append(firstSpannable)
    // The space gets no spans, so it takes the TextView's default colour and size.
    combinedText.append(" ") // Space between the parts
    combinedText.append(secondSpannable)

    // Set final styled text to TextView
    textView.setText(combinedText)
}
