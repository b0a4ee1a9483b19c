/*
 * Binds the blue plate layout, a ConstraintLayout with fields named for zone, street and building,
 * plus a title, a description and a close icon. inflate loads R.layout.eshop_blue_plate and passes
 * the root to bind, which looks up twelve children by ID one after another and stops at the first
 * that is missing. Only when all twelve exist does it call the private constructor, so every
 * public field of a returned binding is set and non-null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopBluePlateBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the cast in bind fixes its type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buildingNumberWord;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView ivBuilding;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivStreet;

  @NonNull
  public final AppCompatImageView ivZone;

  @NonNull
  public final AppCompatTextView tvDescribeBuild;

  @NonNull
  public final AppCompatTextView tvDescribeStreet;

  @NonNull
  public final AppCompatTextView tvDescribeZone;

  @NonNull
  public final AppCompatTextView tvStreet;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvZone;

  /**
   * Twelve parameters, eight of them AppCompatTextView and four AppCompatImageView, so swapping
   * two arguments of the same type would still compile; the call in bind must keep this exact
   * order.
   */
  private EshopBluePlateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buildingNumberWord, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView ivBuilding, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivStreet, @NonNull AppCompatImageView ivZone,
      @NonNull AppCompatTextView tvDescribeBuild, @NonNull AppCompatTextView tvDescribeStreet,
      @NonNull AppCompatTextView tvDescribeZone, @NonNull AppCompatTextView tvStreet,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvZone) {
    this.rootView = rootView;
    this.buildingNumberWord = buildingNumberWord;
    this.description = description;
    this.ivBuilding = ivBuilding;
    this.ivClose = ivClose;
    this.ivStreet = ivStreet;
    this.ivZone = ivZone;
    this.tvDescribeBuild = tvDescribeBuild;
    this.tvDescribeStreet = tvDescribeStreet;
    this.tvDescribeZone = tvDescribeZone;
    this.tvStreet = tvStreet;
    this.tvTitle = tvTitle;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopBluePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopBluePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below does the attaching, and
    // attachToParent true with a null parent would throw there.
    View root = inflater.inflate(R.layout.eshop_blue_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopBluePlateBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The twelve lookups run top to bottom, so the reported ID is the first missing one in this
    // order; if both description and tv_zone were absent, the message would name description.
    missingId: {
      id = R.id.buildingNumberWord;
      AppCompatTextView buildingNumberWord = ViewBindings.findChildViewById(rootView, R.id.buildingNumberWord);
      if (buildingNumberWord == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_building;
      AppCompatImageView ivBuilding = ViewBindings.findChildViewById(rootView, R.id.iv_building);
      if (ivBuilding == null) {
        break missingId;
      }

      // This layout names the close icon iv_close with an underscore, unlike ivClose in the other
      // bindings, so an ID change in the layout must be matched here.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_street;
      AppCompatImageView ivStreet = ViewBindings.findChildViewById(rootView, R.id.iv_street);
      if (ivStreet == null) {
        break missingId;
      }

      // The ID is iv_Zone with a capital Z while the field is ivZone; resource IDs are
      // case-sensitive, so the layout must use exactly iv_Zone.
      id = R.id.iv_Zone;
      AppCompatImageView ivZone = ViewBindings.findChildViewById(rootView, R.id.iv_Zone);
      if (ivZone == null) {
        break missingId;
      }

      id = R.id.tv_describeBuild;
      AppCompatTextView tvDescribeBuild = ViewBindings.findChildViewById(rootView, R.id.tv_describeBuild);
      if (tvDescribeBuild == null) {
        break missingId;
      }

      id = R.id.tv_describeStreet;
      AppCompatTextView tvDescribeStreet = ViewBindings.findChildViewById(rootView, R.id.tv_describeStreet);
      if (tvDescribeStreet == null) {
        break missingId;
      }

      id = R.id.tv_describeZone;
      AppCompatTextView tvDescribeZone = ViewBindings.findChildViewById(rootView, R.id.tv_describeZone);
      if (tvDescribeZone == null) {
        break missingId;
      }

      id = R.id.tv_street;
      AppCompatTextView tvStreet = ViewBindings.findChildViewById(rootView, R.id.tv_street);
      if (tvStreet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      AppCompatTextView tvZone = ViewBindings.findChildViewById(rootView, R.id.tv_zone);
      if (tvZone == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one to one; the cast requires the
      // inflated root to be a ConstraintLayout.
      return new EshopBluePlateBinding((ConstraintLayout) rootView, buildingNumberWord, description,
          ivBuilding, ivClose, ivStreet, ivZone, tvDescribeBuild, tvDescribeStreet, tvDescribeZone,
          tvStreet, tvTitle, tvZone);
    }
    // id still holds the ID of the failed step, which getResourceName turns into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
