/*
 * Shows one page of gift offers. newInstance packs the whole offers response and a page index into
 * the arguments, and onCreateView reads them back to show the title of the offer at that index.
 * onCreate takes the parent fragment as the accept listener, and onDestroyView releases both the
 * view bindings and that listener.
 */
package qa.ooredoo.android.facelift.ramdan.gifts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.selfcare.sdk.model.response.DynamicOffersResponse;

public class GiftFragment extends Fragment {
    private Unbinder unbinder;
    @BindView(R.id.ivGift)
    ImageView ivGift;
    @BindView(R.id.txtGiftTitle)
    OoredooBoldFontTextView txtGiftTitle;
    @BindView(R.id.txtGiftDescription)
    OoredooRegularFontTextView txtGiftDescription;
    @BindView(R.id.txtAccept)
    OoredooRegularFontTextView txtAccept;
    private DynamicOffersResponse dynamicOffersResponse;
    private int position;

    private OnAcceptGiftListener callback;

    /**
     * The parent fragment implements this to receive the page position and offer id for an
     * accepted gift.
     */
    public interface OnAcceptGiftListener {
        void OnAcceptGiftSubmit(int position, String offerId);
    }

    public static GiftFragment newInstance(DynamicOffersResponse dynamicOffersResponse, int position, String title) {
        GiftFragment giftFragment = new GiftFragment();
        Bundle args = new Bundle();
        args.putSerializable(Constants.RAMADAN_GIFTS_KEY, dynamicOffersResponse);
        args.putInt(Constants.RAMADAN_GIFTS_POSITION_KEY, position);
        giftFragment.setArguments(args);
        return giftFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent fragment must implement OnAcceptGiftListener or this cast throws
        // ClassCastException. Without a parent fragment the callback is simply null.
        callback = (OnAcceptGiftListener) getParentFragment();
    }

    // Inflate the view for the fragment based on layout XML
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The stored position must be a valid index into the offers list: position 2 needs at
        // least three offers, otherwise the title lookup throws ArrayIndexOutOfBoundsException.
        dynamicOffersResponse = (DynamicOffersResponse) getArguments().getSerializable(Constants.RAMADAN_GIFTS_KEY);
        position = getArguments().getInt(Constants.RAMADAN_GIFTS_POSITION_KEY);

        txtGiftTitle.setText(dynamicOffersResponse.getOffersDataList()[position].getTitle());
        return view;
    }

    @OnClick(R.id.rlAccept)
    public void onOkButtonClicked() {
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound view fields, and they stay null until the next onCreateView
        // binds them again.
        unbinder.unbind();
        callback = null;
        super.onDestroyView();
    }
}
