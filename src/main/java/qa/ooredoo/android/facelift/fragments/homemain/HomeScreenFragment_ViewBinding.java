/*
 * Binds a HomeScreenFragment to its layout. It fills twelve view fields, among them two
 * FrameLayout containers, a scroll view and several alert views. It attaches debounced click
 * listeners to the close icon and the live chat button. Both listeners call the same onViewClicked
 * handler with the tapped view, so the fragment must tell them apart by that view. unbind nulls
 * the fields and detaches both listeners, and it throws if called twice.
 */
package qa.ooredoo.android.facelift.fragments.homemain;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class HomeScreenFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so the null check there makes a second call fail fast.
   */
  private HomeScreenFragment target;

  private View ivCloseView;

  private View btnLiveChatView;

  public HomeScreenFragment_ViewBinding(final HomeScreenFragment target, View source) {
    this.target = target;

    View view;
    target.topFragment = Utils.findRequiredViewAsType(source, R.id.topFragment, "field 'topFragment'", FrameLayout.class);
    target.passportFragment = Utils.findRequiredViewAsType(source, R.id.passportFragment, "field 'passportFragment'", FrameLayout.class);
    // The id here is iv_close while the field is ivClose; only the id decides which view is found.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // clickedView is the view that was tapped, so onViewClicked can compare its id against
        // R.id.iv_close or R.id.btnLiveChat.
        target.onViewClicked(clickedView);
      }
    });
    target.ivError = Utils.findRequiredViewAsType(source, R.id.ivError, "field 'ivError'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", OoredooRegularFontTextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rlInfo, "field 'rlInfo'", RelativeLayout.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
    target.alertNotificationView = Utils.findRequiredViewAsType(source, R.id.alertNotificationView, "field 'alertNotificationView'", LinearLayout.class);
    target.imgAlert = Utils.findRequiredViewAsType(source, R.id.imgAlert, "field 'imgAlert'", AppCompatImageView.class);
    target.tvAlertTitle = Utils.findRequiredViewAsType(source, R.id.tvAlertTitle, "field 'tvAlertTitle'", OoredooBoldFontTextView.class);
    target.tvAlertDesc = Utils.findRequiredViewAsType(source, R.id.tvAlertDesc, "field 'tvAlertDesc'", OoredooRegularFontTextView.class);
    target.tvAlertReadMore = Utils.findRequiredViewAsType(source, R.id.tvAlertReadMore, "field 'tvAlertReadMore'", OoredooRegularFontTextView.class);
    // The live chat button is wired only to the click handler and gets no fragment field, so
    // btnLiveChatView is the only reference to it kept anywhere here.
    view = Utils.findRequiredView(source, R.id.btnLiveChat, "method 'onViewClicked'");
    btnLiveChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HomeScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topFragment = null;
    target.passportFragment = null;
    target.ivClose = null;
    target.ivError = null;
    target.tvMessage = null;
    target.rlInfo = null;
    target.nestedScroll = null;
    target.alertNotificationView = null;
    target.imgAlert = null;
    target.tvAlertTitle = null;
    target.tvAlertDesc = null;
    target.tvAlertReadMore = null;

    // Only the two clickable views need their listeners removed; the other views were handled by
    // nulling the fields above.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnLiveChatView.setOnClickListener(null);
    btnLiveChatView = null;
  }
}
