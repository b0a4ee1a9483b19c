package qa.ooredoo.android.Utils

/**
 * Immutable value holder for the chat organisation, app, version and language settings.
 */
internal data class ChatConfig(
    val orgId: String,
    val orgUrl: String,
    val appId: String,
    val lcwVersion: String,
    val language: String
)
