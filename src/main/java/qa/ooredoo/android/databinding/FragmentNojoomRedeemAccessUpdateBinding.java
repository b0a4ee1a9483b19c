/*
 * Gives typed access to the views of the fragment_nojoom_redeem_access_update layout, whose root
 * is a NestedScrollView. Those views are an update button, a content container, a nested profile
 * header, a SwitchButton, a relationship Spinner and two header texts. inflate produces the root
 * and passes it to bind. bind resolves seven ids in order and either returns a binding holding all
 * of them or throws, naming the first id it could not find. Each instance holds only the views it
 * was built from; nothing is shared between instances.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Every public field is final. Because bind breaks out on any null lookup, every field is also
 * non-null for the life of the object.
 */
public final class FragmentNojoomRedeemAccessUpdateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ConstraintLayout profileContent;

  @NonNull
  public final ProfileHeaderBinding profileHeader;

  @NonNull
  public final SwitchButton redemptionAccessSwitch;

  @NonNull
  public final Spinner spinnerRelationShip;

  @NonNull
  public final OoredooRegularFontTextView tvRedemptionAccessHeader;

  @NonNull
  public final OoredooRegularFontTextView tvRelationship;

  private FragmentNojoomRedeemAccessUpdateBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnUpdate, @NonNull ConstraintLayout profileContent,
      @NonNull ProfileHeaderBinding profileHeader, @NonNull SwitchButton redemptionAccessSwitch,
      @NonNull Spinner spinnerRelationShip,
      @NonNull OoredooRegularFontTextView tvRedemptionAccessHeader,
      @NonNull OoredooRegularFontTextView tvRelationship) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.profileContent = profileContent;
    this.profileHeader = profileHeader;
    this.redemptionAccessSwitch = redemptionAccessSwitch;
    this.spinnerRelationShip = spinnerRelationShip;
    this.tvRedemptionAccessHeader = tvRedemptionAccessHeader;
    this.tvRelationship = tvRelationship;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNojoomRedeemAccessUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached with no parent layout params; use the three-argument
    // form to size it against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNojoomRedeemAccessUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that inflate returns the layout root itself; attaching is done
    // separately below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_nojoom_redeem_access_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNojoomRedeemAccessUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The seven lookups run in declaration order, so when several views are absent only the
    // earliest in this sequence is reported.
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.profileContent;
      ConstraintLayout profileContent = ViewBindings.findChildViewById(rootView, id);
      if (profileContent == null) {
        break missingId;
      }

      id = R.id.profileHeader;
      View profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }
      // Here the raw included view is exchanged for a ProfileHeaderBinding, which is what the
      // profileHeader field holds.
      ProfileHeaderBinding binding_profileHeader = ProfileHeaderBinding.bind(profileHeader);

      // findChildViewById is generic, so its result is assigned without a written cast. A view of
      // another class under this id would therefore fail with ClassCastException at this
      // assignment, not return null.
      id = R.id.redemptionAccessSwitch;
      SwitchButton redemptionAccessSwitch = ViewBindings.findChildViewById(rootView, id);
      if (redemptionAccessSwitch == null) {
        break missingId;
      }

      id = R.id.spinnerRelationShip;
      Spinner spinnerRelationShip = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRelationShip == null) {
        break missingId;
      }

      id = R.id.tvRedemptionAccessHeader;
      OoredooRegularFontTextView tvRedemptionAccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRedemptionAccessHeader == null) {
        break missingId;
      }

      id = R.id.tvRelationship;
      OoredooRegularFontTextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException. Arguments
      // follow the constructor's parameter order, which matches the field order.
      return new FragmentNojoomRedeemAccessUpdateBinding((NestedScrollView) rootView, btnUpdate,
          profileContent, binding_profileHeader, redemptionAccessSwitch, spinnerRelationShip,
          tvRedemptionAccessHeader, tvRelationship);
    }
    // id still holds the value set just before the failed lookup, so the message names the missing
    // view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
