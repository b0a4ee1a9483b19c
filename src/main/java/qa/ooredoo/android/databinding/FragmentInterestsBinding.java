/*
 * Wraps a layout with a NestedScrollView root and twelve required children: a button, a plain
 * view, an image, a progress bar, a ConstraintLayout, a RecyclerView and six custom font text
 * views. Inflation always finishes in bind, which looks the children up one at a time in a fixed
 * order. The binding is built only when all twelve are found; otherwise the first missing id ends
 * the lookups and is named in a NullPointerException.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentInterestsBinding implements ViewBinding {

  /**
   * The layout root returned by getRoot; bind obtains it by casting the view it was given, not by
   * lookup.
   */
  @NonNull private final NestedScrollView rootView;

  @NonNull public final Button btnDone;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull public final View dashedLine;

  @NonNull public final ImageView interestImgClose;

  @NonNull public final ProgressBar pbUpdate;

  @NonNull public final ConstraintLayout progressBox;

  @NonNull public final RecyclerView rvInterests;

  /**
   * This and the other text views use custom font text view classes, so the layout must declare
   * those classes, or subclasses, under these ids, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull public final OoredooRegularFontTextView tvFourInterest;

  @NonNull public final OoredooRegularFontTextView tvNumberOfInterests;

  @NonNull public final OoredooBoldFontTextView tvPaging;

  @NonNull public final OoredooHeavyFontTextView tvScreenTitle;

  @NonNull public final OoredooRegularFontTextView tvUpdate;

  @NonNull public final OoredooRegularFontTextView tvUpdateCampaign;

  private FragmentInterestsBinding(@NonNull NestedScrollView rootView, @NonNull Button btnDone,
      @NonNull View dashedLine, @NonNull ImageView interestImgClose, @NonNull ProgressBar pbUpdate,
      @NonNull ConstraintLayout progressBox, @NonNull RecyclerView rvInterests,
      @NonNull OoredooRegularFontTextView tvFourInterest,
      @NonNull OoredooRegularFontTextView tvNumberOfInterests,
      @NonNull OoredooBoldFontTextView tvPaging, @NonNull OoredooHeavyFontTextView tvScreenTitle,
      @NonNull OoredooRegularFontTextView tvUpdate,
      @NonNull OoredooRegularFontTextView tvUpdateCampaign) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.dashedLine = dashedLine;
    this.interestImgClose = interestImgClose;
    this.pbUpdate = pbUpdate;
    this.progressBox = progressBox;
    this.rvInterests = rvInterests;
    this.tvFourInterest = tvFourInterest;
    this.tvNumberOfInterests = tvNumberOfInterests;
    this.tvPaging = tvPaging;
    this.tvScreenTitle = tvScreenTitle;
    this.tvUpdate = tvUpdate;
    this.tvUpdateCampaign = tvUpdateCampaign;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root; a non-null parent
    // still provides layout params, and addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestsBinding bind(@NonNull View rootView) {
    int id;
    // All twelve lookups share this labeled block; each sets id first, so a break leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.dashedLine;
      View dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      // This lookup uses the underscore id interest_img_close, while the field is named
      // interestImgClose.
      id = R.id.interest_img_close;
      ImageView interestImgClose = ViewBindings.findChildViewById(rootView, id);
      if (interestImgClose == null) {
        break missingId;
      }

      id = R.id.pbUpdate;
      ProgressBar pbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.progressBox;
      ConstraintLayout progressBox = ViewBindings.findChildViewById(rootView, id);
      if (progressBox == null) {
        break missingId;
      }

      id = R.id.rvInterests;
      RecyclerView rvInterests = ViewBindings.findChildViewById(rootView, id);
      if (rvInterests == null) {
        break missingId;
      }

      id = R.id.tvFourInterest;
      OoredooRegularFontTextView tvFourInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvFourInterest == null) {
        break missingId;
      }

      id = R.id.tvNumberOfInterests;
      OoredooRegularFontTextView tvNumberOfInterests = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfInterests == null) {
        break missingId;
      }

      id = R.id.tvPaging;
      OoredooBoldFontTextView tvPaging = ViewBindings.findChildViewById(rootView, id);
      if (tvPaging == null) {
        break missingId;
      }

      id = R.id.tvScreenTitle;
      OoredooHeavyFontTextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      OoredooRegularFontTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdateCampaign;
      OoredooRegularFontTextView tvUpdateCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCampaign == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView here, so a root of another type fails only after all
      // twelve lookups have succeeded.
      return new FragmentInterestsBinding((NestedScrollView) rootView, btnDone, dashedLine,
          interestImgClose, pbUpdate, progressBox, rvInterests, tvFourInterest,
          tvNumberOfInterests, tvPaging, tvScreenTitle, tvUpdate, tvUpdateCampaign);
    }
    // Example: if the first five views are found but rvInterests is missing, id holds
    // R.id.rvInterests, the message names it, and the six text view lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
