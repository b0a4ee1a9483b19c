/*
 * Binds the four view fields of PersonalisedBannerBaseFragment (banner image, close image, action
 * button and root layout) from a source view, and nulls them again on unbind. Each lookup is
 * required, so a layout lacking any of these ids, or holding another view type under one, fails
 * during construction rather than later. Unbind can run once: the target is cleared first, so a
 * second call throws IllegalStateException.
 */
package qa.ooredoo.android.facelift.fragments.personalizedbanner;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class PersonalisedBannerBaseFragment_ViewBinding implements Unbinder {
  private PersonalisedBannerBaseFragment target;

  public PersonalisedBannerBaseFragment_ViewBinding(PersonalisedBannerBaseFragment target,
      View source) {
    this.target = target;

    target.ivPersonalizedBanner = Utils.findRequiredViewAsType(source, R.id.ivPersonalizedBanner, "field 'ivPersonalizedBanner'", AppCompatImageView.class);
    // ivClose is looked up through R.id, while the other three use R.id.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
    target.buttonAction = Utils.findRequiredViewAsType(source, R.id.buttonAction, "field 'buttonAction'", OoredooButton.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PersonalisedBannerBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind call fail the check above.
    this.target = null;

    target.ivPersonalizedBanner = null;
    target.ivClose = null;
    target.buttonAction = null;
    target.rootView = null;
  }
}
