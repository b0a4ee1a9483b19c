/*
 * Screen for gifting a reward to another number. It reads a VisualCommerce item and the user's own
 * service number from its arguments, styles itself from the item's UI elements, and offers a
 * recipient field. The field is filled from a dropdown of the user's other numbers or from the
 * device contacts picker. Pressing send builds an event request for the user's own number and
 * passes it, with the typed recipient, to the presenter. The success and failure callbacks each
 * open a result activity and then close the host activity.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.timwetech.generationon_sdk.api.to.EventRequest;

import java.util.List;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.mvp.fetcher.ooredooevents.IAAFInteractor;
import qa.ooredoo.android.mvp.presenter.ooredooevents.iaaf.IaafPresenter;
import qa.ooredoo.android.mvp.view.OoredooTopUpPacksContractOld;
import qa.ooredoo.android.mvp.view.ooredooevents.iaaf.IaafContract;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.ClaimPromoRewardResponse;
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse;
import qa.ooredoo.selfcare.sdk.model.response.UIElement;
import qa.ooredoo.selfcare.sdk.model.response.VisualCommerce;
import qa.ooredoo.selfcare.sdk.model.response.VisualCommerceResponse;

public class QNDClaimGiftFragment extends IAAFBaseFragment implements IaafContract.View, OoredooTopUpPacksContractOld.View {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back,
     * so both must use the same strings.
     */
    private static final String EXTRA_VC_INFO = "extraVisualCommerce";
    private static final String EXTRA_SERVICE_NO = "extraServiceNo";

    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;

    /**
     * The user's numbers minus their own service number; this same list backs the dropdown
     * adapter.
     */
    private List<String> numbersList;


    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.iv_close)
    AppCompatImageView iv_close;
    @BindView(R.id.btnSendGift)
    OoredooButton btnSendGift;
    @BindView(R.id.ivArrow)
    AppCompatImageView ivArrow;
    @BindView(R.id.spinnerView)
    OoredooRelativeLayout spinnerView;
    @BindView(R.id.ivGetContact)
    AppCompatImageView ivGetContact;
    @BindView(R.id.actvEnterChooseNumber)
    AutoCompleteTextView actvEnterChooseNumber;
    @BindView(R.id.tvMessage)
    TextView tvMessage;


    private VisualCommerce visualCommerce;
    private IaafPresenter presenter;
    private String serviceNumber;

    // -----=====LIFE CYCLE METHODS AND INSTANTIATE METHODS=====-----
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the bundle built by newInstance, so the fragment should be created through
        // that factory.
        visualCommerce = (VisualCommerce) getArguments().getSerializable(EXTRA_VC_INFO);
        serviceNumber = getArguments().getString(EXTRA_SERVICE_NO);
        presenter = new IaafPresenter(this, IAAFInteractor.newInstance());
    }

    /**
     * Packs the item and the sender's service number into the arguments bundle so onCreate can
     * restore them when the fragment is recreated.
     */
    public static QNDClaimGiftFragment newInstance(VisualCommerce visualCommerce, String serviceNo) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_VC_INFO, visualCommerce);
        args.putString(EXTRA_SERVICE_NO, serviceNo);
        QNDClaimGiftFragment fragment = new QNDClaimGiftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflatedLayout = inflater.inflate(getResourceLayout(), container, false);
        // Binding has to happen here, before onViewCreated reads any of the annotated view fields.
        unbinder = ButterKnife.bind(this, inflatedLayout);
        return inflatedLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        tvMessage.setText(Localization.getString("qnd.gifting.label", ""));

        // The picker opens at once only when checkContactsPermission returns true; otherwise
        // onRequestPermissionsResult opens it after a grant for request code 2234.
        ivGetContact.setOnClickListener(v1 -> {
            if (checkContactsPermission()) {
                startContactsActivity();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity(getActivity());
            }
        });

        // Elements are applied in list order, so a later element with the same name overrides the
        // styling set by an earlier one.
        for (UIElement element : visualCommerce.getUiElements()) {
            if (element.getName().equalsIgnoreCase("bgImage")) {
                if (!element.getValue().isEmpty()) {
                    // Glide loads asynchronously and the background is swapped in only when the
                    // image arrives; an empty value uses the generic drawable instead.
                    Glide.with(this).load(element.getValue()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            rlMain.setBackground(resource);
                        }
                    });
                } else {
                    rlMain.setBackground(getResources().getDrawable(R.drawable.vc_generic_inner));
                }
            } else if (element.getName().equalsIgnoreCase("textColor")) {
                // Only a #RRGGBB value is accepted: for example "#1A2B3C" passes, but "#FFF"
                // (length 4) falls back to black for the close icon, button text and message.
                if (element.getValue().length() == 7 && element.getValue().startsWith("#")) {
                    iv_close.setColorFilter(Color.parseColor(element.getValue()), PorterDuff.Mode.SRC_IN);
                    btnSendGift.setTextColor(Color.parseColor(element.getValue()));
                    tvMessage.setTextColor(Color.parseColor(element.getValue()));
                } else {
                    iv_close.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    btnSendGift.setTextColor(Color.parseColor("#000000"));
                    tvMessage.setTextColor(Color.parseColor("#000000"));
                }
            } else if (element.getName().equalsIgnoreCase("btnBgColor")) {
                if (element.getValue().length() == 7 && element.getValue().startsWith("#")) {
                    // An invalid value is ignored here, so the button keeps its layout-defined
                    // shape and colour.
                    btnSendGift.setButtonShape(20, 0, Color.parseColor(element.getValue()), Color.parseColor(element.getValue()), true);
                }
            }
        }

        numbersList = getNumbers();
        // Removes the first entry equal to the own number, so users cannot gift to themselves from
        // the list; if it is absent, the list stays unchanged.
        numbersList.remove(serviceNumber);


        spinnerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams("QND 2020 | Drop Down | Gift to Number"));
                // showDropDown ignores the threshold, so tapping the spinner lists all remaining
                // numbers without any typing.
                actvEnterChooseNumber.showDropDown();
            }
        });
        actvEnterChooseNumber.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity()) :
                Localization.getFuturaBook(getActivity()));
        // Typed input starts filtering the suggestions only after nine characters.
        actvEnterChooseNumber.setThreshold(9);
        actvEnterChooseNumber.setTextColor(getResources().getColor(R.color.grey_text));
        // getView is overridden only to restyle each row; the filtering and data come from the
        // standard ArrayAdapter behaviour.
        actvEnterChooseNumber.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, numbersList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = ((TextView) v);
                tv.setTypeface(Localization.getFuturaBook(getActivity()), Typeface.BOLD);
                tv.setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                // Returning false leaves the touch unconsumed, so the normal row click still
                // selects the number.
                v.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {

                        }
                        return false;
                    }
                });
                return v;
            }
        });

        btnSendGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-empty text is sent as the recipient; an empty field shows an error
                // instead.
                if (!actvEnterChooseNumber.getText().toString().isEmpty()) {
                    // The request is built for the sender's own service id, with event type
                    // "QNDAY" and an empty third argument.
                    EventRequest eventRequest = generateEventRequest(getServiceIdOfNumber(serviceNumber), "QNDAY", "");
                    // Takes the sender MSISDN and its type from the first entry of the request's
                    // profile numbers, and passes the typed text as the recipient.
                    presenter.getClaimPromoReward(eventRequest.getUserProfile().getUserMsisdns().get(0).getMsisdn(), eventRequest.getEventType(), eventRequest.getEventDate(), "", eventRequest.getUserProfile().getUserMsisdns().get(0).getType(), eventRequest.getEventValue(), "", actvEnterChooseNumber.getText().toString(), getContext());
                } else {
                    Utils.showErrorDialog(getActivity(), getString(R.string.please_select_number));
                }
            }
        });
    }

    @Override
    public void onAvailableClaimReward(ClaimPromoRewardResponse response) {
        // Logs the screen view before navigating, then shows the response's user message on the
        // success screen.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams("QND 2020 | Gift Rewards"));
        Intent intent = new Intent(getActivity(), IAAFClaimRewardSuccessActivity.class);
        intent.putExtra("extraSuccessMsg", response.getMessageToUser());
        startActivity(intent);
        // Closing the host activity after starting the next screen keeps Back from returning to
        // this form.
        finishActivity(getActivity());
    }

    @Override
    public void onGotoOopsPage(String message) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams("QND 2020 | Gift Failed"));
        Intent intent = new Intent(getActivity(), IAAFOopsActivity.class);
        intent.putExtra("extraFailureMsg", message);
        startActivity(intent);
        finishActivity(getActivity());
    }

    private void startContactsActivity() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Uses the same code 2234 that onRequestPermissionsResult checks for.
        startActivityForResult(intent, 2234);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked, so any RESULT_OK that reaches this fragment is treated
        // as a contact pick.
        switch (resultCode) {
            case Activity.RESULT_OK:
                //the phoneNumbers list contains all phone numbers of selected contact
                final List<String> phoneNumbers = Utils.getMobileNumberFromUri(data.getData());
                final CharSequence[] items = phoneNumbers.toArray(new String[phoneNumbers.size()]);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.choose_number);
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // Hyphens are stripped from the chosen entry; for example, "1234-5678"
                        // becomes "12345678".
                        String number = items[item].toString();
                        String onlyNumber = number.replace("-", "");
                        actvEnterChooseNumber.setText(onlyNumber);
                    }
                });
                AlertDialog alert = builder.create();
                // The chooser dialog is shown only for two or more numbers; a single number is set
                // directly, and none shows an error.
                if (phoneNumbers.size() > 1) {
                    alert.show();
                } else if (phoneNumbers.size() > 0) {
                    actvEnterChooseNumber.setText(phoneNumbers.get(0));
                } else {
                    Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.valid_qatari_number));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries opening the picker when the first grant result for code 2234 is granted; a
        // denial does nothing.
        if (requestCode == 2234) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startContactsActivity();
            }
        }
    }

    @Override
    public void onValidateServiceNumber(ProductTypeValidationResponse response) {
        // After trimming, HALA_GO, PREPAID and SHAHRY leave the entered number in place; any other
        // type clears the field and shows an error.
        if (response.getProductType().trim().equals("HALA_GO") || response.getProductType().trim().equals("PREPAID") || response.getProductType().trim().equals("SHAHRY")) {
        } else {
            actvEnterChooseNumber.setText("");
            Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.enter_valid_number));
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.claim_gift_fragment;
    }

    /**
     * Contract callbacks this screen does not use; they have empty bodies.
     */
    @Override
    public void onTopUpPacksLoaded(Tariff[] tariffs) {

    }

    @Override
    public void onIaafSuccessEvent(VisualCommerceResponse visualCommerceResponse) {

    }

    @Override
    public void onIaafFailureEvent(VisualCommerceResponse visualCommerceResponse) {

    }

    @Override
    public void showTopProductText(String productText) {

    }

    @Override
    public void onGotoGift() {

    }
}
