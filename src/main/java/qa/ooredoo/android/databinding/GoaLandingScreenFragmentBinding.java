/*
 * Binds the landing screen fragment layout: a NestedScrollView root with seven required children,
 * among them a play button, a close image, and rule and terms text views. Callers get the binding
 * from inflate or bind. bind resolves the children in a fixed order and refuses to build a partial
 * binding, so every public field is non-null once the object exists.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNojoomButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class GoaLandingScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooNojoomButton btnPlay;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OoredooBoldFontTextView tvRuleHead;

  @NonNull
  public final OoredooRegularFontTextView tvTermsAndConditions;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final OoredooRegularFontTextView tvrules;

  /**
   * Private and called only from bind after all seven lookups succeed. The fields are final, so a
   * binding never changes which views it points at.
   */
  private GoaLandingScreenFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooNojoomButton btnPlay, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView ivClose, @NonNull OoredooBoldFontTextView tvRuleHead,
      @NonNull OoredooRegularFontTextView tvTermsAndConditions,
      @NonNull OoredooBoldFontTextView tvTitle, @NonNull OoredooRegularFontTextView tvrules) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.frameLayout = frameLayout;
    this.ivClose = ivClose;
    this.tvRuleHead = tvRuleHead;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTitle = tvTitle;
    this.tvrules = tvrules;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoaLandingScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the layout root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoaLandingScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added manually afterwards,
    // which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.goa_landing_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoaLandingScreenFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id set to that view, so if several views are missing,
    // only the earliest in this order is reported. For example, if btnPlay is present but
    // frame_layout and tvrules are both absent, the message names frame_layout, not tvrules.
    missingId: {
      id = R.id.btnPlay;
      OoredooNojoomButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvRuleHead;
      OoredooBoldFontTextView tvRuleHead = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleHead == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      OoredooRegularFontTextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvrules;
      OoredooRegularFontTextView tvrules = ViewBindings.findChildViewById(rootView, id);
      if (tvrules == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a NestedScrollView; a different root type fails with
      // a ClassCastException.
      return new GoaLandingScreenFragmentBinding((NestedScrollView) rootView, btnPlay, frameLayout,
          ivClose, tvRuleHead, tvTermsAndConditions, tvTitle, tvrules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException with the resource name appended, for example
    // ending in id/tvTitle when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
