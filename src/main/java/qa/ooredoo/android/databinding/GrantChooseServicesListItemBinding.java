/*
 * Binds a services list item whose RelativeLayout root carries two plain TextViews and an image.
 * Both inflate overloads delegate to bind, which finds the three children in order and throws an
 * error naming the first one absent, so no binding exists with a null field.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class GrantChooseServicesListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView numberTxt;

  @NonNull
  public final AppCompatImageView typeImg;

  private GrantChooseServicesListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nameTxt, @NonNull TextView numberTxt, @NonNull AppCompatImageView typeImg) {
    this.rootView = rootView;
    this.nameTxt = nameTxt;
    this.numberTxt = numberTxt;
    this.typeImg = typeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrantChooseServicesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied through any container at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrantChooseServicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grant_choose_services_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrantChooseServicesListItemBinding bind(@NonNull View rootView) {
    int id;
    // There are three lookups, in the order nameTxt, numberTxt, typeImg. If numberTxt and typeImg
    // are both absent, only numberTxt is reported.
    missingId: {
      id = R.id.nameTxt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.numberTxt;
      TextView numberTxt = ViewBindings.findChildViewById(rootView, id);
      if (numberTxt == null) {
        break missingId;
      }

      id = R.id.typeImg;
      AppCompatImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with a ClassCastException for any other root type.
      return new GrantChooseServicesListItemBinding((RelativeLayout) rootView, nameTxt, numberTxt,
          typeImg);
    }
    // Builds the message from the resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
