/*
 * Binds the QID verification sheet's views into QIDVerificationBottomSheetFragment, but every
 * lookup here is optional. A missing id leaves its field null instead of throwing, so the fragment
 * must null-check these fields. Clicks on close and confirm, when those views exist, go to
 * onViewClicked with the clicked view.
 */
package qa.ooredoo.android.facelift.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class QIDVerificationBottomSheetFragment_ViewBinding implements Unbinder {
  private QIDVerificationBottomSheetFragment target;

  private View ivCloseView;

  private View bConfirmView;

  public QIDVerificationBottomSheetFragment_ViewBinding(final QIDVerificationBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    // Plain findViewById returns null for an absent id; castView then leaves ivClose null and the
    // listener step is skipped.
    view = source.findViewById(R.id.iv_close);
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    if (view != null) {
      ivCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
    // findOptionalViewAsType returns null when the id is missing, but it still fails on a view of
    // the wrong type.
    target.ivIcon = Utils.findOptionalViewAsType(source, R.id.ivIcon, "field 'ivIcon'", AppCompatImageView.class);
    target.number = Utils.findOptionalViewAsType(source, R.id.number, "field 'number'", OoredooRegularFontTextView.class);
    target.edtQid = Utils.findOptionalViewAsType(source, R.id.edtQid, "field 'edtQid'", OoredooEditText.class);
    view = source.findViewById(R.id.bConfirm);
    target.bConfirm = Utils.castView(view, R.id.bConfirm, "field 'bConfirm'", OoredooButton.class);
    if (view != null) {
      bConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    QIDVerificationBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw before it touches any field.
    this.target = null;

    target.ivClose = null;
    target.ivIcon = null;
    target.number = null;
    target.edtQid = null;
    target.bConfirm = null;

    // These null checks mirror the constructor: a view that was never found has no listener to
    // remove.
    if (ivCloseView != null) {
      ivCloseView.setOnClickListener(null);
      ivCloseView = null;
    }
    if (bConfirmView != null) {
      bConfirmView.setOnClickListener(null);
      bConfirmView = null;
    }
  }
}
