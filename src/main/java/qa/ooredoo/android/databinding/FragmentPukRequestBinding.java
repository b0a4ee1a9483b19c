/*
 * Wraps the fragment_puk_request layout, whose root is a FrameLayout, and holds direct references
 * to its six required child views, so callers reach them without repeated lookups. Both inflate
 * overloads lead into bind. bind looks each view up by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Fields are final and set once in the
 * private constructor, so a binding can only be obtained through inflate or bind.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooEditTextOnly;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class FragmentPukRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnDropDown;

  @NonNull
  public final OoredooButton btnRetrievePuk;

  @NonNull
  public final OoredooEditTextOnly editQidNumber;

  @NonNull
  public final AutoCompleteTextView editServiceNumber;

  @NonNull
  public final AppCompatImageView ivGetContact;

  @NonNull
  public final ProgressBar progressBarLoading;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field of a constructed binding
   * is null.
   */
  private FragmentPukRequestBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnDropDown, @NonNull OoredooButton btnRetrievePuk,
      @NonNull OoredooEditTextOnly editQidNumber, @NonNull AutoCompleteTextView editServiceNumber,
      @NonNull AppCompatImageView ivGetContact, @NonNull ProgressBar progressBarLoading) {
    this.rootView = rootView;
    this.btnDropDown = btnDropDown;
    this.btnRetrievePuk = btnRetrievePuk;
    this.editQidNumber = editQidNumber;
    this.editServiceNumber = editServiceNumber;
    this.ivGetContact = ivGetContact;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPukRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPukRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still using false lets the inflater build layout parameters for parent
    // without attaching. Attaching is done separately below, so the returned root is the inflated
    // view itself rather than parent. An attachToParent of true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_puk_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPukRequestBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that just failed. With
      // two views missing, only the earlier one in this order is reported, such as btnDropDown
      // before ivGetContact.
      id = R.id.btnDropDown;
      ImageButton btnDropDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDropDown == null) {
        break missingId;
      }

      id = R.id.btnRetrievePuk;
      OoredooButton btnRetrievePuk = ViewBindings.findChildViewById(rootView, id);
      if (btnRetrievePuk == null) {
        break missingId;
      }

      id = R.id.editQidNumber;
      OoredooEditTextOnly editQidNumber = ViewBindings.findChildViewById(rootView, id);
      if (editQidNumber == null) {
        break missingId;
      }

      id = R.id.editServiceNumber;
      AutoCompleteTextView editServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (editServiceNumber == null) {
        break missingId;
      }

      id = R.id.ivGetContact;
      AppCompatImageView ivGetContact = ViewBindings.findChildViewById(rootView, id);
      if (ivGetContact == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentPukRequestBinding((FrameLayout) rootView, btnDropDown, btnRetrievePuk,
          editQidNumber, editServiceNumber, ivGetContact, progressBarLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
