/*
 * Wraps the inflated product-details layout and gives typed, non-null references to its 47 named
 * child views plus the root ConstraintLayout. Callers either inflate the layout through one of the
 * inflate methods, which parse it and pass its root to bind, or hand an already inflated root
 * straight to bind. bind looks up every child by its resource ID in a fixed order and stops at the
 * first one that is absent, reporting that ID by resource name. After construction every field is
 * final, so the view references never change for the life of the binding object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

import qa.ooredoo.android.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot without knowing
 * this concrete type. Instances come only from bind, because the constructor is private, and that
 * is what ensures each field was found in the layout before the object exists.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so the root of the layout must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addToCartLayout;

  @NonNull
  public final ProgressBar addToCartProgress;

  @NonNull
  public final AppCompatTextView addToCartTxt;

  @NonNull
  public final CardView addToCartView;

  @NonNull
  public final RecyclerView capacityRV;

  @NonNull
  public final AppCompatTextView capacityWord;

  @NonNull
  public final RecyclerView caseSizeRV;

  @NonNull
  public final AppCompatTextView caseSizeWord;

  @NonNull
  public final RecyclerView colorRV;

  @NonNull
  public final AppCompatTextView colorWord;

  @NonNull
  public final RecyclerView connectivityRV;

  @NonNull
  public final AppCompatTextView connectivityWord;

  @NonNull
  public final AppCompatTextView desContent;

  @NonNull
  public final ConstraintLayout desLayout;

  @NonNull
  public final AppCompatTextView descriptionWord;

  /**
   * The dot indicator comes from the circleindicator library. It is a separate view from the pager
   * in similarProductViewPager, so any link between the two has to be set up by the caller.
   */
  @NonNull
  public final CircleIndicator eshopSimilarProductSlidingDots;

  @NonNull
  public final RecyclerView imagesRV;

  @NonNull
  public final CardView itemLeftCard;

  @NonNull
  public final ConstraintLayout itemLeftLayout;

  @NonNull
  public final AppCompatTextView itemsLeftNumber;

  @NonNull
  public final ConstraintLayout labelColor;

  @NonNull
  public final AppCompatImageView neardyDetailsImg;

  @NonNull
  public final AppCompatTextView neardyDetailsWord;

  @NonNull
  public final CardView newLabel;

  @NonNull
  public final AppCompatTextView newPriceQRLabel;

  @NonNull
  public final AppCompatTextView newPriceValue;

  @NonNull
  public final AppCompatTextView newWord;

  @NonNull
  public final AppCompatImageView nextImg;

  @NonNull
  public final AppCompatTextView oldPriceValue;

  @NonNull
  public final AppCompatImageView previousImg;

  @NonNull
  public final ConstraintLayout productMainCard;

  @NonNull
  public final AppCompatImageView productMainImg;

  @NonNull
  public final AppCompatTextView productName;

  /**
   * Typed as a button rather than a text view. Callers that read or set text or click listeners on
   * it get AppCompatButton behaviour.
   */
  @NonNull
  public final AppCompatButton remainingImageCount;

  @NonNull
  public final AppCompatImageView seeLessArrow;

  @NonNull
  public final AppCompatImageView seeMoreArrow;

  @NonNull
  public final AppCompatTextView seeMoreWord;

  /**
   * The library's right-to-left-aware ViewPager is used for the similar-products strip. Code that
   * casts this field or swaps its adapter should expect that type, not the plain androidx
   * ViewPager.
   */
  @NonNull
  public final RtlViewPager similarProductViewPager;

  @NonNull
  public final AppCompatTextView similarProductsWord;

  @NonNull
  public final ConstraintLayout slidingDotsSimilarProductLayout;

  @NonNull
  public final AppCompatTextView specialOfferTxt;

  @NonNull
  public final AppCompatTextView specialOfferWord;

  @NonNull
  public final ConstraintLayout staticLayout;

  @NonNull
  public final RecyclerView staticRV;

  @NonNull
  public final RecyclerView termsAndConditionRV;

  @NonNull
  public final AppCompatTextView txtWarningMessage;

  private FragmentProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToCartLayout, @NonNull ProgressBar addToCartProgress,
      @NonNull AppCompatTextView addToCartTxt, @NonNull CardView addToCartView,
      @NonNull RecyclerView capacityRV, @NonNull AppCompatTextView capacityWord,
      @NonNull RecyclerView caseSizeRV, @NonNull AppCompatTextView caseSizeWord,
      @NonNull RecyclerView colorRV, @NonNull AppCompatTextView colorWord,
      @NonNull RecyclerView connectivityRV, @NonNull AppCompatTextView connectivityWord,
      @NonNull AppCompatTextView desContent, @NonNull ConstraintLayout desLayout,
      @NonNull AppCompatTextView descriptionWord,
      @NonNull CircleIndicator eshopSimilarProductSlidingDots, @NonNull RecyclerView imagesRV,
      @NonNull CardView itemLeftCard, @NonNull ConstraintLayout itemLeftLayout,
      @NonNull AppCompatTextView itemsLeftNumber, @NonNull ConstraintLayout labelColor,
      @NonNull AppCompatImageView neardyDetailsImg, @NonNull AppCompatTextView neardyDetailsWord,
      @NonNull CardView newLabel, @NonNull AppCompatTextView newPriceQRLabel,
      @NonNull AppCompatTextView newPriceValue, @NonNull AppCompatTextView newWord,
      @NonNull AppCompatImageView nextImg, @NonNull AppCompatTextView oldPriceValue,
      @NonNull AppCompatImageView previousImg, @NonNull ConstraintLayout productMainCard,
      @NonNull AppCompatImageView productMainImg, @NonNull AppCompatTextView productName,
      @NonNull AppCompatButton remainingImageCount, @NonNull AppCompatImageView seeLessArrow,
      @NonNull AppCompatImageView seeMoreArrow, @NonNull AppCompatTextView seeMoreWord,
      @NonNull RtlViewPager similarProductViewPager,
      @NonNull AppCompatTextView similarProductsWord,
      @NonNull ConstraintLayout slidingDotsSimilarProductLayout,
      @NonNull AppCompatTextView specialOfferTxt, @NonNull AppCompatTextView specialOfferWord,
      @NonNull ConstraintLayout staticLayout, @NonNull RecyclerView staticRV,
      @NonNull RecyclerView termsAndConditionRV, @NonNull AppCompatTextView txtWarningMessage) {
    // The root is stored separately from the children so getRoot can return it without a lookup.
    this.rootView = rootView;
    this.addToCartLayout = addToCartLayout;
    this.addToCartProgress = addToCartProgress;
    this.addToCartTxt = addToCartTxt;
    this.addToCartView = addToCartView;
    this.capacityRV = capacityRV;
    this.capacityWord = capacityWord;
    this.caseSizeRV = caseSizeRV;
    this.caseSizeWord = caseSizeWord;
    this.colorRV = colorRV;
    this.colorWord = colorWord;
    this.connectivityRV = connectivityRV;
    this.connectivityWord = connectivityWord;
    this.desContent = desContent;
    this.desLayout = desLayout;
    this.descriptionWord = descriptionWord;
    this.eshopSimilarProductSlidingDots = eshopSimilarProductSlidingDots;
    this.imagesRV = imagesRV;
    this.itemLeftCard = itemLeftCard;
    this.itemLeftLayout = itemLeftLayout;
    this.itemsLeftNumber = itemsLeftNumber;
    this.labelColor = labelColor;
    this.neardyDetailsImg = neardyDetailsImg;
    this.neardyDetailsWord = neardyDetailsWord;
    this.newLabel = newLabel;
    this.newPriceQRLabel = newPriceQRLabel;
    this.newPriceValue = newPriceValue;
    this.newWord = newWord;
    this.nextImg = nextImg;
    this.oldPriceValue = oldPriceValue;
    this.previousImg = previousImg;
    this.productMainCard = productMainCard;
    this.productMainImg = productMainImg;
    this.productName = productName;
    this.remainingImageCount = remainingImageCount;
    this.seeLessArrow = seeLessArrow;
    this.seeMoreArrow = seeMoreArrow;
    this.seeMoreWord = seeMoreWord;
    this.similarProductViewPager = similarProductViewPager;
    this.similarProductsWord = similarProductsWord;
    this.slidingDotsSimilarProductLayout = slidingDotsSimilarProductLayout;
    this.specialOfferTxt = specialOfferTxt;
    this.specialOfferWord = specialOfferWord;
    this.staticLayout = staticLayout;
    this.staticRV = staticRV;
    this.termsAndConditionRV = termsAndConditionRV;
    this.txtWarningMessage = txtWarningMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance each time. The fragment that owns this binding would normally
    // return it from its view-creation callback.
    return rootView;
  }

  /**
   * Convenience overload with no parent. Layout parameters declared on the root element are then
   * resolved without a parent container.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false is the only safe pairing here: the three-argument version would call
    // addView on a null parent if attachToParent were true.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true. With false, parent may
   * still be supplied so the root's layout parameters are built for that container type without
   * adding it.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false, even when the caller asked for attachment.
    // Inflating with true would make the inflater return the parent rather than the layout root,
    // and bind needs the actual root to cast and search.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    // Attachment is done by hand after inflation, so root remains the layout's own top view in
    // both branches.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are kept in one path, so both inflate overloads fail the same way as a
    // direct bind call when the layout lacks a required ID.
    return bind(root);
  }

  /**
   * Accepts an already inflated root, for example a fragment's existing view. The root must be a
   * ConstraintLayout, or the cast before construction throws ClassCastException after every lookup
   * has succeeded.
   */
  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is written before each lookup so that, after a
    // break, it still names the view that was not found.
    int id;
    // Labelled block used as a single exit for failure. Every null check breaks out to the error
    // code below, and only the success path returns from inside the block.
    missingId: {
      // Lookups run in the same order as the constructor parameters. When several IDs are missing,
      // only the first in this order is reported.
      id = R.id.addToCartLayout;
      // ViewBindings.findChildViewById searches the descendants of rootView for the given ID and
      // returns null when none matches. The result is inferred as the declared type through a
      // generic return, so a view of another class under this ID fails with ClassCastException
      // here rather than a clean missing-ID error.
      ConstraintLayout addToCartLayout = ViewBindings.findChildViewById(rootView, id);
      // A missing view is treated as fatal rather than leaving a null field. Every public field
      // can therefore be used without null checks.
      if (addToCartLayout == null) {
        break missingId;
      }

      id = R.id.addToCartProgress;
      ProgressBar addToCartProgress = ViewBindings.findChildViewById(rootView, id);
      if (addToCartProgress == null) {
        break missingId;
      }

      id = R.id.addToCartTxt;
      AppCompatTextView addToCartTxt = ViewBindings.findChildViewById(rootView, id);
      if (addToCartTxt == null) {
        break missingId;
      }

      id = R.id.addToCartView;
      CardView addToCartView = ViewBindings.findChildViewById(rootView, id);
      if (addToCartView == null) {
        break missingId;
      }

      id = R.id.capacityRV;
      RecyclerView capacityRV = ViewBindings.findChildViewById(rootView, id);
      if (capacityRV == null) {
        break missingId;
      }

      id = R.id.capacityWord;
      AppCompatTextView capacityWord = ViewBindings.findChildViewById(rootView, id);
      if (capacityWord == null) {
        break missingId;
      }

      id = R.id.caseSizeRV;
      RecyclerView caseSizeRV = ViewBindings.findChildViewById(rootView, id);
      if (caseSizeRV == null) {
        break missingId;
      }

      id = R.id.caseSizeWord;
      AppCompatTextView caseSizeWord = ViewBindings.findChildViewById(rootView, id);
      if (caseSizeWord == null) {
        break missingId;
      }

      id = R.id.colorRV;
      RecyclerView colorRV = ViewBindings.findChildViewById(rootView, id);
      if (colorRV == null) {
        break missingId;
      }

      id = R.id.colorWord;
      AppCompatTextView colorWord = ViewBindings.findChildViewById(rootView, id);
      if (colorWord == null) {
        break missingId;
      }

      id = R.id.connectivityRV;
      RecyclerView connectivityRV = ViewBindings.findChildViewById(rootView, id);
      if (connectivityRV == null) {
        break missingId;
      }

      id = R.id.connectivityWord;
      AppCompatTextView connectivityWord = ViewBindings.findChildViewById(rootView, id);
      if (connectivityWord == null) {
        break missingId;
      }

      id = R.id.desContent;
      AppCompatTextView desContent = ViewBindings.findChildViewById(rootView, id);
      if (desContent == null) {
        break missingId;
      }

      id = R.id.desLayout;
      ConstraintLayout desLayout = ViewBindings.findChildViewById(rootView, id);
      if (desLayout == null) {
        break missingId;
      }

      id = R.id.descriptionWord;
      AppCompatTextView descriptionWord = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWord == null) {
        break missingId;
      }

      // This ID uses underscores, unlike the others. The Java field name is a camel-case form of
      // it, so renaming the XML ID changes this constant and the field name together.
      id = R.id.eshop_similar_product_sliding_dots;
      CircleIndicator eshopSimilarProductSlidingDots = ViewBindings.findChildViewById(rootView, id);
      if (eshopSimilarProductSlidingDots == null) {
        break missingId;
      }

      id = R.id.imagesRV;
      RecyclerView imagesRV = ViewBindings.findChildViewById(rootView, id);
      if (imagesRV == null) {
        break missingId;
      }

      id = R.id.itemLeftCard;
      CardView itemLeftCard = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftCard == null) {
        break missingId;
      }

      id = R.id.itemLeftLayout;
      ConstraintLayout itemLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftLayout == null) {
        break missingId;
      }

      id = R.id.itemsLeftNumber;
      AppCompatTextView itemsLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemsLeftNumber == null) {
        break missingId;
      }

      id = R.id.labelColor;
      ConstraintLayout labelColor = ViewBindings.findChildViewById(rootView, id);
      if (labelColor == null) {
        break missingId;
      }

      id = R.id.neardyDetailsImg;
      AppCompatImageView neardyDetailsImg = ViewBindings.findChildViewById(rootView, id);
      if (neardyDetailsImg == null) {
        break missingId;
      }

      id = R.id.neardyDetailsWord;
      AppCompatTextView neardyDetailsWord = ViewBindings.findChildViewById(rootView, id);
      if (neardyDetailsWord == null) {
        break missingId;
      }

      id = R.id.newLabel;
      CardView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.newPriceQRLabel;
      AppCompatTextView newPriceQRLabel = ViewBindings.findChildViewById(rootView, id);
      if (newPriceQRLabel == null) {
        break missingId;
      }

      id = R.id.newPriceValue;
      AppCompatTextView newPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (newPriceValue == null) {
        break missingId;
      }

      id = R.id.newWord;
      AppCompatTextView newWord = ViewBindings.findChildViewById(rootView, id);
      if (newWord == null) {
        break missingId;
      }

      id = R.id.nextImg;
      AppCompatImageView nextImg = ViewBindings.findChildViewById(rootView, id);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.oldPriceValue;
      AppCompatTextView oldPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceValue == null) {
        break missingId;
      }

      id = R.id.previousImg;
      AppCompatImageView previousImg = ViewBindings.findChildViewById(rootView, id);
      if (previousImg == null) {
        break missingId;
      }

      id = R.id.productMainCard;
      ConstraintLayout productMainCard = ViewBindings.findChildViewById(rootView, id);
      if (productMainCard == null) {
        break missingId;
      }

      id = R.id.productMainImg;
      AppCompatImageView productMainImg = ViewBindings.findChildViewById(rootView, id);
      if (productMainImg == null) {
        break missingId;
      }

      id = R.id.productName;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.remainingImageCount;
      // The declared type must match the view class in the layout. If the layout element is
      // changed to a plain text view, this assignment fails at runtime.
      AppCompatButton remainingImageCount = ViewBindings.findChildViewById(rootView, id);
      if (remainingImageCount == null) {
        break missingId;
      }

      id = R.id.seeLessArrow;
      AppCompatImageView seeLessArrow = ViewBindings.findChildViewById(rootView, id);
      if (seeLessArrow == null) {
        break missingId;
      }

      id = R.id.seeMoreArrow;
      AppCompatImageView seeMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreArrow == null) {
        break missingId;
      }

      id = R.id.seeMoreWord;
      AppCompatTextView seeMoreWord = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreWord == null) {
        break missingId;
      }

      id = R.id.similarProductViewPager;
      RtlViewPager similarProductViewPager = ViewBindings.findChildViewById(rootView, id);
      if (similarProductViewPager == null) {
        break missingId;
      }

      id = R.id.similarProductsWord;
      AppCompatTextView similarProductsWord = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsWord == null) {
        break missingId;
      }

      id = R.id.slidingDotsSimilarProductLayout;
      // Like the other lookups, this one is independent of those before it. Each search starts
      // from rootView, not from a parent container found earlier.
      ConstraintLayout slidingDotsSimilarProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingDotsSimilarProductLayout == null) {
        break missingId;
      }

      id = R.id.specialOfferTxt;
      AppCompatTextView specialOfferTxt = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferTxt == null) {
        break missingId;
      }

      id = R.id.specialOfferWord;
      AppCompatTextView specialOfferWord = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferWord == null) {
        break missingId;
      }

      id = R.id.staticLayout;
      ConstraintLayout staticLayout = ViewBindings.findChildViewById(rootView, id);
      if (staticLayout == null) {
        break missingId;
      }

      id = R.id.staticRV;
      RecyclerView staticRV = ViewBindings.findChildViewById(rootView, id);
      if (staticRV == null) {
        break missingId;
      }

      id = R.id.termsAndConditionRV;
      RecyclerView termsAndConditionRV = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionRV == null) {
        break missingId;
      }

      // Last required view. Only when this lookup also succeeds does control reach the constructor
      // call below.
      id = R.id.txtWarningMessage;
      AppCompatTextView txtWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningMessage == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Many parameters share
      // a type, for example AppCompatTextView or RecyclerView, so swapping two of them would still
      // compile and silently bind the wrong views.
      return new FragmentProductDetailsBinding((ConstraintLayout) rootView, addToCartLayout,
          addToCartProgress, addToCartTxt, addToCartView, capacityRV, capacityWord, caseSizeRV,
          caseSizeWord, colorRV, colorWord, connectivityRV, connectivityWord, desContent, desLayout,
          descriptionWord, eshopSimilarProductSlidingDots, imagesRV, itemLeftCard, itemLeftLayout,
          itemsLeftNumber, labelColor, neardyDetailsImg, neardyDetailsWord, newLabel,
          newPriceQRLabel, newPriceValue, newWord, nextImg, oldPriceValue, previousImg,
          productMainCard, productMainImg, productName, remainingImageCount, seeLessArrow,
          seeMoreArrow, seeMoreWord, similarProductViewPager, similarProductsWord,
          slidingDotsSimilarProductLayout, specialOfferTxt, specialOfferWord, staticLayout,
          staticRV, termsAndConditionRV, txtWarningMessage);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    // getResourceName turns it into the package:type/entry form. For example, if colorRV were
    // missing, the first eight lookups would succeed, id would be R.id.colorRV, and the name would
    // read qa.ooredoo.android:id/colorRV.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never receive a partly
    // bound object. With the colorRV case above, the message is "Missing required view with ID:
    // qa.ooredoo.android:id/colorRV".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
