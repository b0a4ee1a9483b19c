/*
 * Binds a linear-layout root with four required children: a close image and three text views.
 * Either inflate overload creates the tree and hands it to bind. bind finds each child by id and
 * returns a new binding, or throws a NullPointerException naming the first id it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class GamificationTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooBoldFontTextView tvRewardsTitle;

  @NonNull
  public final OoredooRegularFontTextView tvTermsAndConditions;

  private GamificationTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooBoldFontTextView tvRewardsTitle,
      @NonNull OoredooRegularFontTextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvRewardsTitle = tvRewardsTitle;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same LinearLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static GamificationTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamificationTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout parameters. The addView below does the
    // attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gamification_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamificationTopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id set to the lookup that failed. The four checks run in
    // this order, so if tvDescription and tvTermsAndConditions are both missing, only
    // tvDescription is named.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRewardsTitle;
      OoredooBoldFontTextView tvRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsTitle == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      OoredooRegularFontTextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws a
      // ClassCastException here, even though all four children were found.
      return new GamificationTopLayoutBinding((LinearLayout) rootView, ivClose, tvDescription,
          tvRewardsTitle, tvTermsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
