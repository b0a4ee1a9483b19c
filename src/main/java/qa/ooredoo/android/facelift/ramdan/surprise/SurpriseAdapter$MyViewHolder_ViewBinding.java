/*
 * Wires the six views of one SurpriseAdapter row into a MyViewHolder and later releases them. The
 * constructor looks each view up by id under the row's root and stores it in the holder field of
 * the same name. unbind clears those fields and this binding's own target reference, so it may be
 * called only once.
 */
package qa.ooredoo.android.facelift.ramdan.surprise;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wajahatkarim3.easyflipview.EasyFlipView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class SurpriseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SurpriseAdapter.MyViewHolder target;

  public SurpriseAdapter$MyViewHolder_ViewBinding(SurpriseAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view is not of
    // the requested class, so the row layout must contain all six views.
    target.flipView = Utils.findRequiredViewAsType(source, R.id.flipView, "field 'flipView'", EasyFlipView.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.ivStar, "field 'ivStar'", ImageView.class);
    target.txtContentFront = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContentFront'", OoredooRegularFontTextView.class);
    target.txtContentBack = Utils.findRequiredViewAsType(source, R.id.txt_content_back, "field 'txtContentBack'", OoredooBoldFontTextView.class);
    target.rlOldGift = Utils.findRequiredViewAsType(source, R.id.rlOldGift, "field 'rlOldGift'", RelativeLayout.class);
    target.rlNewGift = Utils.findRequiredViewAsType(source, R.id.rlNewGift, "field 'rlNewGift'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SurpriseAdapter.MyViewHolder target = this.target;
    // target is nulled on the next line, so any second call to unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flipView = null;
    target.ivStar = null;
    target.txtContentFront = null;
    target.txtContentBack = null;
    target.rlOldGift = null;
    target.rlNewGift = null;
  }
}
