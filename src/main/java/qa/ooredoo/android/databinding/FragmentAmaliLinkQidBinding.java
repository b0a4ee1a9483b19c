/*
 * Wraps the fragment_amali_link_qid layout, a LinearLayout holding a link button and a skip text,
 * which bind checks for by id before building the binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentAmaliLinkQidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton bLinkQid;

  @NonNull
  public final OoredooRegularFontTextView tvSkip;

  /**
   * Only bind calls this, after both views were found.
   */
  private FragmentAmaliLinkQidBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton bLinkQid, @NonNull OoredooRegularFontTextView tvSkip) {
    this.rootView = rootView;
    this.bLinkQid = bLinkQid;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmaliLinkQidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmaliLinkQidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView does it when asked, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_amali_link_qid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmaliLinkQidBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // bLinkQid is checked before tvSkip, so if both are absent the error names bLinkQid.
    missingId: {
      id = R.id.bLinkQid;
      OoredooButton bLinkQid = ViewBindings.findChildViewById(rootView, id);
      if (bLinkQid == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      OoredooRegularFontTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentAmaliLinkQidBinding((LinearLayout) rootView, bLinkQid, tvSkip);
    }
    // id still holds the failed lookup when control arrives here through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
