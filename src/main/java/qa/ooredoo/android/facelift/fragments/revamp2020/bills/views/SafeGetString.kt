package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * A string resource read from a screen that a late callback may reach after it left its
 * activity: then there is no context to read from, and the text is empty.
 */
fun Fragment.safeGetString(@StringRes resId: Int): String = context?.getString(resId) ?: ""
