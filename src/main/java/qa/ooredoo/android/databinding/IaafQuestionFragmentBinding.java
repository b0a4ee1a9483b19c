/*
 * Binds the views of the iaaf_question_fragment layout to typed fields. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind finds each of the twelve required
 * children by id, then passes them and the root to the private constructor. The root must be a
 * NestedScrollView and every id must be present under it; otherwise bind throws rather than return
 * a partly filled object. Once built, the instance holds fixed references, and getRoot returns the
 * same scroll view on every call.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.views.roundcornerprogressbar.RoundCornerProgressBar;

public final class IaafQuestionFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which returns
   * it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below holds a child found by bind. None can be null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final OoredooButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivTrophy;

  @NonNull
  public final RoundCornerProgressBar progressionBar;

  @NonNull
  public final RelativeLayout rlProgressLayout;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final OoredooBoldFontTextView tvDaysLeft;

  @NonNull
  public final OoredooBoldFontTextView tvDescription1;

  @NonNull
  public final OoredooBoldFontTextView tvQuestion;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so the non-null annotations
   * hold for all fields.
   */
  private IaafQuestionFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnSubmit, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivTrophy, @NonNull RoundCornerProgressBar progressionBar,
      @NonNull RelativeLayout rlProgressLayout, @NonNull RelativeLayout rlText,
      @NonNull RecyclerView rvOptions, @NonNull OoredooBoldFontTextView tvDaysLeft,
      @NonNull OoredooBoldFontTextView tvDescription1,
      @NonNull OoredooBoldFontTextView tvQuestion) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivTrophy = ivTrophy;
    this.progressionBar = progressionBar;
    this.rlProgressLayout = rlProgressLayout;
    this.rlText = rlText;
    this.rvOptions = rvOptions;
    this.tvDaysLeft = tvDaysLeft;
    this.tvDescription1 = tvDescription1;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers need no cast to use the
   * scroll view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the layout root's layout parameters against any
   * container, and nothing is attached.
   */
  @NonNull
  public static IaafQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaafQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, because LayoutInflater returns the parent
    // rather than the layout's own root when it attaches. bind needs that root. Passing parent
    // still lets the inflater create matching layout parameters.
    View root = inflater.inflate(R.layout.iaaf_question_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaafQuestionFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each step sets id before searching, so a break leaves id holding the view that was not
    // found. For example, if ivClose is absent, btnSubmit and ivBackground were already found but
    // are dropped, and the exception names ivClose's id.
    missingId: {
      id = R.id.btnSubmit;
      OoredooButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The resource id looked up here is iv_logo, while the field is ivLogo. A rename in the
      // layout must match this line.
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivTrophy;
      AppCompatImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.progressionBar;
      RoundCornerProgressBar progressionBar = ViewBindings.findChildViewById(rootView, id);
      if (progressionBar == null) {
        break missingId;
      }

      id = R.id.rlProgressLayout;
      RelativeLayout rlProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressLayout == null) {
        break missingId;
      }

      id = R.id.rlText;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tvDaysLeft;
      OoredooBoldFontTextView tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      OoredooBoldFontTextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      OoredooBoldFontTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView. A different root type throws
      // ClassCastException here, even after all children were found.
      return new IaafQuestionFragmentBinding((NestedScrollView) rootView, btnSubmit, ivBackground,
          ivClose, ivLogo, ivTrophy, progressionBar, rlProgressLayout, rlText, rvOptions, tvDaysLeft,
          tvDescription1, tvQuestion);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
