/*
 * Gives typed access to six views of the nojoom_earning_partner_details_fragment layout, under a
 * ScrollView root. Both inflate overloads end in bind, which looks each view up by ID in field
 * order and stops at the first one not found. A caller therefore gets either a binding with every
 * field non-null or a NullPointerException naming the absent ID. The view fields are public and
 * final; only the root is private, reached through getRoot.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontLinkTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class NojoomEarningPartnerDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OoredooRegularFontLinkTextView howWorks;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final OoredooRegularFontTextView terms;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  @NonNull
  public final OoredooRegularFontTextView valuePoint;

  @NonNull
  public final OoredooRegularFontTextView valueQr;

  private NojoomEarningPartnerDetailsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull OoredooRegularFontLinkTextView howWorks, @NonNull AppCompatImageView ivIcon,
      @NonNull OoredooRegularFontTextView terms, @NonNull OoredooRegularFontTextView tvTitle,
      @NonNull OoredooRegularFontTextView valuePoint,
      @NonNull OoredooRegularFontTextView valueQr) {
    this.rootView = rootView;
    this.howWorks = howWorks;
    this.ivIcon = ivIcon;
    this.terms = terms;
    this.tvTitle = tvTitle;
    this.valuePoint = valuePoint;
    this.valueQr = valueQr;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NojoomEarningPartnerDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent without attaching lets its layout parameters apply, while the
   * inflated root stays the return value. With attachToParent true the parent must not be null,
   * because addView is called on it.
   */
  @NonNull
  public static NojoomEarningPartnerDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nojoom_earning_partner_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NojoomEarningPartnerDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block jumps past the return to the error path, with id still holding the
    // ID whose lookup failed.
    missingId: {
      // The lookup order decides which view is reported when several are missing. For example, a
      // layout lacking both terms and valueQr yields an error naming terms, because terms is
      // checked first.
      id = R.id.howWorks;
      OoredooRegularFontLinkTextView howWorks = ViewBindings.findChildViewById(rootView, id);
      if (howWorks == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.terms;
      OoredooRegularFontTextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.valuePoint;
      OoredooRegularFontTextView valuePoint = ViewBindings.findChildViewById(rootView, id);
      if (valuePoint == null) {
        break missingId;
      }

      id = R.id.valueQr;
      OoredooRegularFontTextView valueQr = ViewBindings.findChildViewById(rootView, id);
      if (valueQr == null) {
        break missingId;
      }

      return new NojoomEarningPartnerDetailsFragmentBinding((ScrollView) rootView, howWorks, ivIcon,
          terms, tvTitle, valuePoint, valueQr);
    }
    // getResourceName converts the int ID into its readable name, so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
