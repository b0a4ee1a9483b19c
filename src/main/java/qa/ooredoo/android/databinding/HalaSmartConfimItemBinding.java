/*
 * Gives typed access to the hala_smart_confim_item layout: an OoredooLinearLayout root with a
 * container and two size-fitting text views. inflate builds the tree and passes it to bind, which
 * finds the three children by id in order. If any is missing, bind throws a NullPointerException
 * naming it.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextViewSizeFit;
import qa.ooredoo.android.R;

public final class HalaSmartConfimItemBinding implements ViewBinding {
  @NonNull
  private final OoredooLinearLayout rootView;

  /**
   * A separate view found below the root by its own id, unlike the llContainer of the recharge and
   * smart item bindings, where it is the root itself.
   */
  @NonNull
  public final OoredooLinearLayout llContainer;

  @NonNull
  public final OoredooTextViewSizeFit tvAmount;

  @NonNull
  public final OoredooTextViewSizeFit tvPrice;

  private HalaSmartConfimItemBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull OoredooLinearLayout llContainer, @NonNull OoredooTextViewSizeFit tvAmount,
      @NonNull OoredooTextViewSizeFit tvPrice) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalaSmartConfimItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaSmartConfimItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching happens below. Passing a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.hala_smart_confim_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaSmartConfimItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The lookup skips rootView itself, so a root carrying this id does not count, and the break
      // reports R.id.llContainer.
      id = R.id.llContainer;
      OoredooLinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      OoredooTextViewSizeFit tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      OoredooTextViewSizeFit tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so the wrong root type shows up as
      // ClassCastException rather than as the missing-view error.
      return new HalaSmartConfimItemBinding((OoredooLinearLayout) rootView, llContainer, tvAmount,
          tvPrice);
    }
    // The resource name of the id that failed becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
