/*
 * Holds typed references to the views of the activity_qidverify layout under a LinearLayout root,
 * including custom font text views, an edit text, a button and a toolbar. Callers inflate with
 * either overload or bind an existing tree, and both paths end in bind. bind resolves ten required
 * children in a fixed order and builds the instance only when all are found. The first missing id
 * stops the search and is reported by resource name in a NullPointerException, so the ids after it
 * are not checked.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ActivityQidverifyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton bNext;

  @NonNull
  public final OoredooEditText etQID;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final LinearLayout llQID;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final OoredooRegularFontTextView tvEnterQID;

  @NonNull
  public final OoredooBoldFontTextView tvHeader;

  @NonNull
  public final OoredooRegularFontTextView tvNumber;

  @NonNull
  public final OoredooRegularFontTextView tvPIN;

  @NonNull
  public final OoredooRegularFontTextView tvRemaining;

  /**
   * Private, so instances come only from bind after every lookup returned a non-null view.
   */
  private ActivityQidverifyBinding(@NonNull LinearLayout rootView, @NonNull OoredooButton bNext,
      @NonNull OoredooEditText etQID, @NonNull AppCompatImageView ivHeader,
      @NonNull LinearLayout llQID, @NonNull Toolbar myToolbar,
      @NonNull OoredooRegularFontTextView tvEnterQID, @NonNull OoredooBoldFontTextView tvHeader,
      @NonNull OoredooRegularFontTextView tvNumber, @NonNull OoredooRegularFontTextView tvPIN,
      @NonNull OoredooRegularFontTextView tvRemaining) {
    this.rootView = rootView;
    this.bNext = bNext;
    this.etQID = etQID;
    this.ivHeader = ivHeader;
    this.llQID = llQID;
    this.myToolbar = myToolbar;
    this.tvEnterQID = tvEnterQID;
    this.tvHeader = tvHeader;
    this.tvNumber = tvNumber;
    this.tvPIN = tvPIN;
    this.tvRemaining = tvRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQidverifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQidverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; attachToParent true with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_qidverify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQidverifyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.bNext;
      // The layout must declare this view as OoredooButton or a subclass; otherwise the cast
      // throws ClassCastException rather than reaching the null check.
      OoredooButton bNext = (OoredooButton) ViewBindings.findChildViewById(rootView, R.id.bNext);
      if (bNext == null) {
        break missingId;
      }

      id = R.id.etQID;
      OoredooEditText etQID = (OoredooEditText) ViewBindings.findChildViewById(rootView, R.id.etQID);
      if (etQID == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AppCompatImageView ivHeader = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivHeader);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llQID;
      LinearLayout llQID = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llQID);
      if (llQID == null) {
        break missingId;
      }

      // The resource id is my_toolbar while the field is named myToolbar.
      id = R.id.my_toolbar;
      Toolbar myToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.my_toolbar);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tvEnterQID;
      OoredooRegularFontTextView tvEnterQID = (OoredooRegularFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvEnterQID);
      if (tvEnterQID == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      OoredooBoldFontTextView tvHeader = (OoredooBoldFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvHeader);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      OoredooRegularFontTextView tvNumber = (OoredooRegularFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvNumber);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPIN;
      OoredooRegularFontTextView tvPIN = (OoredooRegularFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvPIN);
      if (tvPIN == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      OoredooRegularFontTextView tvRemaining = (OoredooRegularFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvRemaining);
      if (tvRemaining == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityQidverifyBinding((LinearLayout) rootView, bNext, etQID, ivHeader, llQID,
          myToolbar, tvEnterQID, tvHeader, tvNumber, tvPIN, tvRemaining);
    }
    // Example: if etQID is absent, bNext has already been found and id was set to R.id.etQID
    // before the failed lookup, so the message names etQID, and ivHeader and the views after it
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
