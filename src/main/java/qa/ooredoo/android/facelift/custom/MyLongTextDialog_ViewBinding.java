/*
 * Connects five buttons of a MyLongTextDialog to its click methods by view id and removes those
 * listeners again on unbind. Each listener is a Butter Knife DebouncingOnClickListener, which
 * drops clicks that come too soon after another. The views live in fields only so that unbind can
 * reach them to clear their listeners.
 */
package qa.ooredoo.android.facelift.custom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class MyLongTextDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and so also serves as the marker that the bindings were already cleared.
   */
  private MyLongTextDialog target;

  private View viewTvCancel;

  private View viewTvAction;

  private View viewTvActionVertical1;

  private View viewTvActionVertical2;

  private View viewTvActionVertical3;

  /**
   * Looks up every id under the dialog window's decor view, so the dialog's content must already
   * be set.
   */
  public MyLongTextDialog_ViewBinding(MyLongTextDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLongTextDialog_ViewBinding(final MyLongTextDialog target, View source) {
    this.target = target;

    View view;
    // Throws if this id is not found under source; the quoted method name appears in that error
    // message.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onCancelClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAction, "method 'onAction1Clicked'");
    viewTvAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAction1Clicked();
      }
    });
    // This vertical button and tvAction both call onAction1Clicked, so either one triggers the
    // same first action.
    view = Utils.findRequiredView(source, R.id.tvActionVertical1, "method 'onAction1Clicked'");
    viewTvActionVertical1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAction1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvActionVertical2, "method 'onActionVertical2Clicked'");
    viewTvActionVertical2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onActionVertical2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvActionVertical3, "method 'onActionVertical3Clicked'");
    viewTvActionVertical3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onActionVertical3Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyLongTextDialog target = this.target;
    // Calling unbind twice throws, since target is cleared before the listeners are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvAction.setOnClickListener(null);
    viewTvAction = null;
    viewTvActionVertical1.setOnClickListener(null);
    viewTvActionVertical1 = null;
    viewTvActionVertical2.setOnClickListener(null);
    viewTvActionVertical2 = null;
    viewTvActionVertical3.setOnClickListener(null);
    viewTvActionVertical3 = null;
  }
}
