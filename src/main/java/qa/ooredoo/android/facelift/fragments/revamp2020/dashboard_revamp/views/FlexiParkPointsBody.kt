package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

/**
 * Body of a flexi parking request sent from the save links: the points per category and the
 * selected flexi (card or pack) category of the number, when one is known.
 */
class FlexiParkPointsBody {
    var parkedPoints: Array<ParkPoint>? = null
    var type: String? = null
}
