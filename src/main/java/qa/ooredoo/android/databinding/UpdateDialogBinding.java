/*
 * Wraps the update_dialog layout so callers get its RelativeLayout root and eight child views,
 * four of them buttons, as typed final fields. Both inflate overloads inflate the layout and hand
 * the root to bind. bind finds every child in a fixed order and either builds the binding through
 * the private constructor or throws naming the first view it could not find. A binding therefore
 * either holds every view or is never created.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OoredooButton cancelBtn;

  @NonNull
  public final OoredooButton changePlaneBtn;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final OoredooRegularFontTextView messageTV;

  /**
   * The fully qualified name is needed because the simple name OoredooButton already refers to the
   * imported facelift class used by the other three buttons, so this field has a different
   * declared type from its neighbours.
   */
  @NonNull
  public final qa.ooredoo.android.Customs.OoredooButton resubscribeBtn;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final OoredooBoldFontTextView titleTV;

  @NonNull
  public final OoredooButton unsubscribeBtn;

  private UpdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull OoredooButton cancelBtn,
      @NonNull OoredooButton changePlaneBtn, @NonNull AppCompatImageView ivIcon,
      @NonNull OoredooRegularFontTextView messageTV,
      @NonNull qa.ooredoo.android.Customs.OoredooButton resubscribeBtn,
      @NonNull RelativeLayout rlIcon, @NonNull OoredooBoldFontTextView titleTV,
      @NonNull OoredooButton unsubscribeBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.changePlaneBtn = changePlaneBtn;
    this.ivIcon = ivIcon;
    this.messageTV = messageTV;
    this.resubscribeBtn = resubscribeBtn;
    this.rlIcon = rlIcon;
    this.titleTV = titleTV;
    this.unsubscribeBtn = unsubscribeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params, and
    // attachment happens only through the explicit addView. attachToParent true with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // Eight lookups run in the order of the constructor's parameters. If ivIcon and messageTV are
    // both absent, only ivIcon is reported, because the first null ends the block.
    missingId: {
      id = R.id.cancelBtn;
      OoredooButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.changePlaneBtn;
      OoredooButton changePlaneBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePlaneBtn == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.messageTV;
      OoredooRegularFontTextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.resubscribeBtn;
      // findChildViewById returns its declared type through an unchecked generic cast, so if the
      // view under this id is the other OoredooButton class, a ClassCastException is thrown at
      // this assignment rather than the missing-view error.
      qa.ooredoo.android.Customs.OoredooButton resubscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (resubscribeBtn == null) {
        break missingId;
      }

      id = R.id.rlIcon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OoredooBoldFontTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.unsubscribeBtn;
      OoredooButton unsubscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws. Arguments are positional, and three
      // of them share the OoredooButton type, so swapping two of those would still compile but
      // bind the wrong buttons.
      return new UpdateDialogBinding((RelativeLayout) rootView, cancelBtn, changePlaneBtn, ivIcon,
          messageTV, resubscribeBtn, rlIcon, titleTV, unsubscribeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
