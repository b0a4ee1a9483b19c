/*
 * Binds the activity_tutorial layout: a LinearLayout root with five required views. These are a
 * start button, a RelativeLayout container, a separator, a CircleIndicator and a ViewPager.
 * inflate creates the tree and optionally attaches it, then calls bind. bind resolves each id in
 * order and constructs the binding only when all are present, otherwise it throws naming the first
 * missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton btnGetStart;

  @NonNull
  public final RelativeLayout rlViewPagerContainer;

  /**
   * separatorV is typed as plain View, so any view class under that id satisfies the lookup.
   */
  @NonNull
  public final View separatorV;

  /**
   * titles is a CircleIndicator from the me.relex.circleindicator library; the layout must use
   * that class or a subclass under this id.
   */
  @NonNull
  public final CircleIndicator titles;

  @NonNull
  public final ViewPager tutorialVP;

  /**
   * The constructor is private and only called after every lookup in bind has returned non-null,
   * so no field is ever null.
   */
  private ActivityTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton btnGetStart, @NonNull RelativeLayout rlViewPagerContainer,
      @NonNull View separatorV, @NonNull CircleIndicator titles, @NonNull ViewPager tutorialVP) {
    this.rootView = rootView;
    this.btnGetStart = btnGetStart;
    this.rlViewPagerContainer = rlViewPagerContainer;
    this.separatorV = separatorV;
    this.titles = titles;
    this.tutorialVP = tutorialVP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives back the layout's own LinearLayout root, which bind casts.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    // A true flag with a null parent fails on addView, so callers asking for attachment must
    // provide a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order here decides which id is reported. For example, with both btnGetStart and
      // tutorialVP missing, only btnGetStart is named.
      id = R.id.btnGetStart;
      OoredooButton btnGetStart = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStart == null) {
        break missingId;
      }

      id = R.id.rlViewPagerContainer;
      RelativeLayout rlViewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlViewPagerContainer == null) {
        break missingId;
      }

      id = R.id.separatorV;
      View separatorV = ViewBindings.findChildViewById(rootView, id);
      if (separatorV == null) {
        break missingId;
      }

      id = R.id.titles;
      CircleIndicator titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.tutorialVP;
      // tutorialVP is the androidx ViewPager; the result is cast to it at this assignment.
      ViewPager tutorialVP = ViewBindings.findChildViewById(rootView, id);
      if (tutorialVP == null) {
        break missingId;
      }

      // The arguments must keep the constructor's parameter order, and the root must be a
      // LinearLayout.
      return new ActivityTutorialBinding((LinearLayout) rootView, btnGetStart, rlViewPagerContainer,
          separatorV, titles, tutorialVP);
    }
    // Reached only through a break; getResourceName renders the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
