package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

/**
 * One category's share in a flexi parking request: the card it belongs to (ids taken from the
 * card's parking entry) and the points to park there. parkedPoints stays null when nothing was
 * parked before and 0 is entered.
 */
class ParkPoint {
    var cardId: String? = null
    var cardTypeId: String? = null
    var parkedPoints: String? = null
}
