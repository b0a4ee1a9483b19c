/*
 * Binds the contact-us layout, whose root is a ScrollView, to typed references for twenty of its
 * child views: image views, custom linear layouts, square relative layouts and one plain
 * LinearLayout. Callers either use inflate, which builds the layout and passes its root to bind,
 * or call bind directly on a view that already holds this layout. bind looks up every child by ID
 * in a fixed order and only creates the object once all lookups succeed. The private constructor
 * just stores what bind found, so each field is set exactly once and never changes afterwards.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the view whose layout ID is callIV1_ (with the trailing underscore), not the view with
   * ID callIV1.
   */
  @NonNull
  public final AppCompatImageView callIV1;

  /**
   * Holds the view whose layout ID is callIV1, so this field name and its ID do not match, unlike
   * most fields here.
   */
  @NonNull
  public final AppCompatImageView callIV11;

  @NonNull
  public final AppCompatImageView callIV2;

  @NonNull
  public final AppCompatImageView callIV3;

  @NonNull
  public final OoredooLinearLayout callLL1;

  @NonNull
  public final OoredooLinearLayout callLL2;

  @NonNull
  public final OoredooLinearLayout callLL3;

  @NonNull
  public final OoredooLinearLayout callLL4;

  @NonNull
  public final SquareRelativeLayout cvCall;

  @NonNull
  public final SquareRelativeLayout cvTicket;

  @NonNull
  public final SquareRelativeLayout cvTw;

  @NonNull
  public final AppCompatImageView emailIV1;

  @NonNull
  public final AppCompatImageView emailIV2;

  @NonNull
  public final AppCompatImageView emailIV3;

  @NonNull
  public final OoredooLinearLayout emailLL1;

  @NonNull
  public final OoredooLinearLayout emailLL2;

  @NonNull
  public final OoredooLinearLayout emailLL3;

  @NonNull
  public final LinearLayout liveChatContainer;

  @NonNull
  public final AppCompatImageView liveChatImg;

  @NonNull
  public final OoredooLinearLayout liveChatView;

  /**
   * The second parameter carries the view found under ID callIV1 and is stored in callIV11, while
   * the first parameter goes to callIV1; swapping the two arguments in bind would swap which icon
   * each field points to without any error.
   */
  private FragmentContactUsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView callIV1_, @NonNull AppCompatImageView callIV1,
      @NonNull AppCompatImageView callIV2, @NonNull AppCompatImageView callIV3,
      @NonNull OoredooLinearLayout callLL1, @NonNull OoredooLinearLayout callLL2,
      @NonNull OoredooLinearLayout callLL3, @NonNull OoredooLinearLayout callLL4,
      @NonNull SquareRelativeLayout cvCall, @NonNull SquareRelativeLayout cvTicket,
      @NonNull SquareRelativeLayout cvTw, @NonNull AppCompatImageView emailIV1,
      @NonNull AppCompatImageView emailIV2, @NonNull AppCompatImageView emailIV3,
      @NonNull OoredooLinearLayout emailLL1, @NonNull OoredooLinearLayout emailLL2,
      @NonNull OoredooLinearLayout emailLL3, @NonNull LinearLayout liveChatContainer,
      @NonNull AppCompatImageView liveChatImg, @NonNull OoredooLinearLayout liveChatView) {
    this.rootView = rootView;
    this.callIV1 = callIV1_;
    this.callIV11 = callIV1;
    this.callIV2 = callIV2;
    this.callIV3 = callIV3;
    this.callLL1 = callLL1;
    this.callLL2 = callLL2;
    this.callLL3 = callLL3;
    this.callLL4 = callLL4;
    this.cvCall = cvCall;
    this.cvTicket = cvTicket;
    this.cvTw = cvTw;
    this.emailIV1 = emailIV1;
    this.emailIV2 = emailIV2;
    this.emailIV3 = emailIV3;
    this.emailLL1 = emailLL1;
    this.emailLL2 = emailLL2;
    this.emailLL3 = emailLL3;
    this.liveChatContainer = liveChatContainer;
    this.liveChatImg = liveChatImg;
    this.liveChatView = liveChatView;
  }

  /**
   * Returns the ScrollView that bind received, the same instance on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays
    // unattached; the caller has to add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent is still passed so the root's
    // layout parameters are built for that container type.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found; reaching the return at the end means all twenty views exist.
    missingId: {
      id = R.id.callIV1_;
      // Lookups run in the order written, so if several views are missing, only the first in this
      // order is reported. A view that has the right ID but a different class fails the cast with
      // ClassCastException rather than reaching the missing-view path.
      AppCompatImageView callIV1_ = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (callIV1_ == null) {
        break missingId;
      }

      id = R.id.callIV1;
      AppCompatImageView callIV1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (callIV1 == null) {
        break missingId;
      }

      id = R.id.callIV2;
      AppCompatImageView callIV2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (callIV2 == null) {
        break missingId;
      }

      id = R.id.callIV3;
      AppCompatImageView callIV3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (callIV3 == null) {
        break missingId;
      }

      id = R.id.callLL1;
      OoredooLinearLayout callLL1 = (OoredooLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (callLL1 == null) {
        break missingId;
      }

      id = R.id.callLL2;
      OoredooLinearLayout callLL2 = (OoredooLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (callLL2 == null) {
        break missingId;
      }

      id = R.id.callLL3;
      OoredooLinearLayout callLL3 = (OoredooLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (callLL3 == null) {
        break missingId;
      }

      id = R.id.callLL4;
      OoredooLinearLayout callLL4 = (OoredooLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (callLL4 == null) {
        break missingId;
      }

      id = R.id.cvCall;
      SquareRelativeLayout cvCall = (SquareRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvCall == null) {
        break missingId;
      }

      id = R.id.cvTicket;
      SquareRelativeLayout cvTicket = (SquareRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvTicket == null) {
        break missingId;
      }

      id = R.id.cvTw;
      SquareRelativeLayout cvTw = (SquareRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvTw == null) {
        break missingId;
      }

      id = R.id.emailIV1;
      AppCompatImageView emailIV1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (emailIV1 == null) {
        break missingId;
      }

      id = R.id.emailIV2;
      AppCompatImageView emailIV2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (emailIV2 == null) {
        break missingId;
      }

      id = R.id.emailIV3;
      AppCompatImageView emailIV3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (emailIV3 == null) {
        break missingId;
      }

      id = R.id.emailLL1;
      OoredooLinearLayout emailLL1 = (OoredooLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLL1 == null) {
        break missingId;
      }

      id = R.id.emailLL2;
      OoredooLinearLayout emailLL2 = (OoredooLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLL2 == null) {
        break missingId;
      }

      id = R.id.emailLL3;
      OoredooLinearLayout emailLL3 = (OoredooLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLL3 == null) {
        break missingId;
      }

      id = R.id.liveChatContainer;
      LinearLayout liveChatContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveChatContainer == null) {
        break missingId;
      }

      id = R.id.liveChatImg;
      AppCompatImageView liveChatImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (liveChatImg == null) {
        break missingId;
      }

      id = R.id.liveChatView;
      OoredooLinearLayout liveChatView = (OoredooLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveChatView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ScrollView, even
      // when that root contains every required ID.
      return new FragmentContactUsBinding((ScrollView) rootView, callIV1_, callIV1, callIV2, callIV3,
          callLL1, callLL2, callLL3, callLL4, cvCall, cvTicket, cvTw, emailIV1, emailIV2, emailIV3,
          emailLL1, emailLL2, emailLL3, liveChatContainer, liveChatImg, liveChatView);
    }
    // Turns the numeric ID into its full resource name (package, type and entry), so the message
    // names the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
