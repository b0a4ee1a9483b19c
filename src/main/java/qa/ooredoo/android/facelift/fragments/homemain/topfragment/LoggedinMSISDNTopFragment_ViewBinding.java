/*
 * Wires the logged-in top area of a fragment to its layout: ten views found in a root view are
 * assigned to the fragment's fields, and two of them, the preferred-number row and the
 * login-by-account button, get click listeners that call back into the fragment. The two clickable
 * views are also kept in this object, so unbind can detach their listeners after the fragment's
 * fields are nulled. The constructor needs the inflated layout, because every lookup throws on a
 * missing id or wrong type, and unbind may run only once.
 */
package qa.ooredoo.android.facelift.fragments.homemain.topfragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;

public class LoggedinMSISDNTopFragment_ViewBinding implements Unbinder {
  private LoggedinMSISDNTopFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still reach this view to remove its
   * listener.
   */
  private View llPreferredNumberView;

  private View bLoginByAccountView;

  public LoggedinMSISDNTopFragment_ViewBinding(final LoggedinMSISDNTopFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivPreferredCircle = Utils.findRequiredViewAsType(source, R.id.ivCirclePreferred, "field 'ivPreferredCircle'", OoredooNumberCircleImageView.class);
    target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", LottieAnimationView.class);
    target.tvPreferredNumber = Utils.findRequiredViewAsType(source, R.id.tvPreferredNumber, "field 'tvPreferredNumber'", OoredooBoldFontTextView.class);
    target.tvPreferredNumberType = Utils.findRequiredViewAsType(source, R.id.tvPreferredNumberType, "field 'tvPreferredNumberType'", OoredooRegularFontTextView.class);
    // Fetched as a plain View first because the same object serves the cast field, the saved
    // reference and the listener; the description names both the field and the method, so a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.llPreferredNumber, "field 'llPreferredNumber' and method 'onPreferredNumberClicked'");
    target.llPreferredNumber = Utils.castView(view, R.id.llPreferredNumber, "field 'llPreferredNumber'", LinearLayout.class);
    llPreferredNumberView = view;
    // The anonymous listener captures the fragment, and the debouncing base class drops a repeat
    // tap that arrives before the current click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPreferredNumberClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bLoginByAccount, "field 'bLoginByAccount' and method 'onLoginByAccountClicked'");
    target.bLoginByAccount = Utils.castView(view, R.id.bLoginByAccount, "field 'bLoginByAccount'", OoredooButton.class);
    bLoginByAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginByAccountClicked();
      }
    });
    target.circleView = Utils.findRequiredViewAsType(source, R.id.circle_view, "field 'circleView'", CircleView.class);
    target.ivNumberProfileImg = Utils.findRequiredViewAsType(source, R.id.ivNumberProfileImg, "field 'ivNumberProfileImg'", CircleImageView.class);
    target.favoriteCircle = Utils.findRequiredViewAsType(source, R.id.favoriteCircle, "field 'favoriteCircle'", AppCompatImageView.class);
    target.contactView = Utils.findRequiredViewAsType(source, R.id.contactView, "field 'contactView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LoggedinMSISDNTopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPreferredCircle = null;
    target.animation_view = null;
    target.tvPreferredNumber = null;
    target.tvPreferredNumberType = null;
    target.llPreferredNumber = null;
    target.bLoginByAccount = null;
    target.circleView = null;
    target.ivNumberProfileImg = null;
    target.favoriteCircle = null;
    target.contactView = null;

    // Removing the listeners drops their captured reference to the fragment, so these views no
    // longer keep it reachable once unbound.
    llPreferredNumberView.setOnClickListener(null);
    llPreferredNumberView = null;
    bLoginByAccountView.setOnClickListener(null);
    bLoginByAccountView = null;
  }
}
