/*
 * Holds typed references to the views of the fttr_router_list_item layout, whose root is a
 * CardView. inflate builds the tree from the layout and calls bind, which collects nine children
 * by id in a fixed order and throws naming the first one not found. cvDevices is not looked up: it
 * is the root itself, so getRoot and cvDevices return the same object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FttrRouterListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clDeviceInfo;

  /**
   * Same object as rootView; bind fills it by casting the root rather than searching for it.
   */
  @NonNull
  public final CardView cvDevices;

  /**
   * Though it only positions other views, a missing guideline still makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final TextView ivDeviceContract;

  @NonNull
  public final TextView ivDeviceHeading;

  @NonNull
  public final TextView ivDevicePrice;

  @NonNull
  public final TextView ivDevicesubtext;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvValue;

  private FttrRouterListItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clDeviceInfo, @NonNull CardView cvDevices,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivDevice,
      @NonNull TextView ivDeviceContract, @NonNull TextView ivDeviceHeading,
      @NonNull TextView ivDevicePrice, @NonNull TextView ivDevicesubtext, @NonNull TextView tvPeriod,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clDeviceInfo = clDeviceInfo;
    this.cvDevices = cvDevices;
    this.guideline = guideline;
    this.ivDevice = ivDevice;
    this.ivDeviceContract = ivDeviceContract;
    this.ivDeviceHeading = ivDeviceHeading;
    this.ivDevicePrice = ivDevicePrice;
    this.ivDevicesubtext = ivDevicesubtext;
    this.tvPeriod = tvPeriod;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FttrRouterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated with no layout params from a container and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FttrRouterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns this layout's root, which bind needs; when
    // asked, it is attached afterwards by addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fttr_router_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FttrRouterListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Any failed lookup leaves the block early with id still set to the view that was missing.
    missingId: {
      id = R.id.clDeviceInfo;
      ConstraintLayout clDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceInfo == null) {
        break missingId;
      }

      // The root itself serves as cvDevices, so it is cast instead of looked up; this cast throws
      // ClassCastException if the root is not a CardView.
      CardView cvDevices = (CardView) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ivDeviceContract;
      TextView ivDeviceContract = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceContract == null) {
        break missingId;
      }

      id = R.id.ivDeviceHeading;
      TextView ivDeviceHeading = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceHeading == null) {
        break missingId;
      }

      id = R.id.ivDevicePrice;
      TextView ivDevicePrice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevicePrice == null) {
        break missingId;
      }

      id = R.id.ivDevicesubtext;
      TextView ivDevicesubtext = ViewBindings.findChildViewById(rootView, id);
      if (ivDevicesubtext == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView and cvDevices receive the same object.
      return new FttrRouterListItemBinding((CardView) rootView, clDeviceInfo, cvDevices, guideline,
          ivDevice, ivDeviceContract, ivDeviceHeading, ivDevicePrice, ivDevicesubtext, tvPeriod,
          tvValue);
    }
    // Reached only through a break; getResourceName gives a name of the form package:id/tv_value
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
