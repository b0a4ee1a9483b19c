/*
 * Holds typed references to the views of the gifter_success_send_dialog_fragment layout: two bold
 * text views named as buttons and a message text view under a LinearLayout root. inflate creates
 * the tree and passes it to bind. bind resolves each child by id and either returns the filled
 * holder or throws, naming the first id it could not find.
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

public final class GifterSuccessSendDialogFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView btnClose;

  @NonNull
  public final OoredooBoldFontTextView btnGotoGiffter;

  @NonNull
  public final OoredooRegularFontTextView txtMessage;

  private GifterSuccessSendDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView btnClose, @NonNull OoredooBoldFontTextView btnGotoGiffter,
      @NonNull OoredooRegularFontTextView txtMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGotoGiffter = btnGotoGiffter;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifterSuccessSendDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifterSuccessSendDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters can be generated from it. The view is added
    // afterwards by addView, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gifter_success_send_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifterSuccessSendDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches the root's children, not the root itself, so an id placed on
      // the root would not satisfy this lookup.
      OoredooBoldFontTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGotoGiffter;
      OoredooBoldFontTextView btnGotoGiffter = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoGiffter == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      OoredooRegularFontTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new GifterSuccessSendDialogFragmentBinding((LinearLayout) rootView, btnClose,
          btnGotoGiffter, txtMessage);
    }
    // Lookups run in field order, so when several views are missing the message names the
    // earliest. With btnClose absent it reports btnClose even if txtMessage is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
