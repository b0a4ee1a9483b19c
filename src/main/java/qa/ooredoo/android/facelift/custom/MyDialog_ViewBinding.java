/*
 * Connects five buttons of a MyDialog to its click methods by view id and removes those listeners
 * on unbind. Each listener is a Butter Knife DebouncingOnClickListener, which drops clicks that
 * follow too quickly after another. The views are kept in fields only so that unbind can clear
 * their listeners.
 */
package qa.ooredoo.android.facelift.custom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class MyDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and so also marks that the bindings were already cleared.
   */
  private MyDialog target;

  private View viewTvCancel;

  private View viewTvAction;

  private View viewTvActionVertical1;

  private View viewTvActionVertical2;

  private View viewTvActionVertical3;

  /**
   * Uses the dialog window's decor view as the root for every id lookup, so the dialog's content
   * must already be set.
   */
  public MyDialog_ViewBinding(MyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDialog_ViewBinding(final MyDialog target, View source) {
    this.target = target;

    View view;
    // Throws if this id is missing under source; the quoted method name goes into that error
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
    // Both tvAction and this vertical button call onAction1Clicked, so either button triggers the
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
    MyDialog target = this.target;
    // A second unbind throws, because target is cleared before the listeners are.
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
