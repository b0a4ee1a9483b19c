/*
 * Defines the four states a gift claim can be in, two carrying a message.
 */
package qa.ooredoo.android.facelift.ooredooevents.stepper

sealed class ClaimGiftState {
    object Loading : ClaimGiftState()
    object Default : ClaimGiftState()
    data class Success(val message : String) : ClaimGiftState()
    data class Error(val errorMessage : String) : ClaimGiftState()
}
