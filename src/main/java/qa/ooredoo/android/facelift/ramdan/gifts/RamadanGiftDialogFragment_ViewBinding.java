/*
 * Assigns the two views and the OK click of a RamadanGiftDialogFragment from its inflated layout,
 * and clears them again. The constructor fails if either id is missing or has the wrong type, and
 * it wires img_ok to onOkButtonClicked through a debouncing listener. unbind nulls the fields and
 * removes the click listener, and a second call throws IllegalStateException.
 */
package qa.ooredoo.android.facelift.ramdan.gifts;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

import qa.ooredoo.android.R;

public class RamadanGiftDialogFragment_ViewBinding implements Unbinder {
  private RamadanGiftDialogFragment target;

  /**
   * The OK view is kept so unbind can detach its click listener.
   */
  private View okButtonView;

  @UiThread
  public RamadanGiftDialogFragment_ViewBinding(final RamadanGiftDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_ok, "method 'onOkButtonClicked'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOkButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RamadanGiftDialogFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageIndicatorView = null;
    target.viewPager = null;

    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
