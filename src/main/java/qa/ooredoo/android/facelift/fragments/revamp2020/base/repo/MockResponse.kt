/*
 * Bundles a path with a lazily built body, status, delay, persist flag and error percentage.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.base.repo

data class MockResponse(
    val path: String,
    val body: () -> String,
    val status: Int,
    val delayInMs: Long,
    val persist: Boolean,
    val errorFrequencyInPercent: Int,
)
