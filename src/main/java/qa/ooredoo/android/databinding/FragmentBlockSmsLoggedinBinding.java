/*
 * Binds the logged-in block-SMS layout, a LinearLayout root with a service spinner, two buttons, a
 * drop-down image and a card container, to typed final fields. Its button type comes from a
 * different package than the button in the other block-SMS bindings, so code moving between these
 * bindings must not assume the two button fields share a class. bind is the only route to the
 * constructor and throws, naming the absent id, unless all five children are found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class FragmentBlockSmsLoggedinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner ServiceNumberSpinner;

  @NonNull
  public final OoredooButton blockListBtn;

  @NonNull
  public final OoredooButton coninueBtn;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final CardView llContainer;

  private FragmentBlockSmsLoggedinBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner ServiceNumberSpinner, @NonNull OoredooButton blockListBtn,
      @NonNull OoredooButton coninueBtn, @NonNull AppCompatImageView ivDropDown,
      @NonNull CardView llContainer) {
    this.rootView = rootView;
    this.ServiceNumberSpinner = ServiceNumberSpinner;
    this.blockListBtn = blockListBtn;
    this.coninueBtn = coninueBtn;
    this.ivDropDown = ivDropDown;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockSmsLoggedinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockSmsLoggedinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root; the parent, if any, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_block_sms_loggedin, parent, false);
    if (attachToParent) {
      // Manual attach; attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockSmsLoggedinBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ServiceNumberSpinner;
      // Lookups run in field order; the first null leaves the block and the rest are skipped.
      Spinner ServiceNumberSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ServiceNumberSpinner == null) {
        break missingId;
      }

      id = R.id.blockListBtn;
      OoredooButton blockListBtn = ViewBindings.findChildViewById(rootView, id);
      if (blockListBtn == null) {
        break missingId;
      }

      id = R.id.coninueBtn;
      OoredooButton coninueBtn = ViewBindings.findChildViewById(rootView, id);
      if (coninueBtn == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.llContainer;
      CardView llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // All five lookups succeeded here; the cast still fails with ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentBlockSmsLoggedinBinding((LinearLayout) rootView, ServiceNumberSpinner,
          blockListBtn, coninueBtn, ivDropDown, llContainer);
    }
    // Names the first missing id in lookup order; with ivDropDown and llContainer both absent,
    // only ivDropDown appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
