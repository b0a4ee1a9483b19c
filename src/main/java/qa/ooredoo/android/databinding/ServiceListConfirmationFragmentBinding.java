/*
 * Binds the service_list_confirmation_fragment layout, a LinearLayout holding an agree button, a
 * close icon, a custom number container, a RecyclerView, an edit-list link and header and message
 * texts. inflate builds the tree and passes it to bind. bind resolves the seven children by id in
 * a fixed order, and the first absent one ends binding with a NullPointerException. The binding
 * only stores references and configures none of these views.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ServiceListConfirmationFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final OoredooButton agreeButton;

  public final AppCompatImageView ivClose;

  /**
   * Typed as the custom OoredooLinearLayout, so the layout must use that class for this id or the
   * assignment in bind fails with ClassCastException.
   */
  public final OoredooLinearLayout llNumbers;

  /**
   * Stored as found; the binding sets no adapter or layout manager on it.
   */
  public final RecyclerView rvNumbers;

  public final OoredooBoldFontTextView tvEditList;

  public final OoredooRegularFontTextView txtHeader;

  public final OoredooRegularFontTextView txtMsg;

  private ServiceListConfirmationFragmentBinding(LinearLayout rootView, OoredooButton agreeButton,
      AppCompatImageView ivClose, OoredooLinearLayout llNumbers, RecyclerView rvNumbers,
      OoredooBoldFontTextView tvEditList, OoredooRegularFontTextView txtHeader,
      OoredooRegularFontTextView txtMsg) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.ivClose = ivClose;
    this.llNumbers = llNumbers;
    this.rvNumbers = rvNumbers;
    this.tvEditList = tvEditList;
    this.txtHeader = txtHeader;
    this.txtMsg = txtMsg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, leaving attaching to the caller.
   */
  public static ServiceListConfirmationFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ServiceListConfirmationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater only reads the parent for layout params, and addView below attaches, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_list_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ServiceListConfirmationFragmentBinding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Each failed lookup leaves its own id in id before breaking. With agreeButton through
      // tvEditList found and txtHeader absent, the message names txtHeader and txtMsg is never
      // looked up.
      id = R.id.agreeButton;
      OoredooButton agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llNumbers;
      OoredooLinearLayout llNumbers = ViewBindings.findChildViewById(rootView, id);
      if (llNumbers == null) {
        break missingId;
      }

      id = R.id.rvNumbers;
      RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      id = R.id.tvEditList;
      OoredooBoldFontTextView tvEditList = ViewBindings.findChildViewById(rootView, id);
      if (tvEditList == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      OoredooRegularFontTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      OoredooRegularFontTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast throws ClassCastException if
      // the top view is not a LinearLayout.
      return new ServiceListConfirmationFragmentBinding((LinearLayout) rootView, agreeButton,
          ivClose, llNumbers, rvNumbers, tvEditList, txtHeader, txtMsg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
