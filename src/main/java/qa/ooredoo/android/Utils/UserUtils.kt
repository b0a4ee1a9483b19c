/*
 * Looks up the signed-in user's services: whether a number is prepaid, matched case-insensitively,
 * with a missing match or any exception giving false, and the first service of the first account
 * that has one.
 */
package qa.ooredoo.android.Utils

import qa.ooredoo.selfcare.sdk.model.Service

fun isPrepaidNumber(serviceNumber: String?): Boolean {
    try {
        Utils.getUser().accounts.forEach {
            it.services.forEach { service ->
                if (service.serviceNumber.equals(serviceNumber, ignoreCase = true)) {
                    return service.prepaid
                }
            }
        }
    } catch (e: Exception) {
        e.message
    }
    return false
}

fun getFirstService(): Service? {
    Utils.getUser().accounts.forEach {
        if (it.services.isNotEmpty()) return it.services[0]
    }
    return null
}
