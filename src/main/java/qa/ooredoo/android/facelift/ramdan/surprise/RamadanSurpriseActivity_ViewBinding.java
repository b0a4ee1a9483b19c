/*
 * Binds the activity's six display views to its fields and makes the back button call
 * onBackClicked(). The one-argument constructor searches the window's decor view, so it must run
 * after the content view is set. The stored back-button view lets unbind() remove its listener,
 * and a second unbind() throws.
 */
package qa.ooredoo.android.facelift.ramdan.surprise;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class RamadanSurpriseActivity_ViewBinding implements Unbinder {
  private RamadanSurpriseActivity target;

  private View view7f0a03fa;

  public RamadanSurpriseActivity_ViewBinding(RamadanSurpriseActivity target) {
    // Uses the whole window as the search root, which covers the content view set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public RamadanSurpriseActivity_ViewBinding(final RamadanSurpriseActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has a different type.
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.txtGeorgianDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtGeorgianDate'", OoredooRegularFontTextView.class);
    target.txtHijriDate = Utils.findRequiredViewAsType(source, R.id.txt_hijri_date, "field 'txtHijriDate'", OoredooBoldFontTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", OoredooRegularFontTextView.class);
    target.txt_gift_description = Utils.findRequiredViewAsType(source, R.id.txt_gift_description, "field 'txt_gift_description'", OoredooRegularFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ramadanBackBtn, "method 'onBackClicked'");
    view7f0a03fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RamadanSurpriseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released, so any later unbind() call throws.
    this.target = null;

    target.pageIndicatorView = null;
    target.viewPager = null;
    target.txtGeorgianDate = null;
    target.txtHijriDate = null;
    target.txtTitle = null;
    target.txt_gift_description = null;

    view7f0a03fa.setOnClickListener(null);
    view7f0a03fa = null;
  }
}
