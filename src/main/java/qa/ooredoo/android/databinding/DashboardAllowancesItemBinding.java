/*
 * Holds typed references to the allowance item layout: a ConstraintLayout root with two ImageViews
 * and four TextViews. inflate creates the view tree and hands the root to bind. bind resolves the
 * six children in field order and only then constructs the binding. The first absent id ends
 * binding with a NullPointerException carrying that id's resource name. The references are final,
 * so a binding stays tied to the view it was created from.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and bind has already
 * checked every field for null.
 */
public final class DashboardAllowancesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnlimited;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvType;

  private DashboardAllowancesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGo, @NonNull ImageView imgIcon, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountUnlimited, @NonNull TextView tvDesc, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgGo = imgGo;
    this.imgIcon = imgIcon;
    this.tvAmount = tvAmount;
    this.tvAmountUnlimited = tvAmountUnlimited;
    this.tvDesc = tvDesc;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAllowancesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAllowancesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is not attached until addView below.
    View root = inflater.inflate(R.layout.dashboard_allowances_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAllowancesItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if imgGo exists but imgIcon does not, id is R.id.imgIcon when the break fires, and
    // the four TextView lookups never run.
    missingId: {
      id = R.id.imgGo;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountUnlimited;
      TextView tvAmountUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnlimited == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies to the root passed in and runs only after all six
      // children were found.
      return new DashboardAllowancesItemBinding((ConstraintLayout) rootView, imgGo, imgIcon,
          tvAmount, tvAmountUnlimited, tvDesc, tvType);
    }
    // The message is the fixed prefix followed by the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
