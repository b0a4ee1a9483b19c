/*
 * Binds the views of a RamadanOfferDialogFragment layout to the fragment's fields and connects
 * five clickable views to its handler methods. The constructor looks up each view by id in the
 * given source view, casting it where a field needs a specific type. It then installs listeners
 * that call back into the fragment, and keeps those five views in fields so unbind() can later
 * remove the listeners. unbind() may run only once: it clears the target first, so a second call
 * throws.
 */
package qa.ooredoo.android.facelift.ramdan.surprise;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class RamadanOfferDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind() sets it to null, which is how a repeated unbind is
   * detected.
   */
  private RamadanOfferDialogFragment target;

  /**
   * Each view field holds one view that received a click listener, kept only so unbind() can
   * remove that listener. In declaration order they hold the arrow, save, contact, OK and cancel
   * views.
   */
  private View view7f0a03f6;

  private View view7f0a0156;

  private View view7f0a0423;

  private View view7f0a064e;

  private View view7f0a010c;

  public RamadanOfferDialogFragment_ViewBinding(final RamadanOfferDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // A layout change that drops one of these ids therefore fails here rather than later through a
    // null field.
    target.giftTitle = Utils.findRequiredViewAsType(source, R.id.giftTitle, "field 'giftTitle'", OoredooBoldFontTextView.class);
    target.giftDescription = Utils.findRequiredViewAsType(source, R.id.giftDescription, "field 'giftDescription'", OoredooRegularFontTextView.class);
    target.actvEnterChooseNumber = Utils.findRequiredViewAsType(source, R.id.actv_enter_choose_number, "field 'actvEnterChooseNumber'", AutoCompleteTextView.class);
    // ivArrow is both a field and a click target, so the view is found once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ivArrow, "field 'ivArrow' and method 'onArrowClicked'");
    target.ivArrow = Utils.castView(view, R.id.ivArrow, "field 'ivArrow'", AppCompatImageView.class);
    view7f0a03f6 = view;
    // The debouncing listener forwards an accepted click to the fragment's handler. The same
    // pattern repeats for the other four clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onArrowClicked();
      }
    });
    target.llHorizontal = Utils.findRequiredViewAsType(source, R.id.llHorizontal, "field 'llHorizontal'", LinearLayout.class);
    target.llDismiss = Utils.findRequiredViewAsType(source, R.id.llDismiss, "field 'llDismiss'", LinearLayout.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.llNumber, "field 'llNumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onSendButtonClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", OoredooBoldFontTextView.class);
    view7f0a0156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendButtonClicked();
      }
    });
    // ivGetContact, okBtn and btnCancel have no field in the fragment; only their listeners are
    // bound.
    view = Utils.findRequiredView(source, R.id.ivGetContact, "method 'onAddNumberClicked'");
    view7f0a0423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddNumberClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.okBtn, "method 'onOkButtonClicked'");
    view7f0a064e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelButtonClicked'");
    view7f0a010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RamadanOfferDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftTitle = null;
    target.giftDescription = null;
    target.actvEnterChooseNumber = null;
    target.ivArrow = null;
    target.llHorizontal = null;
    target.llDismiss = null;
    target.llNumber = null;
    target.btnSave = null;

    // Removing the listeners stops these views from holding references back to the fragment
    // through the anonymous listener objects.
    view7f0a03f6.setOnClickListener(null);
    view7f0a03f6 = null;
    view7f0a0156.setOnClickListener(null);
    view7f0a0156 = null;
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
    view7f0a064e.setOnClickListener(null);
    view7f0a064e = null;
    view7f0a010c.setOnClickListener(null);
    view7f0a010c = null;
  }
}
