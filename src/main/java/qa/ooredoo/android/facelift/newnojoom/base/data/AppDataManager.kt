package qa.ooredoo.android.facelift.newnojoom.base.data

/**
 * Base of the loyalty data managers: holds the module's API, which subclasses narrow.
 */
open class AppDataManager(open val apiManager: APIManager)
