/*
 * Shows a confirmation screen for buying one top-up tariff for a service number, and starts its
 * payment through a presenter. newInstance packs the tariff, top-up service and number into the
 * fragment arguments, onCreate reads them back and builds the presenter, onCreateView inflates and
 * binds the views, and onViewCreated fills in the labels and wires every button. Each payment
 * button calls a presenter method, and the presenter reports back through the View contract
 * methods here: success shows a result dialog, an initiated payment opens a gateway web fragment,
 * and failure shows a dialog that pops the back stack. The balance and credit limit are reloaded
 * on every resume.
 */
package qa.ooredoo.android.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.andexert.expandablelayout.library.ExpandableLayoutItem;

import qa.ooredoo.android.Customs.MyDialog;
import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.PaymentGateWayWebFragment;
import qa.ooredoo.android.mvp.fetcher.HalaGoServiceInteractor;
import qa.ooredoo.android.mvp.presenter.HalaGoDataConfirmationPresenter;
import qa.ooredoo.android.mvp.view.HalaGoDataConfrimationContract;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;
import qa.ooredoo.selfcare.sdk.model.TopUpBenefit;
import qa.ooredoo.selfcare.sdk.model.TopUpService;
import qa.ooredoo.selfcare.sdk.model.TopUpTariff;
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse;

public class ConformationHalaGoFlexFragment extends OoredooBaseFragment implements HalaGoDataConfrimationContract.View {
    /**
     * Used only as the tag for the Log.d calls in the success callbacks.
     */
    private static final String TAG = "ConformationHalaGoDataR";
    /**
     * These view fields are assigned in bindView during onCreateView, so they are null until then
     * and may only be used from onViewCreated onward.
     */
    OoredooFontTextView halaGoNote;
    ScrollView scrollView;
    OoredooFontTextView tvMobileNumber;
    OoredooFontTextView tvFlexType;
    OoredooFontTextView tvFlexPrice;
    OoredooFontTextView tvPoints;
    OoredooFontTextView tvDays;
    OoredooFontTextView tvTermsCondition;
    ExpandableLayoutItem expandableLayout;
    /**
     * Both are read from the arguments in onCreate and are needed by the labels and by every
     * payment call.
     */
    private TopUpTariff tariff;
    private TopUpService topUpService;

    /**
     * Unlike the other views, these two are looked up in onViewCreated, so onBalanceLoaded depends
     * on onViewCreated having already run.
     */
    private TextView txtCreditLimit, txtHalaBalance;

    private HalaGoDataConfirmationPresenter presenter;

    /**
     * Shown in tvMobileNumber and passed to loadServiceNumberBalance; the payment calls use the
     * current service number from DataHolder instead.
     */
    private String serviceNumber;
    /**
     * Argument keys shared by newInstance and onCreate; both sides must use the same key for each
     * value.
     */
    private static String EXTRA_TARRIF = "extraTariff";
    private static String EXTRA_SERVICE_NUMBER = "extraServiceNumber";
    private static String EXTRA_TOPUP_SERVICE = "extraTopupService";

    /**
     * Values go into the arguments Bundle rather than fields so they survive when the framework
     * recreates the fragment through its no-argument constructor; the tariff and service must
     * therefore be Serializable.
     */
    public static ConformationHalaGoFlexFragment newInstance(TopUpTariff tariff, TopUpService topUpService, String serviceNumber) {

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_TARRIF, tariff);
        args.putString(EXTRA_SERVICE_NUMBER, serviceNumber);
        args.putSerializable(EXTRA_TOPUP_SERVICE, topUpService);
        ConformationHalaGoFlexFragment fragment = new ConformationHalaGoFlexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this fragment as its view, so its results arrive through the callback
        // methods below.
        presenter = new HalaGoDataConfirmationPresenter(this, HalaGoServiceInteractor.newInstance());
        // getArguments returns null unless the fragment was built through newInstance, so other
        // construction paths fail here.
        tariff = (TopUpTariff) getArguments().getSerializable(EXTRA_TARRIF);
        topUpService = (TopUpService) getArguments().getSerializable(EXTRA_TOPUP_SERVICE);
        serviceNumber = getArguments().getString(EXTRA_SERVICE_NUMBER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_hala_go_flex_confirmation, container, false);
        bindView(view);

        return view;
    }

    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view               The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The colouring starts where the terms label appears inside the text; indexOf gives -1
        // when the text does not contain that label.
        tvTermsCondition.spanColor(tvTermsCondition.getText().toString().
                indexOf(getActivity().getString(R.string.tvTermsConditionsAlone)),
                0, getActivity().getResources().getColor(R.color.colorPrimary));

        tvTermsCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MyDialog dialog = new MyDialog(getActivity());
                // Only a yes label is passed (the no label is null), and its click just dismisses
                // the dialog.
                dialog.init(getActivity().getResources().getString(R.string.tvTermsConditionsAlone), getActivity().getResources().getString(R.string.termsPay), getResources().getString(R.string.ok_label), null, getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.colorPrimary), -1, getActivity().getResources().getColor(R.color.white), -1, getActivity().getResources().getColor(R.color.white), 3);
                dialog.show();
                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });
        tvMobileNumber.setText(serviceNumber);
        tvFlexPrice.setText(tariff.getPrice());
        tvFlexType.setText(tariff.getName());
        // Each label comes from the benefit with that order, value and name joined by a space:
        // benefits {order 2, "30", "Days"} and {order 1, "5", "GB"} give tvPoints "5 GB" and
        // tvDays "30 Days".
        tvPoints.setText(getFromBenifit(1));
        tvDays.setText(getFromBenifit(2));

        txtCreditLimit = view.findViewById(R.id.txtCreditLimit);
        txtHalaBalance = view.findViewById(R.id.txtHalaBalance);

        // With no user the balance line is hidden; otherwise it starts from the cached validation
        // response in DataHolder until onBalanceLoaded writes fresh text. Setting text later does
        // not make a hidden line visible again.
        if (Utils.getUser() == null) {
            txtHalaBalance.setVisibility(View.GONE);
        } else {
            txtHalaBalance.setText(String.format(getString(R.string.your_hala_go_balance), String.valueOf(DataHolder.getInstance().getProductTypeValidationResponse().getBalance())));
        }

        // The note is hidden when null or empty, but its text is set in both cases.
        halaGoNote.setVisibility(tariff.getNote() == null || tariff.getNote().isEmpty() ? View.GONE : View.VISIBLE);
        halaGoNote.setText(tariff.getNote());

        ((Button) view.findViewById(R.id.btnConfirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paying from HalaGo credit takes two steps: this dialog shows the tariff price,
                // and only its yes button starts the payment.
                final MyDialog dialog = new MyDialog(getActivity());
                dialog.init(String.format(getString(R.string.hala_go_top_up_confirmation_add), tariff.getPrice()),
                        "", getActivity().getString(R.string.confirm), getActivity().getString(R.string.cancel), getActivity().getResources().getColor(R.color.grey_text), -1,
                        getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.grey_text), getActivity().getResources().getColor(R.color.white),
                        getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.white), 1);
                dialog.show();
                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // The service number and subscription code are read at click time, and the
                        // dialog is dismissed before the request so it cannot be confirmed twice
                        // from the same dialog.
                        presenter.payWithHalaGoCredit(DataHolder.getInstance().getCurrentService().getServiceNumber(), topUpService.getSubscriptionCode(), requireContext());
                    }
                });
                dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // The cancel button is restyled after show.
                dialog.getNoButton().setButtonShape(2, 1, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white), true);
            }
        });

        ((Button) view.findViewById(R.id.btnDeductFromHalaBalance)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same two-step flow as the confirm button, but it charges the HalaGo balance and
                // uses an OK label instead of Confirm.
                final MyDialog dialog = new MyDialog(getActivity());
                dialog.init(String.format(getString(R.string.hala_go_deduct_balance_confirmation_message), tariff.getPrice()),
                        "", getActivity().getString(R.string.ok_label), getActivity().getString(R.string.cancel), getActivity().getResources().getColor(R.color.grey_text), -1,
                        getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.grey_text), getActivity().getResources().getColor(R.color.white),
                        getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.white), 1);
                dialog.show();
                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Reads the current service number from DataHolder at click time, like the
                        // credit payment.
                        presenter.payWithHalaGoBalance(DataHolder.getInstance().getCurrentService().getServiceNumber(), topUpService.getSubscriptionCode(),
                                requireContext());
                    }
                });
                dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.getNoButton().setButtonShape(2, 1, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white), true);
            }
        });

        ((Button) view.findViewById(R.id.btnPayWithCreditCard)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Card payment has no confirmation dialog; it also sends the subscription handle
                // and passes the activity instead of a plain context.
                presenter.payWithCreditCard(DataHolder.getInstance().getCurrentService().getServiceNumber(), topUpService.getSubscriptionHandle(), topUpService.getSubscriptionCode(), requireActivity());
            }
        });

        // Shows or hides the extra payment options in expandableLayout and swaps the button icon
        // to match.
        final Button btnOtherPayment = view.findViewById(R.id.btnbOtherPayments);

        btnOtherPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon goes in the left slot for Arabic and the right slot otherwise; a plus
                // means collapsed and a subtract means expanded.
                if (expandableLayout.isOpened()) {
                    expandableLayout.hide();
                    if (Localization.isArabic()) {
                        btnOtherPayment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0);
                    } else {
                        btnOtherPayment.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_plus, 0);
                    }
                } else {
                    expandableLayout.show();
                    if (Localization.isArabic()) {
                        btnOtherPayment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_subtract, 0, 0, 0);
                    } else {
                        btnOtherPayment.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_subtract, 0);
                    }
                }
            }
        });
    }

    /**
     * Returns the value and name of the last benefit only, since each loop pass overwrites both.
     * It returns "" when there is no benefits array, but an empty array gives " " because the join
     * still runs with two empty strings.
     */
    private String getBenift(final TopUpTariff tariff) {
        TopUpBenefit[] topUpBenefits = tariff.getBenefits();
        String value = "";
        if (topUpBenefits != null) {
            String type = "";
            for (int j = 0; j < topUpBenefits.length; j++) {
                type = topUpBenefits[j].getName();
                value = topUpBenefits[j].getValue();
            }
            return value + " " + type;

        }
        return "";

    }

    /**
     * Returns the first benefit whose order matches, formatted as "value name", or "" when none
     * matches.
     */
    private String getFromBenifit(int order) {
        for (TopUpBenefit topUpBenefit : this.tariff.getBenefits()) {
            if (topUpBenefit.getOrder() == order)
                return topUpBenefit.getValue() + " " + topUpBenefit.getName();
        }
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is reloaded each time the fragment resumes, so the labels reflect payments
        // made elsewhere.
        presenter.loadServiceNumberBalance(serviceNumber, requireContext());
    }

    /**
     * Called if the query is returned properly
     */
    @Override
    public void onPayWithHalaGoCreditSuccess(String payWithHalaGoCreditSuccess) {
        // Credit and balance payments change what the account holds, so both reload the balance
        // before the success dialog; card payment does not.
        Log.d(TAG, "onPayWithHalaGoCreditSuccess: " + payWithHalaGoCreditSuccess);
        presenter.loadServiceNumberBalance(serviceNumber, requireContext());
        showSuccessMessage();
    }

    /**
     * Called if the query is returned properly
     */
    @Override
    public void onPayWithCreditCardSuccess(String payWithCreditCardSuccess) {
        Log.d(TAG, "onPayWithCreditCardSuccess: " + payWithCreditCardSuccess);
        showSuccessMessage();
    }

    /**
     * Called if the query is returned properly
     */
    @Override
    public void onPayWithHalaGoBalanceSuccess(String payWithHalaGoBalanceSuccess) {
        Log.d(TAG, "onPayWithHalaGoBalanceSuccess: " + payWithHalaGoBalanceSuccess);
        presenter.loadServiceNumberBalance(serviceNumber, requireContext());
        showSuccessMessage();
    }

    /**
     * Called if the query is returned properly
     */
    @Override
    public void onInitiPaymentSuccess(InitiatedPayment payment) {
        // The initiated payment is handed to the gateway fragment under PAYMENT_INITIATE_KEY. It
        // is added over R.id.content rather than replacing it, and the back stack entry lets Back
        // return to this screen.
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.PAYMENT_INITIATE_KEY, payment);
        PaymentGateWayWebFragment fragment = new PaymentGateWayWebFragment();
        fragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onBalanceLoaded(ProductTypeValidationResponse response) {
        // Writes both labels from the same response, so balance and credit limit always come from
        // one load.
        txtHalaBalance.setText(String.format(getString(R.string.your_hala_go_balance), String.valueOf(response.getBalance())));
        txtCreditLimit.setText(String.format(getString(R.string.hala_go_credit_limit), String.valueOf(response.getCreditLimit())));
    }

    private void showSuccessMessage() {
        // The message repeats the current service number: once on its own line and once inside the
        // SMS notice.
        final MyDialog dialog = new MyDialog(getActivity());
        dialog.init(getString(R.string.thank_you), getString(R.string.tvNowFlexAdded).concat("\n")
                        .concat(DataHolder.getInstance().getCurrentService().getServiceNumber())
                        .concat("\n").concat(String.format(getString(R.string.confirmSMSsoon),
                                DataHolder.getInstance().getCurrentService().getServiceNumber())),
                getString(R.string.do_another_topup), getActivity().getString(R.string.home),
                getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.grey_text_middle),
                getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.white),
                getActivity().getResources().getColor(R.color.white),
                getActivity().getResources().getColor(R.color.white), 0,
                true, false);
        dialog.show();
        // The yes button removes only this fragment, without a back stack entry, so the user can
        // start another top-up.
        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getActivity().getSupportFragmentManager().beginTransaction().remove(ConformationHalaGoFlexFragment.this).commit();
            }
        });
        // Home sends a broadcast with the WENT_HOME_KEY action, which a receiver registered
        // elsewhere must handle.
        dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(Constants.WENT_HOME_KEY);
                getActivity().sendBroadcast(intent);
            }
        });
        // The dialog cannot be cancelled, so the user has to pick one of its two buttons.
        dialog.setCancelable(false);
    }

    @Override
    public void showFailureMessage(String message) {
        // Used when a payment fails. The yes button pops every back stack entry except one, and
        // the no button pops them all.
        final MyDialog dialog = new MyDialog(getActivity());
        dialog.init(getString(R.string.sorry), message,
                getString(R.string.do_another_topup), getActivity().getString(R.string.home),
                getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.grey_text_middle),
                getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.white),
                getActivity().getResources().getColor(R.color.white),
                getActivity().getResources().getColor(R.color.white),
                3, true, false);
        dialog.show();
        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // popBackStack is asynchronous, so the count stays the same while the loop runs:
                // with 3 entries the loop calls it twice and leaves 1.
                for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1;
                     i++) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }

            }
        });

        dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The bound is the full count, so every entry is queued for popping: with 3
                // entries it is called three times.
                for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount();
                     i++) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        });
        dialog.setCancelable(false);
    }

    @Override
    public void showFailureMessage(String message, Object retrofitError) {
        // Uses the same buttons and back stack popping as the one-argument overload; the error
        // object is not read here.
        final MyDialog dialog = new MyDialog(getActivity());
        dialog.init(getString(R.string.thank_you), message,
                getString(R.string.do_another_topup), getActivity().getString(R.string.home),
                getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.grey_text_middle),
                getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.white),
                getActivity().getResources().getColor(R.color.white),
                getActivity().getResources().getColor(R.color.white),
                3, true, false);
        dialog.show();
        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // As in the other overload, the count does not change while pops are queued, so
                // this leaves one entry.
                for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1;
                     i++) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }

            }
        });

        dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount();
                     i++) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        });
        dialog.setCancelable(false);
    }

    /**
     * Called from onCreateView, so these fields are set before onViewCreated reads them.
     */
    private void bindView(View view) {
        halaGoNote = view.findViewById(R.id.halaGoNote);
        scrollView = view.findViewById(R.id.scrollView);
        tvMobileNumber = view.findViewById(R.id.tvMobileNumber);
        tvFlexType = view.findViewById(R.id.tvFlexType);
        tvFlexPrice = view.findViewById(R.id.tvFlexPrice);
        tvPoints = view.findViewById(R.id.tvPoints);
        tvDays = view.findViewById(R.id.tvDays);
        tvTermsCondition = view.findViewById(R.id.tvTermsCondition);
        expandableLayout = view.findViewById(R.id.expandableLayout);
    }

}
