/*
 * Gives typed access to the our-app layout, whose ConstraintLayout root holds nine views: one
 * separator, four images and four text views in two title-and-description pairs. The two inflate
 * methods create the root and pass it to bind, which can also wrap a view inflated elsewhere. bind
 * looks up the nine ids one after another, reassigning a single id variable before each lookup. It
 * either builds the binding or throws naming the first id it finds absent, so a partly matching
 * layout never yields a binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class LayoutOurAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final ImageView ivBackMoreApps;

  @NonNull
  public final ImageView ivBackRateApp;

  @NonNull
  public final ImageView ivOoredooApps;

  @NonNull
  public final ImageView ivRateApp;

  @NonNull
  public final OoredooBoldFontTextView tvOoredooAppTitle;

  @NonNull
  public final OoredooRegularFontTextView tvOoredooDesc;

  @NonNull
  public final OoredooBoldFontTextView tvOurAppTitle;

  @NonNull
  public final OoredooRegularFontTextView tvOurAppTitleDesc;

  private LayoutOurAppBinding(@NonNull ConstraintLayout rootView, @NonNull View firstSeparator,
      @NonNull ImageView ivBackMoreApps, @NonNull ImageView ivBackRateApp,
      @NonNull ImageView ivOoredooApps, @NonNull ImageView ivRateApp,
      @NonNull OoredooBoldFontTextView tvOoredooAppTitle,
      @NonNull OoredooRegularFontTextView tvOoredooDesc,
      @NonNull OoredooBoldFontTextView tvOurAppTitle,
      @NonNull OoredooRegularFontTextView tvOurAppTitleDesc) {
    this.rootView = rootView;
    this.firstSeparator = firstSeparator;
    this.ivBackMoreApps = ivBackMoreApps;
    this.ivBackRateApp = ivBackRateApp;
    this.ivOoredooApps = ivOoredooApps;
    this.ivRateApp = ivRateApp;
    this.tvOoredooAppTitle = tvOoredooAppTitle;
    this.tvOoredooDesc = tvOoredooDesc;
    this.tvOurAppTitle = tvOurAppTitle;
    this.tvOurAppTitleDesc = tvOurAppTitleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOurAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOurAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns this layout's root instead of the parent.
    // Attaching is then done by addView when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_our_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOurAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the root's descendants at any depth. Lookups run in declaration
      // order, so if both firstSeparator and ivRateApp are missing, only firstSeparator is
      // reported.
      id = R.id.firstSeparator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.ivBackMoreApps;
      ImageView ivBackMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMoreApps == null) {
        break missingId;
      }

      id = R.id.ivBackRateApp;
      ImageView ivBackRateApp = ViewBindings.findChildViewById(rootView, id);
      if (ivBackRateApp == null) {
        break missingId;
      }

      id = R.id.ivOoredooApps;
      ImageView ivOoredooApps = ViewBindings.findChildViewById(rootView, id);
      if (ivOoredooApps == null) {
        break missingId;
      }

      id = R.id.ivRateApp;
      ImageView ivRateApp = ViewBindings.findChildViewById(rootView, id);
      if (ivRateApp == null) {
        break missingId;
      }

      id = R.id.tvOoredooAppTitle;
      OoredooBoldFontTextView tvOoredooAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOoredooAppTitle == null) {
        break missingId;
      }

      id = R.id.tvOoredooDesc;
      OoredooRegularFontTextView tvOoredooDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOoredooDesc == null) {
        break missingId;
      }

      id = R.id.tvOurAppTitle;
      OoredooBoldFontTextView tvOurAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOurAppTitle == null) {
        break missingId;
      }

      id = R.id.tvOurAppTitleDesc;
      OoredooRegularFontTextView tvOurAppTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOurAppTitleDesc == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null views; the cast further requires the
      // root to be a ConstraintLayout.
      return new LayoutOurAppBinding((ConstraintLayout) rootView, firstSeparator, ivBackMoreApps,
          ivBackRateApp, ivOoredooApps, ivRateApp, tvOoredooAppTitle, tvOoredooDesc, tvOurAppTitle,
          tvOurAppTitleDesc);
    }
    // For example, if only tvOurAppTitleDesc is missing, id holds R.id.tvOurAppTitleDesc and the
    // message names it as <package>:id/tvOurAppTitleDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
