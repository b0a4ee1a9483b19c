/*
 * Binds the sport_day_qr_scanner_activity layout: a LinearLayout root containing one required
 * FrameLayout, content_frame_sport_qr_scanner, exposed as contentFrameSportQrScanner. Both inflate
 * overloads delegate to bind, which throws a NullPointerException naming that ID when the frame is
 * absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class SportDayQrScannerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrameSportQrScanner;

  private SportDayQrScannerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrameSportQrScanner) {
    this.rootView = rootView;
    this.contentFrameSportQrScanner = contentFrameSportQrScanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportDayQrScannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout params are applied to the root and it is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDayQrScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the returned view is the LinearLayout root that bind
    // needs; if attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.sport_day_qr_scanner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDayQrScannerActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame_sport_qr_scanner;
      FrameLayout contentFrameSportQrScanner = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameSportQrScanner == null) {
        break missingId;
      }

      return new SportDayQrScannerActivityBinding((LinearLayout) rootView, contentFrameSportQrScanner);
    }
    // Reached only after the single lookup breaks out, so id is always the frame's ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
