/*
 * Connects LinksActivity's fields rvLinks, bSave and ivClose to views found in a source view,
 * which is the window's decor view by default. Clicks on bSave go to onSaveClicked and clicks on
 * ivClose go to onCloseClicked, both through debounced listeners. unbind clears the fields and
 * listeners, and it may be called only once.
 */
package qa.ooredoo.android.facelift.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class LinksActivity_ViewBinding implements Unbinder {
  private LinksActivity target;

  /**
   * Kept so unbind can detach the click listeners after the activity's fields are nulled.
   */
  private View bSaveView;
  private View ivCloseView;

  public LinksActivity_ViewBinding(LinksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LinksActivity_ViewBinding(final LinksActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in the error message.
    target.rvLinks = Utils.findRequiredViewAsType(source, R.id.rvLinks, "field 'rvLinks'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bSave, "field 'bSave' and method 'onSaveClicked'");
    target.bSave = Utils.castView(view, R.id.bSave, "field 'bSave'", OoredooButton.class);
    bSaveView = view;
    // DebouncingOnClickListener blocks further clicks until a task posted to the view re-enables
    // them, so a quick double tap calls onSaveClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onCloseClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LinksActivity target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLinks = null;
    target.bSave = null;
    target.ivClose = null;

    bSaveView.setOnClickListener(null);
    bSaveView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
