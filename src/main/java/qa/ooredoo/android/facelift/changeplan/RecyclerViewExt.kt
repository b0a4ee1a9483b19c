package qa.ooredoo.android.facelift.changeplan

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Attaches the SnapHelper to the RecyclerView and notifies the listener when the snap position changes
 *
 * @param snapHelper the SnapHelper attached to the RecyclerView
 * @param behavior whether to Observe the scrolling between the intermediate snapping also or focus only on the final snapping,
 * check {@Behavior} for more information
 * @param onSnapPositionChangeListener the listener function that will be fired with the position of the snapped view
 * @see Behavior.NOTIFY_ON_SCROLL
 */
fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener

) {
    // Throws IllegalStateException if a different SnapHelper or OnFlingListener is already set on
    // this RecyclerView.
    snapHelper.attachToRecyclerView(this)
    // Each call adds another listener and none is removed here, so repeated calls fire the
    // callback once per call.
    this.addOnScrollListener(
        SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener)
    )
}
