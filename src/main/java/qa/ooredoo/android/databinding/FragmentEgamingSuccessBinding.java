/*
 * Gives typed access to the views of the e-gaming success layout, whose root is a
 * NestedScrollView. Both inflate overloads create the view tree and hand it to bind. bind looks up
 * eight required children by id and either returns a filled instance or throws, naming the first
 * missing id. Fields are final and set once, so a binding always reflects the tree it was built
 * from.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class FragmentEgamingSuccessBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a NestedScrollView, so callers get scroll methods without
   * a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnRedeeem;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final OoredooBoldFontTextView tvDescription1;

  @NonNull
  public final OoredooBoldFontTextView tvDescription2;

  @NonNull
  public final OoredooBoldFontTextView tvDescription6;

  /**
   * bind is the only caller, and it calls this only once all eight lookups have found a view.
   */
  private FragmentEgamingSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnRedeeem, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayout llmain, @NonNull OoredooBoldFontTextView tvDescription1,
      @NonNull OoredooBoldFontTextView tvDescription2,
      @NonNull OoredooBoldFontTextView tvDescription6) {
    this.rootView = rootView;
    this.btnRedeeem = btnRedeeem;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.llmain = llmain;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription6 = tvDescription6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEgamingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes produce no layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEgamingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_egaming_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the return needs rootView to be a NestedScrollView, so only the root of this
   * layout should be passed in.
   */
  @NonNull
  public static FragmentEgamingSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Checks follow field order; if both ivLogo and tvDescription6 were absent, ivLogo would be
      // the one named in the exception.
      id = R.id.btnRedeeem;
      OoredooButton btnRedeeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeeem == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llmain;
      // The declared type comes from the variable, so a view with this id but another class fails
      // with ClassCastException here rather than returning null.
      LinearLayout llmain = ViewBindings.findChildViewById(rootView, id);
      if (llmain == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      OoredooBoldFontTextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      OoredooBoldFontTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvDescription6;
      OoredooBoldFontTextView tvDescription6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription6 == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups broke out of the block.
      return new FragmentEgamingSuccessBinding((NestedScrollView) rootView, btnRedeeem, ivClose,
          ivImage, ivLogo, llmain, tvDescription1, tvDescription2, tvDescription6);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
