/*
 * Binds the views of the email-address layout, whose root is a LinearLayout, into final typed
 * fields. The inflate overloads create the tree and call bind, or bind can be given a tree that
 * already exists. bind looks up seven required children by id in a fixed order and builds the
 * instance only if all seven are present. If any is absent, it throws and names the first id it
 * could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentEmailAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; this matches the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtEmailAddress;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final OoredooRegularFontTextView tvBack;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooHeavyFontTextView tvSubDescription;

  /**
   * Only bind invokes this, after each of the seven lookups has succeeded.
   */
  private FragmentEmailAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtEmailAddress, @NonNull AppCompatImageView ivNext,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlTop,
      @NonNull OoredooRegularFontTextView tvBack,
      @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooHeavyFontTextView tvSubDescription) {
    this.rootView = rootView;
    this.edtEmailAddress = edtEmailAddress;
    this.ivNext = ivNext;
    this.progressBar = progressBar;
    this.rlTop = rlTop;
    this.tvBack = tvBack;
    this.tvDescription = tvDescription;
    this.tvSubDescription = tvSubDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies context for the layout params while attachment stays manual; addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_email_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: bind searches its descendants and casts it to
   * LinearLayout, so a root of another class throws ClassCastException.
   */
  @NonNull
  public static FragmentEmailAddressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // The checks follow field order, so if both progressBar and tvBack were absent, progressBar
      // would be the id reported.
      id = R.id.edtEmailAddress;
      TextInputEditText edtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailAddress == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvBack;
      OoredooRegularFontTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubDescription;
      OoredooHeavyFontTextView tvSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescription == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new FragmentEmailAddressBinding((LinearLayout) rootView, edtEmailAddress, ivNext,
          progressBar, rlTop, tvBack, tvDescription, tvSubDescription);
    }
    // For example, if tvSubDescription alone is absent, id still holds R.id.tvSubDescription and
    // getResourceName turns it into a package:id/tvSubDescription string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
