/*
 * Gives typed access to the views of the fragment_valet_pass_maually_code layout: a PIN input, two
 * images, a progress bar, a linear and two relative containers, and three texts in two custom font
 * types. Each inflate overload builds the tree and passes it to bind. bind looks up all ten
 * children by ID, throws on the first one missing, and otherwise builds the binding through the
 * private constructor. The fields are final, and getRoot returns the RelativeLayout at the top.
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

public final class FragmentValetPassMauallyCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to RelativeLayout only after all ten lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Material TextInputEditText. The layout's etVerifyPIN must be that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText etVerifyPIN;

  @NonNull
  public final AppCompatImageView ivLiveChat;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final LinearLayout pinView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlPinView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final OoredooHeavyFontTextView tvBack;

  /**
   * tvBack and tvDescription use the heavy-font class while tvTitle uses the regular-font one.
   * Each must match the class declared in the layout, or binding fails with ClassCastException
   * rather than the missing-ID message.
   */
  @NonNull
  public final OoredooHeavyFontTextView tvDescription;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  private FragmentValetPassMauallyCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etVerifyPIN, @NonNull AppCompatImageView ivLiveChat,
      @NonNull AppCompatImageView ivNext, @NonNull LinearLayout pinView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlPinView,
      @NonNull RelativeLayout rlTop, @NonNull OoredooHeavyFontTextView tvBack,
      @NonNull OoredooHeavyFontTextView tvDescription,
      @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.etVerifyPIN = etVerifyPIN;
    this.ivLiveChat = ivLiveChat;
    this.ivNext = ivNext;
    this.pinView = pinView;
    this.progressBar = progressBar;
    this.rlPinView = rlPinView;
    this.rlTop = rlTop;
    this.tvBack = tvBack;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValetPassMauallyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValetPassMauallyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off and adds the view manually when asked, so root is always the
    // layout's own root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_valet_pass_maually_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValetPassMauallyCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so breaking out leaves id on the ID that was not
    // found. Checks follow a fixed order: if both ivNext and tvTitle are absent, only ivNext is
    // reported because it is checked first.
    missingId: {
      id = R.id.etVerifyPIN;
      TextInputEditText etVerifyPIN = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyPIN == null) {
        break missingId;
      }

      id = R.id.ivLiveChat;
      AppCompatImageView ivLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChat == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.pinView;
      LinearLayout pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlPinView;
      RelativeLayout rlPinView = ViewBindings.findChildViewById(rootView, id);
      if (rlPinView == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvBack;
      OoredooHeavyFontTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooHeavyFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even when all ten
      // children were found.
      return new FragmentValetPassMauallyCodeBinding((RelativeLayout) rootView, etVerifyPIN,
          ivLiveChat, ivNext, pinView, progressBar, rlPinView, rlTop, tvBack, tvDescription,
          tvTitle);
    }
    // Resolves the stored numeric ID to its full resource name, so the exception names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
