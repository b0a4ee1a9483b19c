/*
 * Wraps the fragment_calling_rates layout so callers reach its twelve child views through typed
 * final fields instead of repeated findViewById calls. Either inflate overload inflates the layout
 * and passes the new root to bind. bind resolves every child by id and builds the instance through
 * the private constructor. bind can also be called on its own for a view that already holds this
 * layout. Lookups run in a fixed order and stop at the first child that is not found, throwing
 * with that child's resource name, so any binding that is returned has every field set.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.InstantAutoComplete;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooSpinnerSameIndex;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class FragmentCallingRatesBinding implements ViewBinding {
  /**
   * The layout's top view, which is exposed only through getRoot; every public field below is a
   * view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InstantAutoComplete actvCountries;

  @NonNull
  public final ConstraintLayout constraintLIntlRates;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final OoredooLinearLayout llIntlContainor;

  @NonNull
  public final OoredooLinearLayout llLocalIntl;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final OoredooRelativeLayout rlCountrySpinner;

  @NonNull
  public final RecyclerView rvIntlRates;

  @NonNull
  public final RecyclerView rvLocalRates;

  @NonNull
  public final OoredooSpinnerSameIndex simpleSpinner;

  @NonNull
  public final OoredooFontTextView tvInternational;

  @NonNull
  public final OoredooFontTextView tvLocal;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private FragmentCallingRatesBinding(@NonNull LinearLayout rootView,
      @NonNull InstantAutoComplete actvCountries,
      @NonNull ConstraintLayout constraintLIntlRates, @NonNull AppCompatImageView ivArrow,
      @NonNull OoredooLinearLayout llIntlContainor, @NonNull OoredooLinearLayout llLocalIntl,
      @NonNull LinearLayout llTop, @NonNull OoredooRelativeLayout rlCountrySpinner,
      @NonNull RecyclerView rvIntlRates, @NonNull RecyclerView rvLocalRates,
      @NonNull OoredooSpinnerSameIndex simpleSpinner, @NonNull OoredooFontTextView tvInternational,
      @NonNull OoredooFontTextView tvLocal) {
    this.rootView = rootView;
    this.actvCountries = actvCountries;
    this.constraintLIntlRates = constraintLIntlRates;
    this.ivArrow = ivArrow;
    this.llIntlContainor = llIntlContainor;
    this.llLocalIntl = llLocalIntl;
    this.llTop = llTop;
    this.rlCountrySpinner = rlCountrySpinner;
    this.rvIntlRates = rvIntlRates;
    this.rvLocalRates = rvLocalRates;
    this.simpleSpinner = simpleSpinner;
    this.tvInternational = tvInternational;
    this.tvLocal = tvLocal;
  }

  /**
   * Returns the same view object that was passed to bind, for a fragment to return from
   * onCreateView or for a caller to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container; use the three-argument
   * form when the future parent is known.
   */
  @NonNull
  public static FragmentCallingRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallingRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned View is the layout's own root
    // rather than the parent, which bind needs for its cast and lookups. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_calling_rates, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallingRatesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing
    // resource id; the return inside the block runs only when all twelve lookups succeed.
    missingId: {
      id = R.id.actvCountries;
      InstantAutoComplete actvCountries = ViewBindings.findChildViewById(rootView, id);
      if (actvCountries == null) {
        break missingId;
      }

      id = R.id.constraintLIntlRates;
      ConstraintLayout constraintLIntlRates = ViewBindings.findChildViewById(rootView, id);
      if (constraintLIntlRates == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llIntlContainor;
      OoredooLinearLayout llIntlContainor = ViewBindings.findChildViewById(rootView, id);
      if (llIntlContainor == null) {
        break missingId;
      }

      id = R.id.llLocalIntl;
      OoredooLinearLayout llLocalIntl = ViewBindings.findChildViewById(rootView, id);
      if (llLocalIntl == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlCountrySpinner;
      OoredooRelativeLayout rlCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (rlCountrySpinner == null) {
        break missingId;
      }

      id = R.id.rvIntlRates;
      RecyclerView rvIntlRates = ViewBindings.findChildViewById(rootView, id);
      if (rvIntlRates == null) {
        break missingId;
      }

      id = R.id.rvLocalRates;
      RecyclerView rvLocalRates = ViewBindings.findChildViewById(rootView, id);
      if (rvLocalRates == null) {
        break missingId;
      }

      id = R.id.simpleSpinner;
      OoredooSpinnerSameIndex simpleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (simpleSpinner == null) {
        break missingId;
      }

      id = R.id.tvInternational;
      OoredooFontTextView tvInternational = ViewBindings.findChildViewById(rootView, id);
      if (tvInternational == null) {
        break missingId;
      }

      id = R.id.tvLocal;
      OoredooFontTextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given the root of a different layout that happens to contain these ids.
      return new FragmentCallingRatesBinding((LinearLayout) rootView, actvCountries,
          constraintLIntlRates, ivArrow, llIntlContainor, llLocalIntl, llTop, rlCountrySpinner,
          rvIntlRates, rvLocalRates, simpleSpinner, tvInternational, tvLocal);
    }
    // getResourceName turns the int id into its full name, such as qa.ooredoo.android:id/ivArrow,
    // so the message names the first missing view; ids after it in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
