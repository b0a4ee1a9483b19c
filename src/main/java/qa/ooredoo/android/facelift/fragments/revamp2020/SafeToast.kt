package qa.ooredoo.android.facelift.fragments.revamp2020

import android.widget.Toast
import androidx.fragment.app.Fragment

/** A short toast from a fragment, skipped when the fragment is no longer attached (callbacks may arrive late). */
fun safeToast(fragment: Fragment, message: String) {
    val context = fragment.context ?: return
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

@JvmName("safeToastFrom")
fun Fragment.safeToast(message: String) = safeToast(this, message)
