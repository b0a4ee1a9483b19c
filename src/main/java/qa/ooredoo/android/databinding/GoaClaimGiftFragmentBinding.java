/*
 * Binds the goa_claim_gift_fragment layout, which has a NestedScrollView root holding two buttons,
 * a countdown text view and two text views for a rule heading and rules. inflate builds the tree
 * and passes it to bind. bind resolves the five children by id in field order and returns them
 * with the root, or throws a NullPointerException naming the first id it could not find.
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNojoomButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class GoaClaimGiftFragmentBinding implements ViewBinding {
  /**
   * The layout root is a NestedScrollView, so every other view bound here lies inside that
   * scrolling container; bind casts to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooNojoomButton btnClaimGift;

  @NonNull
  public final OoredooNojoomButton btnPlay;

  /**
   * The field name differs from its id, text_view_countdown, and the lookup in bind uses the id.
   */
  @NonNull
  public final OoredooBoldFontTextView textViewCountdown;

  @NonNull
  public final OoredooBoldFontTextView tvRuleHead;

  @NonNull
  public final OoredooRegularFontTextView tvrules;

  private GoaClaimGiftFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooNojoomButton btnClaimGift, @NonNull OoredooNojoomButton btnPlay,
      @NonNull OoredooBoldFontTextView textViewCountdown,
      @NonNull OoredooBoldFontTextView tvRuleHead,
      @NonNull OoredooRegularFontTextView tvrules) {
    this.rootView = rootView;
    this.btnClaimGift = btnClaimGift;
    this.btnPlay = btnPlay;
    this.textViewCountdown = textViewCountdown;
    this.tvRuleHead = tvRuleHead;
    this.tvrules = tvrules;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoaClaimGiftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoaClaimGiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView separately keeps bind's argument as the inflated
    // root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.goa_claim_gift_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoaClaimGiftFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnClaimGift;
      OoredooNojoomButton btnClaimGift = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimGift == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      OoredooNojoomButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.text_view_countdown;
      OoredooBoldFontTextView textViewCountdown = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountdown == null) {
        break missingId;
      }

      id = R.id.tvRuleHead;
      OoredooBoldFontTextView tvRuleHead = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleHead == null) {
        break missingId;
      }

      id = R.id.tvrules;
      OoredooRegularFontTextView tvrules = ViewBindings.findChildViewById(rootView, id);
      if (tvrules == null) {
        break missingId;
      }

      return new GoaClaimGiftFragmentBinding((NestedScrollView) rootView, btnClaimGift, btnPlay,
          textViewCountdown, tvRuleHead, tvrules);
    }
    // For example, if btnClaimGift and btnPlay exist but text_view_countdown does not, id holds
    // R.id.text_view_countdown and the remaining two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
