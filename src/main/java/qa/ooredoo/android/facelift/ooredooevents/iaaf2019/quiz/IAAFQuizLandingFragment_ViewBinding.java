/*
 * Connects nineteen views of the quiz landing layout to fields of an IAAFQuizLandingFragment, and
 * later disconnects them. These include the number entry field, a name field and the proceed
 * button. The constructor looks up each view by id in source and assigns it straight into the
 * fragment. unbind hands the fragment back to null fields. Construction has to come first, and a
 * binding can be cleared only once.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.roundcornerprogressbar.RoundCornerProgressBar;

public class IAAFQuizLandingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on that to detect a repeated call.
   */
  private IAAFQuizLandingFragment target;

  /**
   * Lookups run top to bottom, and the first one that fails throws. For example, if llNameLayout
   * is missing, the eighteen fields above it have already been assigned when the exception is
   * raised.
   */
  public IAAFQuizLandingFragment_ViewBinding(IAAFQuizLandingFragment target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", AppCompatImageView.class);
    target.ivTrophy = Utils.findRequiredViewAsType(source, R.id.ivTrophy, "field 'ivTrophy'", AppCompatImageView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", AppCompatImageView.class);
    target.tvDaysLeft = Utils.findRequiredViewAsType(source, R.id.tvDaysLeft, "field 'tvDaysLeft'", OoredooBoldFontTextView.class);
    target.rlText = Utils.findRequiredViewAsType(source, R.id.rlText, "field 'rlText'", RelativeLayout.class);
    // tvDescription1 is checked only as a TextView, so any TextView subclass under tv_description1
    // passes. tvDescription2 must be an OoredooBoldFontTextView.
    target.tvDescription1 = Utils.findRequiredViewAsType(source, R.id.tv_description1, "field 'tvDescription1'", TextView.class);
    target.tvDescription2 = Utils.findRequiredViewAsType(source, R.id.tv_description2, "field 'tvDescription2'", OoredooBoldFontTextView.class);
    // The number entry is bound as an AutoCompleteTextView, so the layout view under this id must
    // be one or a subclass of it.
    target.actvEnterChooseNumber = Utils.findRequiredViewAsType(source, R.id.actv_enter_choose_number, "field 'actvEnterChooseNumber'", AutoCompleteTextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", AppCompatImageView.class);
    target.spinnerView = Utils.findRequiredViewAsType(source, R.id.spinnerView, "field 'spinnerView'", OoredooRelativeLayout.class);
    target.ivGetContact = Utils.findRequiredViewAsType(source, R.id.ivGetContact, "field 'ivGetContact'", AppCompatImageView.class);
    target.etFullName = Utils.findRequiredViewAsType(source, R.id.etFullName, "field 'etFullName'", OoredooEditText.class);
    target.btnProceedToQuiz = Utils.findRequiredViewAsType(source, R.id.btnProceedToQuiz, "field 'btnProceedToQuiz'", OoredooButton.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
    target.progressionBar = Utils.findRequiredViewAsType(source, R.id.progressionBar, "field 'progressionBar'", RoundCornerProgressBar.class);
    // The id here is tvmessage in lower case while the field is tvMessage. The lookup goes only by
    // the id, so renaming the field alone does not affect it.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvmessage, "field 'tvMessage'", OoredooRegularFontTextView.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tvFullName, "field 'tvFullName'", OoredooBoldFontTextView.class);
    target.rlProgressLayout = Utils.findRequiredViewAsType(source, R.id.rlProgressLayout, "field 'rlProgressLayout'", RelativeLayout.class);
    target.llNameLayout = Utils.findRequiredViewAsType(source, R.id.llNameLayout, "field 'llNameLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IAAFQuizLandingFragment target = this.target;
    // Throws on a second call because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were assigned, and every field set by the
    // constructor is cleared here.
    target.ivLogo = null;
    target.ivTrophy = null;
    target.ivBackground = null;
    target.tvDaysLeft = null;
    target.rlText = null;
    target.tvDescription1 = null;
    target.tvDescription2 = null;
    target.actvEnterChooseNumber = null;
    target.ivArrow = null;
    target.spinnerView = null;
    target.ivGetContact = null;
    target.etFullName = null;
    target.btnProceedToQuiz = null;
    target.ivClose = null;
    target.progressionBar = null;
    target.tvMessage = null;
    target.tvFullName = null;
    target.rlProgressLayout = null;
    target.llNameLayout = null;
  }
}
