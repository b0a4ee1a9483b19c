/*
 * Binds the events activity layout, a LinearLayout root holding a single FrameLayout found by ID.
 * Callers either use one of the two inflate overloads or pass an existing root to bind. Either way
 * the result exposes the frame as a public field and the root through getRoot.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

public final class GifterOoredooEventsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrameGifterOoredooEvents;

  private GifterOoredooEventsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrameGifterOoredooEvents) {
    this.rootView = rootView;
    this.contentFrameGifterOoredooEvents = contentFrameGifterOoredooEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifterOoredooEventsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifterOoredooEventsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gifter_ooredoo_events_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifterOoredooEventsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame_gifter_ooredoo_events;
      FrameLayout contentFrameGifterOoredooEvents = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameGifterOoredooEvents == null) {
        break missingId;
      }

      return new GifterOoredooEventsActivityBinding((LinearLayout) rootView, contentFrameGifterOoredooEvents);
    }
    // Reached only when the frame lookup breaks out. The message carries the full resource name of
    // content_frame_gifter_ooredoo_events, so a layout lacking that view fails here at runtime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
