/*
 * Holds typed references to the nine named views of the fragment_choose_number layout under its
 * LinearLayout root, including custom types such as OoredooButton, OoredooEditText and
 * OoredooSpinner. Callers get an instance from either inflate overload, which builds the tree and
 * hands it to bind. They can also call bind on a view they already have. bind resolves the
 * children one by one in the order the fields are declared. The constructor stores them in final
 * fields, so every reference is fixed once the object exists.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooSpinner;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public final class FragmentChooseNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton btnNext;

  @NonNull
  public final OoredooEditText etNumberStarting;

  @NonNull
  public final AppCompatImageView ivNumberStarting;

  @NonNull
  public final OoredooLinearLayout llSpinnerContainer;

  @NonNull
  public final RelativeLayout middleView;

  @NonNull
  public final RecyclerView rvChooseNumber;

  @NonNull
  public final OoredooSpinner sStartingNumbers;

  @NonNull
  public final OoredooLinearLayout topView;

  @NonNull
  public final OoredooBoldFontTextView tvRefresh;

  /**
   * Private. bind is the only caller, and it passes the arguments in field order after checking
   * each one for null.
   */
  private FragmentChooseNumberBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton btnNext, @NonNull OoredooEditText etNumberStarting,
      @NonNull AppCompatImageView ivNumberStarting,
      @NonNull OoredooLinearLayout llSpinnerContainer, @NonNull RelativeLayout middleView,
      @NonNull RecyclerView rvChooseNumber, @NonNull OoredooSpinner sStartingNumbers,
      @NonNull OoredooLinearLayout topView, @NonNull OoredooBoldFontTextView tvRefresh) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etNumberStarting = etNumberStarting;
    this.ivNumberStarting = ivNumberStarting;
    this.llSpinnerContainer = llSpinnerContainer;
    this.middleView = middleView;
    this.rvChooseNumber = rvChooseNumber;
    this.sStartingNumbers = sStartingNumbers;
    this.topView = topView;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root carries
    // no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops LayoutInflater from attaching the view and from returning parent instead of the
    // new root, which bind must receive. parent is still used to produce matching layout params.
    View root = inflater.inflate(R.layout.fragment_choose_number, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      OoredooButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etNumberStarting;
      // The declared type decides the cast applied to the found view. If the view with this ID is
      // some other class, a ClassCastException is thrown here instead of a missing-view error.
      OoredooEditText etNumberStarting = ViewBindings.findChildViewById(rootView, id);
      if (etNumberStarting == null) {
        break missingId;
      }

      id = R.id.ivNumberStarting;
      AppCompatImageView ivNumberStarting = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberStarting == null) {
        break missingId;
      }

      id = R.id.llSpinnerContainer;
      OoredooLinearLayout llSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.middleView;
      RelativeLayout middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.rvChooseNumber;
      RecyclerView rvChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseNumber == null) {
        break missingId;
      }

      id = R.id.sStartingNumbers;
      OoredooSpinner sStartingNumbers = ViewBindings.findChildViewById(rootView, id);
      if (sStartingNumbers == null) {
        break missingId;
      }

      id = R.id.topView;
      OoredooLinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      OoredooBoldFontTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views. rootView must also be a
      // LinearLayout, or the cast fails.
      return new FragmentChooseNumberBinding((LinearLayout) rootView, btnNext, etNumberStarting,
          ivNumberStarting, llSpinnerContainer, middleView, rvChooseNumber, sStartingNumbers,
          topView, tvRefresh);
    }
    // Example: if the layout lacked sStartingNumbers, the six earlier lookups succeed and the
    // break leaves id at R.id.sStartingNumbers. The exception text then ends with that ID's
    // resource name, and topView and tvRefresh are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
