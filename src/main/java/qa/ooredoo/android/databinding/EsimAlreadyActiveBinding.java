/*
 * Binds the esim_already_active layout: a LinearLayout root with a custom button and a custom text
 * view. Both inflate overloads end in bind, which finds the two children in order and throws
 * NullPointerException naming the first missing ID.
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EsimAlreadyActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton btnRefresh;

  @NonNull
  public final OoredooRegularFontTextView tvServiceNoWithMsg;

  /**
   * Called only from bind once both lookups have returned non-null views.
   */
  private EsimAlreadyActiveBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton btnRefresh, @NonNull OoredooRegularFontTextView tvServiceNoWithMsg) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.tvServiceNoWithMsg = tvServiceNoWithMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsimAlreadyActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsimAlreadyActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.esim_already_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsimAlreadyActiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btnRefresh is missing, the block is left before tv_service_no_with_msg is looked up, so
      // the message names btnRefresh even if both are absent.
      id = R.id.btnRefresh;
      OoredooButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // The resource ID uses snake case and maps to the field tvServiceNoWithMsg.
      id = R.id.tv_service_no_with_msg;
      OoredooRegularFontTextView tvServiceNoWithMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNoWithMsg == null) {
        break missingId;
      }

      return new EsimAlreadyActiveBinding((LinearLayout) rootView, btnRefresh, tvServiceNoWithMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
