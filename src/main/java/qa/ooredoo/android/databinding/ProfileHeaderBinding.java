/*
 * Builds a header view from its layout resource and keeps typed references to its eight child
 * views: a back image, a circular image, a nested ConstraintLayout, a progress bar and four text
 * views. inflate creates the tree and passes its root to bind, which looks up each child by id in
 * a fixed order. If every view is found, bind returns a binding holding all eight. Otherwise it
 * throws and names the first id that found no view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivProfile;

  /**
   * A ConstraintLayout nested below the root, distinct from rootView even though both have the
   * same class.
   */
  @NonNull
  public final ConstraintLayout nojoomProfileBG;

  @NonNull
  public final ProgressBar pbUpdate;

  @NonNull
  public final OoredooRegularFontTextView tvProgress;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  /**
   * A plain TextView, unlike the three custom-font text views. The layout's view at this id must
   * be a TextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvUserCode;

  @NonNull
  public final OoredooRegularFontTextView tvUserNumber;

  private ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivProfile, @NonNull ConstraintLayout nojoomProfileBG,
      @NonNull ProgressBar pbUpdate, @NonNull OoredooRegularFontTextView tvProgress,
      @NonNull OoredooRegularFontTextView tvTitle, @NonNull TextView tvUserCode,
      @NonNull OoredooRegularFontTextView tvUserNumber) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivProfile = ivProfile;
    this.nojoomProfileBG = nojoomProfileBG;
    this.pbUpdate = pbUpdate;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvUserCode = tvUserCode;
    this.tvUserNumber = tvUserNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached; the caller
    // adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView below, so a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all eight ids, for example the
   * root returned by inflate.
   */
  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ivBack;
      // The lookup's generic result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException instead of breaking out.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.nojoomProfileBG;
      ConstraintLayout nojoomProfileBG = ViewBindings.findChildViewById(rootView, id);
      if (nojoomProfileBG == null) {
        break missingId;
      }

      id = R.id.pbUpdate;
      ProgressBar pbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      OoredooRegularFontTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserCode;
      TextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCode == null) {
        break missingId;
      }

      id = R.id.tvUserNumber;
      OoredooRegularFontTextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      return new ProfileHeaderBinding((ConstraintLayout) rootView, ivBack, ivProfile,
          nojoomProfileBG, pbUpdate, tvProgress, tvTitle, tvUserCode, tvUserNumber);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // missing view by its layout id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
