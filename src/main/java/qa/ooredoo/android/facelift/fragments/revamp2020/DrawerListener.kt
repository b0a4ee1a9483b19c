package qa.ooredoo.android.facelift.fragments.revamp2020

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The number and service actions a home screen hands to the activity around it (the side drawer's
 * actions). Only an activity that implements it takes them.
 */
interface DrawerListener {
    fun addNewNumber()
    fun manageNumber(serviceNumber: String, serviceId: String, context: Context, isShahry2: Boolean)
    fun showSpeedBoostCallback(serviceNumber: String)
    fun openServices(serviceNumber: String, serviceType: String?)
    fun goToScreen(screenName: String?)
}

/** The hosting activity as a DrawerListener; null when the fragment is detached or the host takes no drawer actions. */
val Fragment.drawerListener: DrawerListener?
    get() = activity as? DrawerListener
