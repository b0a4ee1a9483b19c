/*
 * Binds the service_info_item layout: a ConstraintLayout with a content image, a round profile
 * image from the CircleImageView library and two text views. inflate creates the tree and passes
 * it to bind. bind resolves the four children by id in order and keeps them alongside the root.
 * The first absent child ends binding with a NullPointerException that names its resource id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;

public final class ServiceInfoItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView imgContent;

  /**
   * A CircleImageView, so a layout giving this id to a plain ImageView would fail the cast on
   * assignment in bind.
   */
  public final CircleImageView ivNumberProfileImg;

  public final TextView preferredNumber;

  public final TextView preferredServiceType;

  private ServiceInfoItemBinding(ConstraintLayout rootView, AppCompatImageView imgContent,
      CircleImageView ivNumberProfileImg, TextView preferredNumber,
      TextView preferredServiceType) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.ivNumberProfileImg = ivNumberProfileImg;
    this.preferredNumber = preferredNumber;
    this.preferredServiceType = preferredServiceType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ServiceInfoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ServiceInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since attaching is done by hand
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.service_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ServiceInfoItemBinding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups go in the order imgContent, ivNumberProfileImg, preferred_number,
      // preferred_service_type. If the first two resolve and preferred_number is absent, the error
      // names preferred_number.
      id = R.id.imgContent;
      AppCompatImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.ivNumberProfileImg;
      CircleImageView ivNumberProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberProfileImg == null) {
        break missingId;
      }

      // The id resources use underscores while the fields are camelCase. The error message prints
      // the resource name, not the field name.
      id = R.id.preferred_number;
      TextView preferredNumber = ViewBindings.findChildViewById(rootView, id);
      if (preferredNumber == null) {
        break missingId;
      }

      id = R.id.preferred_service_type;
      TextView preferredServiceType = ViewBindings.findChildViewById(rootView, id);
      if (preferredServiceType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ServiceInfoItemBinding((ConstraintLayout) rootView, imgContent, ivNumberProfileImg,
          preferredNumber, preferredServiceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
