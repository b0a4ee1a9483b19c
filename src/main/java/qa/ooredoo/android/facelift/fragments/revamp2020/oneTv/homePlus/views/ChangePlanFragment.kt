package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.views

import com.clevertap.android.sdk.CleverTapAPI

/**
 * This is file-private and stays null until a CleverTap instance is assigned to it.
 */
private var cleverTapDefaultInstance: CleverTapAPI? = null
