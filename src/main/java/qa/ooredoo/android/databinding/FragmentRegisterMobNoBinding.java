/*
 * Connects the mobile-number registration layout to typed references for one text view, one button
 * and two text inputs. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id, in a fixed order, and only then builds the holder. Callers show
 * getRoot and use the public fields, which cannot change after construction. If the layout lacks
 * any of the four ids, bind fails at once instead of leaving a null field to fail later.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentRegisterMobNoBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns the scroll container type
   * so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooRegularFontTextView ManageRegTxt;

  @NonNull
  public final OoredooButton btnNext;

  @NonNull
  public final TextInputEditText etMobileNUmber;

  @NonNull
  public final TextInputEditText etValidID;

  /**
   * The constructor is private, so an instance can only come from bind, after bind has found every
   * child.
   */
  private FragmentRegisterMobNoBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooRegularFontTextView ManageRegTxt, @NonNull OoredooButton btnNext,
      @NonNull TextInputEditText etMobileNUmber, @NonNull TextInputEditText etValidID) {
    this.rootView = rootView;
    this.ManageRegTxt = ManageRegTxt;
    this.btnNext = btnNext;
    this.etMobileNUmber = etMobileNUmber;
    this.etValidID = etValidID;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterMobNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached; the caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterMobNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater take layout params from parent
    // without adding the view, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_register_mob_no, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the view is attached
    // before binding, which does not change the lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterMobNoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Manage_reg_txt;
      OoredooRegularFontTextView ManageRegTxt = ViewBindings.findChildViewById(rootView, id);
      if (ManageRegTxt == null) {
        break missingId;
      }

      id = R.id.btnNext;
      OoredooButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etMobileNUmber;
      TextInputEditText etMobileNUmber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNUmber == null) {
        break missingId;
      }

      id = R.id.etValidID;
      TextInputEditText etValidID = ViewBindings.findChildViewById(rootView, id);
      if (etValidID == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView; with any other root
      // it throws ClassCastException, but only after all four children have been found.
      return new FragmentRegisterMobNoBinding((NestedScrollView) rootView, ManageRegTxt, btnNext,
          etMobileNUmber, etValidID);
    }
    // This line is reached only through a break, so id holds the first id that was not found. For
    // example, if btnNext is absent, the message names R.id.btnNext, and etMobileNUmber and
    // etValidID are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
