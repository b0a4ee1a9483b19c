package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class DirectorySearchRequest(
    val parent: String?,
    val searchRec: String?,
    val category: String?,
    val subCategory: String?,
    val officeMgrFlag: String?
)
