/*
 * Wraps the add_ons_footer layout and keeps direct references to its required views. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by id in a
 * fixed order and throws NullPointerException naming the first id it cannot find; otherwise it
 * hands every view to the private constructor. rlCardContainer is not a child but the root itself,
 * so it and getRoot() return the same object.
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

import qa.ooredoo.android.Customs.SquareRelativeLayoutTransparent;
import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class AddOnsFooterBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayoutTransparent rootView;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final LinearLayout llCardContainer;

  @NonNull
  public final OoredooFontTextView remainVoiceTitleTV;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final SquareRelativeLayoutTransparent rlCardContainer;

  private AddOnsFooterBinding(@NonNull SquareRelativeLayoutTransparent rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull LinearLayout llCardContainer,
      @NonNull OoredooFontTextView remainVoiceTitleTV, @NonNull RelativeLayout rlAdd,
      @NonNull SquareRelativeLayoutTransparent rlCardContainer) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llCardContainer = llCardContainer;
    this.remainVoiceTitleTV = remainVoiceTitleTV;
    this.rlAdd = rlAdd;
    this.rlCardContainer = rlCardContainer;
  }

  @Override
  @NonNull
  public SquareRelativeLayoutTransparent getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOnsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOnsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so a non-null parent only supplies layout params for
    // the root. Attaching happens in the addView call below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.add_ons_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOnsFooterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after any break it still holds the id of the
    // missing view; for example, if btnAdd is found but llCardContainer is not, the error names
    // llCardContainer and the later views are never checked.
    missingId: {
      id = R.id.btnAdd;
      AppCompatImageView btnAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.llCardContainer;
      LinearLayout llCardContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCardContainer == null) {
        break missingId;
      }

      id = R.id.remainVoiceTitleTV;
      OoredooFontTextView remainVoiceTitleTV = (OoredooFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (remainVoiceTitleTV == null) {
        break missingId;
      }

      id = R.id.rlAdd;
      RelativeLayout rlAdd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      // The root is reused by cast rather than searched for, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      SquareRelativeLayoutTransparent rlCardContainer = (SquareRelativeLayoutTransparent) rootView;

      return new AddOnsFooterBinding((SquareRelativeLayoutTransparent) rootView, btnAdd,
          llCardContainer, remainVoiceTitleTV, rlAdd, rlCardContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
