/*
 * Assigns the banner image and close icon of a dialog fragment from a root view and nulls both
 * fields on unbind; no click listeners are attached, so unbind only has fields to clear.
 */
package qa.ooredoo.android.facelift.fragments.homemain.topfragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class PersonalizedBannerDialogFragment_ViewBinding implements Unbinder {
  private PersonalizedBannerDialogFragment target;

  public PersonalizedBannerDialogFragment_ViewBinding(PersonalizedBannerDialogFragment target,
      View source) {
    this.target = target;

    target.ivPersonalizedBanner = Utils.findRequiredViewAsType(source, R.id.ivPersonalizedBanner, "field 'ivPersonalizedBanner'", AppCompatImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    PersonalizedBannerDialogFragment target = this.target;
    // A second unbind throws here because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPersonalizedBanner = null;
    target.ivClose = null;
  }
}
