/*
 * Binds the bottom_sheet_info_personal_information layout, whose ScrollView root holds four
 * ImageViews and seven TextViews, all kept as final public fields. The inflate overloads build the
 * tree and pass it to bind, which resolves the eleven children one by one in a fixed order. A
 * returned binding has all eleven references set. If any is absent, no binding is made and the
 * exception names the first missing ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class BottomSheetInfoPersonalInformationBinding implements ViewBinding {
  /**
   * A ScrollView, so bind needs the layout root to be one; getRoot returns it typed that way.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBuilding;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStreet;

  @NonNull
  public final ImageView ivZone;

  @NonNull
  public final TextView tvBuild;

  @NonNull
  public final TextView tvDescribeBuild;

  @NonNull
  public final TextView tvDescribeStreet;

  @NonNull
  public final TextView tvDescribeZone;

  @NonNull
  public final TextView tvStreet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZone;

  /**
   * Private so that instances come only from bind, which passes each view only after its lookup
   * has succeeded.
   */
  private BottomSheetInfoPersonalInformationBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivBuilding, @NonNull ImageView ivClose, @NonNull ImageView ivStreet,
      @NonNull ImageView ivZone, @NonNull TextView tvBuild, @NonNull TextView tvDescribeBuild,
      @NonNull TextView tvDescribeStreet, @NonNull TextView tvDescribeZone,
      @NonNull TextView tvStreet, @NonNull TextView tvTitle, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.ivBuilding = ivBuilding;
    this.ivClose = ivClose;
    this.ivStreet = ivStreet;
    this.ivZone = ivZone;
    this.tvBuild = tvBuild;
    this.tvDescribeBuild = tvDescribeBuild;
    this.tvDescribeStreet = tvDescribeStreet;
    this.tvDescribeZone = tvDescribeZone;
    this.tvStreet = tvStreet;
    this.tvTitle = tvTitle;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInfoPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the caller is left to attach getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInfoPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than parent, which
    // is why root can be passed straight to bind.
    View root = inflater.inflate(R.layout.bottom_sheet_info_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInfoPersonalInformationBinding bind(@NonNull View rootView) {
    // Tracks the ID of each required child so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_building;
      // findChildViewById searches the descendants of rootView, not rootView itself, so these IDs
      // must belong to views inside the ScrollView.
      ImageView ivBuilding = ViewBindings.findChildViewById(rootView, id);
      if (ivBuilding == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_street;
      ImageView ivStreet = ViewBindings.findChildViewById(rootView, id);
      if (ivStreet == null) {
        break missingId;
      }

      id = R.id.iv_Zone;
      ImageView ivZone = ViewBindings.findChildViewById(rootView, id);
      if (ivZone == null) {
        break missingId;
      }

      id = R.id.tv_build;
      TextView tvBuild = ViewBindings.findChildViewById(rootView, id);
      if (tvBuild == null) {
        break missingId;
      }

      id = R.id.tv_describeBuild;
      TextView tvDescribeBuild = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeBuild == null) {
        break missingId;
      }

      id = R.id.tv_describeStreet;
      TextView tvDescribeStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeStreet == null) {
        break missingId;
      }

      id = R.id.tv_describeZone;
      TextView tvDescribeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeZone == null) {
        break missingId;
      }

      id = R.id.tv_street;
      TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last of eleven checks; for example, if only tv_zone is absent, ten lookups succeed and the
      // exception still names tv_zone.
      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      // The ScrollView cast runs only here, after every lookup has passed, so a wrong root type
      // surfaces as a ClassCastException instead of the missing-ID message.
      return new BottomSheetInfoPersonalInformationBinding((ScrollView) rootView, ivBuilding,
          ivClose, ivStreet, ivZone, tvBuild, tvDescribeBuild, tvDescribeStreet, tvDescribeZone,
          tvStreet, tvTitle, tvZone);
    }
    // Uses the root's resources to turn the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
