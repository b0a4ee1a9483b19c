/*
 * Binds the book_options layout to typed, non-null references for its eleven required child views
 * under a LinearLayout root. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or call bind on a view tree they already hold. bind looks up
 * each child by resource ID in a fixed order and builds the binding only when all of them are
 * found. The first absent ID stops it with an exception that names that ID. The fields are public
 * and final, so a binding cannot be changed after it is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class BookOptionsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView bBookNow;

  @NonNull
  public final OoredooBoldFontTextView bSchedule;

  @NonNull
  public final RelativeLayout llEstimatedTimeValue;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final ProgressBar pbar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View sepOptions;

  @NonNull
  public final OoredooBoldFontTextView tNearestOpenBranch;

  @NonNull
  public final OoredooRegularFontTextView tvAddress;

  @NonNull
  public final OoredooBoldFontTextView tvBuilding;

  @NonNull
  public final OoredooRegularFontTextView tvEstimatedTimeClose;

  @NonNull
  public final OoredooRegularFontTextView tvEstimatedTimeValue;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is a
   * non-null view from the same tree.
   */
  private BookOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView bBookNow, @NonNull OoredooBoldFontTextView bSchedule,
      @NonNull RelativeLayout llEstimatedTimeValue, @NonNull LinearLayout llHorizontal,
      @NonNull ProgressBar pbar, @NonNull View sepOptions,
      @NonNull OoredooBoldFontTextView tNearestOpenBranch,
      @NonNull OoredooRegularFontTextView tvAddress, @NonNull OoredooBoldFontTextView tvBuilding,
      @NonNull OoredooRegularFontTextView tvEstimatedTimeClose,
      @NonNull OoredooRegularFontTextView tvEstimatedTimeValue) {
    this.rootView = rootView;
    this.bBookNow = bBookNow;
    this.bSchedule = bSchedule;
    this.llEstimatedTimeValue = llEstimatedTimeValue;
    this.llHorizontal = llHorizontal;
    this.pbar = pbar;
    this.sepOptions = sepOptions;
    this.tNearestOpenBranch = tNearestOpenBranch;
    this.tvAddress = tvAddress;
    this.tvBuilding = tvBuilding;
    this.tvEstimatedTimeClose = tvEstimatedTimeClose;
    this.tvEstimatedTimeValue = tvEstimatedTimeValue;
  }

  /**
   * Returns the LinearLayout that was passed to bind, so every field of this binding is a view
   * below this root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout_ attributes of the root produce no
   * LayoutParams from a parent.
   */
  @NonNull
  public static BookOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent then only
    // supplies the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.book_options, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static BookOptionsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each lookup either continues or breaks out of this block, and leaving the block means a view
    // was absent. Lookups run in field order, so only the first missing ID is reported.
    missingId: {
      id = R.id.bBookNow;
      // A null result here sends control past the block to the exception below.
      OoredooBoldFontTextView bBookNow = ViewBindings.findChildViewById(rootView, id);
      if (bBookNow == null) {
        break missingId;
      }

      id = R.id.bSchedule;
      OoredooBoldFontTextView bSchedule = ViewBindings.findChildViewById(rootView, id);
      if (bSchedule == null) {
        break missingId;
      }

      id = R.id.llEstimatedTimeValue;
      RelativeLayout llEstimatedTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (llEstimatedTimeValue == null) {
        break missingId;
      }

      id = R.id.llHorizontal;
      LinearLayout llHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontal == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.sepOptions;
      View sepOptions = ViewBindings.findChildViewById(rootView, id);
      if (sepOptions == null) {
        break missingId;
      }

      id = R.id.tNearestOpenBranch;
      OoredooBoldFontTextView tNearestOpenBranch = ViewBindings.findChildViewById(rootView, id);
      if (tNearestOpenBranch == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      OoredooRegularFontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBuilding;
      OoredooBoldFontTextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tvEstimatedTimeClose;
      OoredooRegularFontTextView tvEstimatedTimeClose = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTimeClose == null) {
        break missingId;
      }

      id = R.id.tvEstimatedTimeValue;
      OoredooRegularFontTextView tvEstimatedTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTimeValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast requires the layout root to be
      // a LinearLayout; otherwise a ClassCastException is thrown here instead of the missing-view
      // error.
      return new BookOptionsBinding((LinearLayout) rootView, bBookNow, bSchedule,
          llEstimatedTimeValue, llHorizontal, pbar, sepOptions, tNearestOpenBranch, tvAddress,
          tvBuilding, tvEstimatedTimeClose, tvEstimatedTimeValue);
    }
    // Example: if tvBuilding is absent, id still equals R.id.tvBuilding, and getResourceName
    // returns the full package:type/entry name, which ends in id/tvBuilding.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an exception carrying that name rather than a null return, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
