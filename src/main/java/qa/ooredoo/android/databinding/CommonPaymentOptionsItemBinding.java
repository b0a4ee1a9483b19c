/*
 * Binds the common_payment_options_item layout, exposing an icon image and a bold title text under
 * a RelativeLayout root. inflate builds the view tree and routes it through bind, and bind may
 * also be called on an existing view holding this layout. Both children must exist: bind checks
 * ivIcon before tvTitle and throws a NullPointerException naming the first absent ID; otherwise it
 * returns the binding.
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

public final class CommonPaymentOptionsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  private CommonPaymentOptionsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPaymentOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPaymentOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent. Attachment happens after inflation
    // through addView, and only when attachToParent is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.common_payment_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPaymentOptionsItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first child view that could not be found.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // The child must be an AppCompatImageView or a subclass; a plain ImageView under this ID
      // would fail the assignment with ClassCastException.
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CommonPaymentOptionsItemBinding((RelativeLayout) rootView, ivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
