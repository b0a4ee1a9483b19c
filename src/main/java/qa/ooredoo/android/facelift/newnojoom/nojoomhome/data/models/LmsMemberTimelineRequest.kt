/*
 * Holds a member timeline query: service number, month, year and view type, all as nullable
 * strings.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models

data class LmsMemberTimelineRequest (
        val serviceNumber : String?,
        val month : String?,
        val year : String?,
        val viewType : String?
            )
