/*
 * Binds the fragment_apple_watch_unsubscribe layout to typed view references. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind finds thirteen
 * required child views by id and stores them, with the NestedScrollView root, in one holder whose
 * fields never change. Callers who already have an inflated root can call bind directly. Every
 * route ends in bind, so a layout that lacks any of those ids fails there at once with a
 * NullPointerException naming the first absent id, and no field is ever left null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

/**
 * All references are final and set once in the private constructor, so a binding always points at
 * views from the single tree it was built from; each inflate or bind call yields a new holder.
 */
public final class FragmentAppleWatchUnsubscribeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnUnsubscribe;

  @NonNull
  public final CheckBox cbTermsAndConditions;

  @NonNull
  public final CardView cvDetailsContainer;

  @NonNull
  public final TextView desc;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final TextView tvAddOnsTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubscriptionsLink;

  @NonNull
  public final TextView tvTermsContainerLink;

  @NonNull
  public final TextView tvTermsDesc;

  @NonNull
  public final TextView tvTermsTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the argument order must match the call at the end of bind.
   */
  private FragmentAppleWatchUnsubscribeBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnUnsubscribe, @NonNull CheckBox cbTermsAndConditions,
      @NonNull CardView cvDetailsContainer, @NonNull TextView desc,
      @NonNull AppCompatImageView ivBackArrow, @NonNull ImageView ivOffer,
      @NonNull LinearLayout termsContainer, @NonNull TextView tvAddOnsTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvSubscriptionsLink,
      @NonNull TextView tvTermsContainerLink, @NonNull TextView tvTermsDesc,
      @NonNull TextView tvTermsTitle) {
    this.rootView = rootView;
    this.btnUnsubscribe = btnUnsubscribe;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.cvDetailsContainer = cvDetailsContainer;
    this.desc = desc;
    this.ivBackArrow = ivBackArrow;
    this.ivOffer = ivOffer;
    this.termsContainer = termsContainer;
    this.tvAddOnsTitle = tvAddOnsTitle;
    this.tvPrice = tvPrice;
    this.tvSubscriptionsLink = tvSubscriptionsLink;
    this.tvTermsContainerLink = tvTermsContainerLink;
    this.tvTermsDesc = tvTermsDesc;
    this.tvTermsTitle = tvTermsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppleWatchUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and its layout_ attributes get no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppleWatchUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent still supplies layout params, and
    // the call returns the layout's own root rather than the parent, which is the view bind needs.
    // Attaching is then done by addView below.
    View root = inflater.inflate(R.layout.fragment_apple_watch_unsubscribe, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppleWatchUnsubscribeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed; the
      // order of these lookups decides which id is reported when several are absent.
      id = R.id.btnUnsubscribe;
      // The generic return type takes its class from this variable, so a view under this id that
      // is of another class throws ClassCastException here instead of taking the missing-id path.
      OoredooButton btnUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnUnsubscribe == null) {
        break missingId;
      }

      id = R.id.cbTermsAndConditions;
      CheckBox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.cvDetailsContainer;
      CardView cvDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvDetailsContainer == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivOffer;
      ImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.termsContainer;
      LinearLayout termsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsContainer == null) {
        break missingId;
      }

      id = R.id.tvAddOnsTitle;
      TextView tvAddOnsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnsTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionsLink;
      TextView tvSubscriptionsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionsLink == null) {
        break missingId;
      }

      id = R.id.tvTermsContainerLink;
      TextView tvTermsContainerLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsContainerLink == null) {
        break missingId;
      }

      id = R.id.tvTermsDesc;
      TextView tvTermsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsDesc == null) {
        break missingId;
      }

      id = R.id.tvTermsTitle;
      TextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast of the root throws
      // ClassCastException if the layout's top view is not a NestedScrollView.
      return new FragmentAppleWatchUnsubscribeBinding((NestedScrollView) rootView, btnUnsubscribe,
          cbTermsAndConditions, cvDetailsContainer, desc, ivBackArrow, ivOffer, termsContainer,
          tvAddOnsTitle, tvPrice, tvSubscriptionsLink, tvTermsContainerLink, tvTermsDesc,
          tvTermsTitle);
    }
    // Runs only after a break. For example, if btnUnsubscribe is absent, id still holds
    // R.id.btnUnsubscribe and the message ends with its resource name in package:id/btnUnsubscribe
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
