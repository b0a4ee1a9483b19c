/*
 * Binds btnBuyBoxes, the CircleImageView ivIcon, and the name and number text views of the
 * gifter_number_card_item_without_boxes layout, rooted in a FrameLayout. inflate creates the tree
 * and passes it to bind. bind resolves the four ids in order and constructs the instance only when
 * all of them are found.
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

public final class GifterNumberCardItemWithoutBoxesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView btnBuyBoxes;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final OoredooBoldFontTextView name;

  @NonNull
  public final OoredooBoldFontTextView number;

  private GifterNumberCardItemWithoutBoxesBinding(@NonNull FrameLayout rootView,
      @NonNull OoredooBoldFontTextView btnBuyBoxes, @NonNull CircleImageView ivIcon,
      @NonNull OoredooBoldFontTextView name, @NonNull OoredooBoldFontTextView number) {
    this.rootView = rootView;
    this.btnBuyBoxes = btnBuyBoxes;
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
  public static GifterNumberCardItemWithoutBoxesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are generated and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifterNumberCardItemWithoutBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gifter_number_card_item_without_boxes, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifterNumberCardItemWithoutBoxesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id left at that view's id. With btnBuyBoxes missing,
    // the message names btnBuyBoxes and the other three lookups are skipped.
    missingId: {
      id = R.id.btnBuyBoxes;
      OoredooBoldFontTextView btnBuyBoxes = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyBoxes == null) {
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

      // Reached only when all four views exist; the root must be a FrameLayout or the cast throws.
      return new GifterNumberCardItemWithoutBoxesBinding((FrameLayout) rootView, btnBuyBoxes,
          ivIcon, name, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view is signalled by a NullPointerException rather than by
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
