/*
 * Binds the name_adapter layout, whose root is a single TextView that serves as both the root and
 * tvName; inflate builds the view, adds it to the parent if asked, and bind only checks the root
 * for null and casts it.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;

public final class NameAdapterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private NameAdapterBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NameAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.name_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameAdapterBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so a null root is the only case reported as a
    // NullPointerException, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; tvName and rootView end up as
    // the same object.
    TextView tvName = (TextView) rootView;

    return new NameAdapterBinding((TextView) rootView, tvName);
  }
}
