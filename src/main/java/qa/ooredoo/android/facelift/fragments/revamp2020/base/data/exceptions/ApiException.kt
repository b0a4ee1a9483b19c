package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions

/**
 * A server-side failure whose message, possibly empty, is shown to the user.
 */
class ApiException(errorMessage: String?) : Exception(errorMessage)
