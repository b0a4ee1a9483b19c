/*
 * Binds the views of the fragment_product_details_two layout to typed fields, so callers can reach
 * each view without looking it up again. Callers get an instance from either inflate overload,
 * which inflates the layout and passes its root to bind, or by calling bind on a root inflated
 * elsewhere. bind looks up all 45 child views by id in a fixed order and builds the object only if
 * every one is found. The first id it cannot find stops the lookups and raises a
 * NullPointerException that names that id. Every field is final, so the views an instance exposes
 * never change once it exists.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Turns off every compiler and lint warning for the whole class, so warnings in this file do not
 * appear in builds.
 */
@SuppressWarnings("ALL")
public final class FragmentProductDetailsTwoBinding implements ViewBinding {

	/**
	 * Root of the inflated layout. It stays private and is exposed only through getRoot. bind
	 * casts it to ConstraintLayout, so a root of another class fails with ClassCastException, and
	 * only after all child lookups have passed.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final AppCompatButton addToCardButton2;

	@NonNull
	public final CircleIndicator eshopSimilarProductSlidingDots2;

	@NonNull
	public final AppCompatImageView freeShippingImage2;

	@NonNull
	public final AppCompatTextView freeShippingTxt2;

	/**
	 * This and termsAndConditionRV2 are the two RecyclerView fields. The binding only stores them
	 * and sets nothing on them, such as an adapter or layout manager.
	 */
	@NonNull
	public final RecyclerView groupsRV2;

	@NonNull
	public final AppCompatImageView imageOne2;

	/**
	 * imageOneCard2, imageTwoCard2 and imageThreeCard2 are bound by their own ids, separately from
	 * imageOne2, imageTwo2 and imageThree2, so each pair is two independent lookups.
	 */
	@NonNull
	public final ConstraintLayout imageOneCard2;

	@NonNull
	public final AppCompatImageView imageThree2;

	@NonNull
	public final ConstraintLayout imageThreeCard2;

	@NonNull
	public final AppCompatImageView imageTwo2;

	@NonNull
	public final ConstraintLayout imageTwoCard2;

	@NonNull
	public final CardView itemLeftCard2;

	@NonNull
	public final ConstraintLayout itemLeftLayout2;

	@NonNull
	public final AppCompatTextView itemsLeftNumber2;

	@NonNull
	public final ConstraintLayout labelColor2;

	@NonNull
	public final AppCompatImageView neardyDetailsImg2;

	@NonNull
	public final AppCompatTextView neardyDetailsWord2;

	@NonNull
	public final CardView newLabel2;

	@NonNull
	public final AppCompatTextView newPriceQRLabel2;

	@NonNull
	public final AppCompatTextView newPriceValue2;

	@NonNull
	public final AppCompatTextView newWord2;

	@NonNull
	public final AppCompatImageView nextImg2;

	@NonNull
	public final AppCompatTextView oldPriceValue2;

	@NonNull
	public final AppCompatImageView previousImg2;

	@NonNull
	public final ConstraintLayout productMainCard2;

	@NonNull
	public final AppCompatImageView productMainImg2;

	@NonNull
	public final AppCompatTextView productName2;

	/**
	 * Typed as AppCompatButton rather than a text view. The view with this id must therefore be an
	 * AppCompatButton or a subclass, or the assignment in bind fails with ClassCastException.
	 */
	@NonNull
	public final AppCompatButton remainingImageCount2;

	@NonNull
	public final AppCompatImageView safeAndSecureImage2;

	@NonNull
	public final AppCompatTextView safeAndSecureTxt2;

	@NonNull
	public final AppCompatImageView seeLessArrow2;

	@NonNull
	public final AppCompatImageView seeMoreArrow2;

	@NonNull
	public final AppCompatTextView seeMoreWord2;

	/**
	 * RtlViewPager and the CircleIndicator field come from the imported third-party libraries. The
	 * binding does not connect the indicator to the pager or give the pager an adapter.
	 */
	@NonNull
	public final RtlViewPager similarProductViewPager2;

	@NonNull
	public final AppCompatTextView similarProductsWord2;

	@NonNull
	public final ConstraintLayout slidingDotsSimilarProductLayout2;

	@NonNull
	public final AppCompatTextView specialOfferTxt2;

	@NonNull
	public final AppCompatTextView specialOfferWord2;

	@NonNull
	public final ConstraintLayout staticLayout2;

	@NonNull
	public final RecyclerView termsAndConditionRV2;

	@NonNull
	public final AppCompatImageView thirtyDaysReturnImage2;

	@NonNull
	public final AppCompatTextView thirtyDaysReturnTxt2;

	@NonNull
	public final AppCompatImageView threeYearsImage2;

	@NonNull
	public final AppCompatTextView threeYearsTxt2;

	@NonNull
	public final AppCompatTextView txtWarningMessage2;

	/**
	 * Private, so bind is the only way to build an instance. Arguments are matched by position,
	 * and many neighbours share a type (several AppCompatTextView or ConstraintLayout in a row).
	 * If two were swapped, the code would still compile but would silently bind the wrong views,
	 * so the call in bind must keep exactly this order.
	 */
	private FragmentProductDetailsTwoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton addToCardButton2, @NonNull CircleIndicator eshopSimilarProductSlidingDots2, @NonNull AppCompatImageView freeShippingImage2, @NonNull AppCompatTextView freeShippingTxt2, @NonNull RecyclerView groupsRV2, @NonNull AppCompatImageView imageOne2, @NonNull ConstraintLayout imageOneCard2, @NonNull AppCompatImageView imageThree2, @NonNull ConstraintLayout imageThreeCard2, @NonNull AppCompatImageView imageTwo2, @NonNull ConstraintLayout imageTwoCard2, @NonNull CardView itemLeftCard2, @NonNull ConstraintLayout itemLeftLayout2, @NonNull AppCompatTextView itemsLeftNumber2, @NonNull ConstraintLayout labelColor2, @NonNull AppCompatImageView neardyDetailsImg2, @NonNull AppCompatTextView neardyDetailsWord2, @NonNull CardView newLabel2, @NonNull AppCompatTextView newPriceQRLabel2, @NonNull AppCompatTextView newPriceValue2, @NonNull AppCompatTextView newWord2, @NonNull AppCompatImageView nextImg2, @NonNull AppCompatTextView oldPriceValue2, @NonNull AppCompatImageView previousImg2, @NonNull ConstraintLayout productMainCard2, @NonNull AppCompatImageView productMainImg2, @NonNull AppCompatTextView productName2, @NonNull AppCompatButton remainingImageCount2, @NonNull AppCompatImageView safeAndSecureImage2, @NonNull AppCompatTextView safeAndSecureTxt2, @NonNull AppCompatImageView seeLessArrow2, @NonNull AppCompatImageView seeMoreArrow2, @NonNull AppCompatTextView seeMoreWord2, @NonNull RtlViewPager similarProductViewPager2, @NonNull AppCompatTextView similarProductsWord2, @NonNull ConstraintLayout slidingDotsSimilarProductLayout2, @NonNull AppCompatTextView specialOfferTxt2, @NonNull AppCompatTextView specialOfferWord2, @NonNull ConstraintLayout staticLayout2, @NonNull RecyclerView termsAndConditionRV2, @NonNull AppCompatImageView thirtyDaysReturnImage2, @NonNull AppCompatTextView thirtyDaysReturnTxt2, @NonNull AppCompatImageView threeYearsImage2, @NonNull AppCompatTextView threeYearsTxt2, @NonNull AppCompatTextView txtWarningMessage2) {
		this.rootView = rootView;
		this.addToCardButton2 = addToCardButton2;
		this.eshopSimilarProductSlidingDots2 = eshopSimilarProductSlidingDots2;
		this.freeShippingImage2 = freeShippingImage2;
		this.freeShippingTxt2 = freeShippingTxt2;
		this.groupsRV2 = groupsRV2;
		this.imageOne2 = imageOne2;
		this.imageOneCard2 = imageOneCard2;
		this.imageThree2 = imageThree2;
		this.imageThreeCard2 = imageThreeCard2;
		this.imageTwo2 = imageTwo2;
		this.imageTwoCard2 = imageTwoCard2;
		this.itemLeftCard2 = itemLeftCard2;
		this.itemLeftLayout2 = itemLeftLayout2;
		this.itemsLeftNumber2 = itemsLeftNumber2;
		this.labelColor2 = labelColor2;
		this.neardyDetailsImg2 = neardyDetailsImg2;
		this.neardyDetailsWord2 = neardyDetailsWord2;
		this.newLabel2 = newLabel2;
		this.newPriceQRLabel2 = newPriceQRLabel2;
		this.newPriceValue2 = newPriceValue2;
		this.newWord2 = newWord2;
		this.nextImg2 = nextImg2;
		this.oldPriceValue2 = oldPriceValue2;
		this.previousImg2 = previousImg2;
		this.productMainCard2 = productMainCard2;
		this.productMainImg2 = productMainImg2;
		this.productName2 = productName2;
		this.remainingImageCount2 = remainingImageCount2;
		this.safeAndSecureImage2 = safeAndSecureImage2;
		this.safeAndSecureTxt2 = safeAndSecureTxt2;
		this.seeLessArrow2 = seeLessArrow2;
		this.seeMoreArrow2 = seeMoreArrow2;
		this.seeMoreWord2 = seeMoreWord2;
		this.similarProductViewPager2 = similarProductViewPager2;
		this.similarProductsWord2 = similarProductsWord2;
		this.slidingDotsSimilarProductLayout2 = slidingDotsSimilarProductLayout2;
		this.specialOfferTxt2 = specialOfferTxt2;
		this.specialOfferWord2 = specialOfferWord2;
		this.staticLayout2 = staticLayout2;
		this.termsAndConditionRV2 = termsAndConditionRV2;
		this.thirtyDaysReturnImage2 = thirtyDaysReturnImage2;
		this.thirtyDaysReturnTxt2 = thirtyDaysReturnTxt2;
		this.threeYearsImage2 = threeYearsImage2;
		this.threeYearsTxt2 = threeYearsTxt2;
		this.txtWarningMessage2 = txtWarningMessage2;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentProductDetailsTwoBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes no parent and no attachment. With a null parent, LayoutInflater has nothing to
		// build LayoutParams from, so the root's layout_width and layout_height attributes are not
		// applied until the caller adds the view to a parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentProductDetailsTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Always passes false for attachment, even when attachToParent is true. The inflater then
		// returns the layout's own root rather than parent, so bind receives the right view. A
		// non-null parent still lets the inflater build matching LayoutParams for the root.
		View root = inflater.inflate(R.layout.fragment_product_details_two, parent, false);
		// Attachment is done here instead, after inflation. When attachToParent is true, parent
		// must not be null, or addView throws NullPointerException before bind is reached.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentProductDetailsTwoBinding bind(@NonNull View rootView) {
		// Declared outside the labelled block so that, after a break, it still holds the id of the
		// lookup that failed. The error message after the block needs that id.
		int id;
		// Labelled block used as a single failure exit. Any null lookup breaks out, which skips
		// the remaining lookups and the return, and control falls through to the throw after the
		// block.
		missingId: {
			id = R.id.addToCardButton2;
			// findChildViewById searches the children of rootView for the id and returns null if
			// nothing matches. The result's type is taken from the declared variable, so a view of
			// an unexpected class throws ClassCastException here instead of returning null.
			AppCompatButton addToCardButton2 = ViewBindings.findChildViewById(rootView, id);
			if (addToCardButton2 == null) {
				break missingId;
			}

			id = R.id.eshop_similar_product_sliding_dots2;
			CircleIndicator eshopSimilarProductSlidingDots2 = ViewBindings.findChildViewById(rootView, id);
			if (eshopSimilarProductSlidingDots2 == null) {
				break missingId;
			}

			// Lookups run top to bottom. For example, if the first two ids are found but
			// freeShippingImage2 is absent, this lookup returns null and the break leaves id set
			// to R.id.freeShippingImage2. The 42 ids after it are never checked.
			id = R.id.freeShippingImage2;
			AppCompatImageView freeShippingImage2 = ViewBindings.findChildViewById(rootView, id);
			if (freeShippingImage2 == null) {
				break missingId;
			}

			id = R.id.freeShippingTxt2;
			AppCompatTextView freeShippingTxt2 = ViewBindings.findChildViewById(rootView, id);
			if (freeShippingTxt2 == null) {
				break missingId;
			}

			id = R.id.groupsRV2;
			RecyclerView groupsRV2 = ViewBindings.findChildViewById(rootView, id);
			if (groupsRV2 == null) {
				break missingId;
			}

			id = R.id.imageOne2;
			AppCompatImageView imageOne2 = ViewBindings.findChildViewById(rootView, id);
			if (imageOne2 == null) {
				break missingId;
			}

			id = R.id.imageOneCard2;
			ConstraintLayout imageOneCard2 = ViewBindings.findChildViewById(rootView, id);
			if (imageOneCard2 == null) {
				break missingId;
			}

			id = R.id.imageThree2;
			AppCompatImageView imageThree2 = ViewBindings.findChildViewById(rootView, id);
			if (imageThree2 == null) {
				break missingId;
			}

			id = R.id.imageThreeCard2;
			ConstraintLayout imageThreeCard2 = ViewBindings.findChildViewById(rootView, id);
			if (imageThreeCard2 == null) {
				break missingId;
			}

			id = R.id.imageTwo2;
			AppCompatImageView imageTwo2 = ViewBindings.findChildViewById(rootView, id);
			if (imageTwo2 == null) {
				break missingId;
			}

			id = R.id.imageTwoCard2;
			ConstraintLayout imageTwoCard2 = ViewBindings.findChildViewById(rootView, id);
			if (imageTwoCard2 == null) {
				break missingId;
			}

			id = R.id.itemLeftCard2;
			CardView itemLeftCard2 = ViewBindings.findChildViewById(rootView, id);
			if (itemLeftCard2 == null) {
				break missingId;
			}

			id = R.id.itemLeftLayout2;
			ConstraintLayout itemLeftLayout2 = ViewBindings.findChildViewById(rootView, id);
			if (itemLeftLayout2 == null) {
				break missingId;
			}

			id = R.id.itemsLeftNumber2;
			AppCompatTextView itemsLeftNumber2 = ViewBindings.findChildViewById(rootView, id);
			if (itemsLeftNumber2 == null) {
				break missingId;
			}

			id = R.id.labelColor2;
			ConstraintLayout labelColor2 = ViewBindings.findChildViewById(rootView, id);
			if (labelColor2 == null) {
				break missingId;
			}

			id = R.id.neardyDetailsImg2;
			AppCompatImageView neardyDetailsImg2 = ViewBindings.findChildViewById(rootView, id);
			if (neardyDetailsImg2 == null) {
				break missingId;
			}

			id = R.id.neardyDetailsWord2;
			AppCompatTextView neardyDetailsWord2 = ViewBindings.findChildViewById(rootView, id);
			if (neardyDetailsWord2 == null) {
				break missingId;
			}

			id = R.id.newLabel2;
			CardView newLabel2 = ViewBindings.findChildViewById(rootView, id);
			if (newLabel2 == null) {
				break missingId;
			}

			id = R.id.newPriceQRLabel2;
			AppCompatTextView newPriceQRLabel2 = ViewBindings.findChildViewById(rootView, id);
			if (newPriceQRLabel2 == null) {
				break missingId;
			}

			id = R.id.newPriceValue2;
			AppCompatTextView newPriceValue2 = ViewBindings.findChildViewById(rootView, id);
			if (newPriceValue2 == null) {
				break missingId;
			}

			id = R.id.newWord2;
			AppCompatTextView newWord2 = ViewBindings.findChildViewById(rootView, id);
			if (newWord2 == null) {
				break missingId;
			}

			id = R.id.nextImg2;
			AppCompatImageView nextImg2 = ViewBindings.findChildViewById(rootView, id);
			if (nextImg2 == null) {
				break missingId;
			}

			id = R.id.oldPriceValue2;
			AppCompatTextView oldPriceValue2 = ViewBindings.findChildViewById(rootView, id);
			if (oldPriceValue2 == null) {
				break missingId;
			}

			id = R.id.previousImg2;
			AppCompatImageView previousImg2 = ViewBindings.findChildViewById(rootView, id);
			if (previousImg2 == null) {
				break missingId;
			}

			id = R.id.productMainCard2;
			ConstraintLayout productMainCard2 = ViewBindings.findChildViewById(rootView, id);
			if (productMainCard2 == null) {
				break missingId;
			}

			id = R.id.productMainImg2;
			AppCompatImageView productMainImg2 = ViewBindings.findChildViewById(rootView, id);
			if (productMainImg2 == null) {
				break missingId;
			}

			id = R.id.productName2;
			AppCompatTextView productName2 = ViewBindings.findChildViewById(rootView, id);
			if (productName2 == null) {
				break missingId;
			}

			id = R.id.remainingImageCount2;
			AppCompatButton remainingImageCount2 = ViewBindings.findChildViewById(rootView, id);
			if (remainingImageCount2 == null) {
				break missingId;
			}

			id = R.id.safeAndSecureImage2;
			AppCompatImageView safeAndSecureImage2 = ViewBindings.findChildViewById(rootView, id);
			if (safeAndSecureImage2 == null) {
				break missingId;
			}

			id = R.id.safeAndSecureTxt2;
			AppCompatTextView safeAndSecureTxt2 = ViewBindings.findChildViewById(rootView, id);
			if (safeAndSecureTxt2 == null) {
				break missingId;
			}

			id = R.id.seeLessArrow2;
			AppCompatImageView seeLessArrow2 = ViewBindings.findChildViewById(rootView, id);
			if (seeLessArrow2 == null) {
				break missingId;
			}

			id = R.id.seeMoreArrow2;
			AppCompatImageView seeMoreArrow2 = ViewBindings.findChildViewById(rootView, id);
			if (seeMoreArrow2 == null) {
				break missingId;
			}

			id = R.id.seeMoreWord2;
			AppCompatTextView seeMoreWord2 = ViewBindings.findChildViewById(rootView, id);
			if (seeMoreWord2 == null) {
				break missingId;
			}

			// The assignment assumes this id belongs to an RtlViewPager. A plain ViewPager with
			// the same id would fail on the cast rather than be reported as missing.
			id = R.id.similarProductViewPager2;
			RtlViewPager similarProductViewPager2 = ViewBindings.findChildViewById(rootView, id);
			if (similarProductViewPager2 == null) {
				break missingId;
			}

			id = R.id.similarProductsWord2;
			AppCompatTextView similarProductsWord2 = ViewBindings.findChildViewById(rootView, id);
			if (similarProductsWord2 == null) {
				break missingId;
			}

			id = R.id.slidingDotsSimilarProductLayout2;
			ConstraintLayout slidingDotsSimilarProductLayout2 = ViewBindings.findChildViewById(rootView, id);
			if (slidingDotsSimilarProductLayout2 == null) {
				break missingId;
			}

			id = R.id.specialOfferTxt2;
			AppCompatTextView specialOfferTxt2 = ViewBindings.findChildViewById(rootView, id);
			if (specialOfferTxt2 == null) {
				break missingId;
			}

			id = R.id.specialOfferWord2;
			AppCompatTextView specialOfferWord2 = ViewBindings.findChildViewById(rootView, id);
			if (specialOfferWord2 == null) {
				break missingId;
			}

			id = R.id.staticLayout2;
			ConstraintLayout staticLayout2 = ViewBindings.findChildViewById(rootView, id);
			if (staticLayout2 == null) {
				break missingId;
			}

			id = R.id.termsAndConditionRV2;
			RecyclerView termsAndConditionRV2 = ViewBindings.findChildViewById(rootView, id);
			if (termsAndConditionRV2 == null) {
				break missingId;
			}

			id = R.id.thirtyDaysReturnImage2;
			AppCompatImageView thirtyDaysReturnImage2 = ViewBindings.findChildViewById(rootView, id);
			if (thirtyDaysReturnImage2 == null) {
				break missingId;
			}

			id = R.id.thirtyDaysReturnTxt2;
			AppCompatTextView thirtyDaysReturnTxt2 = ViewBindings.findChildViewById(rootView, id);
			if (thirtyDaysReturnTxt2 == null) {
				break missingId;
			}

			id = R.id.threeYearsImage2;
			AppCompatImageView threeYearsImage2 = ViewBindings.findChildViewById(rootView, id);
			if (threeYearsImage2 == null) {
				break missingId;
			}

			id = R.id.threeYearsTxt2;
			AppCompatTextView threeYearsTxt2 = ViewBindings.findChildViewById(rootView, id);
			if (threeYearsTxt2 == null) {
				break missingId;
			}

			// Last of the 45 lookups. Any new view added to the layout needs its own lookup and
			// null check like these, plus a field and a constructor argument in the matching
			// position.
			id = R.id.txtWarningMessage2;
			AppCompatTextView txtWarningMessage2 = ViewBindings.findChildViewById(rootView, id);
			if (txtWarningMessage2 == null) {
				break missingId;
			}

			// Reached only when all 45 lookups returned non-null. Here the rootView cast assumes
			// the layout's top element is a ConstraintLayout.
			return new FragmentProductDetailsTwoBinding((ConstraintLayout) rootView, addToCardButton2, eshopSimilarProductSlidingDots2, freeShippingImage2, freeShippingTxt2, groupsRV2, imageOne2, imageOneCard2, imageThree2, imageThreeCard2, imageTwo2, imageTwoCard2, itemLeftCard2, itemLeftLayout2, itemsLeftNumber2, labelColor2, neardyDetailsImg2, neardyDetailsWord2, newLabel2, newPriceQRLabel2, newPriceValue2, newWord2, nextImg2, oldPriceValue2, previousImg2, productMainCard2, productMainImg2, productName2, remainingImageCount2, safeAndSecureImage2, safeAndSecureTxt2, seeLessArrow2, seeMoreArrow2, seeMoreWord2, similarProductViewPager2, similarProductsWord2, slidingDotsSimilarProductLayout2, specialOfferTxt2, specialOfferWord2, staticLayout2, termsAndConditionRV2, thirtyDaysReturnImage2, thirtyDaysReturnTxt2, threeYearsImage2, threeYearsTxt2, txtWarningMessage2);
		}
		// getResourceName turns the numeric id into its full name in package:type/entry form, so
		// the message identifies the view. In the example above, it names the freeShippingImage2
		// entry of the id type.
		String missingId = rootView.getResources().getResourceName(id);
		// Only the first missing id is reported, because the lookups stop there. After that view
		// is restored, the next missing one, if any, surfaces on the following bind. The exception
		// propagates to whichever inflate or bind call started the lookup.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
