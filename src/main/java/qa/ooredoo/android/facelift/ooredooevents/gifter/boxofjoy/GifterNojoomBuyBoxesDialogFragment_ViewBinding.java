/*
 * Binds the buy-boxes dialog's add, remove, close and buy controls and its two text views into
 * GifterNojoomBuyBoxesDialogFragment. All four controls send taps to the same onViewClicked(View)
 * with the tapped view, so the fragment must tell them apart by the view it receives. unbind
 * clears the six fields, then detaches each listener through the views kept here, and it can run
 * only once.
 */
package qa.ooredoo.android.facelift.ooredooevents.gifter.boxofjoy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class GifterNojoomBuyBoxesDialogFragment_ViewBinding implements Unbinder {
  private GifterNojoomBuyBoxesDialogFragment target;

  /**
   * Each of these four references points to the same view as a fragment field. They let unbind
   * still reach the view after the fragment's field is nulled.
   */
  private View btnAddView;

  private View btnRemoveView;

  private View btnCloseView;

  private View btnBuyView;

  public GifterNojoomBuyBoxesDialogFragment_ViewBinding(
      final GifterNojoomBuyBoxesDialogFragment target, View source) {
    this.target = target;

    View view;
    // Every control goes through the same steps: find it once, cast it to the field's type (a
    // mismatch throws), keep the reference, then attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", AppCompatImageView.class);
    btnAddView = view;
    // The listener passes p0, the view that was tapped, so onViewClicked can switch on its id to
    // choose add, remove, close or buy.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemove, "field 'btnRemove' and method 'onViewClicked'");
    target.btnRemove = Utils.castView(view, R.id.btnRemove, "field 'btnRemove'", AppCompatImageView.class);
    btnRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", OoredooBoldFontTextView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", OoredooBoldFontTextView.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two text views have no click handling, but a missing id still throws, just as it does
    // for the controls.
    target.boxesNojoomTxt = Utils.findRequiredViewAsType(source, R.id.boxesNojoomTxt, "field 'boxesNojoomTxt'", OoredooBoldFontTextView.class);
    target.boxesNojoomDescTxt = Utils.findRequiredViewAsType(source, R.id.boxesNojoomDescTxt, "field 'boxesNojoomDescTxt'", OoredooRegularFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GifterNojoomBuyBoxesDialogFragment target = this.target;
    // A repeated unbind throws here before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdd = null;
    target.btnRemove = null;
    target.btnClose = null;
    target.btnBuy = null;
    target.boxesNojoomTxt = null;
    target.boxesNojoomDescTxt = null;

    // Listeners are removed in the order they were attached, each through the view kept in the
    // constructor.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnRemoveView.setOnClickListener(null);
    btnRemoveView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
