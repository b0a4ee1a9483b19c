/*
 * Pairs an answer string with its explanation string.
 */
package qa.ooredoo.android.facelift.fragments.cpi.accountdeletion

data class UserAccountDeleteRequest(
    val answer: String,
    val explanation: String
)
