/*
 * Binds one earn history list item layout: a LinearLayout root with six child views, namely a
 * border View, a nested LinearLayout, an image and three text views. inflate builds the tree and
 * calls bind. bind fetches each child in order and constructs the binding only when all six exist,
 * so none of the public fields is ever null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EarnHistoryListItemBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as the LinearLayout it was cast to in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final LinearLayout earnCount;

  @NonNull
  public final AppCompatImageView ivEarnTracker;

  @NonNull
  public final OoredooRegularFontTextView rewardsDateTxt;

  @NonNull
  public final OoredooRegularFontTextView tvCount;

  @NonNull
  public final OoredooRegularFontTextView weeklyRewards;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private EarnHistoryListItemBinding(@NonNull LinearLayout rootView, @NonNull View border,
      @NonNull LinearLayout earnCount, @NonNull AppCompatImageView ivEarnTracker,
      @NonNull OoredooRegularFontTextView rewardsDateTxt, @NonNull OoredooRegularFontTextView tvCount,
      @NonNull OoredooRegularFontTextView weeklyRewards) {
    this.rootView = rootView;
    this.border = border;
    this.earnCount = earnCount;
    this.ivEarnTracker = ivEarnTracker;
    this.rewardsDateTxt = rewardsDateTxt;
    this.tvCount = tvCount;
    this.weeklyRewards = weeklyRewards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without the root being attached; the explicit addView
    // then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.earn_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnHistoryListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null result breaks out. If only tvCount were missing, four lookups pass and the
    // message names R.id.tvCount.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // Several ids use a different style from their fields: earnCount comes from R.id.earn_count,
      // rewardsDateTxt from R.id.rewards_date_txt and weeklyRewards from R.id.weekly_rewards, so
      // renaming an id in the layout means changing this lookup as well.
      id = R.id.earn_count;
      LinearLayout earnCount = ViewBindings.findChildViewById(rootView, id);
      if (earnCount == null) {
        break missingId;
      }

      id = R.id.ivEarnTracker;
      AppCompatImageView ivEarnTracker = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnTracker == null) {
        break missingId;
      }

      id = R.id.rewards_date_txt;
      OoredooRegularFontTextView rewardsDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (rewardsDateTxt == null) {
        break missingId;
      }

      id = R.id.tvCount;
      OoredooRegularFontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.weekly_rewards;
      OoredooRegularFontTextView weeklyRewards = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRewards == null) {
        break missingId;
      }

      return new EarnHistoryListItemBinding((LinearLayout) rootView, border, earnCount,
          ivEarnTracker, rewardsDateTxt, tvCount, weeklyRewards);
    }
    // id still holds the failed lookup's id, which getResourceName turns into the name shown in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
