/*
 * Connects five views of the quiz failure layout to fields of an IAAFQuizOopsFragment, and later
 * disconnects them. The constructor fills the fields from source, and unbind empties them again;
 * each binding can be unbound only once.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class IAAFQuizOopsFragment_ViewBinding implements Unbinder {
  private IAAFQuizOopsFragment target;

  public IAAFQuizOopsFragment_ViewBinding(IAAFQuizOopsFragment target, View source) {
    this.target = target;

    // The close button is looked up under iv_close with an underscore, a separate id from the
    // ivClose used by the come-back, landing and questionnaire bindings. The layout must use this
    // exact id.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    target.tvDescription1 = Utils.findRequiredViewAsType(source, R.id.tv_description1, "field 'tvDescription1'", OoredooBoldFontTextView.class);
    target.tvDescription2 = Utils.findRequiredViewAsType(source, R.id.tv_description2, "field 'tvDescription2'", OoredooRegularFontTextView.class);
    target.tvDescription3 = Utils.findRequiredViewAsType(source, R.id.tv_description3, "field 'tvDescription3'", OoredooBoldFontTextView.class);
    target.ivCongrats = Utils.findRequiredViewAsType(source, R.id.iv_congrats, "field 'ivCongrats'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    IAAFQuizOopsFragment target = this.target;
    // Reading target into a local, then nulling the field, makes any later unbind call fail at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvDescription1 = null;
    target.tvDescription2 = null;
    target.tvDescription3 = null;
    target.ivCongrats = null;
  }
}
