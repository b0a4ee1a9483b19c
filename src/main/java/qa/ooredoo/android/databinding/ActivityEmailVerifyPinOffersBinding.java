/*
 * Builds an immutable holder for R.layout.activity_email_verify_pin_offers, whose LinearLayout
 * root holds a single FrameLayout, content_verify_email_pin. The one-argument inflate delegates
 * with no parent and no attaching. The three-argument form inflates, optionally adds the root to
 * the parent, and hands the root to bind. bind resolves the child or throws NullPointerException
 * naming the missing id.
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

public final class ActivityEmailVerifyPinOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentVerifyEmailPin;

  private ActivityEmailVerifyPinOffersBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentVerifyEmailPin) {
    this.rootView = rootView;
    this.contentVerifyEmailPin = contentVerifyEmailPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerifyPinOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerifyPinOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, so the root is added at most once, by
    // the branch below.
    View root = inflater.inflate(R.layout.activity_email_verify_pin_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerifyPinOffersBinding bind(@NonNull View rootView) {
      int id;
      
        id = R.id.content_verify_email_pin;
      
        // The lookup returns the view typed as the local variable. If the view with this id is not
        // a FrameLayout, the assignment throws ClassCastException.
        FrameLayout contentVerifyEmailPin = ViewBindings.findChildViewById(rootView, id);
        if (contentVerifyEmailPin == null) 
          {
          String missingId =
                    rootView.getResources().getResourceName( id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
        

    return new ActivityEmailVerifyPinOffersBinding((LinearLayout) rootView, contentVerifyEmailPin);
  }
}
