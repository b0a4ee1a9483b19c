/*
 * Binds the apple_watch_item layout, whose root must be a ConstraintLayout, to eight typed child
 * views: a circle image, an image, a text container, two text views and three plain Views. inflate
 * creates the layout and passes its root to bind. bind checks the eight ids in order and either
 * builds the binding or throws a NullPointerException naming the first id not found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;

public final class AppleWatchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleView;

  /**
   * Typed only as View, so callers get no widget-specific methods; the same holds for both
   * vertical line fields.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final AppCompatImageView ivAppleWatch;

  @NonNull
  public final LinearLayout llTxtLayout;

  @NonNull
  public final TextView tvAppleWatchNumber;

  @NonNull
  public final TextView tvAppleWatchTitle;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View verticalLine1;

  /**
   * Private, so an instance exists only after bind has found all eight views.
   */
  private AppleWatchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleView, @NonNull View horizontalLine,
      @NonNull AppCompatImageView ivAppleWatch, @NonNull LinearLayout llTxtLayout,
      @NonNull TextView tvAppleWatchNumber, @NonNull TextView tvAppleWatchTitle,
      @NonNull View verticalLine, @NonNull View verticalLine1) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.horizontalLine = horizontalLine;
    this.ivAppleWatch = ivAppleWatch;
    this.llTxtLayout = llTxtLayout;
    this.tvAppleWatchNumber = tvAppleWatchNumber;
    this.tvAppleWatchTitle = tvAppleWatchTitle;
    this.verticalLine = verticalLine;
    this.verticalLine1 = verticalLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppleWatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppleWatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params; adding to it happens below
    // so root stays the inflated item.
    View root = inflater.inflate(R.layout.apple_watch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppleWatchItemBinding bind(@NonNull View rootView) {
    int id;
    // Same labelled-block pattern: id is set before each lookup, so a break leaves the failing id
    // in it for the error message.
    missingId: {
      id = R.id.circleView;
      CircleImageView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      // Resource ids use underscores, such as horizontal_line, while fields use camel case;
      // renaming the id in the layout makes this lookup return null and bind throw.
      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.ivAppleWatch;
      AppCompatImageView ivAppleWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivAppleWatch == null) {
        break missingId;
      }

      id = R.id.llTxtLayout;
      LinearLayout llTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTxtLayout == null) {
        break missingId;
      }

      id = R.id.tv_apple_watch_number;
      TextView tvAppleWatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAppleWatchNumber == null) {
        break missingId;
      }

      id = R.id.tv_apple_watch_title;
      TextView tvAppleWatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppleWatchTitle == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.vertical_line_1;
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the item root is not a ConstraintLayout.
      return new AppleWatchItemBinding((ConstraintLayout) rootView, circleView, horizontalLine,
          ivAppleWatch, llTxtLayout, tvAppleWatchNumber, tvAppleWatchTitle, verticalLine,
          verticalLine1);
    }
    // A missing vertical_line_1, the last check, gives a message ending in id/vertical_line_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
