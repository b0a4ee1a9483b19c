/*
 * Turns the activity_choose_grant layout into a holder of sixteen typed child views plus its
 * RelativeLayout root. Control runs from inflate to bind to the private constructor: inflate
 * builds the tree, bind finds each child by id in a fixed order, and the constructor only stores
 * the results. The first id that finds nothing stops the search and produces an exception naming
 * that id, so a binding exists only when all sixteen views were found. No state is shared between
 * instances; each call builds a new binding over whichever tree it was given.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.shuhart.stepview.StepView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ActivityChooseGrantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final OoredooRegularFontTextView chooseGtxt;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final OoredooBoldFontTextView countTxt;

  @NonNull
  public final AppCompatImageView gSummImg;

  @NonNull
  public final OoredooBoldFontTextView grantCount;

  @NonNull
  public final TextView grantCountTxt;

  @NonNull
  public final RelativeLayout rlHeaderLayout;

  @NonNull
  public final RelativeLayout rlHeaderTitle;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final OoredooRegularFontTextView tvHeaderSubtitle;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  /**
   * Private so that bind is the only way in; it stores the views it is given and does no checks of
   * its own.
   */
  private ActivityChooseGrantBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView backImg, @NonNull OoredooRegularFontTextView chooseGtxt,
      @NonNull ProgressBar circularProgressBar, @NonNull FrameLayout container,
      @NonNull OoredooBoldFontTextView countTxt, @NonNull AppCompatImageView gSummImg,
      @NonNull OoredooBoldFontTextView grantCount, @NonNull TextView grantCountTxt,
      @NonNull RelativeLayout rlHeaderLayout, @NonNull RelativeLayout rlHeaderTitle,
      @NonNull StepView stepView, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull OoredooRegularFontTextView tvHeaderSubtitle,
      @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backImg = backImg;
    this.chooseGtxt = chooseGtxt;
    this.circularProgressBar = circularProgressBar;
    this.container = container;
    this.countTxt = countTxt;
    this.gSummImg = gSummImg;
    this.grantCount = grantCount;
    this.grantCountTxt = grantCountTxt;
    this.rlHeaderLayout = rlHeaderLayout;
    this.rlHeaderTitle = rlHeaderTitle;
    this.stepView = stepView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvHeaderSubtitle = tvHeaderSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseGrantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached; the caller has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseGrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added by hand below, so
    // the method still returns the inflated root rather than the parent that LayoutInflater
    // returns on attach. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_grant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseGrantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // not found; only a full set of matches reaches the return inside it. Because lookups run in
    // this order, a layout missing both backImg and tvTitle reports backImg only.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the root's descendants, so a view carrying this id at the root
      // itself would not count as found.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backImg;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.chooseGtxt;
      OoredooRegularFontTextView chooseGtxt = ViewBindings.findChildViewById(rootView, id);
      if (chooseGtxt == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.countTxt;
      OoredooBoldFontTextView countTxt = ViewBindings.findChildViewById(rootView, id);
      if (countTxt == null) {
        break missingId;
      }

      id = R.id.g_summImg;
      AppCompatImageView gSummImg = ViewBindings.findChildViewById(rootView, id);
      if (gSummImg == null) {
        break missingId;
      }

      id = R.id.grantCount;
      OoredooBoldFontTextView grantCount = ViewBindings.findChildViewById(rootView, id);
      if (grantCount == null) {
        break missingId;
      }

      id = R.id.grantCountTxt;
      TextView grantCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (grantCountTxt == null) {
        break missingId;
      }

      id = R.id.rlHeaderLayout;
      RelativeLayout rlHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderLayout == null) {
        break missingId;
      }

      id = R.id.rlHeaderTitle;
      RelativeLayout rlHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderTitle == null) {
        break missingId;
      }

      id = R.id.step_view;
      // A view with this id of another type would throw ClassCastException at this assignment from
      // the generic lookup.
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvHeaderSubtitle;
      OoredooRegularFontTextView tvHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type would fail
      // here with ClassCastException.
      return new ActivityChooseGrantBinding((RelativeLayout) rootView, appBar, backImg, chooseGtxt,
          circularProgressBar, container, countTxt, gSummImg, grantCount, grantCountTxt,
          rlHeaderLayout, rlHeaderTitle, stepView, toolbar, toolbarLayout, tvHeaderSubtitle,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as the id from the layout file; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
