/*
 * Binds the fragment_fibre_home_service layout, a LinearLayout root holding ivCard and llValue. It
 * also holds two custom relative-layout containers, llNewRequest and llTrackRequest, and icons,
 * titles and subtitles in plain and 1-suffixed pairs. inflate builds the tree without attaching it
 * and hands it to bind. bind searches for ten children in a fixed order and stops at the first
 * absent one with a NullPointerException naming its ID. When all are found they go to the private
 * constructor, so a built instance holds no null view fields.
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

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentFibreHomeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIcon1;

  /**
   * Typed as the custom relative-layout class; the assignment in bind casts the lookup result to
   * it, so the view with this ID must be of that type or bind throws ClassCastException.
   */
  @NonNull
  public final OoredooRelativeLayout llNewRequest;

  @NonNull
  public final OoredooRelativeLayout llTrackRequest;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle1;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final OoredooBoldFontTextView tvTitle1;

  /**
   * Private and called only by bind; ivIcon and ivIcon1, tvSubTitle and tvSubTitle1, and tvTitle
   * and tvTitle1 share types, so their argument order must match the call in bind.
   */
  private FragmentFibreHomeServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCard, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivIcon1, @NonNull OoredooRelativeLayout llNewRequest,
      @NonNull OoredooRelativeLayout llTrackRequest, @NonNull LinearLayout llValue,
      @NonNull OoredooRegularFontTextView tvSubTitle,
      @NonNull OoredooRegularFontTextView tvSubTitle1, @NonNull OoredooBoldFontTextView tvTitle,
      @NonNull OoredooBoldFontTextView tvTitle1) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.llNewRequest = llNewRequest;
    this.llTrackRequest = llTrackRequest;
    this.llValue = llValue;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFibreHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFibreHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added here, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fibre_home_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFibreHomeServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a check breaks out of this block, id is the ID of the
    // missing view.
    missingId: {
      id = R.id.ivCard;
      AppCompatImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The plain and 1-suffixed views are separate IDs, each looked up on its own, and both must
      // be present.
      id = R.id.ivIcon1;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.llNewRequest;
      OoredooRelativeLayout llNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (llNewRequest == null) {
        break missingId;
      }

      id = R.id.llTrackRequest;
      OoredooRelativeLayout llTrackRequest = ViewBindings.findChildViewById(rootView, id);
      if (llTrackRequest == null) {
        break missingId;
      }

      id = R.id.llValue;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      OoredooRegularFontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle1;
      OoredooRegularFontTextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      OoredooBoldFontTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, since the root field is typed
      // to it.
      return new FragmentFibreHomeServiceBinding((LinearLayout) rootView, ivCard, ivIcon, ivIcon1,
          llNewRequest, llTrackRequest, llValue, tvSubTitle, tvSubTitle1, tvTitle, tvTitle1);
    }
    // For example, if llTrackRequest is absent, id is R.id.llTrackRequest and the message ends in
    // id/llTrackRequest; views after it, such as llValue, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
