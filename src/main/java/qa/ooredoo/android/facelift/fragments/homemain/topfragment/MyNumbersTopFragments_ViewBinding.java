/*
 * Connects the my-numbers top area of a fragment to its layout: sixteen views are found in a root
 * view and assigned to fragment fields, and the see-all text and the preferred-number row also get
 * click listeners that call the fragment's onSeeAllClicked and onPreferredNumberClicked. The
 * clickable views are kept in this object as well, since unbind nulls the fragment's fields first
 * and still needs them to detach the listeners. Construction needs the inflated layout, because
 * every lookup throws when an id is missing or has the wrong type, and unbind may run just once.
 */
package qa.ooredoo.android.facelift.fragments.homemain.topfragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;

public class MyNumbersTopFragments_ViewBinding implements Unbinder {
  private MyNumbersTopFragments target;

  private View tvSeeAllView;

  private View llPreferredNumberView;

  public MyNumbersTopFragments_ViewBinding(final MyNumbersTopFragments target, View source) {
    this.target = target;

    View view;
    // Found as a plain View so one object serves the cast field, the saved reference and the
    // listener; the description names both field and method, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.tvSeeAll, "field 'tvSeeAll' and method 'onSeeAllClicked'");
    target.tvSeeAll = Utils.castView(view, R.id.tvSeeAll, "field 'tvSeeAll'", OoredooRegularFontTextView.class);
    tvSeeAllView = view;
    // The debouncing base class drops a repeat tap that lands before the current click is handled;
    // the anonymous listener captures the fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSeeAllClicked();
      }
    });
    target.rvNumbers = Utils.findRequiredViewAsType(source, R.id.rvNumbers, "field 'rvNumbers'", RecyclerView.class);
    target.tvPreferredNumber = Utils.findRequiredViewAsType(source, R.id.tvPreferredNumber, "field 'tvPreferredNumber'", OoredooBoldFontTextView.class);
    target.tvPreferredNumberType = Utils.findRequiredViewAsType(source, R.id.tvPreferredNumberType, "field 'tvPreferredNumberType'", OoredooRegularFontTextView.class);
    view = Utils.findRequiredView(source, R.id.llPreferredNumber, "field 'llPreferredNumber' and method 'onPreferredNumberClicked'");
    target.llPreferredNumber = Utils.castView(view, R.id.llPreferredNumber, "field 'llPreferredNumber'", LinearLayout.class);
    llPreferredNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPreferredNumberClicked();
      }
    });
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", FrameLayout.class);
    // The field is named ivCircle but is looked up by the ivCirclePreferred id, the same id the
    // logged-in top fragment binds; the description uses the field name, so a failure reports
    // ivCircle.
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.ivCirclePreferred, "field 'ivCircle'", OoredooNumberCircleImageView.class);
    target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", LottieAnimationView.class);
    target.clMyNumbers = Utils.findRequiredViewAsType(source, R.id.clMyNumbers, "field 'clMyNumbers'", RelativeLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", OoredooBoldFontTextView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
    target.txtMyNumbers = Utils.findRequiredViewAsType(source, R.id.txtMyNumbers, "field 'txtMyNumbers'", OoredooBoldFontTextView.class);
    target.txtPendingMsg = Utils.findRequiredViewAsType(source, R.id.txtPendingMsg, "field 'txtPendingMsg'", OoredooRegularFontTextView.class);
    target.circleView = Utils.findRequiredViewAsType(source, R.id.circle_view, "field 'circleView'", CircleView.class);
    target.ivNumberProfileImg = Utils.findRequiredViewAsType(source, R.id.ivNumberProfileImg, "field 'ivNumberProfileImg'", CircleImageView.class);
    target.contactView = Utils.findRequiredViewAsType(source, R.id.contactView, "field 'contactView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyNumbersTopFragments target = this.target;
    // The target is cleared before anything else, so a second call stops here with an exception
    // rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeeAll = null;
    target.rvNumbers = null;
    target.tvPreferredNumber = null;
    target.tvPreferredNumberType = null;
    target.llPreferredNumber = null;
    target.mainContainer = null;
    target.ivCircle = null;
    target.animation_view = null;
    target.clMyNumbers = null;
    target.tvMessage = null;
    target.llMessage = null;
    target.txtMyNumbers = null;
    target.txtPendingMsg = null;
    target.circleView = null;
    target.ivNumberProfileImg = null;
    target.contactView = null;

    // Detaching both listeners releases the fragment they captured; the saved views are needed
    // here because the fragment's fields were nulled just above.
    tvSeeAllView.setOnClickListener(null);
    tvSeeAllView = null;
    llPreferredNumberView.setOnClickListener(null);
    llPreferredNumberView = null;
  }
}
