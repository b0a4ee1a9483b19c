/*
 * Binds the activity_main2 layout: a LinearLayout root with a required TextView and a required
 * Button. Callers inflate through either overload or pass an existing tree to bind. bind checks
 * both children before building the instance.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised field name matches the Output resource id it is looked up by.
   */
  @NonNull
  public final TextView Output;

  @NonNull
  public final Button changeDate;

  private ActivityMain2Binding(@NonNull LinearLayout rootView, @NonNull TextView Output,
      @NonNull Button changeDate) {
    this.rootView = rootView;
    this.Output = Output;
    this.changeDate = changeDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView attaches it afterwards only when attachToParent is true,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Output;
      TextView Output = ViewBindings.findChildViewById(rootView, id);
      if (Output == null) {
        break missingId;
      }

      // Reached only if Output was found. If changeDate is missing, id now holds R.id.changeDate
      // for the message below.
      id = R.id.changeDate;
      Button changeDate = ViewBindings.findChildViewById(rootView, id);
      if (changeDate == null) {
        break missingId;
      }

      return new ActivityMain2Binding((LinearLayout) rootView, Output, changeDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
