/*
 * Holds typed references to the facelift_fragment_block_sms_list layout. It contains a header, a
 * search field with an advanced search section, category and subcategory spinners, a RecyclerView
 * for the listed entries, a card container and a search number label. Both inflate overloads
 * create the tree and pass its root to bind, and bind can also be called alone on a root inflated
 * elsewhere. bind resolves the eight children in a set order and builds the binding only if each
 * lookup succeeds. Otherwise it throws for the first id it misses.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.ui.views.OoredooEditText;

public final class FaceliftFragmentBlockSmsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout advancedSearchLL;

  @NonNull
  public final OoredooBoldFontTextView blockSMSHeaderTV;

  /**
   * Bound as-is. This class sets no adapter or layout manager, so the caller must supply both
   * before any items show.
   */
  @NonNull
  public final RecyclerView blockSMSRV;

  @NonNull
  public final Spinner categorySpinner;

  /**
   * Shares its id with the card in the block SMS fragment binding. Each binding looks it up only
   * under its own root, so the two never collide.
   */
  @NonNull
  public final CardView llContainer;

  @NonNull
  public final OoredooEditText searchET;

  /**
   * categorySpinner and subcategorySpinner are independent fields. This binding creates no link
   * between their selections.
   */
  @NonNull
  public final Spinner subcategorySpinner;

  @NonNull
  public final OoredooTextView tvSearchNumber;

  /**
   * Private, so bind is the sole creator and every argument comes from one root.
   */
  private FaceliftFragmentBlockSmsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout advancedSearchLL, @NonNull OoredooBoldFontTextView blockSMSHeaderTV,
      @NonNull RecyclerView blockSMSRV, @NonNull Spinner categorySpinner,
      @NonNull CardView llContainer, @NonNull OoredooEditText searchET,
      @NonNull Spinner subcategorySpinner, @NonNull OoredooTextView tvSearchNumber) {
    this.rootView = rootView;
    this.advancedSearchLL = advancedSearchLL;
    this.blockSMSHeaderTV = blockSMSHeaderTV;
    this.blockSMSRV = blockSMSRV;
    this.categorySpinner = categorySpinner;
    this.llContainer = llContainer;
    this.searchET = searchET;
    this.subcategorySpinner = subcategorySpinner;
    this.tvSearchNumber = tvSearchNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceliftFragmentBlockSmsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceliftFragmentBlockSmsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the returned view is this layout's
    // root and not parent.
    View root = inflater.inflate(R.layout.facelift_fragment_block_sms_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceliftFragmentBlockSmsListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run in field order. For example, with advancedSearchLL, blockSMSHeaderTV and
    // blockSMSRV present but categorySpinner absent, the fourth check breaks out with id set to
    // R.id.categorySpinner, and the four later views are never searched.
    missingId: {
      id = R.id.advancedSearchLL;
      LinearLayout advancedSearchLL = ViewBindings.findChildViewById(rootView, id);
      if (advancedSearchLL == null) {
        break missingId;
      }

      id = R.id.blockSMSHeaderTV;
      OoredooBoldFontTextView blockSMSHeaderTV = ViewBindings.findChildViewById(rootView, id);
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

      // At this point all eight views are non-null. The root is cast to LinearLayout to match
      // getRoot.
      return new FaceliftFragmentBlockSmsListBinding((LinearLayout) rootView, advancedSearchLL,
          blockSMSHeaderTV, blockSMSRV, categorySpinner, llContainer, searchET, subcategorySpinner,
          tvSearchNumber);
    }
    // getResourceName gives the id's full name, so the message points to the view by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
