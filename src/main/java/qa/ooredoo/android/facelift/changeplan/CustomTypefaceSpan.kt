/*
 * Span that draws and measures text with a given Typeface object, so measured widths match the
 * drawn glyphs.
 */
package qa.ooredoo.android.facelift.changeplan

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * The cast selects the String-family constructor, leaving the family null.
 */
class CustomTypefaceSpan(private val newTypeface: Typeface) : TypefaceSpan(null as String?) {
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newTypeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newTypeface)
    }

    private fun applyCustomTypeFace(paint: TextPaint, tf: Typeface) {
        paint.setTypeface(tf)
    }

}
