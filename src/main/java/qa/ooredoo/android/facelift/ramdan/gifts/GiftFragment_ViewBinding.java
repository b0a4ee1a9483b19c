/*
 * Assigns GiftFragment's view fields from views found by id in an inflated layout and routes
 * clicks on the accept row to onOkButtonClicked. unbind reverses all of this, and a binding can be
 * cleared only once.
 */
package qa.ooredoo.android.facelift.ramdan.gifts;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class GiftFragment_ViewBinding implements Unbinder {
  private GiftFragment target;

  private View viewRlAccept;

  @UiThread
  public GiftFragment_ViewBinding(final GiftFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field, so a layout mismatch fails at bind time rather than later.
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
    target.txtGiftTitle = Utils.findRequiredViewAsType(source, R.id.txtGiftTitle, "field 'txtGiftTitle'", OoredooBoldFontTextView.class);
    target.txtGiftDescription = Utils.findRequiredViewAsType(source, R.id.txtGiftDescription, "field 'txtGiftDescription'", OoredooRegularFontTextView.class);
    target.txtAccept = Utils.findRequiredViewAsType(source, R.id.txtAccept, "field 'txtAccept'", OoredooRegularFontTextView.class);
    view = Utils.findRequiredView(source, R.id.rlAccept, "method 'onOkButtonClicked'");
    // The clicked view is kept so that unbind can remove its listener.
    viewRlAccept = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted back,
    // so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftFragment target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGift = null;
    target.txtGiftTitle = null;
    target.txtGiftDescription = null;
    target.txtAccept = null;

    viewRlAccept.setOnClickListener(null);
    viewRlAccept = null;
  }
}
