/*
 * Wraps an inflated item_company_earn layout and keeps a reference to its single ImageView child.
 * The inflate overloads create the view and pass it to bind, which finds ivCompany by id and
 * builds the instance, or throws if it is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * ViewBinding for {@code item_company_earn.xml} layout
 */
public final class ItemCompanyEarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompany;

  private ItemCompanyEarnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCompany) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_company_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyEarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCompany;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment.
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      return new ItemCompanyEarnBinding((ConstraintLayout) rootView, ivCompany);
    }
    // Only reached when ivCompany was missing; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
