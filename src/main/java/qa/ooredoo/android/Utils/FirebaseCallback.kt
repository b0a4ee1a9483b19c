/*
 * Receives either the parsed tariff list or an error message from a plans fetch.
 */
package qa.ooredoo.android.Utils

import qa.ooredoo.selfcare.sdk.model.Tariff

interface FirebaseCallback {
    fun onSuccess(tariffList: List<Tariff>)
    fun onError(errorMessage: String)
}
