/*
 * DialogFragment subclass that adds no members and overrides nothing.
 */
package qa.ooredoo.android.facelift.newnojoom.timelinedetails.views.custom

import androidx.fragment.app.DialogFragment

class FilterDialogFragment:DialogFragment() {
}
