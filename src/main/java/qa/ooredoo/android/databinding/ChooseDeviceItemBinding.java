/*
 * Binds the choose_device_item layout, whose top element is a LinearLayout, to five looked-up
 * children plus the root itself. Inflation always goes through bind, which fills the fields in
 * lookup order. bind throws a NullPointerException naming the first absent id, so a returned
 * instance never has a null view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ChooseDeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView deviceName;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final OoredooRegularFontTextView planDescription;

  @NonNull
  public final RecyclerView rvsubInstallments;

  @NonNull
  public final View separatorView;

  private ChooseDeviceItemBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView deviceName, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llContainer, @NonNull OoredooRegularFontTextView planDescription,
      @NonNull RecyclerView rvsubInstallments, @NonNull View separatorView) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.planDescription = planDescription;
    this.rvsubInstallments = rvsubInstallments;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root element's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. The addView
    // below does the attaching instead, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.choose_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDeviceItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.deviceName;
      OoredooBoldFontTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // llContainer is the root view itself rather than a child, so there is no lookup to fail and
      // id keeps ivIcon's value across this line. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.planDescription;
      OoredooRegularFontTextView planDescription = ViewBindings.findChildViewById(rootView, id);
      if (planDescription == null) {
        break missingId;
      }

      id = R.id.rvsubInstallments;
      RecyclerView rvsubInstallments = ViewBindings.findChildViewById(rootView, id);
      if (rvsubInstallments == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new ChooseDeviceItemBinding((LinearLayout) rootView, deviceName, ivIcon, llContainer,
          planDescription, rvsubInstallments, separatorView);
    }
    // Converts the id of the first failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
