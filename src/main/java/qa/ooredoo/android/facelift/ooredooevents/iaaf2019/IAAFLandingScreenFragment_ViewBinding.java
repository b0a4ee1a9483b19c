/*
 * Connects the landing fragment to its inflated layout. The constructor looks up thirteen views by
 * ID, checks each view's type and stores it in the fragment's matching field. unbind nulls those
 * same fields and drops the fragment reference. The fragment obtains this binding through
 * ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class IAAFLandingScreenFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; it is set to null by unbind so that a second unbind can
   * be detected.
   */
  private IAAFLandingScreenFragment target;

  @UiThread
  public IAAFLandingScreenFragment_ViewBinding(IAAFLandingScreenFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field from the description string if the ID
    // is missing from the layout or the view has a different type.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", OoredooBoldFontTextView.class);
    target.tvSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tvSubTitle1, "field 'tvSubTitle1'", OoredooRegularFontTextView.class);
    target.tvSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tvSubTitle2, "field 'tvSubTitle2'", OoredooRegularFontTextView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.ivCamera, "field 'ivCamera'", AppCompatImageView.class);
    target.tvTakePicture = Utils.findRequiredViewAsType(source, R.id.tvTakePicture, "field 'tvTakePicture'", OoredooRegularFontTextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tvCamera, "field 'tvCamera'", OoredooRegularFontTextView.class);
    target.tvStorage = Utils.findRequiredViewAsType(source, R.id.tvStorage, "field 'tvStorage'", OoredooRegularFontTextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", OoredooRegularFontTextView.class);
    target.vcCamera = Utils.findRequiredViewAsType(source, R.id.vcCamera, "field 'vcCamera'", AppCompatImageView.class);
    target.vcStorage = Utils.findRequiredViewAsType(source, R.id.vcStorage, "field 'vcStorage'", AppCompatImageView.class);
    target.vcLocation = Utils.findRequiredViewAsType(source, R.id.vcLocation, "field 'vcLocation'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IAAFLandingScreenFragment target = this.target;
    // A repeated unbind throws instead of silently clearing fields that may already belong to a
    // newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the thirteen fields the constructor assigned, so the fragment holds no views
    // after its view is destroyed.
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvSubTitle1 = null;
    target.tvSubTitle2 = null;
    target.ivCamera = null;
    target.tvTakePicture = null;
    target.rlMain = null;
    target.tvCamera = null;
    target.tvStorage = null;
    target.tvLocation = null;
    target.vcCamera = null;
    target.vcStorage = null;
    target.vcLocation = null;
  }
}
