/*
 * Holds the esim_regenerate_fragment layout's LinearLayout root together with its btnRegenerate
 * button and txtRegenrate text view. inflate creates the tree and hands the root to bind, which
 * looks up both views in that order and builds the holder, or throws an exception naming the first
 * id it fails to find.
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

public final class EsimRegenerateFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton btnRegenerate;

  @NonNull
  public final OoredooRegularFontTextView txtRegenrate;

  /**
   * Private, so only bind creates instances, and both views have already been checked for null.
   */
  private EsimRegenerateFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton btnRegenerate, @NonNull OoredooRegularFontTextView txtRegenrate) {
    this.rootView = rootView;
    this.btnRegenerate = btnRegenerate;
    this.txtRegenrate = txtRegenrate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsimRegenerateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsimRegenerateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false makes inflate return the layout root instead of the parent; attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.esim_regenerate_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsimRegenerateFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnRegenerate;
      OoredooButton btnRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnRegenerate == null) {
        break missingId;
      }

      // Reached only once btnRegenerate was found; if this lookup fails, id holds
      // R.id.txtRegenrate and the message names it.
      id = R.id.txtRegenrate;
      OoredooRegularFontTextView txtRegenrate = ViewBindings.findChildViewById(rootView, id);
      if (txtRegenrate == null) {
        break missingId;
      }

      return new EsimRegenerateFragmentBinding((LinearLayout) rootView, btnRegenerate, txtRegenrate);
    }
    // The block label and this local share the name missingId, which Java allows since labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
