/*
 * Binds the activity's step indicator view into its stepView field, searching the activity's
 * window by default or a given view tree, and nulls the field on unbind.
 */
package qa.ooredoo.android.facelift.grantauthorization.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuhart.stepview.StepView;

import qa.ooredoo.android.R;

public class ChooseGrantActivity_ViewBinding implements Unbinder {
  private ChooseGrantActivity target;

  @UiThread
  public ChooseGrantActivity_ViewBinding(ChooseGrantActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set, or the
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseGrantActivity_ViewBinding(ChooseGrantActivity target, View source) {
    this.target = target;

    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGrantActivity target = this.target;
    // Only one unbind per binding is allowed. The second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepView = null;
  }
}
