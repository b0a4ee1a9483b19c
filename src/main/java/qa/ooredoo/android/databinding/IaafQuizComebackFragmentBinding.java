/*
 * Binds the views of the iaaf_quiz_comeback_fragment layout. inflate builds the tree and passes
 * its root to bind. bind resolves ten children by id in a fixed order and hands them, with the
 * RelativeLayout root, to the private constructor. If any lookup returns null, no object is built,
 * and a NullPointerException names the first missing id in that order. Several ids match those of
 * the question layout, such as ivTrophy, progressionBar and tvDaysLeft. This layout has no submit
 * button or option list, and adds tvComeBackMsg and tvQuestionTitle.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.views.roundcornerprogressbar.RoundCornerProgressBar;

public final class IaafQuizComebackFragmentBinding implements ViewBinding {
  /**
   * Private root typed as RelativeLayout, handed out only by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields are set once by the constructor and stay non-null for the object's whole
   * life.
   */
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
  public final OoredooBoldFontTextView tvComeBackMsg;

  @NonNull
  public final OoredooBoldFontTextView tvDaysLeft;

  @NonNull
  public final OoredooBoldFontTextView tvQuestionTitle;

  /**
   * Reached only from bind's success path, so every argument has already been checked for null.
   */
  private IaafQuizComebackFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivTrophy,
      @NonNull RoundCornerProgressBar progressionBar, @NonNull RelativeLayout rlProgressLayout,
      @NonNull RelativeLayout rlText, @NonNull OoredooBoldFontTextView tvComeBackMsg,
      @NonNull OoredooBoldFontTextView tvDaysLeft,
      @NonNull OoredooBoldFontTextView tvQuestionTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivTrophy = ivTrophy;
    this.progressionBar = progressionBar;
    this.rlProgressLayout = rlProgressLayout;
    this.rlText = rlText;
    this.tvComeBackMsg = tvComeBackMsg;
    this.tvDaysLeft = tvDaysLeft;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaafQuizComebackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaafQuizComebackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root. The parent, when
    // given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.iaaf_quiz_comeback_fragment, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaafQuizComebackFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Order decides what gets reported. If both tvComeBackMsg and tvDaysLeft are missing, the
    // break happens at tvComeBackMsg, so only its id appears in the message, and tvDaysLeft is
    // never looked up.
    missingId: {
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

      // The id is iv_logo while the field is ivLogo. Both must stay in step with the layout.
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

      id = R.id.tvComeBackMsg;
      OoredooBoldFontTextView tvComeBackMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvComeBackMsg == null) {
        break missingId;
      }

      id = R.id.tvDaysLeft;
      OoredooBoldFontTextView tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      OoredooBoldFontTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // Casting assumes a RelativeLayout root; another root type throws ClassCastException after
      // all lookups pass.
      return new IaafQuizComebackFragmentBinding((RelativeLayout) rootView, ivBackground, ivClose,
          ivLogo, ivTrophy, progressionBar, rlProgressLayout, rlText, tvComeBackMsg, tvDaysLeft,
          tvQuestionTitle);
    }
    // Converts the int id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
