package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

/**
 * The body of calls that send nothing of their own ({}). The session key, language, version and
 * access token every call needs travel as headers, added by OQService's interceptor.
 */
open class BaseRequest
