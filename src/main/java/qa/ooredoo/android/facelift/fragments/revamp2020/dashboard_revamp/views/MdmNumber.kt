package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.content.Context

/**
 * The flexi categories kept on the device per phone number: the card category and the pack
 * category last selected for that number. A number with no selection gives null, and the parking
 * request then goes without a type.
 */
class MdmNumber {

    fun getSelectedFlexiCategory(context: Context, phoneNumber: String?): FlexiCategory? =
        read(context, FLEXI_CATEGORY, phoneNumber)?.let { FlexiCategory(it) }

    fun getSelectedFlexiPackCategory(context: Context, phoneNumber: String?): FlexiPackCategory? =
        read(context, FLEXI_PACK_CATEGORY, phoneNumber)?.let { FlexiPackCategory(it) }

    private fun read(context: Context, kind: String, phoneNumber: String?): String? =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString("$kind:$phoneNumber", null)

    companion object {
        private const val PREFERENCES = "MDM_NUMBER"
        private const val FLEXI_CATEGORY = "flexiCategory"
        private const val FLEXI_PACK_CATEGORY = "flexiPackCategory"
    }
}

/** The device's per-number flexi selections, as the flexi breakdown save links read them. */
val mdmNumber: MdmNumber? = MdmNumber()
