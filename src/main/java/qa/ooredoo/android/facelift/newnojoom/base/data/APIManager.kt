package qa.ooredoo.android.facelift.newnojoom.base.data

/**
 * Marks the contract of one loyalty module (its *ServiceImpl); the Cloud classes implement it.
 */
interface APIManager
