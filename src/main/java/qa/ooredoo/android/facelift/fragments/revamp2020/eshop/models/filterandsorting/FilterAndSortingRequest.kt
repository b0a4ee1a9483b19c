package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting

data class FilterAndSortingRequest(
    val categoryID: String?
)
