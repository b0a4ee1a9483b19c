/*
 * Binds the saver-key add-on item layout. Eight child views are looked up and the root is reused
 * as llContainer, giving nine public fields. Both inflate overloads create the view from its
 * resource and pass it to bind. bind checks each required view in order, then hands all of them to
 * the private constructor. The first absent view is named in a NullPointerException, so a returned
 * binding never has an unset field.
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

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class SaverKeyAddonItemBinding implements ViewBinding {
  /**
   * Same object as llContainer; getRoot returns it typed as the custom linear layout.
   */
  @NonNull
  private final OoredooLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivUpgrade;

  /**
   * Filled by casting the root in bind, not by a search.
   */
  @NonNull
  public final OoredooLinearLayout llContainer;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final OoredooRegularFontTextView tvUpgrade;

  /**
   * Typed as a linear layout; a view of another type under this ID would throw ClassCastException
   * during bind rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayout upgradeViewArea;

  private SaverKeyAddonItemBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivUpgrade,
      @NonNull OoredooLinearLayout llContainer, @NonNull LinearLayout llUpgrade,
      @NonNull LinearLayout llValue, @NonNull OoredooRegularFontTextView tvSubTitle,
      @NonNull OoredooBoldFontTextView tvTitle, @NonNull OoredooRegularFontTextView tvUpgrade,
      @NonNull LinearLayout upgradeViewArea) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivUpgrade = ivUpgrade;
    this.llContainer = llContainer;
    this.llUpgrade = llUpgrade;
    this.llValue = llValue;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
    this.upgradeViewArea = upgradeViewArea;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaverKeyAddonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaverKeyAddonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind always gets the layout's own root. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.saver_key_addon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaverKeyAddonItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so after a break id holds the first one missing.
    // For example, if ivIcon and ivUpgrade are present but llUpgrade is absent, the message names
    // llUpgrade and the five later views are not searched.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivUpgrade;
      AppCompatImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than looked up. This cast runs
      // before llUpgrade is searched, so a root of the wrong type throws ClassCastException even
      // if later views are missing.
      OoredooLinearLayout llContainer = (OoredooLinearLayout) rootView;

      id = R.id.llUpgrade;
      LinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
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

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      OoredooRegularFontTextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.upgradeViewArea;
      LinearLayout upgradeViewArea = ViewBindings.findChildViewById(rootView, id);
      if (upgradeViewArea == null) {
        break missingId;
      }

      // rootView and llContainer are the same object, passed twice: once for getRoot and once for
      // the public field.
      return new SaverKeyAddonItemBinding((OoredooLinearLayout) rootView, ivIcon, ivUpgrade,
          llContainer, llUpgrade, llValue, tvSubTitle, tvTitle, tvUpgrade, upgradeViewArea);
    }
    // Reached only through a break; the ID's resource name makes the message identify the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
