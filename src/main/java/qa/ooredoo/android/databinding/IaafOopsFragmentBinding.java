/*
 * Binds a fragment layout with a RelativeLayout root holding two image views and two bold-font
 * text views. It uses the same four child ids as the claim-reward success fragment binding, so
 * both layouts must declare them. inflate builds the tree and calls bind. bind finds each child in
 * a fixed order and throws, naming the first child it cannot find.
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

public final class IaafOopsFragmentBinding implements ViewBinding {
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

  private IaafOopsFragmentBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivCongrats, @NonNull OoredooBoldFontTextView tvDescription1,
      @NonNull OoredooBoldFontTextView tvDescription2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCongrats = ivCongrats;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaafOopsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaafOopsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only supplies layout params, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.iaaf_oops_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaafOopsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, break exits with id set to that view's id. The order is iv_close,
    // iv_congrats, tvDescription1, tvDescription2, so only the earliest absent view is named.
    missingId: {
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
      // The type is inferred from the variable, so a view with this id of another type causes
      // ClassCastException rather than the missing-view error.
      OoredooBoldFontTextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      OoredooBoldFontTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new IaafOopsFragmentBinding((RelativeLayout) rootView, ivClose, ivCongrats,
          tvDescription1, tvDescription2);
    }
    // Builds the message from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
