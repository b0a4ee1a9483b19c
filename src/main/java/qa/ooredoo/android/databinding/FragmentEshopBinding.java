/*
 * Gives typed access to the views of the fragment_eshop layout, so callers use fields instead of
 * looking each view up by id. Both inflate overloads build the view tree from
 * R.layout.fragment_eshop and pass its root to bind. bind finds each required child by id, stops
 * at the first one that is absent, and either builds the binding or throws with that id's name.
 * The twenty-one child references and the private root are final, so one instance stays tied to
 * one inflated tree, and getRoot returns the ConstraintLayout at its top.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

import qa.ooredoo.android.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * that keeps the non-null promise on every field backed by bind's checks.
 */
public final class FragmentEshopBinding implements ViewBinding {
  /**
   * The top view of the layout, the same object passed to bind; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesRV;

  @NonNull
  public final AppCompatTextView categoriesWord;

  @NonNull
  public final AppCompatImageView chatWithUsArrow;

  @NonNull
  public final ConstraintLayout chatWithUsLayout;

  @NonNull
  public final AppCompatTextView chatWithUsWord;

  @NonNull
  public final AppCompatTextView dealsOfDayWord;

  /**
   * The layout id for this field is deals_sliding_dots, in underscore form, unlike the field name,
   * so search for that spelling when editing the XML.
   */
  @NonNull
  public final CircleIndicator dealsSlidingDots;

  @NonNull
  public final RtlViewPager dealsViewPager;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ConstraintLayout eshopHeader;

  @NonNull
  public final AppCompatTextView eshopWord;

  @NonNull
  public final AppCompatTextView featuredProductWord;

  @NonNull
  public final RecyclerView featuredProductsRV;

  @NonNull
  public final AppCompatTextView quickLinksWord;

  @NonNull
  public final ConstraintLayout slidingDotsDealsLayout;

  @NonNull
  public final AppCompatImageView termsAndConditionArrow;

  @NonNull
  public final ConstraintLayout termsAndConditionLayout;

  @NonNull
  public final AppCompatTextView termsAndConditionWord;

  @NonNull
  public final AppCompatImageView trackMyOrderArrow;

  @NonNull
  public final AppCompatTextView trackYourOrderWord;

  @NonNull
  public final ConstraintLayout trackYourOrdersLayout;

  private FragmentEshopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesRV, @NonNull AppCompatTextView categoriesWord,
      @NonNull AppCompatImageView chatWithUsArrow, @NonNull ConstraintLayout chatWithUsLayout,
      @NonNull AppCompatTextView chatWithUsWord, @NonNull AppCompatTextView dealsOfDayWord,
      @NonNull CircleIndicator dealsSlidingDots, @NonNull RtlViewPager dealsViewPager,
      @NonNull AppCompatTextView description, @NonNull ConstraintLayout eshopHeader,
      @NonNull AppCompatTextView eshopWord, @NonNull AppCompatTextView featuredProductWord,
      @NonNull RecyclerView featuredProductsRV, @NonNull AppCompatTextView quickLinksWord,
      @NonNull ConstraintLayout slidingDotsDealsLayout,
      @NonNull AppCompatImageView termsAndConditionArrow,
      @NonNull ConstraintLayout termsAndConditionLayout,
      @NonNull AppCompatTextView termsAndConditionWord,
      @NonNull AppCompatImageView trackMyOrderArrow,
      @NonNull AppCompatTextView trackYourOrderWord,
      @NonNull ConstraintLayout trackYourOrdersLayout) {
    this.rootView = rootView;
    this.categoriesRV = categoriesRV;
    this.categoriesWord = categoriesWord;
    this.chatWithUsArrow = chatWithUsArrow;
    this.chatWithUsLayout = chatWithUsLayout;
    this.chatWithUsWord = chatWithUsWord;
    this.dealsOfDayWord = dealsOfDayWord;
    this.dealsSlidingDots = dealsSlidingDots;
    this.dealsViewPager = dealsViewPager;
    this.description = description;
    this.eshopHeader = eshopHeader;
    this.eshopWord = eshopWord;
    this.featuredProductWord = featuredProductWord;
    this.featuredProductsRV = featuredProductsRV;
    this.quickLinksWord = quickLinksWord;
    this.slidingDotsDealsLayout = slidingDotsDealsLayout;
    this.termsAndConditionArrow = termsAndConditionArrow;
    this.termsAndConditionLayout = termsAndConditionLayout;
    this.termsAndConditionWord = termsAndConditionWord;
    this.trackMyOrderArrow = trackMyOrderArrow;
    this.trackYourOrderWord = trackYourOrderWord;
    this.trackYourOrdersLayout = trackYourOrdersLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches. With a null parent, LayoutInflater does not turn
   * the layout params declared on the top element into LayoutParams, so whoever adds getRoot to a
   * container later must supply them.
   */
  @NonNull
  public static FragmentEshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so that it can build LayoutParams matching that parent
   * for the root. Attaching is always refused there and done below with addView instead, so the
   * root of the returned binding is the inflated view, not the parent.
   */
  @NonNull
  public static FragmentEshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eshop, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and returns a binding only when all twenty-one are found.
   * rootView must be a ConstraintLayout, because it is cast to one when the binding is built. Each
   * found view must also be of its declared class, or the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public static FragmentEshopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id holding
    // exactly that view's id. The code after the block runs only through a break, because a full
    // pass returns from inside the block.
    missingId: {
      id = R.id.categoriesRV;
      // findChildViewById searches the children of rootView and not rootView itself, so an id on
      // the top element would not match here.
      RecyclerView categoriesRV = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRV == null) {
        break missingId;
      }

      id = R.id.categoriesWord;
      AppCompatTextView categoriesWord = ViewBindings.findChildViewById(rootView, id);
      if (categoriesWord == null) {
        break missingId;
      }

      id = R.id.chatWithUsArrow;
      AppCompatImageView chatWithUsArrow = ViewBindings.findChildViewById(rootView, id);
      if (chatWithUsArrow == null) {
        break missingId;
      }

      id = R.id.chatWithUsLayout;
      ConstraintLayout chatWithUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatWithUsLayout == null) {
        break missingId;
      }

      id = R.id.chatWithUsWord;
      AppCompatTextView chatWithUsWord = ViewBindings.findChildViewById(rootView, id);
      if (chatWithUsWord == null) {
        break missingId;
      }

      id = R.id.dealsOfDayWord;
      AppCompatTextView dealsOfDayWord = ViewBindings.findChildViewById(rootView, id);
      if (dealsOfDayWord == null) {
        break missingId;
      }

      id = R.id.deals_sliding_dots;
      CircleIndicator dealsSlidingDots = ViewBindings.findChildViewById(rootView, id);
      if (dealsSlidingDots == null) {
        break missingId;
      }

      id = R.id.dealsViewPager;
      RtlViewPager dealsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dealsViewPager == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.eshopHeader;
      ConstraintLayout eshopHeader = ViewBindings.findChildViewById(rootView, id);
      if (eshopHeader == null) {
        break missingId;
      }

      id = R.id.eshopWord;
      AppCompatTextView eshopWord = ViewBindings.findChildViewById(rootView, id);
      if (eshopWord == null) {
        break missingId;
      }

      id = R.id.featuredProductWord;
      AppCompatTextView featuredProductWord = ViewBindings.findChildViewById(rootView, id);
      if (featuredProductWord == null) {
        break missingId;
      }

      id = R.id.featuredProductsRV;
      RecyclerView featuredProductsRV = ViewBindings.findChildViewById(rootView, id);
      if (featuredProductsRV == null) {
        break missingId;
      }

      id = R.id.quickLinksWord;
      AppCompatTextView quickLinksWord = ViewBindings.findChildViewById(rootView, id);
      if (quickLinksWord == null) {
        break missingId;
      }

      id = R.id.slidingDotsDealsLayout;
      ConstraintLayout slidingDotsDealsLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingDotsDealsLayout == null) {
        break missingId;
      }

      id = R.id.termsAndConditionArrow;
      AppCompatImageView termsAndConditionArrow = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionArrow == null) {
        break missingId;
      }

      id = R.id.termsAndConditionLayout;
      ConstraintLayout termsAndConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionLayout == null) {
        break missingId;
      }

      id = R.id.termsAndConditionWord;
      AppCompatTextView termsAndConditionWord = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionWord == null) {
        break missingId;
      }

      id = R.id.trackMyOrderArrow;
      AppCompatImageView trackMyOrderArrow = ViewBindings.findChildViewById(rootView, id);
      if (trackMyOrderArrow == null) {
        break missingId;
      }

      id = R.id.trackYourOrderWord;
      AppCompatTextView trackYourOrderWord = ViewBindings.findChildViewById(rootView, id);
      if (trackYourOrderWord == null) {
        break missingId;
      }

      id = R.id.trackYourOrdersLayout;
      ConstraintLayout trackYourOrdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackYourOrdersLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast matches the
      // ConstraintLayout type of getRoot.
      return new FragmentEshopBinding((ConstraintLayout) rootView, categoriesRV, categoriesWord,
          chatWithUsArrow, chatWithUsLayout, chatWithUsWord, dealsOfDayWord, dealsSlidingDots,
          dealsViewPager, description, eshopHeader, eshopWord, featuredProductWord, featuredProductsRV,
          quickLinksWord, slidingDotsDealsLayout, termsAndConditionArrow, termsAndConditionLayout,
          termsAndConditionWord, trackMyOrderArrow, trackYourOrderWord, trackYourOrdersLayout);
    }
    // Example: if categoriesRV and categoriesWord are found but chatWithUsArrow is not, id here is
    // R.id.chatWithUsArrow. getResourceName then gives a name of the form
    // package:id/chatWithUsArrow, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first one in the check order above is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
