// Keeps the open/closed state of the card list's SwipeRevealLayout rows; its callers only hold it.
package mobi.ixtevan.securecheckout.widget.SwipeRevealWidget;

public class ViewBinderHelper {
}
