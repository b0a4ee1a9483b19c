/*
 * Holds typed references to the views of the fragment_nojoom_logged_in_fragment_top layout, whose
 * root is a RelativeLayout. The inflate overloads inflate that layout and hand the root to bind.
 * bind resolves eleven child views by id in order and throws on the first one missing. Unlike the
 * other lookups, the background view is found under a platform id, so the layout must declare it
 * with that id. All fields are final and are set once by the private constructor that bind calls.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nvanbenschoten.motion.ParallaxImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentNojoomLoggedInFragmentTopBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ParallaxImageView from the com.nvanbenschoten.motion library; bind finds it under a platform
   * id rather than an app id.
   */
  @NonNull
  public final ParallaxImageView background;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final LinearLayout statusPointsLayout;

  @NonNull
  public final OoredooRegularFontTextView tvAvailablePointsLabel;

  @NonNull
  public final OoredooBoldFontTextView tvExpiresMsg;

  @NonNull
  public final OoredooBoldFontTextView tvExpiresPoints;

  @NonNull
  public final OoredooBoldFontTextView tvPoints;

  @NonNull
  public final OoredooBoldFontTextView tvStatus;

  @NonNull
  public final OoredooBoldFontTextView tvStatusPoints;

  @NonNull
  public final OoredooRegularFontTextView tvStatusPointsLabel;

  @NonNull
  public final OoredooRegularFontTextView tvYourStatusLabel;

  /**
   * Called only from bind, once all eleven lookups have returned non-null views.
   */
  private FragmentNojoomLoggedInFragmentTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ParallaxImageView background, @NonNull AppCompatImageView ivCard,
      @NonNull LinearLayout statusPointsLayout,
      @NonNull OoredooRegularFontTextView tvAvailablePointsLabel,
      @NonNull OoredooBoldFontTextView tvExpiresMsg,
      @NonNull OoredooBoldFontTextView tvExpiresPoints, @NonNull OoredooBoldFontTextView tvPoints,
      @NonNull OoredooBoldFontTextView tvStatus, @NonNull OoredooBoldFontTextView tvStatusPoints,
      @NonNull OoredooRegularFontTextView tvStatusPointsLabel,
      @NonNull OoredooRegularFontTextView tvYourStatusLabel) {
    this.rootView = rootView;
    this.background = background;
    this.ivCard = ivCard;
    this.statusPointsLayout = statusPointsLayout;
    this.tvAvailablePointsLabel = tvAvailablePointsLabel;
    this.tvExpiresMsg = tvExpiresMsg;
    this.tvExpiresPoints = tvExpiresPoints;
    this.tvPoints = tvPoints;
    this.tvStatus = tvStatus;
    this.tvStatusPoints = tvStatusPoints;
    this.tvStatusPointsLabel = tvStatusPointsLabel;
    this.tvYourStatusLabel = tvYourStatusLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root is created detached and without layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentNojoomLoggedInFragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNojoomLoggedInFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind needs. When
    // attaching is requested, it is done by addView below, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_nojoom_logged_in_fragment_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNojoomLoggedInFragmentTopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // This is the platform id android.R.id.background, not one from the app's R.id. The
      // layout must use that id for this view, and a miss is reported under the android package
      // name.
      id = android.R.id.background;
      // The generic findChildViewById result is cast to the declared type at assignment, so a view
      // of another class under this id fails with ClassCastException.
      ParallaxImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivCard;
      AppCompatImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.statusPointsLayout;
      LinearLayout statusPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusPointsLayout == null) {
        break missingId;
      }

      id = R.id.tvAvailablePointsLabel;
      OoredooRegularFontTextView tvAvailablePointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePointsLabel == null) {
        break missingId;
      }

      id = R.id.tvExpiresMsg;
      OoredooBoldFontTextView tvExpiresMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresMsg == null) {
        break missingId;
      }

      id = R.id.tvExpiresPoints;
      OoredooBoldFontTextView tvExpiresPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresPoints == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      OoredooBoldFontTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      OoredooBoldFontTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusPoints;
      OoredooBoldFontTextView tvStatusPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPoints == null) {
        break missingId;
      }

      id = R.id.tvStatusPointsLabel;
      OoredooRegularFontTextView tvStatusPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvYourStatusLabel;
      OoredooRegularFontTextView tvYourStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYourStatusLabel == null) {
        break missingId;
      }

      // Every local is non-null here, because each null lookup led to a break instead.
      return new FragmentNojoomLoggedInFragmentTopBinding((RelativeLayout) rootView, background,
          ivCard, statusPointsLayout, tvAvailablePointsLabel, tvExpiresMsg, tvExpiresPoints,
          tvPoints, tvStatus, tvStatusPoints, tvStatusPointsLabel, tvYourStatusLabel);
    }
    // id holds the first id that failed. For example, if every view through tvPoints exists but
    // tvStatus is missing, id still holds R.id.tvStatus and the message ends with id/tvStatus; the
    // later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
