package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class PreferredNumberDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView bCancel;

  @NonNull
  public final OoredooBoldFontTextView bConfirm;

  /**
   * llHorizontal is a child found by ID, not the root itself, so it is a different object from
   * getRoot().
   */
  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final RecyclerView rvChooseNumber;

  @NonNull
  public final OoredooRegularFontTextView tvPleaseSelect;

  private PreferredNumberDialogBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView bCancel, @NonNull OoredooBoldFontTextView bConfirm,
      @NonNull LinearLayout llHorizontal, @NonNull RecyclerView rvChooseNumber,
      @NonNull OoredooRegularFontTextView tvPleaseSelect) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bConfirm = bConfirm;
    this.llHorizontal = llHorizontal;
    this.rvChooseNumber = rvChooseNumber;
    this.tvPleaseSelect = tvPleaseSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferredNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; layout attributes on the root that
    // need a parent are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferredNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preferred_number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferredNumberDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, which lets the single error path after the
    // block report the right name; the five IDs are checked in order and the first missing one is
    // reported.
    missingId: {
      id = R.id.bCancel;
      OoredooBoldFontTextView bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bConfirm;
      OoredooBoldFontTextView bConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bConfirm == null) {
        break missingId;
      }

      id = R.id.llHorizontal;
      LinearLayout llHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontal == null) {
        break missingId;
      }

      id = R.id.rvChooseNumber;
      RecyclerView rvChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseNumber == null) {
        break missingId;
      }

      id = R.id.tvPleaseSelect;
      OoredooRegularFontTextView tvPleaseSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseSelect == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new PreferredNumberDialogBinding((LinearLayout) rootView, bCancel, bConfirm,
          llHorizontal, rvChooseNumber, tvPleaseSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
