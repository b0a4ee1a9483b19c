/*
 * Reacts to the preferred-number dialog closing by clearing the fragment's open flag, then
 * refreshes widgets and switches the app environment whether or not a number was chosen.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin

import android.content.DialogInterface
import android.text.TextUtils

import qa.ooredoo.android.Utils.Utils

class PreferredNumberDismissListener
internal constructor(private val fragment: LoginBaseFragment) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        fragment.preferredNumberIsOpen = false
        // With no stored preferred number, ooredooPreferredNumberIsHala keeps its earlier value.
        if (!TextUtils.isEmpty(
                Utils.getPreferredNumber(fragment.activity)
            )
        ) {
            fragment.ooredooPreferredNumberIsHala = Utils.isPreferredNumberIsHala()
        }

        Utils.updateWidgets(fragment.activity)
        Utils.setAppEnv(true, fragment.activity)
    }
}
