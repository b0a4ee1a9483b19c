/*
 * Binds a view tree rooted in a NestedScrollView and exposes an image view, two RecyclerViews and
 * a text view as final fields. inflate builds the tree and passes its root to bind. bind resolves
 * the four ids in order and either returns a fully filled instance or throws, naming the first id
 * that is missing.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FragmentMyTransactionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  private FragmentMyTransactionsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivBackArrow, @NonNull RecyclerView rvStatus,
      @NonNull RecyclerView rvTransactions, @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.rvStatus = rvStatus;
    this.rvTransactions = rvTransactions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching is done by hand below, so that root is the layout's top
    // view and not the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTransactionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.rvStatus;
      // rvStatus and rvTransactions are separate ids with the same type. If both are absent, only
      // rvStatus is reported, because it is checked first.
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a NestedScrollView. Any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new FragmentMyTransactionsBinding((NestedScrollView) rootView, ivBackArrow, rvStatus,
          rvTransactions, tvTitle);
    }
    // Runs only after a break, when id holds the view that was not found. For example, it holds
    // R.id.tvTitle when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
