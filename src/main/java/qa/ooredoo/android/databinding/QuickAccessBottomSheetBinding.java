/*
 * Holds typed references to the views of the quick_access_bottom_sheet layout, which is rooted in
 * a RelativeLayout: a LinearLayout, a RecyclerView and four custom-font text views. inflate builds
 * the view tree and passes it to bind. bind resolves all six children by ID and only then
 * constructs the binding, so no binding exists with a missing field. getRoot returns the
 * RelativeLayout that bind was given.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class QuickAccessBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llQuickAccess;

  @NonNull
  public final RecyclerView rvQuickAccess;

  @NonNull
  public final OoredooRegularFontTextView tvAppVersion;

  @NonNull
  public final OoredooRegularFontTextView tvPolicy;

  @NonNull
  public final OoredooHeavyFontTextView tvQuickAccess;

  @NonNull
  public final OoredooRegularFontTextView tvTermsAndConditions;

  private QuickAccessBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llQuickAccess, @NonNull RecyclerView rvQuickAccess,
      @NonNull OoredooRegularFontTextView tvAppVersion,
      @NonNull OoredooRegularFontTextView tvPolicy, @NonNull OoredooHeavyFontTextView tvQuickAccess,
      @NonNull OoredooRegularFontTextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.llQuickAccess = llQuickAccess;
    this.rvQuickAccess = rvQuickAccess;
    this.tvAppVersion = tvAppVersion;
    this.tvPolicy = tvPolicy;
    this.tvQuickAccess = tvQuickAccess;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickAccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickAccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater size the root from the parent's
    // layout parameters; attaching by hand afterwards requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.quick_access_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickAccessBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one assigns id first, so on a break id holds the ID
    // that failed; if both rvQuickAccess and tvPolicy were absent, only rvQuickAccess would be
    // reported because it is checked earlier.
    missingId: {
      id = R.id.llQuickAccess;
      LinearLayout llQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (llQuickAccess == null) {
        break missingId;
      }

      id = R.id.rvQuickAccess;
      RecyclerView rvQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickAccess == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      OoredooRegularFontTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      OoredooRegularFontTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvQuickAccess;
      OoredooHeavyFontTextView tvQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAccess == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      OoredooRegularFontTextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // All six children were found at this point; casting the root throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new QuickAccessBottomSheetBinding((RelativeLayout) rootView, llQuickAccess, rvQuickAccess,
          tvAppVersion, tvPolicy, tvQuickAccess, tvTermsAndConditions);
    }
    // getResourceName maps id to its full resource name for the message, so a missing tvPolicy is
    // named rather than shown as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
