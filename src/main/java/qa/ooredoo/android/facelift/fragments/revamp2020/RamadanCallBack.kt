package qa.ooredoo.android.facelift.fragments.revamp2020

import qa.ooredoo.android.facelift.fragments.revamp2020.ramadan.RamadanBottomSheet

/**
 * The home screen's answer to the Ramadan prayer-times sheet: the sheet only reports its close icon, and this closes
 * that same sheet.
 */
class RamadanCallBack(private val sheet: RamadanBottomSheet) : RamadanBottomSheet.CallBack {

    override fun onProceed() {
        sheet.dismiss()
    }

    override fun onDismiss() {
        sheet.dismiss()
    }
}
