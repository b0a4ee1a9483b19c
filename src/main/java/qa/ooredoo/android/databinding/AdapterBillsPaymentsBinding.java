/*
 * Binds a payment option card whose CardView root holds an icon, a second image, two linear
 * layouts and three text views; two of the views use the project's own custom types. The inflate
 * overloads inflate the layout and hand its root to bind. bind resolves the seven children in a
 * fixed order and either returns a binding with every field set or throws naming the first id not
 * found. Each field type must match the view class the layout declares for its id, because
 * findChildViewById's generic result is cast at the assignment and a mismatch throws
 * ClassCastException there.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Views are exposed as public final fields, so callers read them directly. getRoot returns the
 * CardView that every other field sits under.
 */
public final class AdapterBillsPaymentsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSecurePass;

  @NonNull
  public final OoredooLinearLayout llContainer;

  @NonNull
  public final LinearLayout llOthers;

  @NonNull
  public final TextView tvNojoomPoints;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private AdapterBillsPaymentsBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull AppCompatImageView ivSecurePass, @NonNull OoredooLinearLayout llContainer,
      @NonNull LinearLayout llOthers, @NonNull TextView tvNojoomPoints,
      @NonNull OoredooRegularFontTextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSecurePass = ivSecurePass;
    this.llContainer = llContainer;
    this.llOthers = llOthers;
    this.tvNojoomPoints = tvNojoomPoints;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBillsPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBillsPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment happens through addView
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_bills_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBillsPaymentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSecurePass;
      AppCompatImageView ivSecurePass = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurePass == null) {
        break missingId;
      }

      id = R.id.llContainer;
      // Declared as the project's OoredooLinearLayout, so the layout must use that class for this
      // id or the assignment fails with ClassCastException.
      OoredooLinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llOthers;
      LinearLayout llOthers = ViewBindings.findChildViewById(rootView, id);
      if (llOthers == null) {
        break missingId;
      }

      id = R.id.tvNojoomPoints;
      TextView tvNojoomPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvNojoomPoints == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      OoredooRegularFontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to CardView depends on the layout's top element; the missing-view checks
      // above do not cover the root itself.
      return new AdapterBillsPaymentsBinding((CardView) rootView, ivIcon, ivSecurePass, llContainer,
          llOthers, tvNojoomPoints, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
