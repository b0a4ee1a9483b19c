/*
 * Shows either a card prompting the user to link their QID or a profile card with the QID number
 * and expiry date. The choice is made from the B2B document on the user that
 * Utils.getUserByMSISDN() returns. onCreateView inflates the layout and binds every view, and
 * onViewCreated then sets visibility and text. onDetach puts the header back to the More title.
 */
package qa.ooredoo.android.facelift.fragments.homemore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;

public class MetrashProfileFragment extends RootFragment {
    public OoredooBoldFontTextView tvTitle;
    public OoredooRegularFontTextView tvIdTitle;
    public OoredooBoldFontTextView tvIdNumber;
    public View separatorV1;
    public OoredooRegularFontTextView tvExpiryTitle;
    public OoredooBoldFontTextView tvExpiryDate;
    public CardView profileCV;
    public OoredooBoldFontTextView tvTitleLinkQid;
    public OoredooBoldFontTextView tvIdStatus;
    public OoredooBoldFontTextView tvUpdate;
    public CardView cvLinkQID;
    /**
     * Root view from onCreateView, kept as a field alongside the bound children.
     */
    View view;
    public OoredooRegularFontTextView tvPendindApproval;

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profile_metrash, container, false);
        bindView(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Exactly one card is visible afterwards: the link card when a document exists and needs
        // an update, otherwise the profile card, even when there is no document at all.
        if (Utils.getUserByMSISDN().getB2BDocument() != null
                && Utils.getUserByMSISDN().getB2BDocument().getIsUpdateRequired()) {

            cvLinkQID.setVisibility(View.VISIBLE);
            profileCV.setVisibility(View.GONE);
        } else {
            cvLinkQID.setVisibility(View.GONE);
            profileCV.setVisibility(View.VISIBLE);
            // With no document, the profile card stays visible but its ID, expiry and pending
            // fields are left as the layout inflated them.
            if (Utils.getUserByMSISDN().getB2BDocument() != null) {
                // A document not yet updated with the MOI shows its own status text as a pending
                // note; an updated one hides the note.
                if (!Utils.getUserByMSISDN().getB2BDocument().getIsMOIUpdated()) {
                    tvPendindApproval.setVisibility(View.VISIBLE);
                    tvPendindApproval.setText(Utils.getUserByMSISDN().getB2BDocument().getStatusText());
                } else {
                    tvPendindApproval.setVisibility(View.GONE);
                }
                // Concatenating with an empty string turns the QID into text whatever its declared
                // type, e.g. 12345 becomes "12345".
                tvIdNumber.setText(""+ Utils.getUserByMSISDN().getB2BDocument().getQid());
                tvExpiryDate.setText(Utils.getUserByMSISDN().getB2BDocument().getQidExpiry());
            }
        }
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void bindView(View view) {
        tvTitle = view.findViewById(R.id.tvTitle);
        tvIdTitle = view.findViewById(R.id.tvIdTitle);
        tvIdNumber = view.findViewById(R.id.tvIdNumber);
        separatorV1 = view.findViewById(R.id.separatorV1);
        tvExpiryTitle = view.findViewById(R.id.tvExpiryTitle);
        tvExpiryDate = view.findViewById(R.id.tvExpiryDate);
        profileCV = view.findViewById(R.id.profileCV);
        tvTitleLinkQid = view.findViewById(R.id.tvTitleLinkQid);
        tvIdStatus = view.findViewById(R.id.tvIdStatus);
        tvUpdate = view.findViewById(R.id.tvUpdate);
        cvLinkQID = view.findViewById(R.id.cvLinkQID);
        this.tvPendindApproval = view.findViewById(R.id.tvPendindApproval);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        setHeaderTitle(R.string.more);
    }
}
