/*
 * Binds the views of the fragment_new_profile layout to typed fields. inflate builds the tree and
 * passes the root to bind, which finds five required children by id and wraps them and the root in
 * the private constructor. The container field is not looked up but taken from the root, so it can
 * never be reported missing. Any other absent view stops bind with a NullPointerException naming
 * the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentNewProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyContainer;

  /**
   * The same object as getRoot(): bind assigns the root here without any lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final OoredooRegularFontTextView tvName;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentNewProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyContainer, @NonNull ConstraintLayout container,
      @NonNull ImageView ivBack, @NonNull CircleImageView ivProfile,
      @NonNull OoredooRegularFontTextView tvName, @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.container = container;
    this.ivBack = ivBack;
    this.ivProfile = ivProfile;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches, so it returns the layout's own root; attaching, when asked for,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries bodyContainer, ivBack, ivProfile, tvName, then tvTitle. If ivProfile is absent, id ends
   * as R.id.ivProfile and the exception names it, while the two earlier finds are discarded.
   */
  @NonNull
  public static FragmentNewProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.bodyContainer;
      ConstraintLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      // The root view itself is the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvName;
      OoredooRegularFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as container, so both fields point to one view.
      return new FragmentNewProfileBinding((ConstraintLayout) rootView, bodyContainer, container,
          ivBack, ivProfile, tvName, tvTitle);
    }
    // Only reached by a break, so id names the failed lookup; the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
