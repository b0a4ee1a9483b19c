/*
 * Binds the eshop_track_order_by_number_bottom_fragment layout: a ConstraintLayout root with two
 * text views, a TextInputLayout, an edit text, a button and an image view. Views come either from
 * inflating the layout or from an existing tree passed to bind. Either way, bind resolves the six
 * children in a fixed order and throws on the first one it cannot find. The fields are final
 * references into that one tree, so another inflated copy needs its own bind call.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import qa.ooredoo.android.R;

public final class EshopTrackOrderByNumberBottomFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView enterNumberWord;

  @NonNull
  public final TextInputLayout guestUserOrderNumLayout;

  @NonNull
  public final AppCompatEditText orderNumberET;

  @NonNull
  public final AppCompatButton trackNowButton;

  @NonNull
  public final AppCompatImageView trackOrderCloseImg;

  @NonNull
  public final AppCompatTextView trackYourOrderWord;

  /**
   * Only bind calls this constructor, after each argument has passed its null check.
   */
  private EshopTrackOrderByNumberBottomFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView enterNumberWord,
      @NonNull TextInputLayout guestUserOrderNumLayout,
      @NonNull AppCompatEditText orderNumberET,
      @NonNull AppCompatButton trackNowButton,
      @NonNull AppCompatImageView trackOrderCloseImg,
      @NonNull AppCompatTextView trackYourOrderWord) {
    this.rootView = rootView;
    this.enterNumberWord = enterNumberWord;
    this.guestUserOrderNumLayout = guestUserOrderNumLayout;
    this.orderNumberET = orderNumberET;
    this.trackNowButton = trackNowButton;
    this.trackOrderCloseImg = trackOrderCloseImg;
    this.trackYourOrderWord = trackYourOrderWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopTrackOrderByNumberBottomFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout params for the root when it is
    // inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopTrackOrderByNumberBottomFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eshop_track_order_by_number_bottom_fragment, parent, false);
    // Adding by hand, rather than letting the inflater attach, keeps the inflated root as the
    // value passed to bind, because an attaching inflate returns the parent instead. parent must
    // be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopTrackOrderByNumberBottomFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block to the throw below, so the return inside is
    // reached only when all six lookups succeed.
    missingId: {
      // The order of these assignments decides which ID is reported. If both orderNumberET and
      // trackNowButton were missing, the checks stop at orderNumberET and the message names only
      // it.
      id = R.id.enterNumberWord;
      AppCompatTextView enterNumberWord = ViewBindings.findChildViewById(rootView, id);
      if (enterNumberWord == null) {
        break missingId;
      }

      id = R.id.guestUserOrderNumLayout;
      TextInputLayout guestUserOrderNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestUserOrderNumLayout == null) {
        break missingId;
      }

      id = R.id.orderNumberET;
      AppCompatEditText orderNumberET = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberET == null) {
        break missingId;
      }

      id = R.id.trackNowButton;
      AppCompatButton trackNowButton = ViewBindings.findChildViewById(rootView, id);
      if (trackNowButton == null) {
        break missingId;
      }

      id = R.id.trackOrderCloseImg;
      AppCompatImageView trackOrderCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderCloseImg == null) {
        break missingId;
      }

      id = R.id.trackYourOrderWord;
      AppCompatTextView trackYourOrderWord = ViewBindings.findChildViewById(rootView, id);
      if (trackYourOrderWord == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new EshopTrackOrderByNumberBottomFragmentBinding((ConstraintLayout) rootView,
          enterNumberWord, guestUserOrderNumLayout, orderNumberET, trackNowButton,
          trackOrderCloseImg, trackYourOrderWord);
    }
    // getResourceName supplies the full resource name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
