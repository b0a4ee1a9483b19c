/*
 * Closes the Ramadan bottom sheet when it reports a dismiss; a proceed event is ignored.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid

import qa.ooredoo.android.facelift.fragments.revamp2020.ramadan.RamadanBottomSheet

class RamadanSheetCallback(val ramadanBottomSheet: RamadanBottomSheet) :
    RamadanBottomSheet.CallBack {
    override fun onProceed() {
    }

    override fun onDismiss() {
        ramadanBottomSheet.dismiss()
    }
}
