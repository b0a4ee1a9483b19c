/*
 * Binds the fragment_select_acoount layout's LinearLayout root and its three required child views
 * into final fields. Both inflate overloads build the view tree and pass it to bind. bind finds
 * imgBack, rvAccounts and tvTitle1 in that order and throws, naming the first one it cannot find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FragmentSelectAcoountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final OoredooBoldFontTextView tvTitle1;

  /**
   * Private, so a binding exists only after bind has found all three views; the fields are then
   * fixed.
   */
  private FragmentSelectAcoountBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView rvAccounts, @NonNull OoredooBoldFontTextView tvTitle1) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rvAccounts = rvAccounts;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAcoountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not turned into layout params
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAcoountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, which bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_select_acoount, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, and the view is
    // attached before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAcoountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Reaching the return inside this block means all three lookups succeeded; any null jumps past
    // it.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rvAccounts;
      RecyclerView rvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvAccounts == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      OoredooBoldFontTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // ClassCastException results if the given view's root is not a LinearLayout.
      return new FragmentSelectAcoountBinding((LinearLayout) rootView, imgBack, rvAccounts, tvTitle1);
    }
    // If both rvAccounts and tvTitle1 are absent, id still holds R.id.rvAccounts, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
