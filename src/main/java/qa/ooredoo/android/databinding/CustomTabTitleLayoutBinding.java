/*
 * Binds custom_tab_title_layout: a LinearLayout root with a regular-font text view, an
 * AppCompatImageView and a bold-font text view. Field names are the snake-case ids in camel case
 * (expire_msg_txt becomes expireMsgTxt, g_img becomes gImg, g_token_x becomes gTokenX), so
 * renaming an id in the layout needs the matching R.id reference changed here. inflate inflates
 * the layout detached, attaches it on request and hands it to bind. bind looks up each id in order
 * and throws a NullPointerException naming the first one missing.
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

@SuppressWarnings("WeakerAccess")
public final class CustomTabTitleLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView expireMsgTxt;

  @NonNull
  public final AppCompatImageView gImg;

  @NonNull
  public final OoredooBoldFontTextView gTokenX;

  private CustomTabTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView expireMsgTxt, @NonNull AppCompatImageView gImg,
      @NonNull OoredooBoldFontTextView gTokenX) {
    this.rootView = rootView;
    this.expireMsgTxt = expireMsgTxt;
    this.gImg = gImg;
    this.gTokenX = gTokenX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root itself because false is passed; the addView call below
    // attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are looked up in this order; if expire_msg_txt and g_token_x were both absent, only
      // expire_msg_txt would be reported.
      id = R.id.expire_msg_txt;
      OoredooRegularFontTextView expireMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (expireMsgTxt == null) {
        break missingId;
      }

      id = R.id.g_img;
      AppCompatImageView gImg = ViewBindings.findChildViewById(rootView, id);
      if (gImg == null) {
        break missingId;
      }

      id = R.id.g_token_x;
      OoredooBoldFontTextView gTokenX = ViewBindings.findChildViewById(rootView, id);
      if (gTokenX == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three children were found.
      return new CustomTabTitleLayoutBinding((LinearLayout) rootView, expireMsgTxt, gImg, gTokenX);
    }
    // id still holds the failed lookup, and getResourceName gives its package:type/entry form for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
