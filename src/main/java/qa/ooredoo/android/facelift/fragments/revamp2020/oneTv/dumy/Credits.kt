/*
 * Immutable group of Int credit counts, and unlike its sibling records it is not Serializable.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.dumy

data class Credits(
    val minPurchaseCredit: Int,
    val mobileCredits: Int,
    val oOneCredits: Int,
    val price_miinPurchaseCredit: Int,
    val totalCredits: Int
)
