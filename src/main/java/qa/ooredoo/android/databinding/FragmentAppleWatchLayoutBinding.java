/*
 * Provides typed fields for the twelve views of its layout, rooted at a NestedScrollView. The
 * views are a card container, two images, a list, two LinearLayouts and six text views. inflate
 * builds the tree and always passes it through bind. bind finds every child by id in field order
 * and either builds the binding or throws, naming the first view it could not find. The fields are
 * final and public, so callers read views directly from the binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentAppleWatchLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as NestedScrollView; it is the view bind was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout askQuestion;

  @NonNull
  public final AppCompatTextView clickHere;

  @NonNull
  public final CardView cvDetailsContainer;

  @NonNull
  public final TextView desc;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final RecyclerView rvAppleWatchAddons;

  @NonNull
  public final LinearLayout terms;

  @NonNull
  public final TextView tvAddOnsTitle;

  @NonNull
  public final AppCompatTextView tvProcess;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTermOfUse;

  /**
   * Private, so every instance has passed bind's null checks for all twelve views.
   */
  private FragmentAppleWatchLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout askQuestion, @NonNull AppCompatTextView clickHere,
      @NonNull CardView cvDetailsContainer, @NonNull TextView desc,
      @NonNull AppCompatImageView ivBackArrow, @NonNull ImageView ivOffer,
      @NonNull RecyclerView rvAppleWatchAddons, @NonNull LinearLayout terms,
      @NonNull TextView tvAddOnsTitle, @NonNull AppCompatTextView tvProcess,
      @NonNull AppCompatTextView tvQuestion, @NonNull AppCompatTextView tvTermOfUse) {
    this.rootView = rootView;
    this.askQuestion = askQuestion;
    this.clickHere = clickHere;
    this.cvDetailsContainer = cvDetailsContainer;
    this.desc = desc;
    this.ivBackArrow = ivBackArrow;
    this.ivOffer = ivOffer;
    this.rvAppleWatchAddons = rvAppleWatchAddons;
    this.terms = terms;
    this.tvAddOnsTitle = tvAddOnsTitle;
    this.tvProcess = tvProcess;
    this.tvQuestion = tvQuestion;
    this.tvTermOfUse = tvTermOfUse;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppleWatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppleWatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_apple_watch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppleWatchLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that view, so later lookups never run and only
    // the first gap is reported.
    missingId: {
      // First lookup, so a root that holds none of these children fails here and the error names
      // askQuestion.
      id = R.id.askQuestion;
      LinearLayout askQuestion = ViewBindings.findChildViewById(rootView, id);
      if (askQuestion == null) {
        break missingId;
      }

      id = R.id.clickHere;
      AppCompatTextView clickHere = ViewBindings.findChildViewById(rootView, id);
      if (clickHere == null) {
        break missingId;
      }

      id = R.id.cvDetailsContainer;
      CardView cvDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvDetailsContainer == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivOffer;
      ImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.rvAppleWatchAddons;
      RecyclerView rvAppleWatchAddons = ViewBindings.findChildViewById(rootView, id);
      if (rvAppleWatchAddons == null) {
        break missingId;
      }

      id = R.id.terms;
      LinearLayout terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.tvAddOnsTitle;
      TextView tvAddOnsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnsTitle == null) {
        break missingId;
      }

      // From here the ids use underscores (tv_process, tv_question, tv_termOfUse) while the fields
      // are camel-cased.
      id = R.id.tv_process;
      AppCompatTextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_termOfUse;
      AppCompatTextView tvTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfUse == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView, even when all twelve
      // children were found.
      return new FragmentAppleWatchLayoutBinding((NestedScrollView) rootView, askQuestion,
          clickHere, cvDetailsContainer, desc, ivBackArrow, ivOffer, rvAppleWatchAddons, terms,
          tvAddOnsTitle, tvProcess, tvQuestion, tvTermOfUse);
    }
    // getResourceName gives the full name of the id that failed, so the exception tells the
    // maintainer which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
