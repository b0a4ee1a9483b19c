/*
 * Attaches twelve views of the layout to fields of MetrashProfileFragment and releases them on
 * unbind. Each lookup is by resource id. It fails with IllegalStateException naming the field if
 * the id is absent or the view has another type, so the layout must contain all twelve. No
 * listeners are set, so unbind only nulls fields.
 */
package qa.ooredoo.android.facelift.fragments.homemore;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class MetrashProfileFragment_ViewBinding implements Unbinder {
  private MetrashProfileFragment target;

  public MetrashProfileFragment_ViewBinding(MetrashProfileFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", OoredooBoldFontTextView.class);
    target.tvIdTitle = Utils.findRequiredViewAsType(source, R.id.tvIdTitle, "field 'tvIdTitle'", OoredooRegularFontTextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tvIdNumber, "field 'tvIdNumber'", OoredooBoldFontTextView.class);
    // separatorV1 uses findRequiredView without a cast, so any View subclass under that id
    // satisfies it.
    target.separatorV1 = Utils.findRequiredView(source, R.id.separatorV1, "field 'separatorV1'");
    target.tvExpiryTitle = Utils.findRequiredViewAsType(source, R.id.tvExpiryTitle, "field 'tvExpiryTitle'", OoredooRegularFontTextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tvExpiryDate, "field 'tvExpiryDate'", OoredooBoldFontTextView.class);
    // profileCV and cvLinkQID must be CardView instances. A different widget under these ids fails
    // the cast check here at bind time rather than later inside the fragment.
    target.profileCV = Utils.findRequiredViewAsType(source, R.id.profileCV, "field 'profileCV'", CardView.class);
    target.tvTitleLinkQid = Utils.findRequiredViewAsType(source, R.id.tvTitleLinkQid, "field 'tvTitleLinkQid'", OoredooBoldFontTextView.class);
    target.tvIdStatus = Utils.findRequiredViewAsType(source, R.id.tvIdStatus, "field 'tvIdStatus'", OoredooBoldFontTextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", OoredooBoldFontTextView.class);
    target.cvLinkQID = Utils.findRequiredViewAsType(source, R.id.cvLinkQID, "field 'cvLinkQID'", CardView.class);
    target.tvPendindApproval = Utils.findRequiredViewAsType(source, R.id.tvPendindApproval, "field 'tvPendindApproval'", OoredooRegularFontTextView.class);
  }

  @Override
  public void unbind() {
    MetrashProfileFragment target = this.target;
    // target doubles as the bound flag: it is non-null between construction and the first unbind,
    // and null afterwards, when a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment holding the old view hierarchy after unbind. The
    // fields must be bound again before the fragment touches them.
    target.tvTitle = null;
    target.tvIdTitle = null;
    target.tvIdNumber = null;
    target.separatorV1 = null;
    target.tvExpiryTitle = null;
    target.tvExpiryDate = null;
    target.profileCV = null;
    target.tvTitleLinkQid = null;
    target.tvIdStatus = null;
    target.tvUpdate = null;
    target.cvLinkQID = null;
    target.tvPendindApproval = null;
  }
}
