/*
 * Binds the add-ons tariff layout: a LinearLayout root with a RecyclerView and a bold title text
 * view. bind looks up both by ID, the RecyclerView first, and throws with the first missing ID's
 * resource name. The inflate methods load the layout and pass it to bind.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FragmentAddOnsTariffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAddOnsTariff;

  @NonNull
  public final OoredooBoldFontTextView tvAddOnName;

  private FragmentAddOnsTariffBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAddOnsTariff, @NonNull OoredooBoldFontTextView tvAddOnName) {
    this.rootView = rootView;
    this.rvAddOnsTariff = rvAddOnsTariff;
    this.tvAddOnName = tvAddOnName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddOnsTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOnsTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves the view detached. Attaching is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_add_ons_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOnsTariffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvAddOnsTariff;
      RecyclerView rvAddOnsTariff = ViewBindings.findChildViewById(rootView, id);
      if (rvAddOnsTariff == null) {
        break missingId;
      }

      // Reached only when rvAddOnsTariff was found, so a failure here reports tvAddOnName.
      id = R.id.tvAddOnName;
      OoredooBoldFontTextView tvAddOnName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnName == null) {
        break missingId;
      }

      return new FragmentAddOnsTariffBinding((LinearLayout) rootView, rvAddOnsTariff, tvAddOnName);
    }
    // Turns the int id into its resource name only to make the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
