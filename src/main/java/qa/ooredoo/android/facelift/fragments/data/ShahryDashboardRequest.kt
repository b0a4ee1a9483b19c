/*
 * Request body for the ShahryDashboard operation, where every field except parameters has a
 * default and sessionKey is read from RestClient at construction.
 */
package qa.ooredoo.android.facelift.fragments.data

import qa.ooredoo.android.data.RestClient

data class ShahryDashboardRequest(

    val operation: String = "ShahryDashboard",
    val sessionKey: String = RestClient.getInstance().apiSession.sessionKey,
    val version: String = "4.50.0H",
    val language: String = "ENGLISH",
    val parameters: List<String>

) {

}
