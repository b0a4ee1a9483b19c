/*
 * Immutable, Serializable holder for the title, tnc and acceptTnCText strings.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.dumy

import java.io.Serializable

data class TermsAndCondition(
	val acceptTnCText: String,
	val title: String,
	val tnc: String
) : Serializable
