/*
 * Carries the screen name that RnMoreContainerFragment receives over EventBus.
 */
package qa.ooredoo.android.react.rnmore

data class EventMore(var screenName: String)
