/*
 * Binds the fragment_login_home layout: a LinearLayout root with two image views, a quick access
 * row and its title, and three FrameLayouts. bind resolves the seven children in order and either
 * returns the holder or throws, naming the first missing id. The three FrameLayout fields expose
 * only the containers; this class binds nothing inside them.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class FragmentLoginHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgLang;

  @NonNull
  public final AppCompatImageView ivLiveChat;

  /**
   * Shares the root's type but is a separate descendant, found by its own id rather than taken
   * from the root.
   */
  @NonNull
  public final LinearLayout llQuickAccess;

  /**
   * loginEvents, promoHeader and rechargePaybills share the FrameLayout type, so a mix-up of ids
   * among them would bind without error.
   */
  @NonNull
  public final FrameLayout loginEvents;

  @NonNull
  public final FrameLayout promoHeader;

  @NonNull
  public final FrameLayout rechargePaybills;

  @NonNull
  public final OoredooHeavyFontTextView tvQuickAccess;

  private FragmentLoginHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgLang, @NonNull AppCompatImageView ivLiveChat,
      @NonNull LinearLayout llQuickAccess, @NonNull FrameLayout loginEvents,
      @NonNull FrameLayout promoHeader, @NonNull FrameLayout rechargePaybills,
      @NonNull OoredooHeavyFontTextView tvQuickAccess) {
    this.rootView = rootView;
    this.imgLang = imgLang;
    this.ivLiveChat = ivLiveChat;
    this.llQuickAccess = llQuickAccess;
    this.loginEvents = loginEvents;
    this.promoHeader = promoHeader;
    this.rechargePaybills = rechargePaybills;
    this.tvQuickAccess = tvQuickAccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false in this call, and the addView below does the attaching; so when
    // attachToParent is true, a null parent throws.
    View root = inflater.inflate(R.layout.fragment_login_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; it is read after the block when a view is missing.
    int id;
    missingId: {
      id = R.id.imgLang;
      AppCompatImageView imgLang = ViewBindings.findChildViewById(rootView, id);
      if (imgLang == null) {
        break missingId;
      }

      id = R.id.ivLiveChat;
      AppCompatImageView ivLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChat == null) {
        break missingId;
      }

      id = R.id.llQuickAccess;
      LinearLayout llQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (llQuickAccess == null) {
        break missingId;
      }

      id = R.id.loginEvents;
      FrameLayout loginEvents = ViewBindings.findChildViewById(rootView, id);
      if (loginEvents == null) {
        break missingId;
      }

      id = R.id.promoHeader;
      FrameLayout promoHeader = ViewBindings.findChildViewById(rootView, id);
      if (promoHeader == null) {
        break missingId;
      }

      // Example: if all views up to promoHeader are found but rechargePaybills is not, the break
      // leaves id as R.id.rechargePaybills, and tvQuickAccess is never looked up.
      id = R.id.rechargePaybills;
      FrameLayout rechargePaybills = ViewBindings.findChildViewById(rootView, id);
      if (rechargePaybills == null) {
        break missingId;
      }

      id = R.id.tvQuickAccess;
      OoredooHeavyFontTextView tvQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAccess == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new FragmentLoginHomeBinding((LinearLayout) rootView, imgLang, ivLiveChat,
          llQuickAccess, loginEvents, promoHeader, rechargePaybills, tvQuickAccess);
    }
    // Converts the failing int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
