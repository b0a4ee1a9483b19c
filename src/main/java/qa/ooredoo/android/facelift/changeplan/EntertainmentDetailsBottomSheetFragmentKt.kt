@file:JvmName("EntertainmentDetailsBottomSheetFragmentKt")

package qa.ooredoo.android.facelift.changeplan

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * Replaces every '@' with variableValue, then bolds and enlarges the first occurrence of
 * variableValue in the result. That occurrence may sit before the placeholder if the template
 * already contains the same text.
 */
fun setFormattedText(
    template: String,
    textView: TextView,
    variableValue: String,
) {
    // Replace the placeholder with the variable value
    val result = template.replace("@", variableValue)
    // Create a spannable string to apply different styles to different parts of the text
    val spannableString = SpannableString(result)
    val startIndex = result.indexOf(variableValue)
    val endIndex = startIndex + variableValue.length
    // Apply bold and larger font size to the variable part
    if (startIndex >= 0) {
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(RelativeSizeSpan(1.1f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 1.1x larger
    }
    // Set the text to the TextView
    textView.setText(spannableString)
}
