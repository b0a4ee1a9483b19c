/*
 * Gives typed access to the nine child views of the fragment_waiting_call layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and delegate to bind. bind finds each
 * child by id in a fixed order and builds the binding through the private constructor. If any view
 * is absent, bind throws instead, naming the first missing id. Several ids in snake case, such as
 * btn_subscribe, tv_title and tv_value, map to camelCase fields, so renaming an id in the XML
 * means changing its R.id reference here.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;

public final class FragmentWaitingCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgImg;

  @NonNull
  public final AppCompatTextView btnSubscribe;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final CircleImageView icon;

  /**
   * A ConstraintLayout child found by R.id.layout; it is not rootView, although both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Only looked up; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final FrameLayout viewTop;

  private FragmentWaitingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImg, @NonNull AppCompatTextView btnSubscribe,
      @NonNull AppCompatTextView description, @NonNull CircleImageView icon,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvValue,
      @NonNull FrameLayout viewTop) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.btnSubscribe = btnSubscribe;
    this.description = description;
    this.icon = icon;
    this.layout = layout;
    this.rv = rv;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked. With attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_waiting_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingCallBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The lookup order sets which id is reported. For example, when bgImg and icon are both
    // absent, the message names bgImg.
    missingId: {
      id = R.id.bgImg;
      AppCompatImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      AppCompatTextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      // CircleImageView comes from a third-party library. The assignment cast fails with
      // ClassCastException if the XML declares another view class under this id.
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewTop;
      FrameLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout; any other root type throws
      // ClassCastException after all nine lookups pass.
      return new FragmentWaitingCallBinding((ConstraintLayout) rootView, bgImg, btnSubscribe,
          description, icon, layout, rv, tvTitle, tvValue, viewTop);
    }
    // For example, a missing R.id.tv_value yields "Missing required view with ID:
    // <package>:id/tv_value", thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
