/*
 * Holds one quick-link entry that Gson parses from the remote config JSON: English and Arabic
 * titles and deep links, an icon URL, a tracking name and an id used for filtering.
 */
package qa.ooredoo.android.facelift.fragments.homemain.remoteconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QObject(
    @SerializedName("deeplink_Android")
    val deeplink_Android: String,
    @SerializedName("deeplink_Android_ar")
    val deeplink_Adroid_ar: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("title_ar")
    val title_ar: String,
    @SerializedName("title_en")
    val title_en: String,
    @SerializedName("tracking_name_android")
    val tracking_name_android: String,
    @SerializedName("screenID")
    val screenID: String,
    @SerializedName("id")
    val id: String
): Serializable
