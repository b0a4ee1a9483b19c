/*
 * Binds the sport_day_qr_scanner_fragment layout, a LinearLayout root holding a ZXingScannerView
 * under the ID zxscan, so a fragment can reach the scanner view directly. bind requires that view
 * and throws a NullPointerException naming the ID when it is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import qa.ooredoo.android.R;

public final class SportDayQrScannerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZXingScannerView zxscan;

  private SportDayQrScannerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ZXingScannerView zxscan) {
    this.rootView = rootView;
    this.zxscan = zxscan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportDayQrScannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDayQrScannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not parent, is handed to bind; parent is attached by hand
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.sport_day_qr_scanner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDayQrScannerFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zxscan;
      // The view class is inferred from the variable type, so a different view class under zxscan
      // fails here with ClassCastException.
      ZXingScannerView zxscan = ViewBindings.findChildViewById(rootView, id);
      if (zxscan == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SportDayQrScannerFragmentBinding((LinearLayout) rootView, zxscan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
