package qa.ooredoo.android.facelift.models

import com.google.gson.annotations.SerializedName

/**
 * Reply to a plan-change check: whether the change needs the user's confirmation first, and the
 * message to show in that case.
 */
data class ChangePlanMessageResponse(
    @field:SerializedName("result")
    val result: Boolean = false,

    @field:SerializedName("alertMessage")
    val alertMessage: String? = null,

    @field:SerializedName("operationCode")
    val operationCode: String? = null,

    @field:SerializedName("confirmationRequired")
    val confirmationRequired: Boolean = false
) {
    fun isConfirmationRequired(): Boolean = confirmationRequired
}
