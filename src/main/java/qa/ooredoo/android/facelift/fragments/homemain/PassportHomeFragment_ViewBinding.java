/*
 * Binds a PassportHomeFragment to its layout. It looks up nine text and layout views named for a
 * service number and for remaining voice, data and GCC values with their titles, plus a clickable
 * container. Only the container gets a listener, which forwards debounced taps to the no-argument
 * onViewClicked. unbind nulls all ten fields and then detaches that one listener, and a second
 * call throws IllegalStateException.
 */
package qa.ooredoo.android.facelift.fragments.homemain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class PassportHomeFragment_ViewBinding implements Unbinder {
  private PassportHomeFragment target;

  private View llContainerView;

  public PassportHomeFragment_ViewBinding(final PassportHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the given class. A layout missing any of these views therefore fails at bind time, not at
    // first use.
    target.serviceNumberValueTV = Utils.findRequiredViewAsType(source, R.id.serviceNumberValueTV, "field 'serviceNumberValueTV'", OoredooBoldFontTextView.class);
    target.llServiceNumber = Utils.findRequiredViewAsType(source, R.id.llServiceNumber, "field 'llServiceNumber'", LinearLayout.class);
    target.remainVoiceTV = Utils.findRequiredViewAsType(source, R.id.remainVoiceTV, "field 'remainVoiceTV'", OoredooBoldFontTextView.class);
    target.remainVoiceTitleTV = Utils.findRequiredViewAsType(source, R.id.remainVoiceTitleTV, "field 'remainVoiceTitleTV'", OoredooRegularFontTextView.class);
    target.remainDataTV = Utils.findRequiredViewAsType(source, R.id.remainDataTV, "field 'remainDataTV'", OoredooBoldFontTextView.class);
    target.remainDataTitleTV = Utils.findRequiredViewAsType(source, R.id.remainDataTitleTV, "field 'remainDataTitleTV'", OoredooRegularFontTextView.class);
    target.remainGCCTV = Utils.findRequiredViewAsType(source, R.id.remainGCCTV, "field 'remainGCCTV'", OoredooBoldFontTextView.class);
    target.remainGCCTitleTV = Utils.findRequiredViewAsType(source, R.id.remainGCCTitleTV, "field 'remainGCCTitleTV'", OoredooRegularFontTextView.class);
    target.tvTapHere = Utils.findRequiredViewAsType(source, R.id.tvTapHere, "field 'tvTapHere'", OoredooRegularFontTextView.class);
    view = Utils.findRequiredView(source, R.id.llContainer, "field 'llContainer' and method 'onViewClicked'");
    // The cast checks against RelativeLayout, so the layout must declare this id with that type or
    // a subclass of it.
    target.llContainer = Utils.castView(view, R.id.llContainer, "field 'llContainer'", RelativeLayout.class);
    llContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This handler takes no view argument, since the container is the only view wired to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PassportHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceNumberValueTV = null;
    target.llServiceNumber = null;
    target.remainVoiceTV = null;
    target.remainVoiceTitleTV = null;
    target.remainDataTV = null;
    target.remainDataTitleTV = null;
    target.remainGCCTV = null;
    target.remainGCCTitleTV = null;
    target.tvTapHere = null;
    target.llContainer = null;

    llContainerView.setOnClickListener(null);
    llContainerView = null;
  }
}
