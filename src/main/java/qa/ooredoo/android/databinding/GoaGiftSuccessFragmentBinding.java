/*
 * Binds the gift-success layout to typed fields: a NestedScrollView root and five required
 * children. Both inflate overloads end in bind, which is the only caller of the private
 * constructor, so an instance exists only when every child was found. The lookups run in a fixed
 * order, and the first one that fails aborts with that view's resource name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class GoaGiftSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooRegularFontTextView congratsDescTxt;

  @NonNull
  public final OoredooBoldFontTextView congratsTxt;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  private GoaGiftSuccessFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooRegularFontTextView congratsDescTxt,
      @NonNull OoredooBoldFontTextView congratsTxt, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView ivClose, @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.congratsDescTxt = congratsDescTxt;
    this.congratsTxt = congratsTxt;
    this.frameLayout = frameLayout;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoaGiftSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoaGiftSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then attached by hand, so one bind path serves both
    // cases. When attachToParent is true, the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.goa_gift_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoaGiftSuccessFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. For example, if congratsDescTxt and congratsTxt exist but frame_layout does not, id ends
    // as R.id.frame_layout and the message reports that name.
    missingId: {
      id = R.id.congratsDescTxt;
      OoredooRegularFontTextView congratsDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (congratsDescTxt == null) {
        break missingId;
      }

      id = R.id.congratsTxt;
      OoredooBoldFontTextView congratsTxt = ViewBindings.findChildViewById(rootView, id);
      if (congratsTxt == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView. Any other root view throws a
      // ClassCastException here, even if all five children were found.
      return new GoaGiftSuccessFragmentBinding((NestedScrollView) rootView, congratsDescTxt,
          congratsTxt, frameLayout, ivClose, tvTitle);
    }
    // This is reached only through a break. getResourceName turns the int id into a readable
    // package:id/name string for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
