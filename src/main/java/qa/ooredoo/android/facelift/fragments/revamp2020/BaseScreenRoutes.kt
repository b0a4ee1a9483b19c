package qa.ooredoo.android.facelift.fragments.revamp2020

import qa.ooredoo.android.facelift.activities.BaseScreenActivity

/*
 * Home screen shortcuts to the main screen's own routes: each names the screen goToScreen opens,
 * or the bottom bar's services tab.
 */

/** The services tab, where the products of type (e.g. "MbbUser") are listed; tab is the list it starts on (0 plans, 3 add-ons). */
fun BaseScreenActivity.goToProductsAndServices(type: String, tab: Int) {
    goServices()
}

fun BaseScreenActivity.goToEshop() {
    goToScreen("eshop")
}

fun BaseScreenActivity.goToSupports() {
    goToScreen("Help")
}

fun BaseScreenActivity.goToContactUs() {
    goToScreen("ContactUs")
}

fun BaseScreenActivity.goToRoaming() {
    goToScreen("Traveling")
}
