/*
 * Turns the book_enter_phone_number layout into an object holding its RelativeLayout root and
 * eleven child views, including two OoredooEditText fields. inflate builds the tree and calls
 * bind. bind resolves each id in declaration order and either hands all eleven views to the
 * private constructor or throws on the first one missing. The constructor is called only from
 * bind, so no field of a finished instance is null.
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class BookEnterPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bDone is declared as a bold-font text view, not a button, so the layout must give this id that
   * class or bind fails its cast.
   */
  @NonNull
  public final OoredooBoldFontTextView bDone;

  @NonNull
  public final OoredooEditText etMobileNumber;

  @NonNull
  public final OoredooEditText etMobileNumberReenter;

  @NonNull
  public final AppCompatImageView ivIconError;

  @NonNull
  public final AppCompatImageView ivIconError2;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llError2;

  @NonNull
  public final OoredooBoldFontTextView tvContactInformation;

  @NonNull
  public final OoredooRegularFontTextView tvEnterNumber;

  @NonNull
  public final OoredooRegularFontTextView tvError;

  @NonNull
  public final OoredooRegularFontTextView tvError2;

  /**
   * Positional: etMobileNumber and etMobileNumberReenter share a type, as do the two error icons,
   * the two error layouts and the two error text views, so swapping a pair at the call in bind
   * would compile and silently exchange them.
   */
  private BookEnterPhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooBoldFontTextView bDone, @NonNull OoredooEditText etMobileNumber,
      @NonNull OoredooEditText etMobileNumberReenter, @NonNull AppCompatImageView ivIconError,
      @NonNull AppCompatImageView ivIconError2, @NonNull LinearLayout llError,
      @NonNull LinearLayout llError2, @NonNull OoredooBoldFontTextView tvContactInformation,
      @NonNull OoredooRegularFontTextView tvEnterNumber, @NonNull OoredooRegularFontTextView tvError,
      @NonNull OoredooRegularFontTextView tvError2) {
    this.rootView = rootView;
    this.bDone = bDone;
    this.etMobileNumber = etMobileNumber;
    this.etMobileNumberReenter = etMobileNumberReenter;
    this.ivIconError = ivIconError;
    this.ivIconError2 = ivIconError2;
    this.llError = llError;
    this.llError2 = llError2;
    this.tvContactInformation = tvContactInformation;
    this.tvEnterNumber = tvEnterNumber;
    this.tvError = tvError;
    this.tvError2 = tvError2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root gets no layout params from a parent until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent; parent, if given, only
    // shapes layout params, and adding happens below.
    View root = inflater.inflate(R.layout.book_enter_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookEnterPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any null check below breaks out here, skipping the return and reaching the throw.
    missingId: {
      id = R.id.bDone;
      OoredooBoldFontTextView bDone = ViewBindings.findChildViewById(rootView, id);
      if (bDone == null) {
        break missingId;
      }

      // If etMobileNumber is missing, the error names it even when etMobileNumberReenter is
      // missing too, because the lookups stop at the first null.
      id = R.id.etMobileNumber;
      OoredooEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etMobileNumberReenter;
      OoredooEditText etMobileNumberReenter = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumberReenter == null) {
        break missingId;
      }

      id = R.id.ivIconError;
      AppCompatImageView ivIconError = ViewBindings.findChildViewById(rootView, id);
      if (ivIconError == null) {
        break missingId;
      }

      id = R.id.ivIconError2;
      AppCompatImageView ivIconError2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconError2 == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.llError2;
      LinearLayout llError2 = ViewBindings.findChildViewById(rootView, id);
      if (llError2 == null) {
        break missingId;
      }

      id = R.id.tvContactInformation;
      OoredooBoldFontTextView tvContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tvEnterNumber;
      OoredooRegularFontTextView tvEnterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterNumber == null) {
        break missingId;
      }

      id = R.id.tvError;
      OoredooRegularFontTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvError2;
      OoredooRegularFontTextView tvError2 = ViewBindings.findChildViewById(rootView, id);
      if (tvError2 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; a different root class
      // throws ClassCastException here.
      return new BookEnterPhoneNumberBinding((RelativeLayout) rootView, bDone, etMobileNumber,
          etMobileNumberReenter, ivIconError, ivIconError2, llError, llError2, tvContactInformation,
          tvEnterNumber, tvError, tvError2);
    }
    // Names the id from the failed lookup, e.g. tvError2 when only it is absent, using
    // getResourceName's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
