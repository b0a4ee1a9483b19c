/*
 * Wraps one inflated request-list row and gives typed references to its container and five text
 * views. Both inflate methods load the row layout and pass it to bind, which finds each child by
 * ID and builds the binding only when all of them are present. The root view also serves as
 * llContainer.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FixedLineRequestListItemBinding implements ViewBinding {
  @NonNull
  private final OoredooRelativeLayout rootView;

  @NonNull
  public final OoredooRelativeLayout llContainer;

  @NonNull
  public final OoredooRegularFontTextView tvAmountUnit;

  @NonNull
  public final OoredooBoldFontTextView tvName;

  @NonNull
  public final OoredooBoldFontTextView tvRequestNo;

  @NonNull
  public final OoredooRegularFontTextView tvRequestNumber;

  @NonNull
  public final OoredooRegularFontTextView tvStatus;

  private FixedLineRequestListItemBinding(@NonNull OoredooRelativeLayout rootView,
      @NonNull OoredooRelativeLayout llContainer, @NonNull OoredooRegularFontTextView tvAmountUnit,
      @NonNull OoredooBoldFontTextView tvName, @NonNull OoredooBoldFontTextView tvRequestNo,
      @NonNull OoredooRegularFontTextView tvRequestNumber,
      @NonNull OoredooRegularFontTextView tvStatus) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvAmountUnit = tvAmountUnit;
    this.tvName = tvName;
    this.tvRequestNo = tvRequestNo;
    this.tvRequestNumber = tvRequestNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public OoredooRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixedLineRequestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the row gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedLineRequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, and the parent only supplies layout params. When
    // attachToParent is true, the addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fixed_line_request_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixedLineRequestListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the container, so no lookup is needed. A root of any other type throws
      // ClassCastException here, before any ID is checked.
      OoredooRelativeLayout llContainer = (OoredooRelativeLayout) rootView;

      // id is set before each lookup, so after a break it still holds the ID that was not found.
      // Lookups run in this order, and the first missing view is the one reported.
      id = R.id.tvAmountUnit;
      OoredooRegularFontTextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvName;
      OoredooBoldFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRequestNo;
      OoredooBoldFontTextView tvRequestNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestNo == null) {
        break missingId;
      }

      id = R.id.tvRequestNumber;
      OoredooRegularFontTextView tvRequestNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      OoredooRegularFontTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new FixedLineRequestListItemBinding((OoredooRelativeLayout) rootView, llContainer,
          tvAmountUnit, tvName, tvRequestNo, tvRequestNumber, tvStatus);
    }
    // Reached only through a break. The int id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
