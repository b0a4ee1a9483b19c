package qa.ooredoo.android.Customs;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Dropdown height is set to the space between the field's bottom edge and the bottom of the
 * visible window.
 */
public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Constant used to define the minimal height of the dropdown.
     */
    private static final int MINIMAL_HEIGHT = 50;

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomAutoCompleteTextView(Context context) {
        super(context);
    }


    @Override
    public void showDropDown() {
        Rect visibleDisplayFrame = new Rect();
        // First, we get the current visible frame of the application on the
        // screen.
        this.getWindowVisibleDisplayFrame(visibleDisplayFrame);
        // Both values are in screen coordinates, so they can be subtracted directly.
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        // Next, we get the absolute bottom of the AutoCompleteTextView.
        int top = location[1] + this.getHeight();
        // Now, we can calculate the new height that we will use for our
        // AutoCompleteTextView. We will keep the largest available space for
        // the dropdown list but not smaller than the minimal height (let's say
        // 50 pixels).
        int height = visibleDisplayFrame.bottom - top;
        // Below 50 px the previous dropdown height is kept. Example: visible frame bottom 1800 and
        // field bottom 1500 give a 300 px dropdown.
        if (height >= MINIMAL_HEIGHT)
            this.setDropDownHeight(height);
        super.showDropDown();
    }
}
