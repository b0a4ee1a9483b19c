/*
 * Binds the choose_grant_fragment layout, a RelativeLayout that holds a RecyclerView list and a
 * button. Inflation always funnels into bind, which looks up both children and builds the instance
 * only when both are found. Otherwise it fails at once, naming the first absent id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class ChooseGrantFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView grantProcedList;

  @NonNull
  public final OoredooButton nextBtn;

  private ChooseGrantFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView grantProcedList, @NonNull OoredooButton nextBtn) {
    this.rootView = rootView;
    this.grantProcedList = grantProcedList;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseGrantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseGrantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; attaching is done below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.choose_grant_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseGrantFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    // If grantProcedList is missing, the exception names it even when nextBtn is missing too,
    // because lookups stop at the first failure.
    missingId: {
      id = R.id.grantProcedList;
      RecyclerView grantProcedList = ViewBindings.findChildViewById(rootView, id);
      if (grantProcedList == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      OoredooButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ChooseGrantFragmentBinding((RelativeLayout) rootView, grantProcedList, nextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
