/*
 * Holds typed references to the views of the app_bar_main layout so callers can reach them without
 * their own findViewById calls. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up all twenty-three required child views in a fixed order and builds the instance only when
 * every one is found. The first missing id aborts with a NullPointerException naming that id. The
 * root must be a CoordinatorLayout, and every field is final, so an instance never changes after
 * construction.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.ExpandMoreLessButton;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooSpinner;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

//ViewBinding classes
public final class AppBarMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the layout's root
   * class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout dimBackground;

  @NonNull
  public final AppCompatImageView direcoryFilterIV;

  @NonNull
  public final AppCompatImageView findUsShareIV;

  @NonNull
  public final AppCompatImageView flagIV;

  @NonNull
  public final AppCompatImageView ivAccount;

  @NonNull
  public final ExpandMoreLessButton ivAnimatedArrow;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivFlagService;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivMoreMenu;

  @NonNull
  public final AppCompatImageView ivOfferEligiable;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final OoredooLinearLayout llStatus;

  @NonNull
  public final LinearLayout lllSearchFilter;

  @NonNull
  public final AppCompatImageView promotionsFilterIV;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlSpinnerText;

  @NonNull
  public final OoredooSpinner sServices;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OoredooTextView tvName;

  @NonNull
  public final OoredooTextView tvSpinnerChosen;

  @NonNull
  public final OoredooTextView tvTitle;

  /**
   * Private, so instances come only from bind after every view has been found; each argument is
   * stored unchanged in the field of the same name.
   */
  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout content,
      @NonNull FrameLayout dimBackground, @NonNull AppCompatImageView direcoryFilterIV,
      @NonNull AppCompatImageView findUsShareIV, @NonNull AppCompatImageView flagIV,
      @NonNull AppCompatImageView ivAccount, @NonNull ExpandMoreLessButton ivAnimatedArrow,
      @NonNull AppCompatImageView ivFilter, @NonNull AppCompatImageView ivFlagService,
      @NonNull AppCompatImageView ivHome, @NonNull AppCompatImageView ivMoreMenu,
      @NonNull AppCompatImageView ivOfferEligiable, @NonNull AppCompatImageView ivSearch,
      @NonNull OoredooLinearLayout llStatus, @NonNull LinearLayout lllSearchFilter,
      @NonNull AppCompatImageView promotionsFilterIV, @NonNull RelativeLayout rlHome,
      @NonNull RelativeLayout rlSpinnerText, @NonNull OoredooSpinner sServices,
      @NonNull Toolbar toolbar, @NonNull OoredooTextView tvName,
      @NonNull OoredooTextView tvSpinnerChosen, @NonNull OoredooTextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.dimBackground = dimBackground;
    this.direcoryFilterIV = direcoryFilterIV;
    this.findUsShareIV = findUsShareIV;
    this.flagIV = flagIV;
    this.ivAccount = ivAccount;
    this.ivAnimatedArrow = ivAnimatedArrow;
    this.ivFilter = ivFilter;
    this.ivFlagService = ivFlagService;
    this.ivHome = ivHome;
    this.ivMoreMenu = ivMoreMenu;
    this.ivOfferEligiable = ivOfferEligiable;
    this.ivSearch = ivSearch;
    this.llStatus = llStatus;
    this.lllSearchFilter = lllSearchFilter;
    this.promotionsFilterIV = promotionsFilterIV;
    this.rlHome = rlHome;
    this.rlSpinnerText = rlSpinnerText;
    this.sServices = sServices;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvSpinnerChosen = tvSpinnerChosen;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that was passed to bind, which on the inflate paths is the layout's own top
   * view and never the parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false because with true LayoutInflater returns the parent instead of the inflated
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own view either way;
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a failed lookup leaves the block,
    // the code below still knows which view was missing.
    int id;
    // Any lookup that returns null breaks out of this labelled block, and the return inside it is
    // reached only when all twenty-three succeed. Checks run in declaration order, so when several
    // views are missing only the first one is reported, for example content before dim_background.
    missingId: {
      id = R.id.content;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // instead of throwing when nothing matches. Its generic result is cast to the declared type,
      // so a view of another class under this id fails with ClassCastException.
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dim_background;
      FrameLayout dimBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimBackground == null) {
        break missingId;
      }

      id = R.id.direcoryFilterIV;
      AppCompatImageView direcoryFilterIV = ViewBindings.findChildViewById(rootView, id);
      if (direcoryFilterIV == null) {
        break missingId;
      }

      id = R.id.findUsShareIV;
      AppCompatImageView findUsShareIV = ViewBindings.findChildViewById(rootView, id);
      if (findUsShareIV == null) {
        break missingId;
      }

      id = R.id.flagIV;
      AppCompatImageView flagIV = ViewBindings.findChildViewById(rootView, id);
      if (flagIV == null) {
        break missingId;
      }

      id = R.id.ivAccount;
      AppCompatImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.ivAnimatedArrow;
      ExpandMoreLessButton ivAnimatedArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimatedArrow == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivFlagService;
      AppCompatImageView ivFlagService = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagService == null) {
        break missingId;
      }

      id = R.id.ivHome;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMoreMenu;
      AppCompatImageView ivMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMenu == null) {
        break missingId;
      }

      id = R.id.ivOfferEligiable;
      AppCompatImageView ivOfferEligiable = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferEligiable == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llStatus;
      OoredooLinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.lllSearchFilter;
      LinearLayout lllSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (lllSearchFilter == null) {
        break missingId;
      }

      id = R.id.promotionsFilterIV;
      AppCompatImageView promotionsFilterIV = ViewBindings.findChildViewById(rootView, id);
      if (promotionsFilterIV == null) {
        break missingId;
      }

      id = R.id.rlHome;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rlSpinnerText;
      RelativeLayout rlSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerText == null) {
        break missingId;
      }

      id = R.id.sServices;
      OoredooSpinner sServices = ViewBindings.findChildViewById(rootView, id);
      if (sServices == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      OoredooTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSpinnerChosen;
      OoredooTextView tvSpinnerChosen = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerChosen == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root class throws
      // ClassCastException here even though every child was found.
      return new AppBarMainBinding((CoordinatorLayout) rootView, content, dimBackground,
          direcoryFilterIV, findUsShareIV, flagIV, ivAccount, ivAnimatedArrow, ivFilter,
          ivFlagService, ivHome, ivMoreMenu, ivOfferEligiable, ivSearch, llStatus, lllSearchFilter,
          promotionsFilterIV, rlHome, rlSpinnerText, sServices, toolbar, tvName, tvSpinnerChosen,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:id/entry, so a missing toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
