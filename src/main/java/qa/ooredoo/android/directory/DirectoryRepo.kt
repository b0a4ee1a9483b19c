package qa.ooredoo.android.directory

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.BaseCloud

/**
 * The directory's repository; its callers use the failure mapping it shares with the other repositories.
 */
object DirectoryRepo : BaseCloud()
