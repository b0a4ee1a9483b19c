/*
 * Holds the single password value sent for validation.
 */
package qa.ooredoo.android.facelift.fragments.cpi.accountdeletion

data class UserAccountDeletePwdValidationRequest(
    val password: String
)
