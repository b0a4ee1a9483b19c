/*
 * Binds the seven views of the subscribe dialog layout, whose top view is a LinearLayout, to typed
 * fields. The two inflate overloads inflate that layout and pass it to bind. bind looks up
 * cancelBtn, changePlaneBtn, llVertical, messageTV, resubscribeBtn, titleTV and unsubscribeBtn in
 * that order and throws a NullPointerException naming the first id it cannot find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class SubscribeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four Btn fields are bold-font text views rather than button widgets; click listeners
   * attach to them as to any View.
   */
  @NonNull
  public final OoredooBoldFontTextView cancelBtn;

  @NonNull
  public final OoredooBoldFontTextView changePlaneBtn;

  /**
   * A LinearLayout nested inside the root, separate from the root itself, which getRoot returns.
   */
  @NonNull
  public final LinearLayout llVertical;

  @NonNull
  public final OoredooRegularFontTextView messageTV;

  @NonNull
  public final OoredooBoldFontTextView resubscribeBtn;

  @NonNull
  public final OoredooBoldFontTextView titleTV;

  @NonNull
  public final OoredooBoldFontTextView unsubscribeBtn;

  /**
   * Private constructor; bind supplies all seven views only after each passes its null check.
   */
  private SubscribeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView cancelBtn, @NonNull OoredooBoldFontTextView changePlaneBtn,
      @NonNull LinearLayout llVertical, @NonNull OoredooRegularFontTextView messageTV,
      @NonNull OoredooBoldFontTextView resubscribeBtn, @NonNull OoredooBoldFontTextView titleTV,
      @NonNull OoredooBoldFontTextView unsubscribeBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.changePlaneBtn = changePlaneBtn;
    this.llVertical = llVertical;
    this.messageTV = messageTV;
    this.resubscribeBtn = resubscribeBtn;
    this.titleTV = titleTV;
    this.unsubscribeBtn = unsubscribeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the dialog's own LinearLayout, not the parent;
    // attaching happens below only when asked.
    View root = inflater.inflate(R.layout.subscribe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any of the seven ids makes this call throw.
    return bind(root);
  }

  @NonNull
  public static SubscribeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order; if cancelBtn and changePlaneBtn are found but llVertical is not,
    // id is left as R.id.llVertical and the last four lookups are skipped.
    missingId: {
      id = R.id.cancelBtn;
      OoredooBoldFontTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.changePlaneBtn;
      OoredooBoldFontTextView changePlaneBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePlaneBtn == null) {
        break missingId;
      }

      id = R.id.llVertical;
      LinearLayout llVertical = ViewBindings.findChildViewById(rootView, id);
      if (llVertical == null) {
        break missingId;
      }

      id = R.id.messageTV;
      OoredooRegularFontTextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.resubscribeBtn;
      OoredooBoldFontTextView resubscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (resubscribeBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OoredooBoldFontTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.unsubscribeBtn;
      OoredooBoldFontTextView unsubscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeBtn == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new SubscribeDialogBinding((LinearLayout) rootView, cancelBtn, changePlaneBtn,
          llVertical, messageTV, resubscribeBtn, titleTV, unsubscribeBtn);
    }
    // Resolves the failing id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
