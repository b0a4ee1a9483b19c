/*
 * Binds the custom_app_widget layout to typed fields, so callers reach its 27 child views without
 * their own findViewById calls. Either inflate overload inflates the layout, optionally adds it to
 * a parent, and hands the root to bind. bind then looks up each child id in a fixed order and
 * calls the private constructor only when all are found. Every field is final and set once, so a
 * binding never changes after it is built. If any child is missing, bind throws a
 * NullPointerException naming the first absent id instead of returning a partly filled object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * Final with only a private constructor, so bind, called directly or through inflate, is the only
 * way to get an instance; getRoot is the method the ViewBinding interface requires.
 */
@SuppressWarnings("WeakerAccess")
public final class CustomAppWidgetBinding implements ViewBinding {

    /**
     * The layout's top-level view; bind casts the view it is given to RelativeLayout, so the
     * layout root must be of that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dataWordTV;

    @NonNull
    public final TextView expireDateTv;

    @NonNull
    public final TextView flexiSep;

    @NonNull
    public final LinearLayout halaLayout;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final LinearLayout liner;

    @NonNull
    public final LinearLayout llClick;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final TextView messageTV;

    @NonNull
    public final TextView minutesSep;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView remainingBalanceTv;

    @NonNull
    public final TextView remainingFlexiPointsTV;

    @NonNull
    public final TextView remainingFlexiWord;

    @NonNull
    public final LinearLayout shahryLayout;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvDataUnit;

    /**
     * Declared as an ImageView despite the tv prefix, so it shows an image rather than text.
     */
    @NonNull
    public final ImageView tvDataUnlimited;

    @NonNull
    public final TextView tvDataValue;

    @NonNull
    public final TextView tvDataWord;

    @NonNull
    public final TextView tvINTWord;

    @NonNull
    public final TextView tvMinsWord;

    @NonNull
    public final TextView tvMinutes;

    @NonNull
    public final TextView tvNumberValue;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvUnitWord;

    @NonNull
    public final TextView unitSep;

    private CustomAppWidgetBinding(@NonNull RelativeLayout rootView,
                                   @NonNull TextView dataWordTV, @NonNull TextView expireDateTv,
                                   @NonNull TextView flexiSep,
                                   @NonNull LinearLayout halaLayout, @NonNull ImageView ivRefresh,
                                   @NonNull LinearLayout liner, @NonNull LinearLayout llClick,
                                   @NonNull LinearLayout llHeader, @NonNull TextView messageTV,
                                   @NonNull TextView minutesSep,
                                   @NonNull ProgressBar progress,
                                   @NonNull TextView remainingBalanceTv,
                                   @NonNull TextView remainingFlexiPointsTV,
                                   @NonNull TextView remainingFlexiWord,
                                   @NonNull LinearLayout shahryLayout, @NonNull TextView tvData,
                                   @NonNull TextView tvDataUnit,
                                   @NonNull ImageView tvDataUnlimited, @NonNull TextView tvDataValue,
                                   @NonNull TextView tvDataWord,
                                   @NonNull TextView tvINTWord, @NonNull TextView tvMinsWord,
                                   @NonNull TextView tvMinutes,
                                   @NonNull TextView tvNumberValue,
                                   @NonNull TextView tvUnit, @NonNull TextView tvUnitWord,
                                   @NonNull TextView unitSep) {
        this.rootView = rootView;
        this.dataWordTV = dataWordTV;
        this.expireDateTv = expireDateTv;
        this.flexiSep = flexiSep;
        this.halaLayout = halaLayout;
        this.ivRefresh = ivRefresh;
        this.liner = liner;
        this.llClick = llClick;
        this.llHeader = llHeader;
        this.messageTV = messageTV;
        this.minutesSep = minutesSep;
        this.progress = progress;
        this.remainingBalanceTv = remainingBalanceTv;
        this.remainingFlexiPointsTV = remainingFlexiPointsTV;
        this.remainingFlexiWord = remainingFlexiWord;
        this.shahryLayout = shahryLayout;
        this.tvData = tvData;
        this.tvDataUnit = tvDataUnit;
        this.tvDataUnlimited = tvDataUnlimited;
        this.tvDataValue = tvDataValue;
        this.tvDataWord = tvDataWord;
        this.tvINTWord = tvINTWord;
        this.tvMinsWord = tvMinsWord;
        this.tvMinutes = tvMinutes;
        this.tvNumberValue = tvNumberValue;
        this.tvUnit = tvUnit;
        this.tvUnitWord = tvUnitWord;
        this.unitSep = unitSep;
    }

    /**
     * Returns the RelativeLayout given to bind, narrowing the interface's View return type so
     * callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; with a null parent the root's layout_ attributes
     * from the XML get no LayoutParams, so the caller supplies them when adding the view to a
     * container.
     */
    @NonNull
    public static CustomAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView is called on it
     * directly; a null parent with true throws a NullPointerException.
     */
    @NonNull
    public static CustomAppWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root itself rather than parent,
        // while a non-null parent still supplies LayoutParams; attaching is done by hand below.
        View root = inflater.inflate(R.layout.custom_app_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a child is missing the exception is thrown with the
        // view already added to parent.
        return bind(root);
    }

    /**
     * Wraps a view already inflated from this layout; it only performs lookups and neither
     * inflates nor attaches anything.
     */
    @NonNull
    public static CustomAppWidgetBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block is the single failure exit: any null lookup breaks out with id still
        // holding the id just tried and falls through to the error code after the block, while the
        // success path returns from inside and never reaches it.
        missingId: {
            id = R.id.dataWordTV;
            // findChildViewById searches beneath rootView and yields null when no view has the id;
            // the result is cast to the declared type on assignment, so a view with this id but a
            // different class throws ClassCastException here instead of being reported as missing.
            TextView dataWordTV = ViewBindings.findChildViewById(rootView, id);
            // Lookups stop at the first null, so only one missing id is reported: if dataWordTV
            // and tvData were both absent, the message names only dataWordTV.
            if (dataWordTV == null) {
                break missingId;
            }

            id = R.id.expireDateTv;
            TextView expireDateTv = ViewBindings.findChildViewById(rootView, id);
            if (expireDateTv == null) {
                break missingId;
            }

            id = R.id.flexiSep;
            TextView flexiSep = ViewBindings.findChildViewById(rootView, id);
            if (flexiSep == null) {
                break missingId;
            }

            id = R.id.halaLayout;
            LinearLayout halaLayout = ViewBindings.findChildViewById(rootView, id);
            if (halaLayout == null) {
                break missingId;
            }

            id = R.id.ivRefresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.liner;
            LinearLayout liner = ViewBindings.findChildViewById(rootView, id);
            if (liner == null) {
                break missingId;
            }

            id = R.id.llClick;
            LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
            if (llClick == null) {
                break missingId;
            }

            id = R.id.llHeader;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.messageTV;
            TextView messageTV = ViewBindings.findChildViewById(rootView, id);
            if (messageTV == null) {
                break missingId;
            }

            id = R.id.minutesSep;
            TextView minutesSep = ViewBindings.findChildViewById(rootView, id);
            if (minutesSep == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.remainingBalanceTv;
            TextView remainingBalanceTv = ViewBindings.findChildViewById(rootView, id);
            if (remainingBalanceTv == null) {
                break missingId;
            }

            id = R.id.remainingFlexiPointsTV;
            TextView remainingFlexiPointsTV = ViewBindings.findChildViewById(rootView, id);
            if (remainingFlexiPointsTV == null) {
                break missingId;
            }

            id = R.id.remainingFlexiWord;
            TextView remainingFlexiWord = ViewBindings.findChildViewById(rootView, id);
            if (remainingFlexiWord == null) {
                break missingId;
            }

            id = R.id.shahryLayout;
            LinearLayout shahryLayout = ViewBindings.findChildViewById(rootView, id);
            if (shahryLayout == null) {
                break missingId;
            }

            id = R.id.tvData;
            TextView tvData = ViewBindings.findChildViewById(rootView, id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tvDataUnit;
            TextView tvDataUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvDataUnit == null) {
                break missingId;
            }

            id = R.id.tvDataUnlimited;
            ImageView tvDataUnlimited = ViewBindings.findChildViewById(rootView, id);
            if (tvDataUnlimited == null) {
                break missingId;
            }

            id = R.id.tvDataValue;
            TextView tvDataValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDataValue == null) {
                break missingId;
            }

            id = R.id.tvDataWord;
            TextView tvDataWord = ViewBindings.findChildViewById(rootView, id);
            if (tvDataWord == null) {
                break missingId;
            }

            id = R.id.tvINTWord;
            TextView tvINTWord = ViewBindings.findChildViewById(rootView, id);
            if (tvINTWord == null) {
                break missingId;
            }

            id = R.id.tvMinsWord;
            TextView tvMinsWord = ViewBindings.findChildViewById(rootView, id);
            if (tvMinsWord == null) {
                break missingId;
            }

            id = R.id.tvMinutes;
            TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
            if (tvMinutes == null) {
                break missingId;
            }

            id = R.id.tvNumberValue;
            TextView tvNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberValue == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tvUnitWord;
            TextView tvUnitWord = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitWord == null) {
                break missingId;
            }

            id = R.id.unitSep;
            TextView unitSep = ViewBindings.findChildViewById(rootView, id);
            if (unitSep == null) {
                break missingId;
            }

            // Reached only after all 27 lookups succeed; the root is cast here, so a root that is
            // not a RelativeLayout throws ClassCastException only after every child has been
            // found.
            return new CustomAppWidgetBinding((RelativeLayout) rootView, dataWordTV, expireDateTv,
                    flexiSep, halaLayout, ivRefresh, liner, llClick, llHeader, messageTV,
                    minutesSep, progress, remainingBalanceTv, remainingFlexiPointsTV,
                    remainingFlexiWord, shahryLayout, tvData, tvDataUnit, tvDataUnlimited,
                    tvDataValue, tvDataWord, tvINTWord, tvMinsWord, tvMinutes, tvNumberValue, tvUnit,
                    tvUnitWord, unitSep);
        }
        // id holds the lookup that failed; getResourceName turns the int into its full
        // package:type/entry name, so the message names the id as written in the layout rather
        // than as a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned and nothing here catches the exception, so it reaches whoever
        // called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
