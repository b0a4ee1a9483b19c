/*
 * Binds R.layout.activity_empty_clever_tap_inbox, a RelativeLayout root with three required
 * descendants: the image iv_close, the LinearLayout llNoUpdates and the text view tvTitle. inflate
 * turns the layout into a view tree and always passes its root to bind. bind looks the three ids
 * up one after another and stops at the first one missing. All four views end up in final fields
 * of one holder.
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ActivityEmptyCleverTapInboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llNoUpdates;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  /**
   * Private, so bind is the only path to an instance. Its null checks make every field non-null.
   */
  private ActivityEmptyCleverTapInboxBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llNoUpdates,
      @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llNoUpdates = llNoUpdates;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyCleverTapInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyCleverTapInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation attaches nothing itself, so the attachToParent branch is the only place the root
    // joins the parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_empty_clever_tap_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyCleverTapInboxBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so the failure message names the view that was being
      // looked for when a lookup came back null.
      int id;
      
        // Lookups run in this order, and the first failure throws at once. If both iv_close and
        // llNoUpdates are absent, only iv_close is reported.
        id = R.id.iv_close;
      
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) 
          {
          String missingId =
                    rootView.getResources().getResourceName( id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
        

      
        id = R.id.llNoUpdates;
      
        LinearLayout llNoUpdates = ViewBindings.findChildViewById(rootView, id);
        if (llNoUpdates == null) 
          {
          String missingId =
                    rootView.getResources().getResourceName( id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
        

      
        // The id resource here is named tvTitle, the same as the field, while iv_close above is
        // mapped to the field ivClose.
        id = R.id.tvTitle;
      
        OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) 
          {
          String missingId =
                    rootView.getResources().getResourceName( id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
        

    // This line is reached only after all three lookups returned views. The root must be a
    // RelativeLayout or the cast throws.
    return new ActivityEmptyCleverTapInboxBinding((RelativeLayout) rootView, ivClose, llNoUpdates,
        tvTitle);
  }
}
