/*
 * Binds four child views of one inflated layout, including a RecyclerView, to typed fields. The
 * root view is kept separately and returned by getRoot. inflate builds the view tree and passes
 * its root to bind. bind finds each view by id in order and throws a NullPointerException that
 * names the first id it cannot find, so a returned instance has no null fields.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentRedeemScanResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAddVoucher;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvScanResult;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  private FragmentRedeemScanResultBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAddVoucher, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvScanResult, @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivAddVoucher = ivAddVoucher;
    this.ivBack = ivBack;
    this.rvScanResult = rvScanResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; when attachToParent is true, the root is added to parent afterwards.
    // That path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_redeem_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemScanResultBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The break leaves id set to the lookup that failed. For example, a missing rvScanResult stops
    // the search at the third check, before tvTitle is looked up.
    missingId: {
      id = R.id.ivAddVoucher;
      ImageView ivAddVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivAddVoucher == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvScanResult;
      RecyclerView rvScanResult = ViewBindings.findChildViewById(rootView, id);
      if (rvScanResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a NestedScrollView; any other root type
      // throws ClassCastException here.
      return new FragmentRedeemScanResultBinding((NestedScrollView) rootView, ivAddVoucher, ivBack,
          rvScanResult, tvTitle);
    }
    // Converts the numeric id into its resource name, such as <package>:id/ivBack, so the error
    // names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
