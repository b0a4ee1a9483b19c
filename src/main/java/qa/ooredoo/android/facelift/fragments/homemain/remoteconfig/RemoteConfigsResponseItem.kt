/*
 * Gson shape for one remote config array element: a nullable quick-link list and a user type.
 */
package qa.ooredoo.android.facelift.fragments.homemain.remoteconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemoteConfigsResponseItem(
    @SerializedName("QObjects")
    val QObjects: List<QObject>?,
    @SerializedName("userType")
    val userType: String?
): Serializable
