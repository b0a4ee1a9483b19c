/*
 * Binds the fragment_hala_go_top_up_packs layout, whose root is a LinearLayout, to a list view and
 * three text views. inflate builds the tree and calls bind; bind finds the four children by id in
 * order and throws on the first one missing, naming it.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

/**
 * Instances exist only after all four children were found, so none of its fields is null.
 */
public final class FragmentHalaGoTopUpPacksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listPacks;

  @NonNull
  public final OoredooFontTextView ooredooFontTextView4;

  @NonNull
  public final OoredooFontTextView tvCreditAmount;

  @NonNull
  public final OoredooFontTextView tvServiceNumber;

  private FragmentHalaGoTopUpPacksBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listPacks, @NonNull OoredooFontTextView ooredooFontTextView4,
      @NonNull OoredooFontTextView tvCreditAmount, @NonNull OoredooFontTextView tvServiceNumber) {
    this.rootView = rootView;
    this.listPacks = listPacks;
    this.ooredooFontTextView4 = ooredooFontTextView4;
    this.tvCreditAmount = tvCreditAmount;
    this.tvServiceNumber = tvServiceNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHalaGoTopUpPacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalaGoTopUpPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what gets bound and
    // returned.
    View root = inflater.inflate(R.layout.fragment_hala_go_top_up_packs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalaGoTopUpPacksBinding bind(@NonNull View rootView) {
    // After a break this still holds the id whose lookup failed.
    int id;
    missingId: {
      id = R.id.listPacks;
      RecyclerView listPacks = ViewBindings.findChildViewById(rootView, id);
      if (listPacks == null) {
        break missingId;
      }

      id = R.id.ooredooFontTextView4;
      OoredooFontTextView ooredooFontTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (ooredooFontTextView4 == null) {
        break missingId;
      }

      id = R.id.tvCreditAmount;
      OoredooFontTextView tvCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmount == null) {
        break missingId;
      }

      id = R.id.tvServiceNumber;
      OoredooFontTextView tvServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here, after all lookups succeeded.
      return new FragmentHalaGoTopUpPacksBinding((LinearLayout) rootView, listPacks,
          ooredooFontTextView4, tvCreditAmount, tvServiceNumber);
    }
    // Resolving the name means an absent listPacks, say, is reported by its resource name instead
    // of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
