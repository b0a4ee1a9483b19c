/*
 * Assigns the activity's page indicator and view pager fields from views found by id, and clears
 * them again in unbind.
 */
package qa.ooredoo.android.facelift.ramdan.gifts;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

import qa.ooredoo.android.R;

public class RamadanGiftActivity_ViewBinding implements Unbinder {
  private RamadanGiftActivity target;

  @UiThread
  public RamadanGiftActivity_ViewBinding(RamadanGiftActivity target) {
    // This form searches the whole window from its decor view, so it works only after the
    // activity's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RamadanGiftActivity_ViewBinding(RamadanGiftActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, and the message
    // names the field.
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RamadanGiftActivity target = this.target;
    // unbind works once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageIndicatorView = null;
    target.viewPager = null;
  }
}
