/*
 * Binds the block-SMS list layout, a LinearLayout root with nine children including a
 * RecyclerView, two spinners and search views, to typed final fields. Both inflate overloads build
 * the tree and hand it to bind, the only path to the private constructor. bind looks up the
 * children in a fixed order and returns a binding only when all nine are present, so no field is
 * ever null. Otherwise it throws with the name of the first id it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooEditText;

public final class FragmentBlockSmsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout advancedSearchLL;

  @NonNull
  public final OoredooTextView blockSMSHeaderTV;

  @NonNull
  public final RecyclerView blockSMSRV;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final CardView llContainer;

  @NonNull
  public final OoredooEditText searchET;

  @NonNull
  public final AppCompatImageView searchIV;

  @NonNull
  public final Spinner subcategorySpinner;

  @NonNull
  public final OoredooTextView tvSearchNumber;

  /**
   * Private, so each instance has passed every null check in bind.
   */
  private FragmentBlockSmsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout advancedSearchLL, @NonNull OoredooTextView blockSMSHeaderTV,
      @NonNull RecyclerView blockSMSRV, @NonNull Spinner categorySpinner,
      @NonNull CardView llContainer, @NonNull OoredooEditText searchET,
      @NonNull AppCompatImageView searchIV, @NonNull Spinner subcategorySpinner,
      @NonNull OoredooTextView tvSearchNumber) {
    this.rootView = rootView;
    this.advancedSearchLL = advancedSearchLL;
    this.blockSMSHeaderTV = blockSMSHeaderTV;
    this.blockSMSRV = blockSMSRV;
    this.categorySpinner = categorySpinner;
    this.llContainer = llContainer;
    this.searchET = searchET;
    this.searchIV = searchIV;
    this.subcategorySpinner = subcategorySpinner;
    this.tvSearchNumber = tvSearchNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockSmsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root's layout parameters are not set from a parent, and the
    // caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockSmsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the value passed to bind is the layout's own root, never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_block_sms_list, parent, false);
    if (attachToParent) {
      // Attaching happens here only when asked; this line needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockSmsListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.advancedSearchLL;
      // A null result means the id is absent below rootView; the break skips every remaining
      // lookup.
      LinearLayout advancedSearchLL = ViewBindings.findChildViewById(rootView, id);
      if (advancedSearchLL == null) {
        break missingId;
      }

      id = R.id.blockSMSHeaderTV;
      OoredooTextView blockSMSHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (blockSMSHeaderTV == null) {
        break missingId;
      }

      id = R.id.blockSMSRV;
      RecyclerView blockSMSRV = ViewBindings.findChildViewById(rootView, id);
      if (blockSMSRV == null) {
        break missingId;
      }

      id = R.id.categorySpinner;
      Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.llContainer;
      CardView llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.searchET;
      OoredooEditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.searchIV;
      AppCompatImageView searchIV = ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.subcategorySpinner;
      Spinner subcategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (subcategorySpinner == null) {
        break missingId;
      }

      id = R.id.tvSearchNumber;
      OoredooTextView tvSearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after all nine children
      // were found.
      return new FragmentBlockSmsListBinding((LinearLayout) rootView, advancedSearchLL,
          blockSMSHeaderTV, blockSMSRV, categorySpinner, llContainer, searchET, searchIV,
          subcategorySpinner, tvSearchNumber);
    }
    // id still holds the first missing id; for example, with searchET and tvSearchNumber both
    // absent, only searchET is named. getResourceName throws Resources.NotFoundException for an id
    // it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
