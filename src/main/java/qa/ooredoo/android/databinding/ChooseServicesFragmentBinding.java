/*
 * Holds typed references to the views of the choose_services_fragment layout, so callers reach its
 * frame container, list and next button without calling findViewById themselves. A binding comes
 * either from inflate, which inflates the layout and hands the root to bind, or from bind called
 * directly on a view that already holds that layout. bind looks up each child in a fixed order and
 * builds the instance only when all three are found. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class ChooseServicesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView grantProcedList;

  @NonNull
  public final OoredooButton nextBtn;

  private ChooseServicesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull RecyclerView grantProcedList,
      @NonNull OoredooButton nextBtn) {
    this.rootView = rootView;
    this.container = container;
    this.grantProcedList = grantProcedList;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false whatever the flag says, so the parent only supplies layout parameters
    // and attaching is done separately below; bind then runs on the same root either way. Passing
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.choose_services_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseServicesFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first child view that could not be found.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Order matters for the error: if both grantProcedList and nextBtn are absent, the message
      // names grantProcedList because it is checked first.
      id = R.id.grantProcedList;
      RecyclerView grantProcedList = ViewBindings.findChildViewById(rootView, id);
      if (grantProcedList == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      OoredooButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ChooseServicesFragmentBinding((RelativeLayout) rootView, container,
          grantProcedList, nextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
