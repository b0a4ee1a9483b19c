/*
 * Binds the landing fragment that hosts the stepper flow. It fills the close image, a frame for
 * enroll content, a top linear layout, a relative container and the day text, all as required
 * views. Taps on the close image call the fragment's onCloseClicked. The close view is also kept
 * here so that unbind can remove that listener after clearing the fragment's fields.
 */
package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public class StepperLandingFragment_ViewBinding implements Unbinder {
  private StepperLandingFragment target;

  private View closeView;

  public StepperLandingFragment_ViewBinding(final StepperLandingFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the ivClose field and the click handler. The description covers both
    // uses, so the message says what breaks if iv_close is missing.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onCloseClicked'");
    // castView throws IllegalStateException unless the close view is an AppCompatImageView or a
    // subclass.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    closeView = view;
    // Debounced, so a quick second tap on close is ignored while the first is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
    // Required lookups: if any of these ids is missing, construction throws after ivClose and its
    // listener have already been set.
    target.contentFrameEnroll = Utils.findRequiredViewAsType(source, R.id.content_frame_enroll, "field 'contentFrameEnroll'", FrameLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.stepperDayTxt = Utils.findRequiredViewAsType(source, R.id.stepperDayTxt, "field 'stepperDayTxt'", OoredooBoldFontTextView.class);
  }

  @Override
  public void unbind() {
    StepperLandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.contentFrameEnroll = null;
    target.topView = null;
    target.container = null;
    target.stepperDayTxt = null;

    // closeView and target.ivClose refer to the same view, but only the listener removal here
    // releases the fragment captured by the click handler.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
