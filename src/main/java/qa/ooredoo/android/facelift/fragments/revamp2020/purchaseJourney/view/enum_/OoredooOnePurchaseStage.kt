package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.enum_

/** The purchase step a validation request is sent from; value is what the request carries. */
enum class OoredooOnePurchaseStage(val value: Int) {
    addMultiRoom(2)
}
