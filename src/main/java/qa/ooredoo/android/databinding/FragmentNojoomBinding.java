/*
 * Gives typed access to the views of a layout with a LinearLayout root that contains, among
 * others, two buttons, an edit text, a ScrollView and several image and text views. inflate builds
 * the tree from the layout resource and passes it to bind. bind finds all fifteen child views by
 * id, in declaration order, and the private constructor stores them with the root. No binding is
 * made unless every view is present, so its fields can be used without null checks.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooEditText;

public final class FragmentNojoomBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, the outermost view of the inflated layout; the
   * other fields are all views below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton bDetails;

  @NonNull
  public final OoredooButton bLoginEnroll;

  @NonNull
  public final CardView cardViewNojoomStatus;

  @NonNull
  public final FrameLayout frameNojoom;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivNojoomIcon;

  @NonNull
  public final OoredooLinearLayout llContainer;

  @NonNull
  public final OoredooRelativeLayout llDetails;

  @NonNull
  public final OoredooTextView nojoomSearcg;

  @NonNull
  public final OoredooEditText nojoomSearchET;

  @NonNull
  public final OoredooLinearLayout nojoomSearchLL;

  /**
   * A ScrollView nested inside the LinearLayout root, found by R.id.scrollView like any other
   * child; it is not the root of this binding.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatImageView searchIV;

  @NonNull
  public final OoredooTextView tvMessage;

  @NonNull
  public final OoredooTextView tvTitle;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so it assigns
   * fields without validating them.
   */
  private FragmentNojoomBinding(@NonNull LinearLayout rootView, @NonNull OoredooButton bDetails,
      @NonNull OoredooButton bLoginEnroll, @NonNull CardView cardViewNojoomStatus,
      @NonNull FrameLayout frameNojoom, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivNojoomIcon, @NonNull OoredooLinearLayout llContainer,
      @NonNull OoredooRelativeLayout llDetails, @NonNull OoredooTextView nojoomSearcg,
      @NonNull OoredooEditText nojoomSearchET, @NonNull OoredooLinearLayout nojoomSearchLL,
      @NonNull ScrollView scrollView, @NonNull AppCompatImageView searchIV,
      @NonNull OoredooTextView tvMessage, @NonNull OoredooTextView tvTitle) {
    this.rootView = rootView;
    this.bDetails = bDetails;
    this.bLoginEnroll = bLoginEnroll;
    this.cardViewNojoomStatus = cardViewNojoomStatus;
    this.frameNojoom = frameNojoom;
    this.ivClose = ivClose;
    this.ivNojoomIcon = ivNojoomIcon;
    this.llContainer = llContainer;
    this.llDetails = llDetails;
    this.nojoomSearcg = nojoomSearcg;
    this.nojoomSearchET = nojoomSearchET;
    this.nojoomSearchLL = nojoomSearchLL;
    this.scrollView = scrollView;
    this.searchIV = searchIV;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with a null parent and no attaching; the root then has no
   * layout params from a container until someone adds it to one.
   */
  @NonNull
  public static FragmentNojoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNojoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with a parent it still builds layout params
    // for the root from that parent. For example, inflate(inflater, container, true) inflates
    // against container, then adds the root to it below and returns a binding whose getRoot() is
    // already a child of container; with a null parent, attaching makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_nojoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable alone to bind a tree inflated elsewhere; rootView must be a LinearLayout holding
   * every required view, or this throws.
   */
  @NonNull
  public static FragmentNojoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one, starting
      // with R.id.bDetails, is named in the error.
      id = R.id.bDetails;
      OoredooButton bDetails = ViewBindings.findChildViewById(rootView, id);
      if (bDetails == null) {
        break missingId;
      }

      id = R.id.bLoginEnroll;
      OoredooButton bLoginEnroll = ViewBindings.findChildViewById(rootView, id);
      if (bLoginEnroll == null) {
        break missingId;
      }

      id = R.id.card_view_nojoom_status;
      CardView cardViewNojoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNojoomStatus == null) {
        break missingId;
      }

      id = R.id.frameNojoom;
      FrameLayout frameNojoom = ViewBindings.findChildViewById(rootView, id);
      if (frameNojoom == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNojoomIcon;
      AppCompatImageView ivNojoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNojoomIcon == null) {
        break missingId;
      }

      id = R.id.llContainer;
      OoredooLinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llDetails;
      OoredooRelativeLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.nojoomSearcg;
      OoredooTextView nojoomSearcg = ViewBindings.findChildViewById(rootView, id);
      if (nojoomSearcg == null) {
        break missingId;
      }

      id = R.id.nojoomSearchET;
      // The edit text is cast to its declared custom type on assignment, so a view of another
      // class under this id throws ClassCastException here rather than breaking out as a missing
      // view.
      OoredooEditText nojoomSearchET = ViewBindings.findChildViewById(rootView, id);
      if (nojoomSearchET == null) {
        break missingId;
      }

      id = R.id.nojoomSearchLL;
      OoredooLinearLayout nojoomSearchLL = ViewBindings.findChildViewById(rootView, id);
      if (nojoomSearchLL == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchIV;
      AppCompatImageView searchIV = ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      OoredooTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all lookups, so a wrong root type
      // surfaces as ClassCastException only once every child has been found.
      return new FragmentNojoomBinding((LinearLayout) rootView, bDetails, bLoginEnroll,
          cardViewNojoomStatus, frameNojoom, ivClose, ivNojoomIcon, llContainer, llDetails,
          nojoomSearcg, nojoomSearchET, nojoomSearchLL, scrollView, searchIV, tvMessage, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup, which getResourceName
    // resolves to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
