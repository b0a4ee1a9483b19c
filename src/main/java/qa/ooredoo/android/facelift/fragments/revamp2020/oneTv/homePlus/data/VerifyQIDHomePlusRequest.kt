/*
 * Request body where idType must be given and id defaults to "QID".
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data

data class VerifyQIDHomePlusRequest(
    val idType: String,
    val id:String = "QID"
)
