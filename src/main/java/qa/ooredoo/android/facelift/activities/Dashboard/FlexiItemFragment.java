/*
 * Shows one flexi card: a title, a points value with a points suffix, and a date line prefixed by
 * either the "expires on" or the "renewal on" string. newInstance packs four values into the
 * arguments bundle and onCreate reads them back. onCreateView inflates the card layout and binds
 * the views, then onViewCreated fills them. Build it through newInstance, since the empty
 * constructor leaves every value unset.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qa.ooredoo.android.BaseFragment;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.injectors.ApplicationContextInjector;

public class FlexiItemFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and onCreate; both sides must use the same constants.
     */
    public static final String EXTRA_POINTS = "extraPoints";
    public static final String EXTRA_EXPIRY = "extraExpiry";
    public static final String EXTRA_TITLE = "extraTitle";
    public static final String EXTRA_IS_EXPIRY = "extraIsExpiry";

    private String points, expiryDtae, title;
    private boolean isExpiry;


    public static FlexiItemFragment newInstance(String points, String expiryDtae, String title, boolean isExpiry) {
        Bundle args = new Bundle();
        args.putString(EXTRA_POINTS, points);
        args.putString(EXTRA_EXPIRY, expiryDtae);
        args.putString(EXTRA_TITLE,title);
        args.putBoolean(EXTRA_IS_EXPIRY, isExpiry);
        FlexiItemFragment fragment = new FlexiItemFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so values must
     * come only from the arguments bundle.
     */
    public FlexiItemFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the strings stay null and isExpiry stays false, so the renewal prefix
        // is shown.
        if (getArguments() != null) {
            points = getArguments().getString(EXTRA_POINTS);
            expiryDtae = getArguments().getString(EXTRA_EXPIRY);
            title = getArguments().getString(EXTRA_TITLE);
            isExpiry = getArguments().getBoolean(EXTRA_IS_EXPIRY);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.card_item_hala_flexi, container, false);

        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views are bound in onCreateView, which always runs before this method.
        tvFlex.setText(title);

        // The date is joined straight after the resource string with no separator added here. A
        // null expiryDtae appends the text "null" through Java string concatenation.
        if (isExpiry) {
            tvExpiryDate.setText(ApplicationContextInjector.getApplicationContext().getResources().getString(R.string.expires_on) +
                    expiryDtae);
        } else {
            tvExpiryDate.setText(ApplicationContextInjector.getApplicationContext().getResources().getString(R.string.renewal_on) +
                    expiryDtae);
        }
        // The offset argument is derived from the length of the points suffix string; a
        // 3-character suffix gives -3.
        tvPoints.spanText(points, -getResources().getString(R.string.felxi_park_pts).length(), 0, "", getResources().getString(R.string.felxi_park_pts), 0.6f);

    }

    /*Views*/
    public OoredooBoldFontTextView tvFlex, tvPoints;
    public OoredooRegularFontTextView tvExpiryDate;

    /**
     * Looks up the three views in the inflated card_item_hala_flexi layout; onViewCreated relies
     * on them being set.
     */
    private void bindView(View view) {
        tvFlex = (OoredooBoldFontTextView) view.findViewById(R.id.tvFlex);
        tvPoints = (OoredooBoldFontTextView) view.findViewById(R.id.tvPoints);
        tvExpiryDate = (OoredooRegularFontTextView) view.findViewById(R.id.tvExpiryDate);


    }

}
