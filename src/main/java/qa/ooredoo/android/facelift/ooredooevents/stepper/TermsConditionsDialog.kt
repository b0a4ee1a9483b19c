package qa.ooredoo.android.facelift.ooredooevents.stepper

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import androidx.appcompat.app.AlertDialog
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization

/** The walk-and-earn terms link: the localised terms label, underlined so it reads as a link. */
fun getTermsAndConditionsSpans(context: Context): CharSequence {
    val text = SpannableString(Localization.getString("stepper.terms.link", context.getString(R.string.terms_label)))
    text.setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}

/** Shows the walk-and-earn challenge terms (localised text) in a dialog the user closes. */
fun showSportsDayChallengeDialog(context: Context) {
    AlertDialog.Builder(context)
        .setTitle(R.string.terms)
        .setMessage(Localization.getString("stepper.terms.text", ""))
        .setPositiveButton(R.string.close_label, null)
        .show()
}
