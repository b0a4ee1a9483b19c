/*
 * Binds the claim-reward success fragment to its layout. The constructor looks up two image views
 * and two bold-font text views by id and stores them straight into the fragment's fields. unbind
 * later clears those fields. The fragment can use those fields only between the two calls, and
 * each binding instance can be unbound only once.
 */
package qa.ooredoo.android.facelift.ooredooevents.sportday;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public class ClaimRewardSuccessFragment_ViewBinding implements Unbinder {
  private ClaimRewardSuccessFragment target;

  public ClaimRewardSuccessFragment_ViewBinding(ClaimRewardSuccessFragment target, View source) {
    this.target = target;

    // Every lookup here is required. If the id is missing under source, or the view there is of
    // another class, it throws IllegalStateException, and the quoted field name appears in the
    // message.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    target.ivCongrats = Utils.findRequiredViewAsType(source, R.id.iv_congrats, "field 'ivCongrats'", AppCompatImageView.class);
    target.tvDescription1 = Utils.findRequiredViewAsType(source, R.id.tv_description1, "field 'tvDescription1'", OoredooBoldFontTextView.class);
    target.tvDescription2 = Utils.findRequiredViewAsType(source, R.id.tv_description2, "field 'tvDescription2'", OoredooBoldFontTextView.class);
  }

  @Override
  public void unbind() {
    ClaimRewardSuccessFragment target = this.target;
    // this.target is nulled before the fields are cleared, so a second call to unbind fails here
    // instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivCongrats = null;
    target.tvDescription1 = null;
    target.tvDescription2 = null;
  }
}
