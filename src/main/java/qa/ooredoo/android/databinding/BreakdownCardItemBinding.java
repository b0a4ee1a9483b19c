/*
 * Binds a card layout whose LinearLayout root holds text views, images, nested layouts, a
 * separator view and a RecyclerView, and exposes each as a typed field. inflate creates the tree
 * and passes it to bind. bind looks up eleven child ids in order and throws, naming the first
 * missing one; otherwise it hands them, with the root, to the private constructor. The root is
 * exposed twice: through getRoot and as the llContainer field.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class BreakdownCardItemBinding implements ViewBinding {
  /**
   * This is the same object as llContainer; both come from casting the one view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoteIcon;

  @NonNull
  public final AppCompatImageView ivUnlimited;

  @NonNull
  public final LinearLayout llChildren;

  /**
   * Not found by a lookup: bind assigns the root view itself, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final RelativeLayout llValue;

  /**
   * Only the view reference is bound here; this class sets no adapter or layout manager on it.
   */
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

  @NonNull
  public final View viewSeperator;

  private BreakdownCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNoteIcon, @NonNull AppCompatImageView ivUnlimited,
      @NonNull LinearLayout llChildren, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llNote, @NonNull RelativeLayout llValue,
      @NonNull RecyclerView rvChildren, @NonNull OoredooRegularFontTextView tvNote,
      @NonNull OoredooRegularFontTextView tvSubTitle, @NonNull OoredooBoldFontTextView tvTitle,
      @NonNull OoredooBoldFontTextView tvValue, @NonNull View viewSeperator) {
    this.rootView = rootView;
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
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakdownCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind receives the layout's own root rather than the parent. With
   * attachToParent true, parent must be non-null for addView.
   */
  @NonNull
  public static BreakdownCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.breakdown_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakdownCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks here with id naming that view. For example, if llNote is absent
    // after ivNoteIcon, ivUnlimited and llChildren were found, the message names llNote.
    missingId: {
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

      // ViewBindings.findChildViewById searches only the views below rootView, so the root is
      // taken by a cast instead. This step has no null check and leaves id unchanged.
      LinearLayout llContainer = (LinearLayout) rootView;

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

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // Argument order matches the constructor, with the root passed both as rootView and as
      // llContainer.
      return new BreakdownCardItemBinding((LinearLayout) rootView, ivNoteIcon, ivUnlimited,
          llChildren, llContainer, llNote, llValue, rvChildren, tvNote, tvSubTitle, tvTitle, tvValue,
          viewSeperator);
    }
    // Runs only after a break. getResourceName throws its own exception if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
