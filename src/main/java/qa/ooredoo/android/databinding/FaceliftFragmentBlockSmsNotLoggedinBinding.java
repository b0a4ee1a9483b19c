/*
 * Wraps the not-logged-in block SMS layout. inflate builds the view tree and always hands it to
 * bind. bind finds the card container and both buttons and keeps them, with the LinearLayout root,
 * in final fields. If a child is missing, bind throws a NullPointerException rather than returning
 * a binding with null fields.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class FaceliftFragmentBlockSmsNotLoggedinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView llContainer;

  @NonNull
  public final OoredooButton loginBtn;

  @NonNull
  public final OoredooButton registerBtn;

  private FaceliftFragmentBlockSmsNotLoggedinBinding(@NonNull LinearLayout rootView,
      @NonNull CardView llContainer, @NonNull OoredooButton loginBtn,
      @NonNull OoredooButton registerBtn) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.loginBtn = loginBtn;
    this.registerBtn = registerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceliftFragmentBlockSmsNotLoggedinBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root is inflated without container layout params and
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceliftFragmentBlockSmsNotLoggedinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done just below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.facelift_fragment_block_sms_not_loggedin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceliftFragmentBlockSmsNotLoggedinBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.llContainer;
      CardView llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      OoredooButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      OoredooButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new FaceliftFragmentBlockSmsNotLoggedinBinding((LinearLayout) rootView, llContainer,
          loginBtn, registerBtn);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. With
    // loginBtn missing, the message ends in that id's name in package:id/loginBtn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
