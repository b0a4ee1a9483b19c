/*
 * Binds the views of the fragment_change_plan_hbb_apple_tv layout, including a RecyclerView and a
 * RelativeLayout container, to typed public fields. Callers get an instance from inflate or bind.
 * inflate always produces the unattached layout root and passes it to bind. bind checks the ten
 * required children one by one in declaration order, and only after all are found does it build
 * the instance, so no field is ever null. The first child that cannot be found stops the process
 * with a NullPointerException carrying that id's resource name. getRoot returns the scroll
 * container for the host to display.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentChangePlanHbbAppleTvBinding implements ViewBinding {
  /**
   * This field is exposed only through getRoot, typed as NestedScrollView because bind casts the
   * root to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnContinue;

  @NonNull
  public final AppCompatImageView ivAppleTV;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final RelativeLayout rlAppletvEligibility;

  /**
   * bind only locates this RecyclerView; nothing here sets an adapter or layout manager, so
   * callers must configure it before items can show.
   */
  @NonNull
  public final RecyclerView rvHbbTariffs;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooBoldFontTextView tvLiability;

  @NonNull
  public final OoredooRegularFontTextView tvPackName;

  @NonNull
  public final OoredooRegularFontTextView tvSubDescription;

  /**
   * This constructor is private, so bind, which has already rejected null lookups, is the only
   * caller.
   */
  private FragmentChangePlanHbbAppleTvBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnContinue, @NonNull AppCompatImageView ivAppleTV,
      @NonNull AppCompatImageView ivBackArrow, @NonNull AppCompatImageView ivTick,
      @NonNull RelativeLayout rlAppletvEligibility, @NonNull RecyclerView rvHbbTariffs,
      @NonNull OoredooRegularFontTextView tvDescription, @NonNull OoredooBoldFontTextView tvLiability,
      @NonNull OoredooRegularFontTextView tvPackName,
      @NonNull OoredooRegularFontTextView tvSubDescription) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivAppleTV = ivAppleTV;
    this.ivBackArrow = ivBackArrow;
    this.ivTick = ivTick;
    this.rlAppletvEligibility = rlAppletvEligibility;
    this.rvHbbTariffs = rvHbbTariffs;
    this.tvDescription = tvDescription;
    this.tvLiability = tvLiability;
    this.tvPackName = tvPackName;
    this.tvSubDescription = tvSubDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePlanHbbAppleTvBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no parent-derived layout params; the
    // caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePlanHbbAppleTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind gets the layout's own
    // root. Attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_change_plan_hbb_apple_tv, parent, false);
    // parent is nullable, yet a true flag with a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePlanHbbAppleTvBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the failing id to the code after
    // the block. The order decides which view is reported: if rvHbbTariffs and tvPackName are both
    // missing, only rvHbbTariffs is named.
    missingId: {
      id = R.id.btnContinue;
      OoredooButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivAppleTV;
      AppCompatImageView ivAppleTV = ViewBindings.findChildViewById(rootView, id);
      if (ivAppleTV == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.rlAppletvEligibility;
      RelativeLayout rlAppletvEligibility = ViewBindings.findChildViewById(rootView, id);
      if (rlAppletvEligibility == null) {
        break missingId;
      }

      id = R.id.rvHbbTariffs;
      RecyclerView rvHbbTariffs = ViewBindings.findChildViewById(rootView, id);
      if (rvHbbTariffs == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLiability;
      OoredooBoldFontTextView tvLiability = ViewBindings.findChildViewById(rootView, id);
      if (tvLiability == null) {
        break missingId;
      }

      id = R.id.tvPackName;
      OoredooRegularFontTextView tvPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      id = R.id.tvSubDescription;
      OoredooRegularFontTextView tvSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescription == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast needs the layout root to be a
      // NestedScrollView and throws a ClassCastException otherwise.
      return new FragmentChangePlanHbbAppleTvBinding((NestedScrollView) rootView, btnContinue,
          ivAppleTV, ivBackArrow, ivTick, rlAppletvEligibility, rvHbbTariffs, tvDescription,
          tvLiability, tvPackName, tvSubDescription);
    }
    // getResourceName turns the failed int id into a full package:type/entry name so the error
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
