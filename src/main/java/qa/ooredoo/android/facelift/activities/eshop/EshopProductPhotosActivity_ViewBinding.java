/*
 * Finds the pager, its indicator and the close icon in the activity's view tree and assigns them
 * to the activity's fields; each lookup is required and checks the view's type. unbind clears the
 * target reference first, then the three fields, and throws if called twice.
 */
package qa.ooredoo.android.facelift.activities.eshop;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import qa.ooredoo.android.R;

public class EshopProductPhotosActivity_ViewBinding implements Unbinder {
  private EshopProductPhotosActivity target;

  public EshopProductPhotosActivity_ViewBinding(EshopProductPhotosActivity target) {
    // Uses the window's decor view as the search root, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  public EshopProductPhotosActivity_ViewBinding(EshopProductPhotosActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    EshopProductPhotosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.ivClose = null;
  }
}
