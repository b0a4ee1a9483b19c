/*
 * Binds the fragment_packs_compair layout: a ViewPager of packs with a CirclePageIndicator, both
 * inside a RelativeLayout root. bind uses the root itself as rlContainer and looks up only the
 * other two views by id. inflate produces the root and hands it to bind.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import qa.ooredoo.android.R;

public final class FragmentPacksCompairBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the private root, so getRoot and rlContainer return one view.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final CirclePageIndicator titles;

  @NonNull
  public final ViewPager vpPacks;

  private FragmentPacksCompairBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull CirclePageIndicator titles,
      @NonNull ViewPager vpPacks) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.titles = titles;
    this.vpPacks = vpPacks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPacksCompairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPacksCompairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_packs_compair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPacksCompairBinding bind(@NonNull View rootView) {
    // The root view itself is the container layout.
    RelativeLayout rlContainer = (RelativeLayout) rootView;

    int id;
    // Only titles and vpPacks are searched for. If titles is found but vpPacks is not, the
    // exception names vpPacks.
    missingId: {
      id = R.id.titles;
      CirclePageIndicator titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.vpPacks;
      ViewPager vpPacks = ViewBindings.findChildViewById(rootView, id);
      if (vpPacks == null) {
        break missingId;
      }

      // rlContainer and the cast root are the same view, passed twice so that both the field and
      // getRoot are filled.
      return new FragmentPacksCompairBinding((RelativeLayout) rootView, rlContainer, titles,
          vpPacks);
    }
    // Reached only through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
