/*
 * Binds the fragment_other_shahry_plans layout, whose root is the custom OoredooLinearLayout, to
 * six typed child views. The inflate overloads pass the inflated tree to bind, which checks each
 * child by ID and throws on the first one absent, so a binding exists only when all of its views
 * were found. The types come from the cast in bind and the constructor, so the layout must really
 * use these view classes.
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

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class FragmentOtherShahryPlansBinding implements ViewBinding {
  @NonNull
  private final OoredooLinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgServiceGroup;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final OoredooFontTextView productDescription;

  @NonNull
  public final OoredooFontTextView productName;

  /**
   * Despite its prefix, this holds a LinearLayout and not a text view, so only LinearLayout
   * methods are available on it.
   */
  @NonNull
  public final LinearLayout tvTitleDesc;

  private FragmentOtherShahryPlansBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull AppCompatImageView imgServiceGroup, @NonNull AppCompatImageView ivClose,
      @NonNull RelativeLayout parentView, @NonNull OoredooFontTextView productDescription,
      @NonNull OoredooFontTextView productName, @NonNull LinearLayout tvTitleDesc) {
    this.rootView = rootView;
    this.imgServiceGroup = imgServiceGroup;
    this.ivClose = ivClose;
    this.parentView = parentView;
    this.productDescription = productDescription;
    this.productName = productName;
    this.tvTitleDesc = tvTitleDesc;
  }

  /**
   * Returns the root typed as OoredooLinearLayout, so callers can use that class's methods without
   * casting.
   */
  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherShahryPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it. The
   * inflater never attaches, so the value it returns is the layout root that bind expects, and
   * parent still supplies its layout parameters.
   */
  @NonNull
  public static FragmentOtherShahryPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_other_shahry_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id ahead of each of the six lookups, so the exception names the first one not found. For
   * example, if parentView is missing, the message reports R.id.parentView. The root must be an
   * OoredooLinearLayout instance, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentOtherShahryPlansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgServiceGroup;
      AppCompatImageView imgServiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceGroup == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.parentView;
      RelativeLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.productDescription;
      OoredooFontTextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productName;
      OoredooFontTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tvTitleDesc;
      LinearLayout tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      return new FragmentOtherShahryPlansBinding((OoredooLinearLayout) rootView, imgServiceGroup,
          ivClose, parentView, productDescription, productName, tvTitleDesc);
    }
    // Only reached through a break; the numeric ID is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
