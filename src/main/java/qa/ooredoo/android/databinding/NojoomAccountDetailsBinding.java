/*
 * Holds typed references to the views of the nojoom_account_details layout, so callers need not
 * look them up by hand. Either inflate overload builds the layout and hands its root to bind. bind
 * finds nine child views by ID in a fixed order and passes them, with the root, to the private
 * constructor. The root must be a NestedScrollView and all nine views must be present; otherwise
 * bind throws rather than returning a partly filled object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class NojoomAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final RecyclerView nojoomDetailsRV;

  @NonNull
  public final Spinner sMonths;

  @NonNull
  public final OoredooTextView tvClosing;

  @NonNull
  public final OoredooTextView tvEarned;

  @NonNull
  public final OoredooTextView tvOpening;

  @NonNull
  public final OoredooTextView tvSpend;

  private NojoomAccountDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llDetails, @NonNull RecyclerView nojoomDetailsRV,
      @NonNull Spinner sMonths, @NonNull OoredooTextView tvClosing, @NonNull OoredooTextView tvEarned,
      @NonNull OoredooTextView tvOpening, @NonNull OoredooTextView tvSpend) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.llDetails = llDetails;
    this.nojoomDetailsRV = nojoomDetailsRV;
    this.sMonths = sMonths;
    this.tvClosing = tvClosing;
    this.tvEarned = tvEarned;
    this.tvOpening = tvOpening;
    this.tvSpend = tvSpend;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NojoomAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so a given parent still supplies layout parameters, then
   * attaches by hand. This way the returned view is the layout's own root rather than the parent,
   * which bind needs. Passing attachToParent true requires a non-null parent, since addView is
   * called on it.
   */
  @NonNull
  public static NojoomAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nojoom_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NojoomAccountDetailsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds exactly the ID that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the exception below. Lookups run in the order written, so only the first missing
    // view is reported. For example, if ivArrow is found but ivClose is not, id still equals
    // R.id.ivClose at the break, and the message names ivClose.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.nojoomDetailsRV;
      RecyclerView nojoomDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (nojoomDetailsRV == null) {
        break missingId;
      }

      id = R.id.sMonths;
      Spinner sMonths = ViewBindings.findChildViewById(rootView, id);
      if (sMonths == null) {
        break missingId;
      }

      id = R.id.tvClosing;
      OoredooTextView tvClosing = ViewBindings.findChildViewById(rootView, id);
      if (tvClosing == null) {
        break missingId;
      }

      id = R.id.tvEarned;
      OoredooTextView tvEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvEarned == null) {
        break missingId;
      }

      id = R.id.tvOpening;
      OoredooTextView tvOpening = ViewBindings.findChildViewById(rootView, id);
      if (tvOpening == null) {
        break missingId;
      }

      id = R.id.tvSpend;
      OoredooTextView tvSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvSpend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new NojoomAccountDetailsBinding((NestedScrollView) rootView, ivArrow, ivClose,
          llDetails, nojoomDetailsRV, sMonths, tvClosing, tvEarned, tvOpening, tvSpend);
    }
    // getResourceName turns the numeric ID into its readable resource name, ending in "id/ivClose"
    // in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
