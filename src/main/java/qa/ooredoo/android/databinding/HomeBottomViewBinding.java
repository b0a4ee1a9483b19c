/*
 * Binds the home_bottom_view layout, a ConstraintLayout root holding three ConstraintLayout
 * sections, three FragmentContainerViews and several text and image views. The inflate overloads
 * create the tree and call bind. bind looks up all twelve children by id in declaration order and
 * throws at the first one it cannot find. Only when every lookup succeeds does it cast the root
 * and pass the views to the constructor. The caller holds the returned instance and reads the
 * public final fields.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class HomeBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final OoredooBoldFontTextView links;

  /**
   * linksContainer, proContainer and shopContainer are FragmentContainerView hosts. They are
   * looked up like any other child, so each must be present in the layout or bind fails.
   */
  @NonNull
  public final FragmentContainerView linksContainer;

  /**
   * Taken from the id links_layout; the field name does not match the id spelling.
   * promitionsLayout (promitions_layout), shopLayout (shop_layout) and txtShop (txt_shop) follow
   * the same pattern.
   */
  @NonNull
  public final ConstraintLayout linksLayout;

  @NonNull
  public final OoredooHeavyFontTextView more;

  @NonNull
  public final FragmentContainerView proContainer;

  @NonNull
  public final OoredooHeavyFontTextView promAll;

  /**
   * Unlike the LinearLayout holders in the other bindings, none of the ConstraintLayout fields is
   * the root. Each comes from its own child lookup.
   */
  @NonNull
  public final ConstraintLayout promitionsLayout;

  @NonNull
  public final FragmentContainerView shopContainer;

  @NonNull
  public final ConstraintLayout shopLayout;

  @NonNull
  public final OoredooRegularFontTextView title;

  @NonNull
  public final OoredooHeavyFontTextView txtShop;

  /**
   * Takes the root plus all twelve views in the same order as the fields. bind must pass arguments
   * in this exact order because several parameters share a type and a swap would still compile.
   */
  private HomeBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull OoredooBoldFontTextView links,
      @NonNull FragmentContainerView linksContainer, @NonNull ConstraintLayout linksLayout,
      @NonNull OoredooHeavyFontTextView more, @NonNull FragmentContainerView proContainer,
      @NonNull OoredooHeavyFontTextView promAll, @NonNull ConstraintLayout promitionsLayout,
      @NonNull FragmentContainerView shopContainer, @NonNull ConstraintLayout shopLayout,
      @NonNull OoredooRegularFontTextView title, @NonNull OoredooHeavyFontTextView txtShop) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.links = links;
    this.linksContainer = linksContainer;
    this.linksLayout = linksLayout;
    this.more = more;
    this.proContainer = proContainer;
    this.promAll = promAll;
    this.promitionsLayout = promitionsLayout;
    this.shopContainer = shopContainer;
    this.shopLayout = shopLayout;
    this.title = title;
    this.txtShop = txtShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent is consulted only for layout params
    // and addView does the real attach. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.home_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing required view.
    int id;
    missingId: {
      // Resolves arrow, links, linksContainer, links_layout, more, proContainer, promAll,
      // promitions_layout, shopContainer, shop_layout, title, txt_shop in order. If arrow through
      // proContainer are found but promAll is missing, id is R.id.promAll at the break and the
      // rest are skipped.
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.links;
      OoredooBoldFontTextView links = ViewBindings.findChildViewById(rootView, id);
      if (links == null) {
        break missingId;
      }

      id = R.id.linksContainer;
      FragmentContainerView linksContainer = ViewBindings.findChildViewById(rootView, id);
      if (linksContainer == null) {
        break missingId;
      }

      id = R.id.links_layout;
      // The three section layouts are found by id under the root. Nesting among the views is set
      // by the layout resource, not here.
      ConstraintLayout linksLayout = ViewBindings.findChildViewById(rootView, id);
      if (linksLayout == null) {
        break missingId;
      }

      id = R.id.more;
      OoredooHeavyFontTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.proContainer;
      FragmentContainerView proContainer = ViewBindings.findChildViewById(rootView, id);
      if (proContainer == null) {
        break missingId;
      }

      id = R.id.promAll;
      OoredooHeavyFontTextView promAll = ViewBindings.findChildViewById(rootView, id);
      if (promAll == null) {
        break missingId;
      }

      id = R.id.promitions_layout;
      ConstraintLayout promitionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (promitionsLayout == null) {
        break missingId;
      }

      id = R.id.shopContainer;
      FragmentContainerView shopContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopContainer == null) {
        break missingId;
      }

      id = R.id.shop_layout;
      ConstraintLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.title;
      OoredooRegularFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_shop;
      OoredooHeavyFontTextView txtShop = ViewBindings.findChildViewById(rootView, id);
      if (txtShop == null) {
        break missingId;
      }

      // The root cast is the last step. A root of another type passes every id check and then
      // fails here with ClassCastException.
      return new HomeBottomViewBinding((ConstraintLayout) rootView, arrow, links, linksContainer,
          linksLayout, more, proContainer, promAll, promitionsLayout, shopContainer, shopLayout,
          title, txtShop);
    }
    // Turns the int id left over from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
