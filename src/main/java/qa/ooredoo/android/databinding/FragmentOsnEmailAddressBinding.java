/*
 * Binds the fragment_osn_email_address layout, rooted in a LinearLayout, to eight typed child
 * views, including two TextInputEditText fields. The inflate overloads build the view tree and
 * pass it to bind, which finds each child by ID and throws on the first one that is absent. A
 * binding therefore exists only when all of its fields refer to real views.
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

public final class FragmentOsnEmailAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both email fields are TextInputEditText, so any text read from them or written to them goes
   * through the usual EditText calls on these references.
   */
  @NonNull
  public final TextInputEditText edtEmailAddress;

  @NonNull
  public final TextInputEditText edtReEnterEmailAddress;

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
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private FragmentOsnEmailAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtEmailAddress,
      @NonNull TextInputEditText edtReEnterEmailAddress, @NonNull AppCompatImageView ivNext,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlTop,
      @NonNull OoredooRegularFontTextView tvBack, @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooHeavyFontTextView tvSubDescription) {
    this.rootView = rootView;
    this.edtEmailAddress = edtEmailAddress;
    this.edtReEnterEmailAddress = edtReEnterEmailAddress;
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

  /**
   * Uses no parent, so the returned root is detached and has no container-derived layout
   * parameters.
   */
  @NonNull
  public static FragmentOsnEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because addView is called on it.
   * The inflater is never asked to attach, so it returns the layout root rather than the parent.
   * Passing parent still gives the root the right layout parameters before addView attaches it.
   */
  @NonNull
  public static FragmentOsnEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_osn_email_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Updates id just before each findChildViewById call, so on a break it names the missing view.
   * For example, if the two email fields are found but ivNext is not, the exception reports
   * R.id.ivNext. The children are searched beneath rootView only. rootView must be a LinearLayout,
   * or the constructor call fails with ClassCastException.
   */
  @NonNull
  public static FragmentOsnEmailAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtEmailAddress;
      TextInputEditText edtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailAddress == null) {
        break missingId;
      }

      id = R.id.edtReEnterEmailAddress;
      TextInputEditText edtReEnterEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtReEnterEmailAddress == null) {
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

      return new FragmentOsnEmailAddressBinding((LinearLayout) rootView, edtEmailAddress,
          edtReEnterEmailAddress, ivNext, progressBar, rlTop, tvBack, tvDescription,
          tvSubDescription);
    }
    // Runs only after a break; the numeric ID is turned into a resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
