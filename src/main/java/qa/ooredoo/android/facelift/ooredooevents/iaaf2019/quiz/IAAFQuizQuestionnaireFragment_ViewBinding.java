/*
 * Connects twelve views of the question screen to fields of an IAAFQuizQuestionnaireFragment, and
 * later disconnects them. These include the question text, the options list and the submit button.
 * The constructor looks each up by id in the supplied root view and writes it into the fragment.
 * unbind nulls the same fields. Binding must precede unbinding, and unbinding works once.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.views.roundcornerprogressbar.RoundCornerProgressBar;

public class IAAFQuizQuestionnaireFragment_ViewBinding implements Unbinder {
  private IAAFQuizQuestionnaireFragment target;

  /**
   * source must be the fragment's inflated root. Any of the twelve ids missing, or bound to a view
   * of another class, makes this constructor throw, naming the field from the quoted string.
   */
  public IAAFQuizQuestionnaireFragment_ViewBinding(IAAFQuizQuestionnaireFragment target,
      View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", AppCompatImageView.class);
    target.tvDaysLeft = Utils.findRequiredViewAsType(source, R.id.tvDaysLeft, "field 'tvDaysLeft'", OoredooBoldFontTextView.class);
    target.rlText = Utils.findRequiredViewAsType(source, R.id.rlText, "field 'rlText'", RelativeLayout.class);
    target.tvDescription1 = Utils.findRequiredViewAsType(source, R.id.tv_description1, "field 'tvDescription1'", OoredooBoldFontTextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", OoredooBoldFontTextView.class);
    // Bound as a plain RecyclerView, so any RecyclerView subclass in the layout is accepted here.
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rvOptions, "field 'rvOptions'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", OoredooButton.class);
    target.progressionBar = Utils.findRequiredViewAsType(source, R.id.progressionBar, "field 'progressionBar'", RoundCornerProgressBar.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", AppCompatImageView.class);
    target.ivTrophy = Utils.findRequiredViewAsType(source, R.id.ivTrophy, "field 'ivTrophy'", AppCompatImageView.class);
    target.rlProgressLayout = Utils.findRequiredViewAsType(source, R.id.rlProgressLayout, "field 'rlProgressLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IAAFQuizQuestionnaireFragment target = this.target;
    // Guards against a repeated unbind, which would otherwise pass silently because it would only
    // null already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field releases the view hierarchy while the fragment object may still be
    // held.
    target.ivClose = null;
    target.ivLogo = null;
    target.tvDaysLeft = null;
    target.rlText = null;
    target.tvDescription1 = null;
    target.tvQuestion = null;
    target.rvOptions = null;
    target.btnSubmit = null;
    target.progressionBar = null;
    target.ivBackground = null;
    target.ivTrophy = null;
    target.rlProgressLayout = null;
  }
}
