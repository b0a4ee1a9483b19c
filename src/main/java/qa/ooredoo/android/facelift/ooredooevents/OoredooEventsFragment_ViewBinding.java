/*
 * Copies the events screen's views into fields of OoredooEventsFragment and sends taps on the
 * close icon to its onViewClicked method. The constructor fills the fields and keeps the clickable
 * view, and unbind undoes both. For that reason unbind must follow construction and can be called
 * only once.
 */
package qa.ooredoo.android.facelift.ooredooevents;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.dionsegijn.konfetti.KonfettiView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public class OoredooEventsFragment_ViewBinding implements Unbinder {
  private OoredooEventsFragment target;

  /**
   * The close icon has no field on the fragment, so this reference is kept only to let unbind
   * detach its listener.
   */
  private View viewClickable;

  public OoredooEventsFragment_ViewBinding(final OoredooEventsFragment target, View source) {
    this.target = target;

    target.konfettiView = Utils.findRequiredViewAsType(source, R.id.konfettiView, "field 'konfettiView'", KonfettiView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", FrameLayout.class);
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rvEvents, "field 'rvEvents'", RecyclerView.class);
    target.rvQuizs = Utils.findRequiredViewAsType(source, R.id.rvQuizs, "field 'rvQuizs'", RecyclerView.class);
    target.rvVCStatus = Utils.findRequiredViewAsType(source, R.id.rvVCStatus, "field 'rvVCStatus'", RecyclerView.class);
    target.ooredooEventsTitle = Utils.findRequiredViewAsType(source, R.id.ooredooEventsTitle, "field 'ooredooEventsTitle'", OoredooBoldFontTextView.class);
    // The description string goes into the exception ButterKnife throws when ivClose is missing
    // from the layout.
    viewClickable = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a tap that arrives right after one it has just handled, so a
    // quick double tap calls onViewClicked once.
    viewClickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OoredooEventsFragment target = this.target;
    // Once this.target is null, any further unbind throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.konfettiView = null;
    target.rlMain = null;
    target.rvEvents = null;
    target.rvQuizs = null;
    target.rvVCStatus = null;
    target.ooredooEventsTitle = null;

    // Removing the listener matters because the anonymous listener holds the fragment, and the
    // view would otherwise keep it reachable.
    viewClickable.setOnClickListener(null);
    viewClickable = null;
  }
}
