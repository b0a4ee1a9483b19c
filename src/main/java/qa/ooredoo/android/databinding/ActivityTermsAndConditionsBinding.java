/*
 * Turns the activity_terms_and_conditions layout into a holder of five required views: a button, a
 * checkbox, a close image, a header text and a WebView, all under a LinearLayout root. inflate
 * produces the tree and hands it to bind. bind resolves each id in turn and builds the binding
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first id
 * that was not found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ActivityTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton agreeButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OoredooRegularFontTextView txtHeader;

  @NonNull
  public final WebView webView1;

  /**
   * The constructor is private and reached only from bind, after all five lookups have returned
   * non-null. So every instance holds real views in every field.
   */
  private ActivityTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton agreeButton, @NonNull CheckBox agreeCheckBox,
      @NonNull AppCompatImageView ivClose, @NonNull OoredooRegularFontTextView txtHeader,
      @NonNull WebView webView1) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.agreeCheckBox = agreeCheckBox;
    this.ivClose = ivClose;
    this.txtHeader = txtHeader;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is this layout's own LinearLayout root, which the
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absence. If, for example,
      // agreeButton is present but both agreeCheckBox and webView1 are missing, the message names
      // only agreeCheckBox.
      id = R.id.agreeButton;
      // findChildViewById is generic, so the result is cast to OoredooButton at this assignment. A
      // view of another class under this id would raise ClassCastException rather than a null.
      OoredooButton agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.agreeCheckBox;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      OoredooRegularFontTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityTermsAndConditionsBinding((LinearLayout) rootView, agreeButton,
          agreeCheckBox, ivClose, txtHeader, webView1);
    }
    // id holds the value from the last assignment before the break, which is the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
