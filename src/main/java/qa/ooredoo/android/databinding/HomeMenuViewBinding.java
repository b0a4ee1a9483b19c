/*
 * Holds typed references to the views of the home_menu_view layout, obtained either by inflating
 * that layout or by binding a root that is already inflated. Both inflate overloads end in bind.
 * bind finds each required child by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. The root itself doubles as rlCardContainer, so
 * getRoot and that field return the same object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooSquareConstraintLayout;
import qa.ooredoo.android.Customs.SquareLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class HomeMenuViewBinding implements ViewBinding {
  @NonNull
  private final OoredooSquareConstraintLayout rootView;

  @NonNull
  public final SquareLinearLayout cardView;

  @NonNull
  public final AppCompatImageView imgWarning;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final OoredooRegularFontTextView remainVoiceTitleTV;

  /**
   * Not looked up by id: bind fills it by casting the root view.
   */
  @NonNull
  public final OoredooSquareConstraintLayout rlCardContainer;

  private HomeMenuViewBinding(@NonNull OoredooSquareConstraintLayout rootView,
      @NonNull SquareLinearLayout cardView, @NonNull AppCompatImageView imgWarning,
      @NonNull AppCompatImageView ivIcon,
      @NonNull OoredooRegularFontTextView remainVoiceTitleTV,
      @NonNull OoredooSquareConstraintLayout rlCardContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgWarning = imgWarning;
    this.ivIcon = ivIcon;
    this.remainVoiceTitleTV = remainVoiceTitleTV;
    this.rlCardContainer = rlCardContainer;
  }

  @Override
  @NonNull
  public OoredooSquareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches on its own, while parent still
    // supplies matching layout parameters. Attaching is done by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves id naming the first view not
    // found. The checks run card_view, imgWarning, ivIcon, remainVoiceTitleTV in that order.
    missingId: {
      id = R.id.card_view;
      SquareLinearLayout cardView = (SquareLinearLayout) ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      AppCompatImageView imgWarning = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgWarning);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.remainVoiceTitleTV;
      OoredooRegularFontTextView remainVoiceTitleTV = (OoredooRegularFontTextView) ViewBindings.findChildViewById(rootView, R.id.remainVoiceTitleTV);
      if (remainVoiceTitleTV == null) {
        break missingId;
      }

      // A root of any other type fails this cast with a ClassCastException rather than the
      // missing-id error.
      OoredooSquareConstraintLayout rlCardContainer = (OoredooSquareConstraintLayout) rootView;

      return new HomeMenuViewBinding((OoredooSquareConstraintLayout) rootView, cardView, imgWarning,
          ivIcon, remainVoiceTitleTV, rlCardContainer);
    }
    // getResourceName gives the full package:type/name form, so a missing ivIcon yields a message
    // ending in qa.ooredoo.android:id/ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
