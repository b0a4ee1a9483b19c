/*
 * Wraps the unlink_success_dialog layout so callers reach its root ConstraintLayout and four child
 * views through typed final fields instead of repeated lookups. Both inflate overloads end in
 * bind, which looks up each child once and either builds the binding or throws naming the first
 * absent view; the constructor is private, so bind is the only path to an instance.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class UnlinkSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final ConstraintLayout icon;

  @NonNull
  public final AppCompatTextView title;

  private UnlinkSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView close, @NonNull AppCompatTextView desc,
      @NonNull ConstraintLayout icon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlinkSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlinkSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater give the root parent's
    // layout params without adding it, so the addView below is the one place attachment happens;
    // attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.unlink_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlinkSuccessDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // Every failed lookup jumps past the return to the single error path after this block. A
    // layout lacking both desc and title reports desc, because its lookup runs first.
    missingId: {
      id = R.id.close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ConstraintLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new UnlinkSuccessDialogBinding((ConstraintLayout) rootView, close, desc, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
