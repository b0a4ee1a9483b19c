/*
 * Data carried on the EventBus to tell RNGoodiesFragment which native screen to open.
 */
package qa.ooredoo.android.react.rndirectory

data class EventGoodies(var screenName: String)
