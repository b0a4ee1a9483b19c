/*
 * Binds the terms bottom sheet's close icon and WebView into
 * TermsAndConditionsBottomSheetFragment, and sends close-icon taps to its no-argument
 * onViewClicked. unbind undoes both and can run only once.
 */
package qa.ooredoo.android.facelift.ooredooevents.gifter.boxofjoy;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class TermsAndConditionsBottomSheetFragment_ViewBinding implements Unbinder {
  private TermsAndConditionsBottomSheetFragment target;

  private View ivCloseView;

  public TermsAndConditionsBottomSheetFragment_ViewBinding(
      final TermsAndConditionsBottomSheetFragment target, View source) {
    this.target = target;

    View view;
    // The layout id is iv_close while the field is named ivClose. The message strings use the
    // field name, so a missing view is reported by its field.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // termsWebView is only looked up here and gets no listener.
    target.termsWebView = Utils.findRequiredViewAsType(source, R.id.termsWebView, "field 'termsWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsAndConditionsBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.termsWebView = null;

    // ivCloseView still holds the icon after target.ivClose is nulled, which lets the listener be
    // removed.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
