package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions

/**
 * The server refused the session (HTTP 401); screens report nothing for it.
 */
class AuthException : Exception()
