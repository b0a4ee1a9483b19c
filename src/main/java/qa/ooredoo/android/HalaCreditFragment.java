/*
 * Lets a user pick or type a top-up amount for a service passed in the fragment arguments, then
 * starts a payment and opens a payment gateway web screen. onCreateView binds the views, shows the
 * service number and balance, and attaches a text watcher that keeps the six preset amount buttons
 * in step with whatever amount the field holds. A preset click in onClick writes a labelled amount
 * into the field, which fires that watcher again. The top-up button strips the label, checks the
 * number and calls getInitiatePayment, which posts the request asynchronously and, on a true
 * result, pushes PaymentGateWayWebFragment onto the back stack; every other outcome shows an error
 * dialog.
 */
package qa.ooredoo.android;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Customs.OoredooTopUpTextView;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.PaymentGateWayWebFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateTopupRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HalaCreditFragment extends BaseFragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    EditText etAmount;
    OoredooTextView tvCreditAmount, tvAccountNumber;
    /**
     * Six preset amount buttons; every path that changes their selection sets at most one of them
     * selected and clears the rest.
     */
    OoredooTopUpTextView tvQR200, tvQR100, tvQR50, tvQR30, tvQR20, tvQR10;
    Button topupBtn;
    /**
     * Holds a Service object, not a number string; set in onCreateView only when the arguments
     * carry HALA_CREDIT_KEY, and read later by the top-up click, so it stays null when that key is
     * absent.
     */
    Service serviceNumber;

    public HalaCreditFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HalaCreditFragment.
     */
    public static HalaCreditFragment newInstance(String param1, String param2) {
        // Stores only the two param strings; the service and balance keys that onCreateView reads
        // are not set here and must be added to the arguments by the caller.
        HalaCreditFragment fragment = new HalaCreditFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both param fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_hala_credit, container, false);
        etAmount = (EditText) view.findViewById(R.id.etAmount);
        tvCreditAmount = (OoredooTextView) view.findViewById(R.id.tvCreditAmount);
        tvAccountNumber = (OoredooTextView) view.findViewById(R.id.tvAccountNumber);
        tvQR200 = (OoredooTopUpTextView) view.findViewById(R.id.tvQR200);
        tvQR100 = (OoredooTopUpTextView) view.findViewById(R.id.tvQR100);
        tvQR50 = (OoredooTopUpTextView) view.findViewById(R.id.tvQR50);
        tvQR30 = (OoredooTopUpTextView) view.findViewById(R.id.tvQR30);
        tvQR20 = (OoredooTopUpTextView) view.findViewById(R.id.tvQR20);
        tvQR10 = (OoredooTopUpTextView) view.findViewById(R.id.tvQR10);
        topupBtn = (Button) view.findViewById(R.id.topupBtn);
        topupBtn.setOnClickListener(this);
        tvQR200.setOnClickListener(this);
        tvQR100.setOnClickListener(this);
        tvQR50.setOnClickListener(this);
        tvQR30.setOnClickListener(this);
        tvQR20.setOnClickListener(this);
        tvQR10.setOnClickListener(this);
        // The amount field's typeface follows the app language, with one font for Arabic and
        // another for all other languages.
        if (Localization.isArabic()) {
            etAmount.setTypeface(Localization.getGESSLight(getActivity()));
        } else {
            etAmount.setTypeface(Localization.getFuturaMedium(getActivity()));
        }
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Non-empty text is centred, while an empty field goes back to top-start
                // alignment.
                if (charSequence.length() > 0) {
                    etAmount.setGravity(Gravity.CENTER);
                } else {
                    etAmount.setGravity(Gravity.TOP | Gravity.START);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reduces the typed text to bare digits by removing the label string, Latin q and
                // r in both cases, two Arabic letters and every dot; for example QR50 becomes 50,
                // but 50.5 becomes 505 and so matches no preset.
                String amount = editable.toString().trim().replace(getString(R.string.qr).trim(), "")
                        .replace("qr", "").replace("QR", "").replace("q", "")
                        .replace("r", "").replace("Q", "").replace("R", "").replace("ر", "")
                        .replace("ق", "").replace(".", "").trim();
                // Matching is on the exact string, so 050 or 10.0 (which becomes 100 after the
                // dots go) selects a different button or none.
                switch (amount) {
                    case "10":
                        tvQR10.setSelected(true);
                        tvQR20.setSelected(false);
                        tvQR30.setSelected(false);
                        tvQR50.setSelected(false);
                        tvQR100.setSelected(false);
                        tvQR200.setSelected(false);
                        break;
                    case "20":
                        tvQR20.setSelected(true);
                        tvQR10.setSelected(false);
                        tvQR30.setSelected(false);
                        tvQR50.setSelected(false);
                        tvQR100.setSelected(false);
                        tvQR200.setSelected(false);
                        break;
                    case "30":
                        tvQR30.setSelected(true);
                        tvQR10.setSelected(false);
                        tvQR20.setSelected(false);
                        tvQR50.setSelected(false);
                        tvQR100.setSelected(false);
                        tvQR200.setSelected(false);
                        break;
                    case "50":
                        tvQR50.setSelected(true);
                        tvQR10.setSelected(false);
                        tvQR20.setSelected(false);
                        tvQR30.setSelected(false);
                        tvQR100.setSelected(false);
                        tvQR200.setSelected(false);
                        break;
                    case "100":
                        tvQR100.setSelected(true);
                        tvQR10.setSelected(false);
                        tvQR20.setSelected(false);
                        tvQR30.setSelected(false);
                        tvQR50.setSelected(false);
                        tvQR200.setSelected(false);
                        break;
                    case "200":
                        tvQR200.setSelected(true);
                        tvQR10.setSelected(false);
                        tvQR20.setSelected(false);
                        tvQR30.setSelected(false);
                        tvQR50.setSelected(false);
                        tvQR100.setSelected(false);
                        break;
                    // Any amount that is not one of the six presets, including an empty field,
                    // clears every button.
                    default:
                        tvQR10.setSelected(false);
                        tvQR20.setSelected(false);
                        tvQR30.setSelected(false);
                        tvQR50.setSelected(false);
                        tvQR100.setSelected(false);
                        tvQR200.setSelected(false);
                        break;
                }
            }
        });

        // The service must be stored as a Serializable under HALA_CREDIT_KEY; a null value skips
        // both the balance and account number display.
        if (getArguments() != null && getArguments().containsKey(Constants.HALA_CREDIT_KEY)) {
            serviceNumber = (Service) getArguments().getSerializable(Constants.HALA_CREDIT_KEY);
            if (serviceNumber != null) {
                try {
                    // First tries the balance string from HALA_BALANCE_ID; both offsets come from
                    // the label length, negated for Arabic, and the label goes in the fourth
                    // argument for non-Arabic text and in the fifth for Arabic.
                    tvCreditAmount.spanText(getArguments().getString(Constants.HALA_BALANCE_ID),
                            Localization.isArabic() ? -getActivity().getString(R.string.qr).length() : 0,
                            Localization.isArabic() ? 0 : getActivity().getString(R.string.qr).length(),
                            Localization.isArabic() ? "" : getActivity().getString(R.string.qr),
                            Localization.isArabic() ? getActivity().getString(R.string.qr) : "", 0.7f);
                } catch (Exception e) {
                    // If the first call throws, for example when no balance string was passed, the
                    // balance is taken from the Service object instead, with the same label
                    // arguments.
                    e.printStackTrace();
                    tvCreditAmount.spanText(String.valueOf(serviceNumber.getBalance()), Localization.isArabic() ? -getActivity().getString(R.string.qr).length() : 0,
                            Localization.isArabic() ? 0 : getActivity().getString(R.string.qr).length(),
                            Localization.isArabic() ? "" : getActivity().getString(R.string.qr),
                            Localization.isArabic() ? getActivity().getString(R.string.qr) : "", 0.7f);
                }
                // The account number line shows the service number taken from the same Service.
                tvAccountNumber.setText(serviceNumber.getServiceNumber());
            }
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // Each preset case selects its own button, clears the others and writes the labelled
        // amount; that setText runs afterTextChanged again, which strips the label back to the
        // same digits and reaches the same selection, so both paths agree.
        switch (view.getId()) {
            case R.id.tvQR200:
                tvQR200.setSelected(true);
                tvQR20.setSelected(false);
                tvQR30.setSelected(false);
                tvQR50.setSelected(false);
                tvQR100.setSelected(false);
                tvQR10.setSelected(false);
                // The label follows the digits in Arabic and comes before them otherwise; for 200
                // in English the field becomes the label plus 200, which the watcher reduces to
                // 200.
                etAmount.setText(Localization.isArabic() ? "200" + getActivity().getString(R.string.qr) : getActivity().getString(R.string.qr) + "200");
                break;
            case R.id.tvQR100:
                tvQR100.setSelected(true);
                tvQR20.setSelected(false);
                tvQR30.setSelected(false);
                tvQR50.setSelected(false);
                tvQR10.setSelected(false);
                tvQR200.setSelected(false);
                etAmount.setText(Localization.isArabic() ? "100" + getActivity().getString(R.string.qr) : getActivity().getString(R.string.qr) + "100");
                break;
            case R.id.tvQR50:
                tvQR50.setSelected(true);
                tvQR20.setSelected(false);
                tvQR30.setSelected(false);
                tvQR10.setSelected(false);
                tvQR100.setSelected(false);
                tvQR200.setSelected(false);
                etAmount.setText(Localization.isArabic() ? "50" + getActivity().getString(R.string.qr) : getActivity().getString(R.string.qr) + "50");
                break;
            case R.id.tvQR30:
                tvQR30.setSelected(true);
                tvQR20.setSelected(false);
                tvQR10.setSelected(false);
                tvQR50.setSelected(false);
                tvQR100.setSelected(false);
                tvQR200.setSelected(false);
                etAmount.setText(Localization.isArabic() ? "30" + getActivity().getString(R.string.qr) : getActivity().getString(R.string.qr) + "30");
                break;
            case R.id.tvQR20:
                tvQR20.setSelected(true);
                tvQR10.setSelected(false);
                tvQR30.setSelected(false);
                tvQR50.setSelected(false);
                tvQR100.setSelected(false);
                tvQR200.setSelected(false);
                etAmount.setText(Localization.isArabic() ? "20" + getActivity().getString(R.string.qr) : getActivity().getString(R.string.qr) + "20");
                break;
            case R.id.tvQR10:
                tvQR10.setSelected(true);
                tvQR20.setSelected(false);
                tvQR30.setSelected(false);
                tvQR50.setSelected(false);
                tvQR100.setSelected(false);
                tvQR200.setSelected(false);
                etAmount.setText(Localization.isArabic() ? "10" + getActivity().getString(R.string.qr) : getActivity().getString(R.string.qr) + "10");
                break;
            case R.id.topupBtn:
                // Besides the exact label, only lowercase q and r are stripped here, not the
                // uppercase forms the watcher also removes. Any other leftover character makes
                // parseDouble throw, and the catch below shows the amount error dialog.
                String amount = etAmount.getText().toString().trim().replace(getString(R.string.qr), "")
                        .replace("q", "").replace("r", "").replace("ر", "").replace("ق", "")
                        .trim();
                try {
                    // An empty result, such as a field holding only the label, stops here with the
                    // amount error dialog and sends nothing.
                    if (TextUtils.isEmpty(amount)) {
                        Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.enter_between_10_500));
                    } else if (Double.parseDouble(amount) <= 0) {
                        Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.enter_between_10_500));
                    } else {
                        // The amount goes on as the trimmed string, not the parsed double, so 50.5
                        // is sent as typed; if serviceNumber is null this call throws and the
                        // catch below shows the same amount dialog.
                        getInitiatePayment(serviceNumber.getServiceNumber(), amount);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The dialog is skipped when the fragment is no longer attached to an
                    // activity.
                    if (getActivity() != null) {
                        Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.enter_between_10_500));
                    }
                }
                break;
        }
    }

    /**
     * Shows the loading dialog before the request is sent; each callback path below dismisses it,
     * whether the body is present, null or the call fails.
     */
    public void getInitiatePayment(String serviceNumber, String amount) {
        Utils.showLoadingDialog(getActivity());
        // Builds the request from the service number, the amount string as given and a fixed URL
        // string.
        InitiateTopupRequest request = new InitiateTopupRequest(serviceNumber, amount, "http://m.operator.example/mobile/topupFinal.do");
        // Serialized only so it can be passed to the error dialog when the top-up does not succeed.
        String requestBodyToString = new Gson().toJson(request);
        // Queues the call on the shared AsyncReop instance and returns at once; the result arrives
        // later in one of the two callbacks.
        AsyncReop.INSTANCE.initiateTopup(request).enqueue(new Callback<PaymentInitiationResponse>() {
            @Override
            public void onResponse(Call<PaymentInitiationResponse> call, Response<PaymentInitiationResponse> response) {
                // Retrofit leaves the body null for responses that are not successful, and that
                // case falls to the else branch with an empty message.
                if (response.body() != null) {
                    PaymentInitiationResponse paymentResponse = response.body();
                    Utils.dismissLoadingDialog();
                    // A body whose result is false closes the loader and shows its alert message
                    // in the error dialog.
                    if (paymentResponse != null && paymentResponse.getResult()) {
                        Bundle bundle = new Bundle();
                        // The initiated payment data is handed to the gateway screen under
                        // PAYMENT_INITIATE_KEY.
                        bundle.putSerializable(Constants.PAYMENT_INITIATE_KEY, paymentResponse.getInitiatedPayment());
                        PaymentGateWayWebFragment fragment = new PaymentGateWayWebFragment();
                        fragment.setArguments(bundle);
                        if (getActivity() != null) {
                            // Uses add, not replace, so this fragment stays under the gateway
                            // screen, and addToBackStack lets back return here; a detached
                            // fragment skips navigation after the loader has already closed.
                            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).addToBackStack(null).commit();
                        }
                    } else if (getActivity() != null) {
                        // The error dialog gets the response's alert message, the InitiateTopup
                        // tag, the serialized request and two empty strings.
                        Utils.showErrorDialog(getActivity(),paymentResponse.getAlertMessage(),"InitiateTopup",requestBodyToString, "","");
                    }
                } else {
                    Utils.dismissLoadingDialog();
                    // With no body there is no alert message, so an empty one is passed along with
                    // the same tag and request JSON.
                    Utils.showErrorDialog(getActivity(),"","InitiateTopup",requestBodyToString, "","");
                }
            }

            @Override
            public void onFailure(Call<PaymentInitiationResponse> call, Throwable t) {
                // A network failure closes the loader and shows the error dialog.
                Utils.dismissLoadingDialog();
                if (getActivity() != null) {
                    Utils.showErrorDialog(getActivity(),"","InitiateTopup",requestBodyToString, "","");
                }
            }
        });
    }
}
