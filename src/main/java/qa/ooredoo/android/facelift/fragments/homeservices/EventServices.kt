/*
 * Carries the name of the screen that a home-services event asks to open.
 */
package qa.ooredoo.android.facelift.fragments.homeservices

data class EventServices(
    var screenName:String
)
