/*
 * Binds the events screen layout: a FrameLayout root holding two image-type views, a KonfettiView,
 * a title text view, a toolbar and two recycler views. Both inflate overloads pass the inflated
 * root to bind, which fetches six children by ID in declaration order and stops at the first one
 * missing. rlMain is not looked up; it is the root itself, so rlMain and getRoot return the same
 * object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dionsegijn.konfetti.KonfettiView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class GifterOoredooEventsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final OoredooBoldFontTextView ooredooEventsTitle;

  /**
   * Always the same object as rootView, because bind assigns the root to it instead of searching
   * for a child. Layout changes made through rlMain therefore apply to the root.
   */
  @NonNull
  public final FrameLayout rlMain;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvQuizs;

  @NonNull
  public final Toolbar toolbar;

  private GifterOoredooEventsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull KonfettiView konfettiView,
      @NonNull OoredooBoldFontTextView ooredooEventsTitle, @NonNull FrameLayout rlMain,
      @NonNull RecyclerView rvEvents, @NonNull RecyclerView rvQuizs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.konfettiView = konfettiView;
    this.ooredooEventsTitle = ooredooEventsTitle;
    this.rlMain = rlMain;
    this.rvEvents = rvEvents;
    this.rvQuizs = rvQuizs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifterOoredooEventsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifterOoredooEventsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent. addView
    // then attaches it only when attachToParent is true, and a null parent with true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.gifter_ooredoo_events_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifterOoredooEventsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.ooredooEventsTitle;
      OoredooBoldFontTextView ooredooEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ooredooEventsTitle == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a FrameLayout
      // therefore throws ClassCastException even when rvEvents, rvQuizs or toolbar are also
      // missing.
      FrameLayout rlMain = (FrameLayout) rootView;

      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.rvQuizs;
      RecyclerView rvQuizs = ViewBindings.findChildViewById(rootView, id);
      if (rvQuizs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is the last lookup. If only it is absent, id still holds R.id.toolbar and the
      // message below ends in "id/toolbar".
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new GifterOoredooEventsFragmentBinding((FrameLayout) rootView, ivClose, konfettiView,
          ooredooEventsTitle, rlMain, rvEvents, rvQuizs, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
