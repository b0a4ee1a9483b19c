/*
 * Binds the sample help layout, whose FrameLayout root holds an app bar, a collapsing toolbar, a
 * toolbar, a scroll view, a list and several image and text views. bind looks up each child by id
 * in a fixed order and throws on the first missing one, and both inflate overloads end in bind.
 * One field, helpNative, is not looked up at all but is the root itself, so it and getRoot refer
 * to the same FrameLayout.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FragmentHomeHelpNewSampleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same object as rootView; it is set from the root in bind rather than found by id, so it can
   * never be reported missing.
   */
  @NonNull
  public final FrameLayout helpNative;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvHelp;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final OoredooBoldFontTextView subTitle;

  @NonNull
  public final Toolbar toolbarHelp;

  @NonNull
  public final OoredooBoldFontTextView tvToolBarTitle;

  /**
   * Argument order must mirror the call in bind: rootView and helpNative are both FrameLayout and
   * receive the same instance there, so a swap would compile unnoticed.
   */
  private FragmentHomeHelpNewSampleBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout helpNative, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivHelp, @NonNull LinearLayout llContainer, @NonNull RecyclerView rvHelp,
      @NonNull NestedScrollView scrollView, @NonNull OoredooBoldFontTextView subTitle,
      @NonNull Toolbar toolbarHelp, @NonNull OoredooBoldFontTextView tvToolBarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.helpNative = helpNative;
    this.ivClose = ivClose;
    this.ivHelp = ivHelp;
    this.llContainer = llContainer;
    this.rvHelp = rvHelp;
    this.scrollView = scrollView;
    this.subTitle = subTitle;
    this.toolbarHelp = toolbarHelp;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHelpNewSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent afterwards only when asked; a null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentHomeHelpNewSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_help_new_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in order from app_bar_layout to tvToolBarTitle; a layout missing both iv_close
   * and toolbar_help reports only iv_close, because the block exits at the first null.
   */
  @NonNull
  public static FragmentHomeHelpNewSampleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root's own view cannot be found by findChildViewById, which looks only below the root,
      // so it is taken by cast; id is left unchanged because this step cannot break out of the
      // block.
      FrameLayout helpNative = (FrameLayout) rootView;

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rvHelp;
      RecyclerView rvHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvHelp == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subTitle;
      OoredooBoldFontTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_help;
      Toolbar toolbarHelp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelp == null) {
        break missingId;
      }

      id = R.id.tvToolBarTitle;
      OoredooBoldFontTextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts give the same object that helpNative
      // already holds.
      return new FragmentHomeHelpNewSampleBinding((FrameLayout) rootView, appBarLayout,
          collapsingToolbar, helpNative, ivClose, ivHelp, llContainer, rvHelp, scrollView, subTitle,
          toolbarHelp, tvToolBarTitle);
    }
    // getResourceName turns the failing integer id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
