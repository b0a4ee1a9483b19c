/*
 * Binds the activity_traveling layout to nineteen required child views plus its LinearLayout root.
 * These include the app bar, collapsing toolbar and coordinator, country selection through an
 * auto-complete field and a spinner, and paired image, text and layout views for two options.
 * inflate creates the tree and calls bind. bind looks up each id in a fixed alphabetical-by-field
 * order, stopping at the first absence, and only then calls the private constructor. A binding
 * therefore exists only when all nineteen lookups succeed, and every field is final and set once.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import qa.ooredoo.android.Customs.InstantAutoComplete;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooSpinnerSameIndex;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

/**
 * Each public field refers to a view inside getRoot's tree, so the binding stays valid only while
 * that tree is in use.
 */
public final class ActivityTravelingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * actvCountries and simpleSpinner are separate required views with their own ids; bind needs
   * both even if only one is shown.
   */
  @NonNull
  public final InstantAutoComplete actvCountries;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The coordinator, appBar and collapsingToolbar are found independently by id. bind does not
   * check how they are nested.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivHala;

  @NonNull
  public final AppCompatImageView ivShahry;

  /**
   * llHala, llParent, llShahry and llTop share the OoredooLinearLayout type, while llHalaShahry
   * and llInfo are plain LinearLayouts.
   */
  @NonNull
  public final OoredooLinearLayout llHala;

  @NonNull
  public final LinearLayout llHalaShahry;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final OoredooLinearLayout llParent;

  @NonNull
  public final OoredooLinearLayout llShahry;

  @NonNull
  public final OoredooLinearLayout llTop;

  @NonNull
  public final OoredooRelativeLayout rlCountrySpinner;

  @NonNull
  public final OoredooSpinnerSameIndex simpleSpinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarImage;

  @NonNull
  public final OoredooBoldFontTextView tvHala;

  @NonNull
  public final OoredooBoldFontTextView tvShahry;

  /**
   * Several parameters share a type, for example ivArrow, ivHala, ivShahry and toolbarImage are
   * all AppCompatImageView. Swapping two of them in the call would still compile but bind the
   * wrong views, so the call in bind must keep this order.
   */
  private ActivityTravelingBinding(@NonNull LinearLayout rootView,
      @NonNull InstantAutoComplete actvCountries, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivHala,
      @NonNull AppCompatImageView ivShahry, @NonNull OoredooLinearLayout llHala,
      @NonNull LinearLayout llHalaShahry, @NonNull LinearLayout llInfo,
      @NonNull OoredooLinearLayout llParent, @NonNull OoredooLinearLayout llShahry,
      @NonNull OoredooLinearLayout llTop, @NonNull OoredooRelativeLayout rlCountrySpinner,
      @NonNull OoredooSpinnerSameIndex simpleSpinner, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarImage, @NonNull OoredooBoldFontTextView tvHala,
      @NonNull OoredooBoldFontTextView tvShahry) {
    this.rootView = rootView;
    this.actvCountries = actvCountries;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.ivArrow = ivArrow;
    this.ivHala = ivHala;
    this.ivShahry = ivShahry;
    this.llHala = llHala;
    this.llHalaShahry = llHalaShahry;
    this.llInfo = llInfo;
    this.llParent = llParent;
    this.llShahry = llShahry;
    this.llTop = llTop;
    this.rlCountrySpinner = rlCountrySpinner;
    this.simpleSpinner = simpleSpinner;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
    this.tvHala = tvHala;
    this.tvShahry = tvShahry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind later casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_traveling, parent, false);
    // If this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the first of nineteen lookups. If actvCountries is missing, no other id is checked
      // and the message names actvCountries.
      id = R.id.actvCountries;
      // The generic lookup casts to the declared type at assignment. A view of a different class
      // with this id raises ClassCastException, not the missing-view exception.
      InstantAutoComplete actvCountries = ViewBindings.findChildViewById(rootView, id);
      if (actvCountries == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // ivHala and ivShahry are looked up one after the other. If both are absent, only ivHala is
      // reported, because the break happens here.
      id = R.id.ivHala;
      AppCompatImageView ivHala = ViewBindings.findChildViewById(rootView, id);
      if (ivHala == null) {
        break missingId;
      }

      id = R.id.ivShahry;
      AppCompatImageView ivShahry = ViewBindings.findChildViewById(rootView, id);
      if (ivShahry == null) {
        break missingId;
      }

      // llHala must be an OoredooLinearLayout, while llHalaShahry just below is accepted as a
      // plain LinearLayout. Layout changes must keep each class compatible with its variable.
      id = R.id.llHala;
      OoredooLinearLayout llHala = ViewBindings.findChildViewById(rootView, id);
      if (llHala == null) {
        break missingId;
      }

      id = R.id.llHalaShahry;
      LinearLayout llHalaShahry = ViewBindings.findChildViewById(rootView, id);
      if (llHalaShahry == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llParent;
      OoredooLinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llShahry;
      OoredooLinearLayout llShahry = ViewBindings.findChildViewById(rootView, id);
      if (llShahry == null) {
        break missingId;
      }

      id = R.id.llTop;
      OoredooLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // rlCountrySpinner is a separate required container; finding simpleSpinner later does not
      // depend on it.
      id = R.id.rlCountrySpinner;
      OoredooRelativeLayout rlCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (rlCountrySpinner == null) {
        break missingId;
      }

      id = R.id.simpleSpinner;
      OoredooSpinnerSameIndex simpleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (simpleSpinner == null) {
        break missingId;
      }

      // This Toolbar is the androidx appcompat class, so the layout's view under this id must be
      // that class or a subclass.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarImage;
      AppCompatImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.tvHala;
      OoredooBoldFontTextView tvHala = ViewBindings.findChildViewById(rootView, id);
      if (tvHala == null) {
        break missingId;
      }

      // This is the last lookup. Passing this check means every preceding view was also found.
      id = R.id.tvShahry;
      OoredooBoldFontTextView tvShahry = ViewBindings.findChildViewById(rootView, id);
      if (tvShahry == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the nineteen views follow the constructor's
      // parameter order.
      return new ActivityTravelingBinding((LinearLayout) rootView, actvCountries, appBar,
          collapsingToolbar, coordinator, ivArrow, ivHala, ivShahry, llHala, llHalaShahry, llInfo,
          llParent, llShahry, llTop, rlCountrySpinner, simpleSpinner, toolbar, toolbarImage, tvHala,
          tvShahry);
    }
    // id holds the last value assigned before the break, which identifies the single view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
