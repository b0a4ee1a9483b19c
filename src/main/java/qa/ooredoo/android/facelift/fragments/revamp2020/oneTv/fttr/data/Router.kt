package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.fttr.data

data class Router(
    val id: String? = null,
    val name: String? = null
)
