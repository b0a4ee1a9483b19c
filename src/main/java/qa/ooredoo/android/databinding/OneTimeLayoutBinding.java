/*
 * Wraps the inflated one_time_layout tree in an object that holds direct references to its
 * CardView root, its RadioButton and its TextView, so callers do not repeat view lookups. Both
 * inflate overloads end in bind. bind resolves each child by id and stops with a
 * NullPointerException naming the first id it cannot find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class OneTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView tvTime;

  private OneTimeLayoutBinding(@NonNull CardView rootView, @NonNull RadioButton rbCheck,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rbCheck = rbCheck;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OneTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params, and
    // attaching happens in the next step. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.one_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneTimeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rb_check;
      RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView. Any other root type throws
      // ClassCastException here, after both children have been found.
      return new OneTimeLayoutBinding((CardView) rootView, rbCheck, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
