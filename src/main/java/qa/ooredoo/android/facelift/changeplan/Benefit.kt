package qa.ooredoo.android.facelift.changeplan

/**
 * One terms entry of a plan being edited: its title, the terms text, and the part of the text
 * (underlinedText) that links to hyperlink.
 */
data class Benefit(
    val title: String? = null,
    val tnc: String? = null,
    val underlinedText: String? = null,
    val hyperlink: String? = null
)
