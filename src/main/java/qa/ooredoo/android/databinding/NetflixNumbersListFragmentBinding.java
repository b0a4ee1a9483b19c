/*
 * Binds the netflix_numbers_list_fragment layout, whose root is a NestedScrollView, to typed
 * fields for a card, a close image, a RecyclerView and two custom-font text views. The inflate
 * overloads inflate the layout and hand the result to bind. bind resolves each child by id and
 * returns a binding only when all five are present. The fields are final, so a binding's views
 * never change after it is built.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class NetflixNumbersListFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  private NetflixNumbersListFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvNumbers, @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivClose = ivClose;
    this.rvNumbers = rvNumbers;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NetflixNumbersListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetflixNumbersListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.netflix_numbers_list_fragment, parent, false);
    if (attachToParent) {
      // Runs only after inflation, so bind sees the same view tree whether or not it is attached;
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetflixNumbersListFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Children are checked in a fixed order and the first one absent stops the search, so if
      // both card_view and tvTitle were missing, only card_view would be named in the exception.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvNumbers;
      RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded here; the root cast needs the layout's top element to be a
      // NestedScrollView.
      return new NetflixNumbersListFragmentBinding((NestedScrollView) rootView, cardView, ivClose,
          rvNumbers, tvDescription, tvTitle);
    }
    // Reached only through a break, so id holds the id of the child that was not found, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
