/*
 * Gives typed access to the views of layout_contact_info, a button and four text views under a
 * ConstraintLayout root. The inflate overloads produce the view tree and delegate to bind. bind
 * resolves each id inside that tree in declaration order and builds the instance only when none is
 * missing, and the public final fields then stay tied to that one tree.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class LayoutContactInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like each public field, assigned once from the lookup in bind and never null afterwards.
   */
  @NonNull
  public final OoredooButton btnChangeEmail;

  @NonNull
  public final OoredooRegularFontTextView tvContactInfo;

  @NonNull
  public final OoredooBoldFontTextView tvEmailAddress;

  @NonNull
  public final OoredooRegularFontTextView tvEmailPending;

  @NonNull
  public final OoredooBoldFontTextView tvUserEmail;

  private LayoutContactInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull OoredooButton btnChangeEmail,
      @NonNull OoredooRegularFontTextView tvContactInfo,
      @NonNull OoredooBoldFontTextView tvEmailAddress,
      @NonNull OoredooRegularFontTextView tvEmailPending,
      @NonNull OoredooBoldFontTextView tvUserEmail) {
    this.rootView = rootView;
    this.btnChangeEmail = btnChangeEmail;
    this.tvContactInfo = tvContactInfo;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEmailPending = tvEmailPending;
    this.tvUserEmail = tvUserEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params that match that parent
    // without adding it yet, so a null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnChangeEmail;
      // findChildViewById searches beneath rootView; null here means the layout has no view with
      // this id, not that the view is hidden.
      OoredooButton btnChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeEmail == null) {
        break missingId;
      }

      id = R.id.tvContactInfo;
      OoredooRegularFontTextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tvEmailAddress;
      OoredooBoldFontTextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvEmailPending;
      OoredooRegularFontTextView tvEmailPending = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailPending == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      OoredooBoldFontTextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      // The cast waits until all five views exist; a non-ConstraintLayout root throws
      // ClassCastException rather than the NullPointerException below.
      return new LayoutContactInfoBinding((ConstraintLayout) rootView, btnChangeEmail,
          tvContactInfo, tvEmailAddress, tvEmailPending, tvUserEmail);
    }
    // Example: with btnChangeEmail and tvContactInfo present but tvEmailAddress absent, the break
    // leaves id at R.id.tvEmailAddress. The last two lookups never run, and the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
