package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data

data class StaticAddOns(
    val serviceGroup: String? = null,
    val subscriptionHandle: String? = null,
    val subscriptionCode: String? = null,
    val title: String? = null,
    val description: String? = null,
    val actionText: String? = null
) : java.io.Serializable
