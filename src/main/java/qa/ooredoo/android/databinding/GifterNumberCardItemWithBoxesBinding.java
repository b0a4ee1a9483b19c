/*
 * Binds the five child views of the gifter_number_card_item_with_boxes layout, rooted in a
 * FrameLayout. These are a CircleImageView from the circleimageview library and four bold text
 * views, among them boxesNumber and boxesNumberExpiresToday. inflate builds the tree, and bind
 * checks the five ids in order, returning the instance or throwing for the first missing one.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class GifterNumberCardItemWithBoxesBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a FrameLayout; bind casts the view it is passed to that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView boxesNumber;

  @NonNull
  public final OoredooBoldFontTextView boxesNumberExpiresToday;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final OoredooBoldFontTextView name;

  @NonNull
  public final OoredooBoldFontTextView number;

  /**
   * Private, so construction goes through bind, which has already rejected null views.
   */
  private GifterNumberCardItemWithBoxesBinding(@NonNull FrameLayout rootView,
      @NonNull OoredooBoldFontTextView boxesNumber,
      @NonNull OoredooBoldFontTextView boxesNumberExpiresToday, @NonNull CircleImageView ivIcon,
      @NonNull OoredooBoldFontTextView name, @NonNull OoredooBoldFontTextView number) {
    this.rootView = rootView;
    this.boxesNumber = boxesNumber;
    this.boxesNumberExpiresToday = boxesNumberExpiresToday;
    this.ivIcon = ivIcon;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifterNumberCardItemWithBoxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifterNumberCardItemWithBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params while
    // leaving it detached; attaching follows only if attachToParent is set.
    View root = inflater.inflate(R.layout.gifter_number_card_item_with_boxes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifterNumberCardItemWithBoxesBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control leaves this block with id still set to that view. For example, if
    // ivIcon is absent, id is R.id.ivIcon, and name and number are never searched.
    missingId: {
      id = R.id.boxesNumber;
      OoredooBoldFontTextView boxesNumber = ViewBindings.findChildViewById(rootView, id);
      if (boxesNumber == null) {
        break missingId;
      }

      id = R.id.boxesNumberExpiresToday;
      OoredooBoldFontTextView boxesNumberExpiresToday = ViewBindings.findChildViewById(rootView, id);
      if (boxesNumberExpiresToday == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.name;
      OoredooBoldFontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      OoredooBoldFontTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      return new GifterNumberCardItemWithBoxesBinding((FrameLayout) rootView, boxesNumber,
          boxesNumberExpiresToday, ivIcon, name, number);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
