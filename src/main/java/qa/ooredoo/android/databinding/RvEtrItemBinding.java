/*
 * Binds the views of the rv_etr_item layout to typed fields: a CardView root with two
 * OoredooEditTexts, two image views, an OoredooLinearLayout, an OoredooSpinner and a bold text
 * view. The inflate overloads finish in bind. bind finds the seven children by ID in declaration
 * order and throws a NullPointerException for the first one missing. llContainer is not a child;
 * it is the root CardView, shared with getRoot.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooSpinner;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public final class RvEtrItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OoredooEditText etNumberSearch;

  @NonNull
  public final OoredooEditText etNumberStarting;

  @NonNull
  public final AppCompatImageView ivNumberSearch;

  @NonNull
  public final AppCompatImageView ivNumberStarting;

  /**
   * Same object as rootView; bind assigns it from the root with no lookup.
   */
  @NonNull
  public final CardView llContainer;

  @NonNull
  public final OoredooLinearLayout llSpinnerContainer;

  @NonNull
  public final OoredooSpinner sStartingNumbers;

  @NonNull
  public final OoredooBoldFontTextView tvSearchNumber;

  private RvEtrItemBinding(@NonNull CardView rootView, @NonNull OoredooEditText etNumberSearch,
      @NonNull OoredooEditText etNumberStarting, @NonNull AppCompatImageView ivNumberSearch,
      @NonNull AppCompatImageView ivNumberStarting, @NonNull CardView llContainer,
      @NonNull OoredooLinearLayout llSpinnerContainer, @NonNull OoredooSpinner sStartingNumbers,
      @NonNull OoredooBoldFontTextView tvSearchNumber) {
    this.rootView = rootView;
    this.etNumberSearch = etNumberSearch;
    this.etNumberStarting = etNumberStarting;
    this.ivNumberSearch = ivNumberSearch;
    this.ivNumberStarting = ivNumberStarting;
    this.llContainer = llContainer;
    this.llSpinnerContainer = llSpinnerContainer;
    this.sStartingNumbers = sStartingNumbers;
    this.tvSearchNumber = tvSearchNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEtrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEtrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root the parent's layout
    // params but returns the root itself, not the parent. attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_etr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEtrItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its ID below.
    int id;
    // The lookups run in the order etNumberSearch, etNumberStarting, ivNumberSearch,
    // ivNumberStarting, llSpinnerContainer, sStartingNumbers, tvSearchNumber, and each break
    // follows its own id assignment. If both sStartingNumbers and tvSearchNumber were absent, the
    // block breaks at sStartingNumbers and only that ID is reported.
    missingId: {
      id = R.id.etNumberSearch;
      OoredooEditText etNumberSearch = ViewBindings.findChildViewById(rootView, id);
      if (etNumberSearch == null) {
        break missingId;
      }

      id = R.id.etNumberStarting;
      OoredooEditText etNumberStarting = ViewBindings.findChildViewById(rootView, id);
      if (etNumberStarting == null) {
        break missingId;
      }

      id = R.id.ivNumberSearch;
      AppCompatImageView ivNumberSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberSearch == null) {
        break missingId;
      }

      id = R.id.ivNumberStarting;
      AppCompatImageView ivNumberStarting = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberStarting == null) {
        break missingId;
      }

      // The cast sets no id because nothing is searched for. A non-CardView root fails here with a
      // ClassCastException before the remaining lookups run.
      CardView llContainer = (CardView) rootView;

      id = R.id.llSpinnerContainer;
      OoredooLinearLayout llSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.sStartingNumbers;
      OoredooSpinner sStartingNumbers = ViewBindings.findChildViewById(rootView, id);
      if (sStartingNumbers == null) {
        break missingId;
      }

      id = R.id.tvSearchNumber;
      OoredooBoldFontTextView tvSearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNumber == null) {
        break missingId;
      }

      return new RvEtrItemBinding((CardView) rootView, etNumberSearch, etNumberStarting,
          ivNumberSearch, ivNumberStarting, llContainer, llSpinnerContainer, sStartingNumbers,
          tvSearchNumber);
    }
    // Converts the failing ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
