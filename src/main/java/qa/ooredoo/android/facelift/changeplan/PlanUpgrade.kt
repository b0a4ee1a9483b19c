package qa.ooredoo.android.facelift.changeplan

import qa.ooredoo.selfcare.sdk.model.Tariff

/**
 * How a move to this tariff compares with the plan the line has now, as the analytics events
 * record it: "upgrade" when the new plan costs more, "downgrade" when it costs less, "same"
 * otherwise. A missing current price counts as 0; a price that is not a number counts as 0.
 */
fun computeUpgrade(tariff: Tariff, subscribedPrice: Double?): String {
    val newPrice = tariff.price?.toDoubleOrNull() ?: 0.0
    val currentPrice = subscribedPrice ?: 0.0
    return when {
        newPrice > currentPrice -> "upgrade"
        newPrice < currentPrice -> "downgrade"
        else -> "same"
    }
}

/** The same comparison, called on the new tariff. */
@JvmName("computeUpgradeOf")
fun Tariff.computeUpgrade(subscribedPrice: Double?): String = computeUpgrade(this, subscribedPrice)
