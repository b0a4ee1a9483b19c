/*
 * Looks up the six views of a SampleAdapter.MyViewHolder in an item view and assigns them to the
 * holder's fields. Each lookup fails with the named field if its id is missing or the view has a
 * different type. No click handlers are wired here. unbind nulls all six fields and the target,
 * and a second call throws IllegalStateException.
 */
package qa.ooredoo.android.facelift.ramdan.gifts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wajahatkarim3.easyflipview.EasyFlipView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class SampleAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SampleAdapter.MyViewHolder target;

  @UiThread
  public SampleAdapter$MyViewHolder_ViewBinding(SampleAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.flipView = Utils.findRequiredViewAsType(source, R.id.flipView, "field 'flipView'", EasyFlipView.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.ivStar, "field 'ivStar'", ImageView.class);
    // txt_content fills txtContentFront as a regular-font text view, and txt_content_back fills
    // txtContentBack as a bold one.
    target.txtContentFront = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContentFront'", OoredooRegularFontTextView.class);
    target.txtContentBack = Utils.findRequiredViewAsType(source, R.id.txt_content_back, "field 'txtContentBack'", OoredooBoldFontTextView.class);
    target.rlOldGift = Utils.findRequiredViewAsType(source, R.id.rlOldGift, "field 'rlOldGift'", RelativeLayout.class);
    target.rlNewGift = Utils.findRequiredViewAsType(source, R.id.rlNewGift, "field 'rlNewGift'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SampleAdapter.MyViewHolder target = this.target;
    // A null target means the bindings were already cleared.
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
