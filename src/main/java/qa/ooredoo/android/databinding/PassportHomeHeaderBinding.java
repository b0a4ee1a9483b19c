/*
 * Binds the passport_home_header layout, rooted in a RelativeLayout, to nine typed child views.
 * The inflate overloads inflate the layout without attaching through the inflater and pass the
 * root to bind. bind looks up each child by id in order and throws a NullPointerException naming
 * the first id not found. Otherwise it builds the binding through the private constructor.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Customs.OoredooTextViewSizeFit;
import qa.ooredoo.android.R;

public final class PassportHomeHeaderBinding implements ViewBinding {
  /**
   * The cast to RelativeLayout happens only in the return, after all nine lookups. A root of
   * another type therefore gives ClassCastException, not the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llServiceNumber;

  /**
   * remainDataTV, remainGCCTV and remainVoiceTV share one text view subclass, distinct from the
   * one their ...TitleTV partners use. Each lookup's result is cast to the field's class, so
   * changing a view's class in the layout requires changing the field type too.
   */
  @NonNull
  public final OoredooTextViewSizeFit remainDataTV;

  @NonNull
  public final OoredooTextView remainDataTitleTV;

  @NonNull
  public final OoredooTextViewSizeFit remainGCCTV;

  @NonNull
  public final OoredooTextView remainGCCTitleTV;

  @NonNull
  public final OoredooTextViewSizeFit remainVoiceTV;

  @NonNull
  public final OoredooTextView remainVoiceTitleTV;

  @NonNull
  public final OoredooTextView serviceNumberValueTV;

  @NonNull
  public final OoredooTextView tvTapHere;

  private PassportHomeHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llServiceNumber, @NonNull OoredooTextViewSizeFit remainDataTV,
      @NonNull OoredooTextView remainDataTitleTV, @NonNull OoredooTextViewSizeFit remainGCCTV,
      @NonNull OoredooTextView remainGCCTitleTV, @NonNull OoredooTextViewSizeFit remainVoiceTV,
      @NonNull OoredooTextView remainVoiceTitleTV, @NonNull OoredooTextView serviceNumberValueTV,
      @NonNull OoredooTextView tvTapHere) {
    this.rootView = rootView;
    this.llServiceNumber = llServiceNumber;
    this.remainDataTV = remainDataTV;
    this.remainDataTitleTV = remainDataTitleTV;
    this.remainGCCTV = remainGCCTV;
    this.remainGCCTitleTV = remainGCCTitleTV;
    this.remainVoiceTV = remainVoiceTV;
    this.remainVoiceTitleTV = remainVoiceTitleTV;
    this.serviceNumberValueTV = serviceNumberValueTV;
    this.tvTapHere = tvTapHere;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated RelativeLayout, not parent. The
    // parent, when present, still sets its LayoutParams.
    View root = inflater.inflate(R.layout.passport_home_header, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Suppose llServiceNumber and remainDataTV exist but remainDataTitleTV does not. Then id is
   * R.id.remainDataTitleTV at the break, the six later lookups are skipped, and that id is
   * reported.
   */
  @NonNull
  public static PassportHomeHeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.llServiceNumber;
      // Searches only below rootView and yields null for an absent id, which is what the null
      // checks rely on.
      LinearLayout llServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (llServiceNumber == null) {
        break missingId;
      }

      id = R.id.remainDataTV;
      OoredooTextViewSizeFit remainDataTV = ViewBindings.findChildViewById(rootView, id);
      if (remainDataTV == null) {
        break missingId;
      }

      id = R.id.remainDataTitleTV;
      OoredooTextView remainDataTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (remainDataTitleTV == null) {
        break missingId;
      }

      id = R.id.remainGCCTV;
      OoredooTextViewSizeFit remainGCCTV = ViewBindings.findChildViewById(rootView, id);
      if (remainGCCTV == null) {
        break missingId;
      }

      id = R.id.remainGCCTitleTV;
      OoredooTextView remainGCCTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (remainGCCTitleTV == null) {
        break missingId;
      }

      id = R.id.remainVoiceTV;
      OoredooTextViewSizeFit remainVoiceTV = ViewBindings.findChildViewById(rootView, id);
      if (remainVoiceTV == null) {
        break missingId;
      }

      id = R.id.remainVoiceTitleTV;
      OoredooTextView remainVoiceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (remainVoiceTitleTV == null) {
        break missingId;
      }

      id = R.id.serviceNumberValueTV;
      OoredooTextView serviceNumberValueTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceNumberValueTV == null) {
        break missingId;
      }

      id = R.id.tvTapHere;
      OoredooTextView tvTapHere = ViewBindings.findChildViewById(rootView, id);
      if (tvTapHere == null) {
        break missingId;
      }

      return new PassportHomeHeaderBinding((RelativeLayout) rootView, llServiceNumber,
          remainDataTV, remainDataTitleTV, remainGCCTV, remainGCCTitleTV, remainVoiceTV,
          remainVoiceTitleTV, serviceNumberValueTV, tvTapHere);
    }
    // getResourceName expands the id to package:type/entry, so the text ends like
    // "<package>:id/remainDataTitleTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
