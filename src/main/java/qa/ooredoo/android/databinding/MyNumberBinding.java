/*
 * Wraps the my_number layout in a typed holder so callers read its views from fields instead of
 * calling findViewById. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up nine required child views by id in a fixed order and stops at the
 * first one that is absent; otherwise it stores the root and all nine views in final fields.
 * getRoot returns the LinearLayout to place on screen. A layout whose root is not a LinearLayout,
 * or that lacks any of these ids, fails in bind rather than later when a field is used.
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

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;

public final class MyNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final FrameLayout contactView;

  @NonNull
  public final OoredooNumberCircleImageView ivNumberCircle;

  @NonNull
  public final CircleImageView ivNumberProfileImg;

  @NonNull
  public final OoredooRegularFontTextView tvName;

  @NonNull
  public final OoredooBoldFontTextView tvNumber;

  @NonNull
  public final OoredooRegularFontTextView tvNumberType;

  @NonNull
  public final AppCompatImageView typeNumberCircle;

  @NonNull
  public final View viewSeperator;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private MyNumberBinding(@NonNull LinearLayout rootView, @NonNull CircleView circleView,
      @NonNull FrameLayout contactView, @NonNull OoredooNumberCircleImageView ivNumberCircle,
      @NonNull CircleImageView ivNumberProfileImg, @NonNull OoredooRegularFontTextView tvName,
      @NonNull OoredooBoldFontTextView tvNumber, @NonNull OoredooRegularFontTextView tvNumberType,
      @NonNull AppCompatImageView typeNumberCircle, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.contactView = contactView;
    this.ivNumberCircle = ivNumberCircle;
    this.ivNumberProfileImg = ivNumberProfileImg;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumberType = tvNumberType;
    this.typeNumberCircle = typeNumberCircle;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build matching layout params; attaching is left to
    // addView below so that both paths end in the same bind call.
    View root = inflater.inflate(R.layout.my_number, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNumberBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it still names the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the return inside is reached
    // only when all nine lookups succeed. Because lookups run in this order, a layout missing both
    // tvName and tvNumber reports tvName.
    missingId: {
      id = R.id.circleView;
      CircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.contactView;
      FrameLayout contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.ivNumberCircle;
      OoredooNumberCircleImageView ivNumberCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberCircle == null) {
        break missingId;
      }

      id = R.id.ivNumberProfileImg;
      CircleImageView ivNumberProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberProfileImg == null) {
        break missingId;
      }

      id = R.id.tvName;
      OoredooRegularFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      OoredooBoldFontTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberType;
      OoredooRegularFontTextView tvNumberType = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberType == null) {
        break missingId;
      }

      id = R.id.typeNumberCircle;
      AppCompatImageView typeNumberCircle = ViewBindings.findChildViewById(rootView, id);
      if (typeNumberCircle == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even though every
      // lookup succeeded.
      return new MyNumberBinding((LinearLayout) rootView, circleView, contactView, ivNumberCircle,
          ivNumberProfileImg, tvName, tvNumber, tvNumberType, typeNumberCircle, viewSeperator);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
