/*
 * Binds the dashboard card item layout, exposing its button, three AppCompatImageViews, nested
 * containers, a RecyclerView and four text fields of two custom view types. One field,
 * llContainer, is the root view itself: bind casts the root for it instead of searching, so the
 * same object is held twice, as rootView and llContainer. Every other field is resolved by id in
 * declaration order, and the first miss aborts with a NullPointerException naming that id. Both
 * inflate overloads route through bind, so either entry point gets the same checks.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class DashboardCardItemBinding implements ViewBinding {
  /**
   * Same object as llContainer; both are set from the view passed to bind.
   */
  @NonNull
  private final OoredooLinearLayout rootView;

  @NonNull
  public final Button btnClickMe;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivNoteIcon;

  @NonNull
  public final AppCompatImageView ivUnlimited;

  @NonNull
  public final LinearLayout llChildren;

  /**
   * Not looked up by id. It aliases the root, so it can never trigger the missing-id path.
   */
  @NonNull
  public final OoredooLinearLayout llContainer;

  @NonNull
  public final LinearLayout llNote;

  /**
   * The lookup expects a RelativeLayout under R.id.llValue; a view of another class there fails
   * the cast in bind.
   */
  @NonNull
  public final RelativeLayout llValue;

  @NonNull
  public final RecyclerView rvChildren;

  @NonNull
  public final OoredooRegularFontTextView tvNote;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final OoredooBoldFontTextView tvValue;

  private DashboardCardItemBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull Button btnClickMe, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivNoteIcon, @NonNull AppCompatImageView ivUnlimited,
      @NonNull LinearLayout llChildren, @NonNull OoredooLinearLayout llContainer,
      @NonNull LinearLayout llNote, @NonNull RelativeLayout llValue,
      @NonNull RecyclerView rvChildren, @NonNull OoredooRegularFontTextView tvNote,
      @NonNull OoredooRegularFontTextView tvSubTitle, @NonNull OoredooBoldFontTextView tvTitle,
      @NonNull OoredooBoldFontTextView tvValue) {
    this.rootView = rootView;
    this.btnClickMe = btnClickMe;
    this.ivIcon = ivIcon;
    this.ivNoteIcon = ivNoteIcon;
    this.ivUnlimited = ivUnlimited;
    this.llChildren = llChildren;
    this.llContainer = llContainer;
    this.llNote = llNote;
    this.llValue = llValue;
    this.rvChildren = rvChildren;
    this.tvNote = tvNote;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.dashboard_card_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup so the throw below can name whichever one failed. For
    // example, if btnClickMe is present but ivIcon is missing, the message names R.id.ivIcon and
    // no later lookups run.
    missingId: {
      id = R.id.btnClickMe;
      Button btnClickMe = ViewBindings.findChildViewById(rootView, id);
      if (btnClickMe == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNoteIcon;
      AppCompatImageView ivNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteIcon == null) {
        break missingId;
      }

      id = R.id.ivUnlimited;
      AppCompatImageView ivUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlimited == null) {
        break missingId;
      }

      id = R.id.llChildren;
      LinearLayout llChildren = ViewBindings.findChildViewById(rootView, id);
      if (llChildren == null) {
        break missingId;
      }

      // The root is cast rather than searched for, between the llChildren and llNote lookups. A
      // root of another type throws ClassCastException here, so children after this point are
      // checked only once the root type is right.
      OoredooLinearLayout llContainer = (OoredooLinearLayout) rootView;

      id = R.id.llNote;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.llValue;
      RelativeLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.rvChildren;
      RecyclerView rvChildren = ViewBindings.findChildViewById(rootView, id);
      if (rvChildren == null) {
        break missingId;
      }

      id = R.id.tvNote;
      OoredooRegularFontTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      OoredooRegularFontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      OoredooBoldFontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through llContainer, so getRoot and
      // llContainer return the same view.
      return new DashboardCardItemBinding((OoredooLinearLayout) rootView, btnClickMe, ivIcon,
          ivNoteIcon, ivUnlimited, llChildren, llContainer, llNote, llValue, rvChildren, tvNote,
          tvSubTitle, tvTitle, tvValue);
    }
    // id holds the last id tried, which is the one that returned null; its resource name completes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
