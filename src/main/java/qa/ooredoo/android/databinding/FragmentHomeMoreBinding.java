/*
 * Binds the more screen layout, whose LinearLayout root holds a button, an image, a list and three
 * text views, each found by id. bind looks them up in order and throws on the first missing one,
 * and both inflate overloads end in bind. The content field is the root itself rather than a
 * looked-up child, so content and getRoot return the same LinearLayout.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentHomeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton bLogout;

  /**
   * Same instance as rootView; it is assigned from the root in bind, so it has no lookup that
   * could fail.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatImageView imgOoredoo;

  @NonNull
  public final RecyclerView rvMoreItems;

  @NonNull
  public final OoredooRegularFontTextView tvPolicy;

  @NonNull
  public final OoredooRegularFontTextView tvTerms;

  @NonNull
  public final OoredooRegularFontTextView tvVersion;

  /**
   * rootView and content are both LinearLayout and receive the same object from bind, so swapping
   * them would go unnoticed; keep the order matched to the call in bind.
   */
  private FragmentHomeMoreBinding(@NonNull LinearLayout rootView, @NonNull OoredooButton bLogout,
      @NonNull LinearLayout content, @NonNull AppCompatImageView imgOoredoo,
      @NonNull RecyclerView rvMoreItems, @NonNull OoredooRegularFontTextView tvPolicy,
      @NonNull OoredooRegularFontTextView tvTerms, @NonNull OoredooRegularFontTextView tvVersion) {
    this.rootView = rootView;
    this.bLogout = bLogout;
    this.content = content;
    this.imgOoredoo = imgOoredoo;
    this.rvMoreItems = rvMoreItems;
    this.tvPolicy = tvPolicy;
    this.tvTerms = tvTerms;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bLogout;
      OoredooButton bLogout = ViewBindings.findChildViewById(rootView, id);
      if (bLogout == null) {
        break missingId;
      }

      // Taken by casting the root instead of searching, because findChildViewById looks only below
      // the root; id still holds R.id.bLogout meanwhile, which has no effect since this step
      // cannot break out.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.imgOoredoo;
      AppCompatImageView imgOoredoo = ViewBindings.findChildViewById(rootView, id);
      if (imgOoredoo == null) {
        break missingId;
      }

      id = R.id.rvMoreItems;
      RecyclerView rvMoreItems = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreItems == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      OoredooRegularFontTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      OoredooRegularFontTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // tvVersion is the last lookup, so when it is missing every earlier view was already found
      // and the message names tvVersion.
      id = R.id.tvVersion;
      OoredooRegularFontTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentHomeMoreBinding((LinearLayout) rootView, bLogout, content, imgOoredoo,
          rvMoreItems, tvPolicy, tvTerms, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
