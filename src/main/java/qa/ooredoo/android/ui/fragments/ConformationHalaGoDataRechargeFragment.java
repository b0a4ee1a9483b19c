/*
 * A confirmation screen for buying a data top-up tariff for one number, with payment from credit,
 * from balance or by card. newInstance packs the tariff, the top-up service and the number into
 * arguments, and onCreate unpacks them and builds the presenter with this fragment as its view.
 * onCreateView binds the views, and onViewCreated fills the labels and wires the buttons. Each
 * button calls the presenter, and the presenter answers through the contract callbacks below: the
 * success handlers, onInitiPaymentSuccess, onBalanceLoaded and showFailureMessage. The balance is
 * loaded again on every resume and after each successful credit or balance payment.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.andexert.expandablelayout.library.ExpandableLayoutItem;

import qa.ooredoo.android.Customs.MyDialog;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.PaymentGateWayWebFragment;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.fetcher.HalaGoServiceInteractor;
import qa.ooredoo.android.mvp.presenter.HalaGoDataConfirmationPresenter;
import qa.ooredoo.android.mvp.view.HalaGoDataConfrimationContract;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;
import qa.ooredoo.selfcare.sdk.model.TopUpBenefit;
import qa.ooredoo.selfcare.sdk.model.TopUpService;
import qa.ooredoo.selfcare.sdk.model.TopUpTariff;
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse;

/**
 * Acts as the view half of the presenter pair, so every payment result reaches the user through
 * the overridden contract methods.
 */
public class ConformationHalaGoDataRechargeFragment extends OoredooBaseFragment implements HalaGoDataConfrimationContract.View {

    public OoredooTextView tvTarrifName, tvTopUpValue, tvTermsCondition;
    public OoredooFontTextView tvMobileNumber, halaGoNote;

    public ScrollView scrollView;
    public ExpandableLayoutItem expandableLayout;
    public TopUpService topUpService;
    private TextView txtCreditLimit, txtHalaBalance;
    private static final String TAG = "ConformationHalaGoDataR";

    /**
     * Argument keys written by newInstance and read back by onCreate; each value must use the same
     * key in both places.
     */
    private static String EXTRA_TARRIF = "extraTariff";
    private static String EXTRA_SERVICE_NUMBER = "extraServiceNumber";
    private static String EXTRA_TOPUP_SERVICE = "extraTopupService";
    /**
     * The tariff, the number and topUpService are filled from the arguments in onCreate, before
     * any view callback reads them.
     */
    private TopUpTariff tariff;
    private String serviceNumber;
    private HalaGoDataConfirmationPresenter presenter;

    /**
     * The tariff and the service travel as Serializable extras and the number as a plain string.
     * onCreate reads getArguments() directly, so the fragment must be built through this method.
     */
    public static ConformationHalaGoDataRechargeFragment newInstance(TopUpTariff tariff, TopUpService selectedService, String serviceNUmberSelected) {
        ConformationHalaGoDataRechargeFragment rechargeFragment = new ConformationHalaGoDataRechargeFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_TARRIF, tariff);
        args.putString(EXTRA_SERVICE_NUMBER, serviceNUmberSelected);
        args.putSerializable(EXTRA_TOPUP_SERVICE, selectedService);
        rechargeFragment.setArguments(args);
        return rechargeFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the view exists. Its callbacks touch views that only
        // exist after onCreateView has run.
        presenter = new HalaGoDataConfirmationPresenter(this, HalaGoServiceInteractor.newInstance());
        this.tariff = (TopUpTariff) getArguments().getSerializable(EXTRA_TARRIF);
        this.topUpService = (TopUpService) getArguments().getSerializable(EXTRA_TOPUP_SERVICE);
        this.serviceNumber = getArguments().getString(EXTRA_SERVICE_NUMBER);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_hala_go_data_recharge_confirmation, container, false);
        // The fields filled here must be set before onViewCreated reads them.
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OoredooTextView termComControlTextView = tvTermsCondition;
        // startIndex is where the standalone terms phrase begins inside the label, or -1 if the
        // label does not contain it. How spanColor treats this start and the end of 0 is decided
        // by OoredooTextView.
        int startIndex = termComControlTextView.getText().toString().indexOf(getActivity().getString(R.string.tvTermsConditionsAlone));
        int endIndex = 0;
        int color = getActivity().getResources().getColor(R.color.colorPrimary);
        termComControlTextView.spanColor(startIndex, endIndex, color);
        tvTermsCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MyDialog dialog = new MyDialog(getActivity());
                // The terms dialog passes null where the other dialogs pass a cancel label. Only
                // its yes button gets a listener, which just dismisses it.
                dialog.init(getActivity().getResources().getString(R.string.tvTermsConditionsAlone), getActivity().getResources().getString(R.string.termsPay), getResources().getString(R.string.ok_label), null, getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.colorPrimary), -1, getActivity().getResources().getColor(R.color.white), -1, getActivity().getResources().getColor(R.color.white), 3);
                dialog.show();
                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        // Shows the text of the last benefit only; see getBenift.
        tvTarrifName.setText(getBenift(this.tariff));
        // The price is trimmed, and the currency label's position depends on the language. For a
        // price of " 50 ", Arabic shows "50", a space, then the label; other languages show the
        // label immediately followed by "50".
        tvTopUpValue.setText(Localization.isArabic() ? this.tariff.getPrice().trim() + " " + ApplicationContextInjector.getApplicationContext().getString(R.string.qr) : ApplicationContextInjector.getApplicationContext().getString(R.string.qr) + this.tariff.getPrice().trim());
        tvMobileNumber.setText(serviceNumber);
        // These two labels are looked up here rather than in bindView, so they are null until
        // onViewCreated runs.
        txtCreditLimit = view.findViewById(R.id.txtCreditLimit);
        txtHalaBalance = view.findViewById(R.id.txtHalaBalance);

        // With no user, the balance label is hidden. onBalanceLoaded later sets its text but never
        // changes visibility, so it stays hidden. Otherwise the label first shows the cached
        // balance from DataHolder until the fresh load arrives.
        if (Utils.getUser() == null) {
            txtHalaBalance.setVisibility(View.GONE);
        } else {
            txtHalaBalance.setText(String.format(getString(R.string.your_hala_go_balance), String.valueOf(DataHolder.getInstance().getProductTypeValidationResponse().getBalance())));
        }

        // A null or empty note hides the note view; setText still runs with that value.
        halaGoNote.setVisibility(this.tariff.getNote() == null || this.tariff.getNote().isEmpty() ? View.GONE : View.VISIBLE);
        halaGoNote.setText(this.tariff.getNote());

        Button btnConfirm = (Button) view.findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final MyDialog dialog = new MyDialog(getActivity());
                // The confirmation text formats the tariff price into its string resource.
                String confirmText = String.format(getString(R.string.hala_go_top_up_confirmation_add), tariff.getPrice());
                dialog.init(confirmText, "",
                        getActivity().getString(R.string.confirm),
                        getActivity().getString(R.string.cancel),
                        getActivity().getResources().getColor(R.color.grey_text),
                        -1,
                        getActivity().getResources().getColor(R.color.colorPrimary),
                        getActivity().getResources().getColor(R.color.grey_text),
                        getActivity().getResources().getColor(R.color.white),
                        getActivity().getResources().getColor(R.color.colorPrimary),
                        getActivity().getResources().getColor(R.color.white), 1);

                dialog.show();

                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // The yes button dismisses the dialog before paying. It pays for the
                        // number of DataHolder's current service, not the serviceNumber argument
                        // shown on screen, with the service's subscription code. The result comes
                        // back through onPayWithHalaGoCreditSuccess or showFailureMessage.
                        presenter.payWithHalaGoCredit(DataHolder.getInstance().getCurrentService().getServiceNumber(), topUpService.getSubscriptionCode(), requireContext());

                    }
                });
                dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // The cancel button is restyled after show(), so the shape applies to a button the
                // shown dialog already holds.
                dialog.getNoButton().setButtonShape(2, 1, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white), true);

            }
        });

        Button btnDeductHala = (Button) view.findViewById(R.id.btnDeductFromHalaBalance);
        btnDeductHala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final MyDialog dialog = new MyDialog(getActivity());
                // Same confirmation flow as the credit button, but with an OK label and a balance
                // deduction message.
                String confirmText = String.format(getString(R.string.hala_go_deduct_balance_confirmation_message), tariff.getPrice());
                dialog.init(confirmText, "",
                        getActivity().getString(R.string.ok_label),
                        getActivity().getString(R.string.cancel),
                        getActivity().getResources().getColor(R.color.grey_text),
                        -1,
                        getActivity().getResources().getColor(R.color.colorPrimary),
                        getActivity().getResources().getColor(R.color.grey_text),
                        getActivity().getResources().getColor(R.color.white),
                        getActivity().getResources().getColor(R.color.colorPrimary),
                        getActivity().getResources().getColor(R.color.white), 1);

                dialog.show();
                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Uses the same number source as the credit payment; the result comes back
                        // through onPayWithHalaGoBalanceSuccess.
                        presenter.payWithHalaGoBalance(DataHolder.getInstance().getCurrentService().getServiceNumber(), topUpService.getSubscriptionCode(), requireContext());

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

        Button creditCard = (Button) view.findViewById(R.id.btnPayWithCreditCard);
        creditCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Card payment has no confirmation dialog and also passes the subscription handle
                // and the activity. The contract's onInitiPaymentSuccess opens the gateway page
                // when an initiated payment is delivered.
                presenter.payWithCreditCard(DataHolder.getInstance().getCurrentService().getServiceNumber(), topUpService.getSubscriptionHandle(), topUpService.getSubscriptionCode(), requireActivity());
            }
        });

        Button btnOtherPayment = (Button) view.findViewById(R.id.btnbOtherPayments);
        btnOtherPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the extra payment options. The icon shows plus when closed and minus
                // when open. It sits in the left (start) slot for Arabic and the right slot
                // otherwise, so the icon follows the reading direction.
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

    // Shows the value and name of the last benefit of the tariff
    private String getBenift(TopUpTariff tariff) {
        TopUpBenefit[] benefits = tariff.getBenefits();
        String name = "";
        String value = "";
        if (benefits != null) {
            // Each pass overwrites name and value, so only the final element survives.
            for (int i = 0; i < benefits.length; i++) {
                name = benefits[i].getName();
                value = benefits[i].getValue();

            }
            // For benefits [("5","GB"), ("1","Day")] as (value, name), this returns "1 Day". An
            // empty array returns a single space, and a null array returns the empty string below.
            return value + " " + name;

        }
        return "";

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after the card gateway fragment is closed.
        // It uses the argument number, and the result lands in onBalanceLoaded.
        presenter.loadServiceNumberBalance(this.serviceNumber, requireContext());
    }

    /**
     * Binds the views used by onViewCreated; the balance and credit labels are looked up there
     * instead.
     */
    private void bindView(@NonNull View view) {
        halaGoNote = view.findViewById(R.id.halaGoNote);
        tvMobileNumber = view.findViewById(R.id.tvMobileNumber);
        tvTermsCondition = view.findViewById(R.id.tvTermsCondition);
        scrollView = view.findViewById(R.id.scrollView);
        tvTarrifName = view.findViewById(R.id.tvTarrifName);
        tvTopUpValue = view.findViewById(R.id.tvTopUpValue);
        expandableLayout = view.findViewById(R.id.expandableLayout);
    }

    /**
     * The balance reload starts before the success dialog, so the labels update behind the dialog.
     */
    @Override
    public void onPayWithHalaGoCreditSuccess(@NonNull String s) {
        Log.d(TAG, "onPayWithHalaGoCreditSuccess: " + s);
        presenter.loadServiceNumberBalance(serviceNumber, requireContext());
        showSuccessMessage();
    }

    /**
     * Unlike the other two success callbacks, this does not reload the balance here; onResume
     * reloads it when the screen becomes visible again.
     */
    @Override
    public void onPayWithCreditCardSuccess(@NonNull String s) {
        Log.d(TAG, "onPayWithCreditCardSuccess: " + s);
        showSuccessMessage();
    }

    @Override
    public void onPayWithHalaGoBalanceSuccess(@NonNull String s) {
        Log.d(TAG, "onPayWithHalaGoBalanceSuccess: " + s);
        presenter.loadServiceNumberBalance(serviceNumber, requireContext());
        showSuccessMessage();
    }

    @Override
    public void onInitiPaymentSuccess(@NonNull InitiatedPayment initiatedPayment) {
        // The gateway receives the initiated payment under the shared key it reads from its
        // arguments.
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.PAYMENT_INITIATE_KEY, initiatedPayment);
        PaymentGateWayWebFragment fragment = new PaymentGateWayWebFragment();
        fragment.setArguments(bundle);

        // add keeps this fragment underneath instead of replacing it, and addToBackStack(null)
        // lets back navigation return to this screen.
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onBalanceLoaded(@NonNull ProductTypeValidationResponse productTypeValidationResponse) {
        // Overwrites both labels with the fresh response; String.valueOf turns the numeric values
        // into the text the format strings expect.
        txtHalaBalance.setText(String.format(getString(R.string.your_hala_go_balance), String.valueOf(productTypeValidationResponse.getBalance())));
        txtCreditLimit.setText(String.format(getString(R.string.hala_go_credit_limit), String.valueOf(productTypeValidationResponse.getCreditLimit())));
    }

    /**
     * The success message has three lines: the data-added text, the current service number, and
     * the SMS sentence with that number inserted. Both the number and the payment use DataHolder's
     * current service.
     */
    private void showSuccessMessage() {
        final MyDialog dialog = new MyDialog(getActivity());
        dialog.init(getString(R.string.thank_you), getString(R.string.tvNowDataAdded).concat("\n").concat(DataHolder.getInstance().getCurrentService().getServiceNumber()).concat("\n").concat(String.format(getString(R.string.confirmSMSsoon), DataHolder.getInstance().getCurrentService().getServiceNumber())), getString(R.string.do_another_topup), getActivity().getString(R.string.home), getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white), 0, true, false);
        dialog.show();
        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // "Do another top-up" removes only this fragment, with a plain transaction that
                // does not touch the back stack.
                getActivity().getSupportFragmentManager().beginTransaction().remove(ConformationHalaGoDataRechargeFragment.this).commit();
            }
        });
        dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
                // "Home" only broadcasts the go-home action; whatever registers for that action
                // does the navigation.
                intent.setAction(Constants.WENT_HOME_KEY);
                getActivity().sendBroadcast(intent);
            }
        });
        // The dialog cannot be cancelled, so the user must pick one of the two buttons.
        dialog.setCancelable(false);
    }

    @Override
    public void showFailureMessage(@NonNull String s) {
        final MyDialog dialog = new MyDialog(getActivity());
        // The failure text from the presenter becomes the dialog body under the "sorry" title.
        dialog.init(getString(R.string.sorry), s, getString(R.string.do_another_topup), getActivity().getString(R.string.home), getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white), 3, true, false);
        dialog.show();
        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // popBackStack only queues the pop, so the count stays the same while the loop
                // runs. With 3 entries, i runs over 0 and 1, two pops are queued, and the bottom
                // entry is kept.
                for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1; i++) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        });
        dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Pops every entry on the stack; with 3 entries all three are queued, which leaves
                // none of the stacked screens.
                for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        });
        // Not cancellable for the same reason as the success dialog: the user must choose a
        // button.
        dialog.setCancelable(false);
    }

    @Override
    public void showFailureMessage(@NonNull String s, @Nullable Object o) {
        final MyDialog dialog = new MyDialog(getActivity());
        // Same buttons, back-stack handling and non-cancellable dialog as the single-argument
        // overload.
        dialog.init(getString(R.string.thank_you), s, getString(R.string.do_another_topup), getActivity().getString(R.string.home), getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white), 3, true, false);
        dialog.show();
        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Keeps the bottom entry, as in the other overload; with 2 entries, only one pop
                // is queued.
                for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1; i++) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        });
        dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Clears the whole back stack, as the home choice does in the other overload.
                for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        });
        dialog.setCancelable(false);
    }

}
