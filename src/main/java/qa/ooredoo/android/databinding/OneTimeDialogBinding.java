/*
 * Binds the one_time_dialog layout, a ConstraintLayout root with a button-like text view, a close
 * icon, a list and a title. Either inflate overload builds the tree and passes it to bind. bind
 * looks up the four children by id in a fixed order and runs the private constructor only when all
 * are present. A missing child stops binding with an exception that gives its resource name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class OneTimeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOrderNow;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind only finds this RecyclerView. Its adapter and layout manager have to be set by the caller
   * before it shows items.
   */
  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvTitle;

  private OneTimeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOrderNow,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOrderNow = btnOrderNow;
    this.ivClose = ivClose;
    this.rvTime = rvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means parent only supplies layout parameters. A true
    // attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.one_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneTimeDialogBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be reported by name.
    int id;
    // Each break skips the constructor. Because id is reassigned before every lookup, it still
    // names the view that came back null.
    missingId: {
      id = R.id.btn_orderNow;
      TextView btnOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderNow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // For example, if rv_time is missing, btn_orderNow and iv_close have already been found, and
      // the exception names rv_time.
      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. Arguments follow the constructor's parameter
      // order.
      return new OneTimeDialogBinding((ConstraintLayout) rootView, btnOrderNow, ivClose, rvTime,
          tvTitle);
    }
    // Turns the stored id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
