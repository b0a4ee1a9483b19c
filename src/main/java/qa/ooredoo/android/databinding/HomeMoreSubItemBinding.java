/*
 * Binds the home_more_sub_item layout to typed fields for two icons, a switch, three text views
 * and a separator, by inflating the layout or binding an existing root. bind looks up seven
 * children by id and stops at the first missing one with a NullPointerException naming it. The
 * root is reused as llItem, so getRoot and llItem are the same view.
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

import com.suke.widget.SwitchButton;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class HomeMoreSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Alias of rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llItem;

  /**
   * A SwitchButton from the com.suke.widget library; bind casts the found view to it, so the
   * layout must use that class.
   */
  @NonNull
  public final SwitchButton swtBtn;

  @NonNull
  public final OoredooRegularFontTextView tvNote;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  /**
   * Typed as a plain View, so bind needs no cast for it and any view class with that id is
   * accepted.
   */
  @NonNull
  public final View viewSeperator;

  private HomeMoreSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llItem, @NonNull SwitchButton swtBtn,
      @NonNull OoredooRegularFontTextView tvNote, @NonNull OoredooRegularFontTextView tvSubTitle,
      @NonNull OoredooBoldFontTextView tvTitle, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.swtBtn = swtBtn;
    this.tvNote = tvNote;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMoreSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMoreSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only provides layout parameters. addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_more_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMoreSubItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching, so leaving the block early hands the right id to the
    // error below. The order is ivArrow, ivIcon, swtBtn, tvNote, tvSubTitle, tvTitle,
    // viewSeperator.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout throws a
      // ClassCastException before swtBtn and the rest are checked.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.swtBtn;
      SwitchButton swtBtn = (SwitchButton) ViewBindings.findChildViewById(rootView, R.id.swtBtn);
      if (swtBtn == null) {
        break missingId;
      }

      id = R.id.tvNote;
      OoredooRegularFontTextView tvNote = (OoredooRegularFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvNote);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      OoredooRegularFontTextView tvSubTitle = (OoredooRegularFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = (OoredooBoldFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      // No cast is needed here because the field is a plain View.
      View viewSeperator = ViewBindings.findChildViewById(rootView, R.id.viewSeperator);
      if (viewSeperator == null) {
        break missingId;
      }

      return new HomeMoreSubItemBinding((LinearLayout) rootView, ivArrow, ivIcon, llItem, swtBtn,
          tvNote, tvSubTitle, tvTitle, viewSeperator);
    }
    // For example, a missing swtBtn produces a message ending in qa.ooredoo.android:id/swtBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
