/*
 * Wraps the view tree of the baytna_benefit_item layout and exposes five required child views, one
 * image and four text views, as typed final fields. inflate builds the tree and passes its root to
 * bind. bind finds each child by id and, when all five exist, casts the root to ConstraintLayout
 * and builds the binding through the private constructor. A missing child makes bind throw, naming
 * that child's id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class BaytnaBenefitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final AppCompatTextView tvKeyUnique;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Reached only from bind, after each view has been found, so none of the fields is null.
   */
  private BaytnaBenefitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRight, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvKey, @NonNull AppCompatTextView tvKeyUnique,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvDesc = tvDesc;
    this.tvKey = tvKey;
    this.tvKeyUnique = tvKeyUnique;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaytnaBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaytnaBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the item's own root; parent only supplies its
    // layout parameters.
    View root = inflater.inflate(R.layout.baytna_benefit_item, parent, false);
    // Attaching is done by hand, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaytnaBenefitItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block with id left at the failing resource; only a
    // full pass reaches the return.
    missingId: {
      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Underscored ids become camel-case fields here: tv_desc becomes tvDesc, tv_key becomes
      // tvKey, tv_key_unique becomes tvKeyUnique and tv_Value becomes tvValue.
      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_key;
      AppCompatTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      // tv_key_unique is a separate id from tv_key, so the layout must contain both views.
      id = R.id.tv_key_unique;
      AppCompatTextView tvKeyUnique = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyUnique == null) {
        break missingId;
      }

      id = R.id.tv_Value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the item's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new BaytnaBenefitItemBinding((ConstraintLayout) rootView, ivRight, tvDesc, tvKey,
          tvKeyUnique, tvValue);
    }
    // If both tv_key and tv_Value are missing, tv_key is looked up first, so its name is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
