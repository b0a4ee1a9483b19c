/*
 * Binds the fragment_store_locator layout, whose root is a SlidingUpPanelLayout, to typed fields
 * for a drag-area container, two radio buttons, a list and the sliding panel. inflate creates the
 * tree and bind resolves the children in a fixed order, returning a binding only when all of them
 * are present. The sliding panel is the root view itself, so it is taken by cast instead of by
 * lookup. As a result, rootView and slidingLayout refer to the same object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import qa.ooredoo.android.R;

public final class FragmentStoreLocatorBinding implements ViewBinding {
  /**
   * Holds the same object as slidingLayout; this one is private and reached through getRoot.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final LinearLayout llDragView;

  @NonNull
  public final RadioButton ooredooSSMRadioBtn;

  @NonNull
  public final RadioButton ooredooShopsRadioBtn;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final RecyclerView storesList;

  private FragmentStoreLocatorBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull LinearLayout llDragView, @NonNull RadioButton ooredooSSMRadioBtn,
      @NonNull RadioButton ooredooShopsRadioBtn, @NonNull SlidingUpPanelLayout slidingLayout,
      @NonNull RecyclerView storesList) {
    this.rootView = rootView;
    this.llDragView = llDragView;
    this.ooredooSSMRadioBtn = ooredooSSMRadioBtn;
    this.ooredooShopsRadioBtn = ooredooShopsRadioBtn;
    this.slidingLayout = slidingLayout;
    this.storesList = storesList;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when a parent is given; the parent is used only for layout
    // params, and the returned view stays the layout root.
    View root = inflater.inflate(R.layout.fragment_store_locator, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four views are looked up by ID, three before the root cast and one after. A root that is not a
   * SlidingUpPanelLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static FragmentStoreLocatorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.llDragView;
      LinearLayout llDragView = ViewBindings.findChildViewById(rootView, id);
      if (llDragView == null) {
        break missingId;
      }

      id = R.id.ooredooSSMRadioBtn;
      RadioButton ooredooSSMRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (ooredooSSMRadioBtn == null) {
        break missingId;
      }

      id = R.id.ooredooShopsRadioBtn;
      RadioButton ooredooShopsRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (ooredooShopsRadioBtn == null) {
        break missingId;
      }

      // No ID lookup and no null check here, because this is the tree passed in. id still holds
      // ooredooShopsRadioBtn at this point and is reassigned before the next lookup.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      // The last lookup: if storesList alone is missing, the message names storesList, since id
      // was updated just before the search.
      id = R.id.storesList;
      RecyclerView storesList = ViewBindings.findChildViewById(rootView, id);
      if (storesList == null) {
        break missingId;
      }

      // The same root object goes in twice, once as the private root and once as the public
      // slidingLayout field.
      return new FragmentStoreLocatorBinding((SlidingUpPanelLayout) rootView, llDragView,
          ooredooSSMRadioBtn, ooredooShopsRadioBtn, slidingLayout, storesList);
    }
    // Turns the ID of the first view that was not found into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
