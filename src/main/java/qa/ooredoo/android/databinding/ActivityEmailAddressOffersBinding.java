/*
 * Holds the views of R.layout.activity_email_address_offers: a LinearLayout root and the
 * FrameLayout content_email_address inside it. Callers either inflate a fresh tree through an
 * inflate overload, or pass an inflated root to bind. Either way, bind looks up the child and
 * throws if it is absent, so every holder it returns has both fields non-null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ActivityEmailAddressOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentEmailAddress;

  private ActivityEmailAddressOffersBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentEmailAddress) {
    this.rootView = rootView;
    this.contentEmailAddress = contentEmailAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailAddressOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailAddressOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new root rather than the parent. That is the
    // view bind needs to search.
    View root = inflater.inflate(R.layout.activity_email_address_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailAddressOffersBinding bind(@NonNull View rootView) {
      int id;
      
        id = R.id.content_email_address;
      
        FrameLayout contentEmailAddress = ViewBindings.findChildViewById(rootView, id);
        // findChildViewById searches the descendants of rootView. A view carrying this id in
        // another part of the screen is not found.
        if (contentEmailAddress == null) 
          {
          String missingId =
                    rootView.getResources().getResourceName( id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
        

    // The root is cast, not looked up. Passing bind a view of another class fails with
    // ClassCastException.
    return new ActivityEmailAddressOffersBinding((LinearLayout) rootView, contentEmailAddress);
  }
}
