/*
 * Looks up seventeen views in a token fragment's inflated layout by resource id and stores each
 * one in a field of the target fragment. It also routes clicks on the add and remove image views
 * to the fragment's single onViewClicked handler. The constructor has to run on the UI thread
 * against a view tree that already contains every id. A missing or wrongly typed view makes a
 * lookup throw, and the fields assigned before it stay set. unbind reverses the work: it nulls the
 * same fields, detaches both click listeners, and may be called only once per binding.
 */
package qa.ooredoo.android.facelift.gamification.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.roundcornerprogressbar.RoundCornerProgressBar;

public class GeneralTokenFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets this to null, and that null is what marks the
   * binding as cleared.
   */
  private GeneralTokenFragment target;

  /**
   * The untyped add view is kept so that unbind can still detach its listener after target.btnAdd
   * has been nulled.
   */
  private View btnAddView;

  /**
   * Same role as btnAddView, for the remove button.
   */
  private View btnRemoveView;

  @UiThread
  public GeneralTokenFragment_ViewBinding(final GeneralTokenFragment target, View source) {
    this.target = target;

    // Scratch reference used only for the two views that need both a typed field and a click
    // listener.
    View view;
    target.tvBuyWithNojoom = Utils.findRequiredViewAsType(source, R.id.tvBuyWithNojoom, "field 'tvBuyWithNojoom'", OoredooRegularFontTextView.class);
    target.nojoomsPoint = Utils.findRequiredViewAsType(source, R.id.nojoomsPoint, "field 'nojoomsPoint'", LinearLayout.class);
    target.btnBuyNow = Utils.findRequiredViewAsType(source, R.id.btnBuyNow, "field 'btnBuyNow'", OoredooButton.class);
    target.ivRectangleBg = Utils.findRequiredViewAsType(source, R.id.ivRectangleBg, "field 'ivRectangleBg'", AppCompatImageView.class);
    target.ivToken = Utils.findRequiredViewAsType(source, R.id.ivToken, "field 'ivToken'", AppCompatImageView.class);
    target.tvTokenDescription = Utils.findRequiredViewAsType(source, R.id.tvTokenDescription, "field 'tvTokenDescription'", OoredooRegularFontTextView.class);
    target.btnRedeem = Utils.findRequiredViewAsType(source, R.id.btnRedeem, "field 'btnRedeem'", OoredooButton.class);
    target.rlRedeemLayout = Utils.findRequiredViewAsType(source, R.id.rlRedeemLayout, "field 'rlRedeemLayout'", RelativeLayout.class);
    target.ivEarnTracker = Utils.findRequiredViewAsType(source, R.id.ivEarnTracker, "field 'ivEarnTracker'", AppCompatImageView.class);
    target.progressionBar = Utils.findRequiredViewAsType(source, R.id.progressionBar, "field 'progressionBar'", RoundCornerProgressBar.class);
    target.tvEarn = Utils.findRequiredViewAsType(source, R.id.tvEarn, "field 'tvEarn'", OoredooRegularFontTextView.class);
    // This view is found by its R.id name, so it resolves whatever value the resource gets.
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    // The lookup and the cast are split so the untyped view can also be stored and given a
    // listener. castView throws if the view is not an AppCompatImageView.
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", AppCompatImageView.class);
    btnAddView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Add and remove share this handler, so the fragment has to tell them apart by the id of
        // v.
        target.onViewClicked(v);
      }
    });
    target.boxesNojoomTxt = Utils.findRequiredViewAsType(source, R.id.boxesNojoomTxt, "field 'boxesNojoomTxt'", OoredooBoldFontTextView.class);
    // Bound the same way as btnAdd, with its own listener that calls the same handler.
    view = Utils.findRequiredView(source, R.id.btnRemove, "field 'btnRemove' and method 'onViewClicked'");
    target.btnRemove = Utils.castView(view, R.id.btnRemove, "field 'btnRemove'", AppCompatImageView.class);
    btnRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEarnProgressTracker = Utils.findRequiredViewAsType(source, R.id.tvEarnProgressTracker, "field 'tvEarnProgressTracker'", OoredooRegularFontTextView.class);
    target.ll_nojoom_boxes = Utils.findRequiredViewAsType(source, R.id.ll_nojoom_boxes, "field 'll_nojoom_boxes'", LinearLayout.class);
    target.progressBarContainer = Utils.findRequiredViewAsType(source, R.id.progressBarContainer, "field 'progressBarContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralTokenFragment target = this.target;
    // A second unbind call fails here instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so the binding is marked released even though the fragment
    // reference is still held in the local.
    this.target = null;

    target.tvBuyWithNojoom = null;
    target.nojoomsPoint = null;
    target.btnBuyNow = null;
    target.ivRectangleBg = null;
    target.ivToken = null;
    target.tvTokenDescription = null;
    target.btnRedeem = null;
    target.rlRedeemLayout = null;
    target.ivEarnTracker = null;
    target.progressionBar = null;
    target.tvEarn = null;
    target.btnAdd = null;
    target.boxesNojoomTxt = null;
    target.btnRemove = null;
    target.tvEarnProgressTracker = null;
    target.ll_nojoom_boxes = null;
    target.progressBarContainer = null;

    // Listeners are detached through the kept views because the fragment's fields were nulled
    // above. Without this step the views would keep the anonymous listeners, and those listeners
    // reference the fragment.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnRemoveView.setOnClickListener(null);
    btnRemoveView = null;
  }
}
