/*
 * Holds typed references to the five views of the fragment_hbb_success layout under a
 * RelativeLayout root. Instances are built by bind, either called directly or after one of the
 * inflate methods. bind looks up each ID once in a fixed order and throws, naming the first absent
 * ID, rather than returning a binding with gaps.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FragmentHbbSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCongrats;

  @NonNull
  public final OoredooBoldFontTextView tvDescription1;

  @NonNull
  public final OoredooBoldFontTextView tvDescription2;

  @NonNull
  public final OoredooBoldFontTextView tvStoreLocator;

  /**
   * Private, so bind is the only way to create an instance. It stores the views without checking
   * them.
   */
  private FragmentHbbSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivCongrats,
      @NonNull OoredooBoldFontTextView tvDescription1,
      @NonNull OoredooBoldFontTextView tvDescription2,
      @NonNull OoredooBoldFontTextView tvStoreLocator) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCongrats = ivCongrats;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvStoreLocator = tvStoreLocator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHbbSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHbbSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root rather than the parent is returned, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_hbb_success, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHbbSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The IDs are iv_close and iv_congrats while the fields are ivClose and ivCongrats, so a
      // missing-view message shows the underscore form.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_congrats;
      AppCompatImageView ivCongrats = ViewBindings.findChildViewById(rootView, id);
      if (ivCongrats == null) {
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

      id = R.id.tvStoreLocator;
      OoredooBoldFontTextView tvStoreLocator = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLocator == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here, after every lookup has already run.
      return new FragmentHbbSuccessBinding((RelativeLayout) rootView, ivClose, ivCongrats,
          tvDescription1, tvDescription2, tvStoreLocator);
    }
    // Converts the ID recorded at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
