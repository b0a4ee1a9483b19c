/*
 * Binds six views of one inflated layout, whose root is a LinearLayout, to typed fields for an
 * email entry form with navigation images. inflate inflates the layout and calls bind. bind looks
 * up each id in order and throws a NullPointerException naming the first view it cannot find. The
 * private constructor means an instance is created only after every lookup has succeeded.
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

import com.google.android.material.textfield.TextInputEditText;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentRegisterEmailAddressBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so this is only valid for layouts whose top view is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtEmailAddress;

  @NonNull
  public final AppCompatImageView ivLiveChat;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final OoredooHeavyFontTextView txtBack;

  @NonNull
  public final OoredooRegularFontTextView txtReg;

  /**
   * Stores references that bind has already checked for null.
   */
  private FragmentRegisterEmailAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtEmailAddress, @NonNull AppCompatImageView ivLiveChat,
      @NonNull AppCompatImageView ivNext, @NonNull RelativeLayout rlTop,
      @NonNull OoredooHeavyFontTextView txtBack, @NonNull OoredooRegularFontTextView txtReg) {
    this.rootView = rootView;
    this.edtEmailAddress = edtEmailAddress;
    this.ivLiveChat = ivLiveChat;
    this.ivNext = ivNext;
    this.rlTop = rlTop;
    this.txtBack = txtBack;
    this.txtReg = txtReg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; a true attachToParent adds the view below and then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_register_email_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEmailAddressBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A missing view breaks out of the block with id holding its id, and the remaining lookups are
    // skipped.
    missingId: {
      // The id carries a trailing underscore that the field name drops. A missing view is
      // therefore reported by the underscored resource name, such as
      // <package>:id/edtEmailAddress_.
      id = R.id.edtEmailAddress_;
      // Returns null when no view below rootView has this id. The result is cast to
      // TextInputEditText.
      TextInputEditText edtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailAddress == null) {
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

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.txtBack;
      OoredooHeavyFontTextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txtReg;
      OoredooRegularFontTextView txtReg = ViewBindings.findChildViewById(rootView, id);
      if (txtReg == null) {
        break missingId;
      }

      // Reached after all six lookups returned views. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentRegisterEmailAddressBinding((LinearLayout) rootView, edtEmailAddress,
          ivLiveChat, ivNext, rlTop, txtBack, txtReg);
    }
    // Looks up the name of the id that failed, so the message shows a readable resource name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
