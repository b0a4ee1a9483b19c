/*
 * Binds the main login layout: a LinearLayout root with eight required descendants. They include a
 * ConstraintLayout container, a FrameLayout content area, several LinearLayout sections and two
 * custom text views. The inflate overloads create the tree and pass it to bind. bind looks up each
 * view by id in a fixed order and builds the instance only when none is missing. Otherwise it
 * throws with the resource name of the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ActivityLoginMainBinding implements ViewBinding {
  /**
   * The root view returned by getRoot, kept separate from the public children, which bind
   * guarantees are non-null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGuest;

  @NonNull
  public final LinearLayout llSMS;

  @NonNull
  public final OoredooRegularFontTextView tvOrLogin;

  @NonNull
  public final OoredooRegularFontTextView txtViaAccount;

  /**
   * Only bind calls this constructor, after checking every view argument for null.
   */
  private ActivityLoginMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull ConstraintLayout constraintContainer,
      @NonNull FrameLayout content, @NonNull LinearLayout llBottom, @NonNull LinearLayout llGuest,
      @NonNull LinearLayout llSMS, @NonNull OoredooRegularFontTextView tvOrLogin,
      @NonNull OoredooRegularFontTextView txtViaAccount) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.constraintContainer = constraintContainer;
    this.content = content;
    this.llBottom = llBottom;
    this.llGuest = llGuest;
    this.llSMS = llSMS;
    this.tvOrLogin = tvOrLogin;
    this.txtViaAccount = txtViaAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the root is always built detached and
    // added to parent afterwards only if requested. When it is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_login_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing view. For example,
    // if content is absent while bottomView and constraintContainer were found, id is
    // R.id.content.
    int id;
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.constraintContainer;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llGuest;
      LinearLayout llGuest = ViewBindings.findChildViewById(rootView, id);
      if (llGuest == null) {
        break missingId;
      }

      id = R.id.llSMS;
      LinearLayout llSMS = ViewBindings.findChildViewById(rootView, id);
      if (llSMS == null) {
        break missingId;
      }

      id = R.id.tvOrLogin;
      OoredooRegularFontTextView tvOrLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrLogin == null) {
        break missingId;
      }

      id = R.id.txtViaAccount;
      OoredooRegularFontTextView txtViaAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtViaAccount == null) {
        break missingId;
      }

      // Runs only if all eight lookups succeed. Casting a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityLoginMainBinding((LinearLayout) rootView, bottomView, constraintContainer,
          content, llBottom, llGuest, llSMS, tvOrLogin, txtViaAccount);
    }
    // Resolves the numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
