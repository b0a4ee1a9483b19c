/*
 * Binds the live_tv_list_item layout, whose RelativeLayout root is also exposed as the openPlayer
 * field, together with four children: two regular-font text views, one bold-font text view and an
 * AppCompat image view. The inflate methods inflate the layout, optionally attach it and pass the
 * root to bind. bind looks up the four child ids, takes openPlayer straight from the root and
 * throws on the first missing child.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class LiveTvListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView decription;

  @NonNull
  public final AppCompatImageView liveTvImg;

  @NonNull
  public final RelativeLayout openPlayer;

  @NonNull
  public final OoredooRegularFontTextView showName;

  @NonNull
  public final OoredooBoldFontTextView status;

  private LiveTvListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooRegularFontTextView decription, @NonNull AppCompatImageView liveTvImg,
      @NonNull RelativeLayout openPlayer, @NonNull OoredooRegularFontTextView showName,
      @NonNull OoredooBoldFontTextView status) {
    this.rootView = rootView;
    this.decription = decription;
    this.liveTvImg = liveTvImg;
    this.openPlayer = openPlayer;
    this.showName = showName;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTvListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTvListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment follows the caller's flag through the addView
    // below.
    View root = inflater.inflate(R.layout.live_tv_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTvListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.decription;
      OoredooRegularFontTextView decription = ViewBindings.findChildViewById(rootView, id);
      if (decription == null) {
        break missingId;
      }

      id = R.id.live_tv_img;
      AppCompatImageView liveTvImg = ViewBindings.findChildViewById(rootView, id);
      if (liveTvImg == null) {
        break missingId;
      }

      // No lookup is made for openPlayer because it is the root itself, so it can never be the id
      // reported as missing; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout openPlayer = (RelativeLayout) rootView;

      id = R.id.show_name;
      OoredooRegularFontTextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.status;
      OoredooBoldFontTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new LiveTvListItemBinding((RelativeLayout) rootView, decription, liveTvImg, openPlayer,
          showName, status);
    }
    // id here is whichever of decription, live_tv_img, show_name or status failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
