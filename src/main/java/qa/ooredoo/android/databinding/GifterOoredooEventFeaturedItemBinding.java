/*
 * Binds the featured event item layout to typed fields for two text views and an icon. Both
 * inflate overloads end in bind, which looks up each required child by ID in a fixed order. It
 * then either builds the binding or throws, naming the first ID it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class GifterOoredooEventFeaturedItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView eventDesc;

  @NonNull
  public final OoredooBoldFontTextView eventName;

  @NonNull
  public final AppCompatImageView ivIcon;

  private GifterOoredooEventFeaturedItemBinding(@NonNull FrameLayout rootView,
      @NonNull OoredooBoldFontTextView eventDesc, @NonNull OoredooBoldFontTextView eventName,
      @NonNull AppCompatImageView ivIcon) {
    this.rootView = rootView;
    this.eventDesc = eventDesc;
    this.eventName = eventName;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifterOoredooEventFeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifterOoredooEventFeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below does the attaching. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.gifter_ooredoo_event_featured_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifterOoredooEventFeaturedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup, so the code
    // after it reports the first missing view. For example, a missing eventName yields a message
    // ending in "id/eventName".
    missingId: {
      id = R.id.eventDesc;
      OoredooBoldFontTextView eventDesc = ViewBindings.findChildViewById(rootView, id);
      if (eventDesc == null) {
        break missingId;
      }

      id = R.id.eventName;
      OoredooBoldFontTextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new GifterOoredooEventFeaturedItemBinding((FrameLayout) rootView, eventDesc,
          eventName, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
