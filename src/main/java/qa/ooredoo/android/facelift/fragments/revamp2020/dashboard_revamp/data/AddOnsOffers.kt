package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data

data class AddOnsOffers(
    val offerId: String? = null,
    val refillId: String? = null,
    val bonusOfferType: String? = null,
    val title: String? = null,
    val description: String? = null,
    val actionText: String? = null,
    val category: String? = null
) : java.io.Serializable
