/*
 * Wraps the surprise_app_bar_main layout, which has a RelativeLayout root, and exposes its back
 * image and title text as typed fields. Both inflate overloads build the view tree and pass it to
 * bind. bind finds both children by ID and then either creates the binding through the private
 * constructor or throws an error naming the absent view. Callers use getRoot to place the tree and
 * the public fields to set content.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class SurpriseAppBarMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final OoredooRegularFontTextView txtTitle;

  private SurpriseAppBarMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull OoredooRegularFontTextView txtTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurpriseAppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurpriseAppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. Attaching happens in
    // the separate step below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.surprise_app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurpriseAppBarMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // The checks run in field order. If ivBack is present and txtTitle is absent, id holds
    // R.id.txtTitle and the message ends with that resource's full name.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      OoredooRegularFontTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new SurpriseAppBarMainBinding((RelativeLayout) rootView, ivBack, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
