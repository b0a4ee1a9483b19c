/*
 * Binds the esims_no_available_fragment layout: a RelativeLayout root with a know-more button, a
 * logo image and a product name text view. inflate builds the tree and passes it to bind. bind
 * looks up the three children in order and throws a NullPointerException naming the first missing
 * ID. Only when all are found does it build the instance, so none of its fields is null.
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
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EsimsNoAvailableFragmentBinding implements ViewBinding {
  /**
   * Root kept as a RelativeLayout, returned by getRoot with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OoredooButton btnKnowMore;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final OoredooRegularFontTextView productName;

  /**
   * The constructor is private, so bind is the only caller, and it passes only views it has
   * confirmed exist.
   */
  private EsimsNoAvailableFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooButton btnKnowMore, @NonNull AppCompatImageView ivLogo,
      @NonNull OoredooRegularFontTextView productName) {
    this.rootView = rootView;
    this.btnKnowMore = btnKnowMore;
    this.ivLogo = ivLogo;
    this.productName = productName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsimsNoAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and its layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the true branch calls
   * parent.addView.
   */
  @NonNull
  public static EsimsNoAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false makes the inflater create matching layout params
    // without adding the view. The next step handles attaching.
    View root = inflater.inflate(R.layout.esims_no_available_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding btnKnowMore, ivLogo and productName among its
   * descendants. A wrong root type fails at the cast after the lookups succeed.
   */
  @NonNull
  public static EsimsNoAvailableFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the ID of the first view not found. With
    // btnKnowMore present but ivLogo absent, the exception names ivLogo.
    missingId: {
      id = R.id.btnKnowMore;
      OoredooButton btnKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnKnowMore == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.productName;
      OoredooRegularFontTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // Reached only after all three lookups return views.
      return new EsimsNoAvailableFragmentBinding((RelativeLayout) rootView, btnKnowMore, ivLogo,
          productName);
    }
    // Runs only after a break and turns the numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
