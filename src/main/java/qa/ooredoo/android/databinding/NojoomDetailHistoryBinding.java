/*
 * Binds the three text views of the nojoom_detail_history layout, whose root must be a
 * LinearLayout, to final fields. inflate builds the layout and calls bind, which finds each view
 * by ID. bind either returns a complete binding or throws, naming the first view that is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class NojoomDetailHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView nDetailsActivityTV;

  @NonNull
  public final OoredooRegularFontTextView nDetailsDateTV;

  @NonNull
  public final OoredooRegularFontTextView nDetailsPointTV;

  private NojoomDetailHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView nDetailsActivityTV,
      @NonNull OoredooRegularFontTextView nDetailsDateTV,
      @NonNull OoredooRegularFontTextView nDetailsPointTV) {
    this.rootView = rootView;
    this.nDetailsActivityTV = nDetailsActivityTV;
    this.nDetailsDateTV = nDetailsDateTV;
    this.nDetailsPointTV = nDetailsPointTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NojoomDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NojoomDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent given here only provides layout parameters. Attachment happens on the next lines,
    // so the returned view stays the layout root rather than becoming the parent.
    View root = inflater.inflate(R.layout.nojoom_detail_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NojoomDetailHistoryBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it on the missing view. If
    // nDetailsActivityTV and nDetailsDateTV are found but nDetailsPointTV is not, the exception
    // names nDetailsPointTV.
    int id;
    missingId: {
      id = R.id.nDetailsActivityTV;
      OoredooRegularFontTextView nDetailsActivityTV = ViewBindings.findChildViewById(rootView, id);
      if (nDetailsActivityTV == null) {
        break missingId;
      }

      id = R.id.nDetailsDateTV;
      OoredooRegularFontTextView nDetailsDateTV = ViewBindings.findChildViewById(rootView, id);
      if (nDetailsDateTV == null) {
        break missingId;
      }

      id = R.id.nDetailsPointTV;
      OoredooRegularFontTextView nDetailsPointTV = ViewBindings.findChildViewById(rootView, id);
      if (nDetailsPointTV == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is any other view type.
      return new NojoomDetailHistoryBinding((LinearLayout) rootView, nDetailsActivityTV,
          nDetailsDateTV, nDetailsPointTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
