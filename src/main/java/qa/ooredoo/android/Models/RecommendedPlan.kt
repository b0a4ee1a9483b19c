package qa.ooredoo.android.Models

import com.google.gson.annotations.SerializedName

/**
 * The plan the change-plan questions point to: its CRM tariff id and the line explaining the
 * recommendation in English and Arabic.
 */
data class RecommendedPlan(
    @field:SerializedName("newPlan")
    var newPlan: String? = null,

    @field:SerializedName("messageEn")
    var messageEn: String? = null,

    @field:SerializedName("messageAr")
    var messageAr: String? = null
)
