/*
 * Connects the success screen's layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds each required child by ID and hands them
 * all to the private constructor. Callers either call inflate, or call bind on a root they already
 * hold. Either way, an instance exists only if every required view was found, so its public fields
 * are never null once it is constructed.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class FragmentNojoomEnrollSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OoredooButton goToNojoomBtn;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument has already been
   * checked against null.
   */
  private FragmentNojoomEnrollSuccessBinding(@NonNull ScrollView rootView,
      @NonNull OoredooButton goToNojoomBtn, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivTick, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.goToNojoomBtn = goToNojoomBtn;
    this.ivClose = ivClose;
    this.ivTick = ivTick;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNojoomEnrollSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false and then added by hand when
   * attachToParent is true. Passing parent still lets the inflater build the root's layout params
   * from it. Calling with attachToParent true and a null parent fails at addView.
   */
  @NonNull
  public static FragmentNojoomEnrollSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nojoom_enroll_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNojoomEnrollSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and falls through to the throw below. Only the path
    // where every view was found returns from inside the block.
    missingId: {
      id = R.id.goToNojoomBtn;
      OoredooButton goToNojoomBtn = ViewBindings.findChildViewById(rootView, R.id.goToNojoomBtn);
      if (goToNojoomBtn == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, R.id.ivTick);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, R.id.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; a root of any other type throws
      // ClassCastException here.
      return new FragmentNojoomEnrollSuccessBinding((ScrollView) rootView, goToNojoomBtn, ivClose,
          ivTick, llContainer);
    }
    // Example: if ivTick is absent, id still holds R.id.ivTick from the step before the failed
    // lookup. The message then names that resource, in the package:type/entry form, and
    // llContainer is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
