/*
 * Binds a header layout whose RelativeLayout root holds two images, a message layout and three
 * text views, and exposes each as a typed field. inflate builds the tree and passes it to bind.
 * bind looks up six child ids in order and throws, naming the first one missing; the private
 * constructor is reached only after all succeed. The root appears twice: through getRoot and as
 * rlHeader.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class BreakdownsTopBinding implements ViewBinding {
  /**
   * This is the same object as rlHeader. bind casts the passed view to RelativeLayout, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBreakdownIcon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llMessage;

  /**
   * Taken from the root by a cast rather than a lookup, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final OoredooRegularFontTextView tvMessage;

  @NonNull
  public final OoredooRegularFontTextView tvRemainingSomething;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  private BreakdownsTopBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBreakdownIcon, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llMessage, @NonNull RelativeLayout rlHeader,
      @NonNull OoredooRegularFontTextView tvMessage,
      @NonNull OoredooRegularFontTextView tvRemainingSomething,
      @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivBreakdownIcon = ivBreakdownIcon;
    this.ivClose = ivClose;
    this.llMessage = llMessage;
    this.rlHeader = rlHeader;
    this.tvMessage = tvMessage;
    this.tvRemainingSomething = tvRemainingSomething;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakdownsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root. If attachment is requested,
   * it happens through addView on parent, which must then be non-null.
   */
  @NonNull
  public static BreakdownsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.breakdowns_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakdownsTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null with id left at that view. For example, a missing tvMessage
    // after three found views produces a message naming tvMessage.
    missingId: {
      id = R.id.ivBreakdownIcon;
      AppCompatImageView ivBreakdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBreakdownIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is cast directly; id still
      // holds the value from the llMessage lookup.
      RelativeLayout rlHeader = (RelativeLayout) rootView;

      id = R.id.tvMessage;
      OoredooRegularFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRemainingSomething;
      OoredooRegularFontTextView tvRemainingSomething = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingSomething == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView fills both the rootView and rlHeader parameters.
      return new BreakdownsTopBinding((RelativeLayout) rootView, ivBreakdownIcon, ivClose, llMessage,
          rlHeader, tvMessage, tvRemainingSomething, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
