/*
 * Connects ten views from a quiz screen's layout to fields of an IAAFQuizComeBackFragment, and
 * later disconnects them. The constructor looks up each view by id under the given root view and
 * stores it in the matching fragment field. unbind sets those same fields back to null. The
 * constructor must run before unbind, and unbind succeeds only once per binding.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.views.roundcornerprogressbar.RoundCornerProgressBar;

public class IAAFQuizComeBackFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, so a null value marks a binding that has
   * already been cleared.
   */
  private IAAFQuizComeBackFragment target;

  /**
   * Each lookup throws if source has no view with that id, or if the view found is not of the
   * stated class. A layout missing any of these ten views therefore fails here rather than at
   * first use, and the quoted string names the field in the error.
   */
  public IAAFQuizComeBackFragment_ViewBinding(IAAFQuizComeBackFragment target, View source) {
    this.target = target;

    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", AppCompatImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", AppCompatImageView.class);
    target.ivTrophy = Utils.findRequiredViewAsType(source, R.id.ivTrophy, "field 'ivTrophy'", AppCompatImageView.class);
    target.rlText = Utils.findRequiredViewAsType(source, R.id.rlText, "field 'rlText'", RelativeLayout.class);
    target.tvDaysLeft = Utils.findRequiredViewAsType(source, R.id.tvDaysLeft, "field 'tvDaysLeft'", OoredooBoldFontTextView.class);
    target.progressionBar = Utils.findRequiredViewAsType(source, R.id.progressionBar, "field 'progressionBar'", RoundCornerProgressBar.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tvQuestionTitle, "field 'tvQuestionTitle'", OoredooBoldFontTextView.class);
    target.tvComeBackMsg = Utils.findRequiredViewAsType(source, R.id.tvComeBackMsg, "field 'tvComeBackMsg'", OoredooBoldFontTextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
    target.rlProgressLayout = Utils.findRequiredViewAsType(source, R.id.rlProgressLayout, "field 'rlProgressLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IAAFQuizComeBackFragment target = this.target;
    // A second call finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references lets the views be garbage collected even while the fragment object
    // is still referenced elsewhere.
    target.ivBackground = null;
    target.ivLogo = null;
    target.ivTrophy = null;
    target.rlText = null;
    target.tvDaysLeft = null;
    target.progressionBar = null;
    target.tvQuestionTitle = null;
    target.tvComeBackMsg = null;
    target.ivClose = null;
    target.rlProgressLayout = null;
  }
}
