/*
 * Button that acts as its own click listener. Each constructor ends with the same call taking the
 * context. When onClick finds a non-null value stored on this, it passes that value the clicked
 * view, sets a flag false, and then hands on an object read from this with a delay also read from
 * this.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import mobi.ixtevan.securecheckout.LibApplication;

public class MasterpassButton extends AppCompatButton implements View.OnClickListener {

    private View.OnClickListener onBlockingClickListener;

    private int blockingDelayInMillis;

    public MasterpassButton(Context context) {
        super(context);
        // All three constructors end with this identical call, so setup is the same whichever
        // constructor is used.
        LibApplication.ii_32(this, context, 4452);
    }

    public MasterpassButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LibApplication.ii_32(this, context, 4452);
    }

    public MasterpassButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LibApplication.ii_32(this, context, 4452);
    }

    private void init(Context context) {
        LibApplication.ii_32(this, this, 4017);
        // The setup below is skipped when this boolean check holds. Otherwise it applies a value
        // looked up from the context and then writes false.
        if (!LibApplication.ii_48(this, 1559)) {
            LibApplication.ii_36(this, context, LibApplication.ii_15(context, LibApplication.i_4(4265), 640), 5954);
            LibApplication.ii_44(this, false, 5789);
        }
    }

    public void setOnBlockingClickListener(View.OnClickListener onClickListener) {
        // Passes a fixed 200 alongside the listener, where the two-argument overload takes that
        // value from its millis parameter.
        LibApplication.ii_33(this, onClickListener, 200, 1345);
    }

    public void setOnBlockingClickListener(View.OnClickListener onClickListener, int millis) {
        LibApplication.ii_32(this, onClickListener, 3178);
        LibApplication.ii_27(this, millis, 4589);
    }

    @Override
    public void onClick(View v) {
        if (LibApplication.ii_14(this, 723) != null) {
            LibApplication.ii_32(LibApplication.ii_14(this, 723), v, 5194);

            // EnableClickRunnable.run writes true through this same call and trailing number.
            LibApplication.ii_44(this, false, 3439);
            // Re-enables the button after the blocking delay
            LibApplication.ii(LibApplication.i_12(2142), LibApplication.ii_14(this, 4834),
                    (long) LibApplication.ii_5(this, 5561), 2051);
        }
    }

    public void updateTypeFace(Context context, String fontFile) {
        // Same as MasterpassEditText.updateTypeFace: the context, this view and the font file name
        // go to a single call.
        LibApplication.ii_36(context, this, fontFile, 2349);
    }
}
