package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class StatementIdRequest(
    val statementId: String?
)
