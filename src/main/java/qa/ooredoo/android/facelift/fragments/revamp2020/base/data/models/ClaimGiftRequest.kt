package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

import com.timwetech.generationon_sdk.api.to.UserProfile

/**
 * The game server's claim body: the player's profile, whose lang also goes in the locale header.
 */
data class ClaimGiftRequest(
    val userProfile: UserProfile
)
