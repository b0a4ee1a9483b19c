/*
 * Holds typed references to the four named children of an inflated adapter_timeline_summary
 * layout. inflate creates the tree from that layout and optionally adds it to a parent, then calls
 * bind. bind resolves imgCircle, monthTV, separator_end and separator_start in that order and
 * returns a new binding only if all four exist. A missing view ends the lookups at once, and its
 * resource name is reported in a NullPointerException. Instances cannot be built any other way,
 * because the constructor is private.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooLightFontTextView;

public final class AdapterTimelineSummaryBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field; it holds the view bind received, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final OoredooLightFontTextView monthTV;

  @NonNull
  public final View separatorEnd;

  @NonNull
  public final View separatorStart;

  private AdapterTimelineSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCircle, @NonNull OoredooLightFontTextView monthTV,
      @NonNull View separatorEnd, @NonNull View separatorStart) {
    this.rootView = rootView;
    this.imgCircle = imgCircle;
    this.monthTV = monthTV;
    this.separatorEnd = separatorEnd;
    this.separatorStart = separatorStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTimelineSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTimelineSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case so the result is the layout's own root; parent, if present,
    // is used only to generate its layout params.
    View root = inflater.inflate(R.layout.adapter_timeline_summary, parent, false);
    // Adding happens here instead of inside inflate; a null parent with attachToParent true fails
    // on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTimelineSummaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The first failed lookup wins, so missing imgCircle and separator_end together report
      // imgCircle.
      id = R.id.imgCircle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.monthTV;
      OoredooLightFontTextView monthTV = ViewBindings.findChildViewById(rootView, id);
      if (monthTV == null) {
        break missingId;
      }

      id = R.id.separator_end;
      View separatorEnd = ViewBindings.findChildViewById(rootView, id);
      if (separatorEnd == null) {
        break missingId;
      }

      id = R.id.separator_start;
      View separatorStart = ViewBindings.findChildViewById(rootView, id);
      if (separatorStart == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; a layout root that is not a
      // ConstraintLayout makes the cast throw ClassCastException.
      return new AdapterTimelineSummaryBinding((ConstraintLayout) rootView, imgCircle, monthTV,
          separatorEnd, separatorStart);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into text such as package:id/monthTV for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
