/*
 * Binds the nojoom_pack_item layout and three text views found by ID within it. The layout's root
 * also serves as llContainer. inflate creates the tree and delegates to bind, which returns a
 * binding with all fields set or throws naming the first text view it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class NojoomPackItemBinding implements ViewBinding {
  @NonNull
  private final OoredooLinearLayout rootView;

  /**
   * The same object as rootView, not a separate child, so changes made through llContainer apply
   * to the view that getRoot returns.
   */
  @NonNull
  public final OoredooLinearLayout llContainer;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final OoredooBoldFontTextView tvValue;

  private NojoomPackItemBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull OoredooLinearLayout llContainer, @NonNull OoredooRegularFontTextView tvSubTitle,
      @NonNull OoredooBoldFontTextView tvTitle, @NonNull OoredooBoldFontTextView tvValue) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NojoomPackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NojoomPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the item root even when a parent is supplied for
    // layout parameters. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.nojoom_pack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NojoomPackItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, so llContainer can never be the missing view. A
      // root of another type throws ClassCastException here, before any lookup runs.
      OoredooLinearLayout llContainer = (OoredooLinearLayout) rootView;

      // id is first set here. If tvSubTitle is found but tvTitle is not, the exception names
      // tvTitle.
      id = R.id.tvSubTitle;
      OoredooRegularFontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      OoredooBoldFontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new NojoomPackItemBinding((OoredooLinearLayout) rootView, llContainer, tvSubTitle,
          tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
