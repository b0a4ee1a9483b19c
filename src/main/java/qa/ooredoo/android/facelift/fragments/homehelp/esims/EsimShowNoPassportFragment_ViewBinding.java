/*
 * Binds the know-more button from the fragment's layout to its field and nulls it on unbind. The
 * binding object drops its fragment reference at that point.
 */
package qa.ooredoo.android.facelift.fragments.homehelp.esims;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class EsimShowNoPassportFragment_ViewBinding implements Unbinder {
  private EsimShowNoPassportFragment target;

  public EsimShowNoPassportFragment_ViewBinding(EsimShowNoPassportFragment target, View source) {
    this.target = target;

    target.btnKnowMore = Utils.findRequiredViewAsType(source, R.id.btnKnowMore, "field 'btnKnowMore'", OoredooButton.class);
  }

  @Override
  public void unbind() {
    EsimShowNoPassportFragment target = this.target;
    // The local copy keeps the fragment reachable for the field clearing below after this.target
    // is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnKnowMore = null;
  }
}
