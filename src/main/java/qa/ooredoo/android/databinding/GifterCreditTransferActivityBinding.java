/*
 * Gives typed access to the content frame, close icon and title of the
 * gifter_credit_transfer_activity layout, rooted in a LinearLayout. inflate creates the tree and
 * passes it to bind, which resolves the three children in order. It constructs the instance only
 * if all three are present; otherwise it throws, naming the first absent id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class GifterCreditTransferActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrameGifterCreditTransfer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  private GifterCreditTransferActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrameGifterCreditTransfer, @NonNull AppCompatImageView ivClose,
      @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.contentFrameGifterCreditTransfer = contentFrameGifterCreditTransfer;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifterCreditTransferActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifterCreditTransferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gifter_credit_transfer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifterCreditTransferActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it is the id that
    // findChildViewById could not resolve.
    int id;
    missingId: {
      // The resource id uses underscores while the field is camelCase; the exception message below
      // reports the resource form.
      id = R.id.content_frame_gifter_credit_transfer;
      FrameLayout contentFrameGifterCreditTransfer = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameGifterCreditTransfer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GifterCreditTransferActivityBinding((LinearLayout) rootView,
          contentFrameGifterCreditTransfer, ivClose, tvTitle);
    }
    // getResourceName yields the full package:type/entry name of the failing id, for example one
    // ending in id/ivClose when only ivClose is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
