/*
 * Binds the six required child views of the fragment_my_numbers layout to final fields along the
 * same path as FragmentMyBillsBinding. inflate never attaches during inflation and then optionally
 * adds the root to parent. bind either returns a complete binding or throws NullPointerException
 * naming the first missing id. The root must be a LinearLayout, since bind casts it to one.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public final class FragmentMyNumbersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooEditText etSearchNumber;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llNoResult;

  /**
   * Typed as a LinearLayout subclass, so the view under this id must be of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final OoredooLinearLayout llNumbers;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvNumbers;

  private FragmentMyNumbersBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooEditText etSearchNumber, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout llNoResult, @NonNull OoredooLinearLayout llNumbers,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvNumbers) {
    this.rootView = rootView;
    this.etSearchNumber = etSearchNumber;
    this.ivSearch = ivSearch;
    this.llNoResult = llNoResult;
    this.llNumbers = llNumbers;
    this.llSearch = llSearch;
    this.rvNumbers = rvNumbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the view handed to bind is the layout's own LinearLayout,
    // never parent.
    View root = inflater.inflate(R.layout.fragment_my_numbers, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNumbersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from etSearchNumber through rvNumbers. If llNumbers is absent, id still holds
    // R.id.llNumbers at the break and the message names it.
    missingId: {
      id = R.id.etSearchNumber;
      OoredooEditText etSearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSearchNumber == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llNoResult;
      LinearLayout llNoResult = ViewBindings.findChildViewById(rootView, id);
      if (llNoResult == null) {
        break missingId;
      }

      id = R.id.llNumbers;
      OoredooLinearLayout llNumbers = ViewBindings.findChildViewById(rootView, id);
      if (llNumbers == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rvNumbers;
      RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast then requires the root itself
      // to be a LinearLayout.
      return new FragmentMyNumbersBinding((LinearLayout) rootView, etSearchNumber, ivSearch,
          llNoResult, llNumbers, llSearch, rvNumbers);
    }
    // Converts the int id to its package:type/entry name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
