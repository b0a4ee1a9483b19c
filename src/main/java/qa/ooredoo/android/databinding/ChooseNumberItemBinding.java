/*
 * Binds the choose_number_item layout, whose root is the project's custom linear layout, to a
 * radio button, a separator view and a text view. Both inflate overloads end in bind, which checks
 * each lookup in turn. If any view is absent, bind throws a NullPointerException with that id's
 * name, so an instance exists only when all three views are found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;

public final class ChooseNumberItemBinding implements ViewBinding {
  /**
   * Typed as the custom layout class, so getRoot hands it back without a cast.
   */
  @NonNull
  private final OoredooLinearLayout rootView;

  @NonNull
  public final RadioButton btnRadioSelected;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView tvSelectNumber;

  private ChooseNumberItemBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull RadioButton btnRadioSelected, @NonNull View separatorView,
      @NonNull TextView tvSelectNumber) {
    this.rootView = rootView;
    this.btnRadioSelected = btnRadioSelected;
    this.separatorView = separatorView;
    this.tvSelectNumber = tvSelectNumber;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so inflate returns the root itself; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.choose_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseNumberItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    // The order btnRadioSelected, separatorView, tvSelectNumber decides which id is reported when
    // more than one is absent.
    missingId: {
      id = R.id.btnRadioSelected;
      RadioButton btnRadioSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnRadioSelected == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.tvSelectNumber;
      TextView tvSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is the custom linear layout type or a
      // subclass of it.
      return new ChooseNumberItemBinding((OoredooLinearLayout) rootView, btnRadioSelected,
          separatorView, tvSelectNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
