/*
 * Maps the fragment_shahry_kids_unsubscribe layout, a NestedScrollView root with thirteen required
 * descendants, onto final typed fields of a binding object. The inflate overloads create the view
 * tree and pass it to bind. bind fills every field by ID lookup before the private constructor
 * runs. The binding is all or nothing: either every listed view is present and typed as declared,
 * or bind throws and no instance exists.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class FragmentShahryKidsUnsubscribeBinding implements ViewBinding {
  /**
   * The root is held privately; callers reach it through getRoot, typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The public fields are filled once in the constructor from bind's lookups, and none of them can
   * be null.
   */
  @NonNull
  public final OoredooButton btnUnsubscribe;

  @NonNull
  public final CardView cvDetailsContainer;

  @NonNull
  public final TextView desc;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final RelativeLayout termslinlkContainer;

  @NonNull
  public final TextView tvAddOnsTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubscriptionsLink;

  @NonNull
  public final TextView tvTermsDesc;

  @NonNull
  public final TextView tvTermsLink;

  /**
   * Private, so no binding can be built from a set of views that bind has not checked.
   */
  private FragmentShahryKidsUnsubscribeBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnUnsubscribe, @NonNull CardView cvDetailsContainer,
      @NonNull TextView desc, @NonNull AppCompatImageView ivBackArrow, @NonNull ImageView ivInfoIcon,
      @NonNull ImageView ivOffer, @NonNull LinearLayout termsContainer,
      @NonNull RelativeLayout termslinlkContainer, @NonNull TextView tvAddOnsTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvSubscriptionsLink,
      @NonNull TextView tvTermsDesc, @NonNull TextView tvTermsLink) {
    this.rootView = rootView;
    this.btnUnsubscribe = btnUnsubscribe;
    this.cvDetailsContainer = cvDetailsContainer;
    this.desc = desc;
    this.ivBackArrow = ivBackArrow;
    this.ivInfoIcon = ivInfoIcon;
    this.ivOffer = ivOffer;
    this.termsContainer = termsContainer;
    this.termslinlkContainer = termslinlkContainer;
    this.tvAddOnsTitle = tvAddOnsTitle;
    this.tvPrice = tvPrice;
    this.tvSubscriptionsLink = tvSubscriptionsLink;
    this.tvTermsDesc = tvTermsDesc;
    this.tvTermsLink = tvTermsLink;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, which leaves the root without container
   * layout params.
   */
  @NonNull
  public static FragmentShahryKidsUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShahryKidsUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when a parent is given; the parent is used only for layout
    // params. That keeps the inflated layout root as the returned view.
    View root = inflater.inflate(R.layout.fragment_shahry_kids_unsubscribe, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree already inflated from this layout. The root must be a NestedScrollView for the
   * cast before construction, and each ID must lead to a view of its field's class.
   */
  @NonNull
  public static FragmentShahryKidsUnsubscribeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Before each lookup the ID goes into id, so a break leaves it naming the view that failed.
      // With both desc and tvPrice missing, desc is reported because it is searched first.
      id = R.id.btnUnsubscribe;
      OoredooButton btnUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnUnsubscribe == null) {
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

      id = R.id.ivInfoIcon;
      ImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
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

      id = R.id.termslinlkContainer;
      RelativeLayout termslinlkContainer = ViewBindings.findChildViewById(rootView, id);
      if (termslinlkContainer == null) {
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

      id = R.id.tvTermsDesc;
      TextView tvTermsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsDesc == null) {
        break missingId;
      }

      id = R.id.tvTermsLink;
      TextView tvTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsLink == null) {
        break missingId;
      }

      // Runs only after all thirteen children have been found; the root is the argument itself,
      // cast rather than searched for.
      return new FragmentShahryKidsUnsubscribeBinding((NestedScrollView) rootView, btnUnsubscribe,
          cvDetailsContainer, desc, ivBackArrow, ivInfoIcon, ivOffer, termsContainer,
          termslinlkContainer, tvAddOnsTitle, tvPrice, tvSubscriptionsLink, tvTermsDesc,
          tvTermsLink);
    }
    // Converts the numeric ID into its package:type/entry name so the exception message shows the
    // missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
