/*
 * Gives typed access to the hala_smart_item layout, whose OoredooRelativeLayout root also serves
 * as llContainer. inflate builds the tree and passes it to bind. bind checks the benefits, price
 * and title text views by id in that order and stores them in final fields. A missing view makes
 * bind throw a NullPointerException that names its id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class HalaSmartItemBinding implements ViewBinding {
  @NonNull
  private final OoredooRelativeLayout rootView;

  /**
   * The same object as the root, since bind passes the root view for both.
   */
  @NonNull
  public final OoredooRelativeLayout llContainer;

  @NonNull
  public final OoredooRegularFontTextView tvBenfits;

  @NonNull
  public final OoredooBoldFontTextView tvPrice;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  private HalaSmartItemBinding(@NonNull OoredooRelativeLayout rootView,
      @NonNull OoredooRelativeLayout llContainer, @NonNull OoredooRegularFontTextView tvBenfits,
      @NonNull OoredooBoldFontTextView tvPrice, @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvBenfits = tvBenfits;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public OoredooRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalaSmartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent, which the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaSmartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, so the parent only supplies layout params. A null
    // parent with attachToParent true fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.hala_smart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaSmartItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // even if all three children exist.
      OoredooRelativeLayout llContainer = (OoredooRelativeLayout) rootView;

      // Each id is stored before its lookup so a break reports the right one. If tvBenfits is
      // found but tvPrice is not, the error names tvPrice and tvTitle is never looked up.
      id = R.id.tvBenfits;
      OoredooRegularFontTextView tvBenfits = ViewBindings.findChildViewById(rootView, id);
      if (tvBenfits == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      OoredooBoldFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HalaSmartItemBinding((OoredooRelativeLayout) rootView, llContainer, tvBenfits,
          tvPrice, tvTitle);
    }
    // The stored id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
