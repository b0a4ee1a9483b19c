/*
 * Binds the eshop_related_accessories_bottom_sheet layout: three text views and the
 * relatedAccessoriesRV list under a ConstraintLayout root. Every public field comes from an ID
 * lookup, so the root is reachable only through getRoot. inflate builds and binds in one step,
 * while bind alone attaches references to a tree that already exists.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopRelatedAccessoriesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView haveEverythingWord;

  @NonNull
  public final AppCompatTextView recommendationWord;

  @NonNull
  public final RecyclerView relatedAccessoriesRV;

  @NonNull
  public final AppCompatTextView skipWord;

  private EshopRelatedAccessoriesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView haveEverythingWord,
      @NonNull AppCompatTextView recommendationWord, @NonNull RecyclerView relatedAccessoriesRV,
      @NonNull AppCompatTextView skipWord) {
    this.rootView = rootView;
    this.haveEverythingWord = haveEverythingWord;
    this.recommendationWord = recommendationWord;
    this.relatedAccessoriesRV = relatedAccessoriesRV;
    this.skipWord = skipWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopRelatedAccessoriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied, so the root gets
    // whatever layout parameters it is later given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopRelatedAccessoriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the layout's own root rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.eshop_related_accessories_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopRelatedAccessoriesBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.haveEverythingWord;
      AppCompatTextView haveEverythingWord = ViewBindings.findChildViewById(rootView, id);
      if (haveEverythingWord == null) {
        break missingId;
      }

      id = R.id.recommendationWord;
      AppCompatTextView recommendationWord = ViewBindings.findChildViewById(rootView, id);
      if (recommendationWord == null) {
        break missingId;
      }

      id = R.id.relatedAccessoriesRV;
      // relatedAccessoriesRV is bound as found, with no adapter or layout manager set here; the
      // caller supplies both.
      RecyclerView relatedAccessoriesRV = ViewBindings.findChildViewById(rootView, id);
      if (relatedAccessoriesRV == null) {
        break missingId;
      }

      id = R.id.skipWord;
      AppCompatTextView skipWord = ViewBindings.findChildViewById(rootView, id);
      if (skipWord == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all four lookups, so a root of the wrong type is
      // reported as ClassCastException only when every child was present.
      return new EshopRelatedAccessoriesBottomSheetBinding((ConstraintLayout) rootView,
          haveEverythingWord, recommendationWord, relatedAccessoriesRV, skipWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first ID that failed. For example, with recommendationWord and
    // skipWord both absent, it names recommendationWord.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
