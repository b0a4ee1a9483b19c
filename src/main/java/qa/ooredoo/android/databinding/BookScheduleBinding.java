/*
 * Binds the book_schedule layout, whose root is a RelativeLayout, to typed references for a time
 * picker, a set-time view, an info layout and four text views. The inflate methods create the
 * layout and pass its root to bind, which can also be called directly on a tree that already
 * exists. bind resolves seven children by ID in a fixed order and throws on the first one that is
 * missing. The rlMain field is not looked up by ID: it is the root view itself, so rlMain and
 * getRoot return the same object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class BookScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OoredooTextView bSetTime;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TimePicker tpSchedule;

  @NonNull
  public final OoredooRegularFontTextView tvAddress;

  @NonNull
  public final OoredooBoldFontTextView tvBuilding;

  @NonNull
  public final OoredooRegularFontTextView tvClosesAt;

  @NonNull
  public final OoredooRegularFontTextView tvEstimatedTimeValue;

  /**
   * Called only from bind, once every required view has been found.
   */
  private BookScheduleBinding(@NonNull RelativeLayout rootView, @NonNull OoredooTextView bSetTime,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout rlMain,
      @NonNull TimePicker tpSchedule, @NonNull OoredooRegularFontTextView tvAddress,
      @NonNull OoredooBoldFontTextView tvBuilding, @NonNull OoredooRegularFontTextView tvClosesAt,
      @NonNull OoredooRegularFontTextView tvEstimatedTimeValue) {
    this.rootView = rootView;
    this.bSetTime = bSetTime;
    this.llInfo = llInfo;
    this.rlMain = rlMain;
    this.tpSchedule = tpSchedule;
    this.tvAddress = tvAddress;
    this.tvBuilding = tvBuilding;
    this.tvClosesAt = tvClosesAt;
    this.tvEstimatedTimeValue = tvEstimatedTimeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only shapes the root's layout params, and
    // attachment happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.book_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookScheduleBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, which after a break is the missing one.
    int id;
    missingId: {
      id = R.id.bSetTime;
      OoredooTextView bSetTime = ViewBindings.findChildViewById(rootView, id);
      if (bSetTime == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // This cast runs before tpSchedule and the later views are checked. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, even if some of those later views
      // are also missing.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tpSchedule;
      TimePicker tpSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tpSchedule == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      OoredooRegularFontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBuilding;
      OoredooBoldFontTextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tvClosesAt;
      OoredooRegularFontTextView tvClosesAt = ViewBindings.findChildViewById(rootView, id);
      if (tvClosesAt == null) {
        break missingId;
      }

      id = R.id.tvEstimatedTimeValue;
      OoredooRegularFontTextView tvEstimatedTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTimeValue == null) {
        break missingId;
      }

      // rootView is cast a second time here. This cast cannot fail, because the same cast already
      // succeeded for rlMain.
      return new BookScheduleBinding((RelativeLayout) rootView, bSetTime, llInfo, rlMain,
          tpSchedule, tvAddress, tvBuilding, tvClosesAt, tvEstimatedTimeValue);
    }
    // Example: if tvClosesAt is absent, the five earlier lookups and the rlMain cast pass, id is
    // R.id.tvClosesAt, and the message ends with id/tvClosesAt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
