/*
 * Binds the bottom_sheet_change_international_pack layout, rooted at a NestedScrollView, to four
 * typed children: a subscribe text button, a RecyclerView and two text views. The inflate
 * overloads produce the tree and call bind. bind finds each child by id and throws with the name
 * of the first one absent, so the object never holds a null view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class BottomSheetChangeInternationalPackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnSubscribe;

  /**
   * Only the RecyclerView reference is set here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvIddBenefit;

  @NonNull
  public final TextView tvIddBenefitsDesc;

  @NonNull
  public final TextView tvIddBenefitsTitle;

  private BottomSheetChangeInternationalPackBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnSubscribe, @NonNull RecyclerView rvIddBenefit,
      @NonNull TextView tvIddBenefitsDesc, @NonNull TextView tvIddBenefitsTitle) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.rvIddBenefit = rvIddBenefit;
    this.tvIddBenefitsDesc = tvIddBenefitsDesc;
    this.tvIddBenefitsTitle = tvIddBenefitsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChangeInternationalPackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized with parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangeInternationalPackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps inflate returning the layout's own root for bind; the optional attaching
    // follows as a separate addView.
    View root = inflater.inflate(R.layout.bottom_sheet_change_international_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangeInternationalPackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnSubscribe, rvIddBenefit, tvIddBenefitsDesc, tvIddBenefitsTitle.
    // With the first two present and tvIddBenefitsDesc absent, id stays R.id.tvIddBenefitsDesc and
    // that name is reported.
    missingId: {
      id = R.id.btnSubscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, R.id.btnSubscribe);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.rvIddBenefit;
      RecyclerView rvIddBenefit = ViewBindings.findChildViewById(rootView, R.id.rvIddBenefit);
      if (rvIddBenefit == null) {
        break missingId;
      }

      id = R.id.tvIddBenefitsDesc;
      TextView tvIddBenefitsDesc = ViewBindings.findChildViewById(rootView, R.id.tvIddBenefitsDesc);
      if (tvIddBenefitsDesc == null) {
        break missingId;
      }

      id = R.id.tvIddBenefitsTitle;
      TextView tvIddBenefitsTitle = ViewBindings.findChildViewById(rootView, R.id.tvIddBenefitsTitle);
      if (tvIddBenefitsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView.
      return new BottomSheetChangeInternationalPackBinding((NestedScrollView) rootView,
          btnSubscribe, rvIddBenefit, tvIddBenefitsDesc, tvIddBenefitsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
