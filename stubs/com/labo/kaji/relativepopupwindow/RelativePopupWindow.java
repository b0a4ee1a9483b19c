// Stand-in for the RelativePopupWindow library (not served by any registry here): only the members this app calls.
package com.labo.kaji.relativepopupwindow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow placed relative to an anchor view. vertPos: 0 centre, 1 above, 2 below, 3 top edges
 * aligned, 4 bottom edges aligned; horizPos: 0 centre, 1 left of, 2 right of, 3 left edges aligned,
 * 4 right edges aligned. x and y are added to the result.
 */
public class RelativePopupWindow extends PopupWindow {

    public RelativePopupWindow() {
        super();
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        setClippingEnabled(fitInScreen);
        View content = getContentView();
        content.measure(measureSpec(getWidth()), measureSpec(getHeight()));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        // Offsets for showAsDropDown, which start at the anchor's bottom-left corner.
        switch (vertPos) {
            case 1:
                y -= anchorHeight + height;
                break;
            case 3:
                y -= anchorHeight;
                break;
            case 4:
                y -= height;
                break;
            case 2:
                break;
            default:
                y -= (anchorHeight + height) / 2;
                break;
        }
        switch (horizPos) {
            case 1:
                x -= width;
                break;
            case 2:
                x += anchorWidth;
                break;
            case 4:
                x += anchorWidth - width;
                break;
            case 3:
                break;
            default:
                x += (anchorWidth - width) / 2;
                break;
        }
        showAsDropDown(anchor, x, y);
    }

    private static int measureSpec(int size) {
        return size == ViewGroup.LayoutParams.WRAP_CONTENT || size == ViewGroup.LayoutParams.MATCH_PARENT
                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }
}
