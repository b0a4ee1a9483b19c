/*
 * Binds the grant_main_fragment_layout tree: a LinearLayout root holding two image views, two
 * custom-font text views, a custom button and a RecyclerView. inflate builds the tree and passes
 * it to bind. bind looks up each required child by id in a fixed order and creates the binding
 * only when all six are found; otherwise it throws and names the first id it could not find. The
 * fields are final and set once in the private constructor, so callers can read them without null
 * checks.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class GrantMainFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final OoredooRegularFontTextView grantSubTitle;

  @NonNull
  public final OoredooRegularFontTextView grantTitleTxt;

  @NonNull
  public final AppCompatImageView logoImg;

  @NonNull
  public final OoredooButton proceedBTn;

  @NonNull
  public final RecyclerView rvGrantsList;

  private GrantMainFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeImg, @NonNull OoredooRegularFontTextView grantSubTitle,
      @NonNull OoredooRegularFontTextView grantTitleTxt, @NonNull AppCompatImageView logoImg,
      @NonNull OoredooButton proceedBTn, @NonNull RecyclerView rvGrantsList) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.grantSubTitle = grantSubTitle;
    this.grantTitleTxt = grantTitleTxt;
    this.logoImg = logoImg;
    this.proceedBTn = proceedBTn;
    this.rvGrantsList = rvGrantsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrantMainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no parent to build its layout params from, and it is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrantMainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, and bind needs that root; attaching is done separately below.
    View root = inflater.inflate(R.layout.grant_main_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrantMainFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The lookups run top to bottom, so when several views are absent the exception reports only
    // the earliest. For example, if grantSubTitle and logoImg are both missing, the message names
    // grantSubTitle.
    missingId: {
      id = R.id.closeImg;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.grantSubTitle;
      OoredooRegularFontTextView grantSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (grantSubTitle == null) {
        break missingId;
      }

      id = R.id.grantTitleTxt;
      OoredooRegularFontTextView grantTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (grantTitleTxt == null) {
        break missingId;
      }

      id = R.id.logoImg;
      AppCompatImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.proceedBTn;
      OoredooButton proceedBTn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBTn == null) {
        break missingId;
      }

      id = R.id.rvGrantsList;
      RecyclerView rvGrantsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGrantsList == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a LinearLayout; any other root type throws
      // ClassCastException here, even after all the children were found.
      return new GrantMainFragmentLayoutBinding((LinearLayout) rootView, closeImg, grantSubTitle,
          grantTitleTxt, logoImg, proceedBTn, rvGrantsList);
    }
    // getResourceName turns the int id into its package-qualified form, package:id/name, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
