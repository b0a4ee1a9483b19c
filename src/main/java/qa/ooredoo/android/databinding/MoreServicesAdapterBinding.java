/*
 * Binds the more_services_adapter layout, whose ConstraintLayout root holds two image views and
 * two text views. Callers inflate through one of the overloads or pass an existing tree to bind.
 * bind checks imgProfile, ivNumberProfileImg, tvServiceInfo and tvViewAll in that order. It either
 * returns a binding with all four set or throws, naming the first id that is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class MoreServicesAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgProfile;

  /**
   * A CircleImageView from the de.hdodenhof library, so the layout must declare that class for
   * this id or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivNumberProfileImg;

  @NonNull
  public final TextView tvServiceInfo;

  /**
   * Uses the app's heavy-font text view type; a plain TextView in the layout would not satisfy
   * this field's type.
   */
  @NonNull
  public final OoredooHeavyFontTextView tvViewAll;

  private MoreServicesAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgProfile, @NonNull CircleImageView ivNumberProfileImg,
      @NonNull TextView tvServiceInfo, @NonNull OoredooHeavyFontTextView tvViewAll) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.ivNumberProfileImg = ivNumberProfileImg;
    this.tvServiceInfo = tvServiceInfo;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreServicesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreServicesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the item root. Adding it to parent
    // happens separately, only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.more_services_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreServicesAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ivNumberProfileImg;
      CircleImageView ivNumberProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberProfileImg == null) {
        break missingId;
      }

      id = R.id.tvServiceInfo;
      TextView tvServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceInfo == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      OoredooHeavyFontTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new MoreServicesAdapterBinding((ConstraintLayout) rootView, imgProfile,
          ivNumberProfileImg, tvServiceInfo, tvViewAll);
    }
    // Converts the failing id into its resource name, such as package:id/tvViewAll when that view
    // is missing, before building the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
