/*
 * Gson model for a key/value benefit row, displayed by ShahryBenfitsAdapter.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Benefits(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Serializable
