/*
 * Gives typed access to the views of the fragment_eshop_search layout: an EditText, image views,
 * nested ConstraintLayouts, text views and a RecyclerView. inflate builds the tree and passes its
 * root to bind. bind finds eleven children by id and takes the twelfth field, mainSearchLayout,
 * from the root itself. If a child is absent it throws with that id's name; otherwise the private
 * constructor stores everything in final fields.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * Built only through bind or inflate, because the constructor is private, so each non-null field
 * has been checked by bind or is the root itself.
 */
public final class FragmentEshopSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only field typed as EditText; the view with this id must be an EditText or a subclass of
   * it.
   */
  @NonNull
  public final EditText eshopSearch;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout mainSearchLayout;

  @NonNull
  public final AppCompatImageView notFoundSearchImg;

  @NonNull
  public final ConstraintLayout notFoundSearchLayout;

  @NonNull
  public final AppCompatTextView notFoundTxt;

  @NonNull
  public final AppCompatImageView searchImg;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final AppCompatTextView searchResultNumber;

  @NonNull
  public final RecyclerView searchResultRV;

  @NonNull
  public final AppCompatTextView searchResultWord;

  /**
   * Declared as a plain TextView, so any TextView subclass, including an AppCompatTextView,
   * satisfies the lookup for this id.
   */
  @NonNull
  public final TextView searchTxt;

  @NonNull
  public final AppCompatTextView tryAgainTxt;

  /**
   * The rootView and mainSearchLayout arguments are the same view when called from bind; nothing
   * here checks for nulls.
   */
  private FragmentEshopSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText eshopSearch, @NonNull ConstraintLayout mainSearchLayout,
      @NonNull AppCompatImageView notFoundSearchImg,
      @NonNull ConstraintLayout notFoundSearchLayout, @NonNull AppCompatTextView notFoundTxt,
      @NonNull AppCompatImageView searchImg, @NonNull ConstraintLayout searchLayout,
      @NonNull AppCompatTextView searchResultNumber, @NonNull RecyclerView searchResultRV,
      @NonNull AppCompatTextView searchResultWord, @NonNull TextView searchTxt,
      @NonNull AppCompatTextView tryAgainTxt) {
    this.rootView = rootView;
    this.eshopSearch = eshopSearch;
    this.mainSearchLayout = mainSearchLayout;
    this.notFoundSearchImg = notFoundSearchImg;
    this.notFoundSearchLayout = notFoundSearchLayout;
    this.notFoundTxt = notFoundTxt;
    this.searchImg = searchImg;
    this.searchLayout = searchLayout;
    this.searchResultNumber = searchResultNumber;
    this.searchResultRV = searchResultRV;
    this.searchResultWord = searchResultWord;
    this.searchTxt = searchTxt;
    this.tryAgainTxt = tryAgainTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEshopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEshopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eshop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEshopSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each id is stored before its lookup, so after a break id names the missing view. A complete
    // pass returns from inside the block.
    missingId: {
      id = R.id.eshopSearch;
      EditText eshopSearch = ViewBindings.findChildViewById(rootView, id);
      if (eshopSearch == null) {
        break missingId;
      }

      // No lookup is made here and id is not changed, because findChildViewById searches only the
      // children and would never match the root. The cast throws ClassCastException before any
      // later lookup if the root is not a ConstraintLayout.
      ConstraintLayout mainSearchLayout = (ConstraintLayout) rootView;

      id = R.id.notFoundSearchImg;
      AppCompatImageView notFoundSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (notFoundSearchImg == null) {
        break missingId;
      }

      id = R.id.notFoundSearchLayout;
      ConstraintLayout notFoundSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (notFoundSearchLayout == null) {
        break missingId;
      }

      id = R.id.notFoundTxt;
      AppCompatTextView notFoundTxt = ViewBindings.findChildViewById(rootView, id);
      if (notFoundTxt == null) {
        break missingId;
      }

      id = R.id.searchImg;
      AppCompatImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchResultNumber;
      AppCompatTextView searchResultNumber = ViewBindings.findChildViewById(rootView, id);
      if (searchResultNumber == null) {
        break missingId;
      }

      id = R.id.searchResultRV;
      RecyclerView searchResultRV = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRV == null) {
        break missingId;
      }

      id = R.id.searchResultWord;
      AppCompatTextView searchResultWord = ViewBindings.findChildViewById(rootView, id);
      if (searchResultWord == null) {
        break missingId;
      }

      id = R.id.searchTxt;
      TextView searchTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchTxt == null) {
        break missingId;
      }

      id = R.id.tryAgainTxt;
      AppCompatTextView tryAgainTxt = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainTxt == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as mainSearchLayout.
      return new FragmentEshopSearchBinding((ConstraintLayout) rootView, eshopSearch,
          mainSearchLayout, notFoundSearchImg, notFoundSearchLayout, notFoundTxt, searchImg,
          searchLayout, searchResultNumber, searchResultRV, searchResultWord, searchTxt, tryAgainTxt);
    }
    // Example: if eshopSearch and notFoundSearchImg are found but notFoundSearchLayout is not, id
    // here is R.id.notFoundSearchLayout, and its name in the form package:id/notFoundSearchLayout
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in check order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
