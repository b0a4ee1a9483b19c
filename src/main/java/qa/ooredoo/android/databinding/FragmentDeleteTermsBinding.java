/*
 * Binds fragment_delete_terms, rooted at a NestedScrollView, to eleven child views: a continue
 * button, a terms CheckBox, a back image, a LinearLayout and seven text views in regular or bold
 * font. Both inflate overloads create the tree and route it through bind, which resolves each id
 * in a fixed order. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find. The fields are final and assigned
 * once in the private constructor, so a binding's references never change after bind.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentDeleteTermsBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final OoredooButton btnContinue;

  public final CheckBox cbTermsAndConditions;

  public final AppCompatImageView ivBack;

  /**
   * Maps to the ll_layout id, not a camel-case one.
   */
  public final LinearLayout llLayout;

  public final OoredooRegularFontTextView tvDescription;

  public final OoredooRegularFontTextView tvSubtitle1;

  public final OoredooRegularFontTextView tvTerms;

  public final OoredooRegularFontTextView tvTitle;

  public final OoredooBoldFontTextView tvTitle1;

  public final OoredooBoldFontTextView tvTitle2;

  public final OoredooBoldFontTextView tvTopTitle;

  private FragmentDeleteTermsBinding(NestedScrollView rootView, OoredooButton btnContinue,
      CheckBox cbTermsAndConditions, AppCompatImageView ivBack, LinearLayout llLayout,
      OoredooRegularFontTextView tvDescription, OoredooRegularFontTextView tvSubtitle1,
      OoredooRegularFontTextView tvTerms, OoredooRegularFontTextView tvTitle,
      OoredooBoldFontTextView tvTitle1, OoredooBoldFontTextView tvTitle2,
      OoredooBoldFontTextView tvTopTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.ivBack = ivBack;
    this.llLayout = llLayout;
    this.tvDescription = tvDescription;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is neither sized by nor added to any
   * container.
   */
  public static FragmentDeleteTermsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDeleteTermsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own root rather than parent, and that
    // root is what bind casts. It is added to parent by hand only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delete_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDeleteTermsBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Only the first absent view is reported: if btnContinue is missing, the block exits at once
    // and the other ten ids are not checked.
    missingId: {
      id = R.id.btnContinue;
      OoredooButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbTermsAndConditions;
      CheckBox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubtitle1;
      OoredooRegularFontTextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      OoredooRegularFontTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      OoredooBoldFontTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      OoredooBoldFontTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      OoredooBoldFontTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // rootView must be the layout's NestedScrollView root; bind on any other view would throw a
      // ClassCastException here.
      return new FragmentDeleteTermsBinding((NestedScrollView) rootView, btnContinue,
          cbTermsAndConditions, ivBack, llLayout, tvDescription, tvSubtitle1, tvTerms, tvTitle,
          tvTitle1, tvTitle2, tvTopTitle);
    }
    // The int id is turned into its resource name so the message names the view; for example, a
    // missing checkbox yields a name ending in id/cbTermsAndConditions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
