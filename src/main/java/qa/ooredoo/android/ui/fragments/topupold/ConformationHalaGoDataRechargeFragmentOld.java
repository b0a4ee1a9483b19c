/*
 * Shows a confirmation screen for buying one data tariff for a service number and lets the user
 * pay by HalaGo credit, HalaGo balance or credit card. The tariff and number arrive as fragment
 * arguments and are read in onCreate. onCreateView binds the views, and onViewCreated fills them
 * and wires the buttons. Payment and balance requests go to the presenter, which reports back
 * through the contract's view methods. Those methods answer with dialogs or fragment navigation.
 * The DataHolder singleton is shared state: it supplies the current service number that payments
 * use and the cached balance shown before a reload.
 */
package qa.ooredoo.android.ui.fragments.topupold;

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
import qa.ooredoo.android.ui.fragments.OoredooBaseFragment;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse;

/**
 * Acts as the view side of the HalaGo data confirmation contract, so the presenter built in
 * onCreate calls back into the onPay…Success, onInitiPaymentSuccess, onBalanceLoaded and
 * showFailureMessage methods below.
 */
public class ConformationHalaGoDataRechargeFragmentOld extends OoredooBaseFragment implements HalaGoDataConfrimationContract.View{

    private static final  String  TAG = "ConformationHalaGoDataR";

    /**
     * Packs the tariff (as Serializable) and the service number into the arguments bundle;
     * onCreate reads them back under the same keys, so the fragment must be created through this
     * factory or getArguments() has nothing to read.
     */
    public static ConformationHalaGoDataRechargeFragmentOld newInstance(Tariff tariff, String serviceNumber) {
        
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_TARRIF, tariff);
        args.putString(EXTRA_SERVICE_NUMBER, serviceNumber);
        ConformationHalaGoDataRechargeFragmentOld fragment = new ConformationHalaGoDataRechargeFragmentOld();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Bundle key under which newInstance stores the tariff and onCreate reads it.
     */
    private static String EXTRA_TARRIF = "extraTariff";

    private static String EXTRA_SERVICE_NUMBER = "extraServiceNumber";

    /**
     * View fields filled by bindView during onCreateView; they are null before then.
     */
    public OoredooFontTextView tvMobileNumber;
    public OoredooTextView tvTarrifName;
    public OoredooTextView tvTermsCondition;
    public ScrollView scrollView;
    public OoredooTextView tvTopUpValue;
    public ExpandableLayoutItem expandableLayout;
    public OoredooFontTextView halaGoNote;

    /**
     * Read from the arguments in onCreate; every button handler reads its price and subscription
     * code from it.
     */
    private Tariff tariff;

    /**
     * Created once per fragment instance in onCreate, with this fragment as its view.
     */
    private HalaGoDataConfirmationPresenter presenter;
    private String serviceNumber;
    /**
     * Looked up in onViewCreated rather than bindView; written by onBalanceLoaded.
     */
    private TextView txtCreditLimit;
    private TextView txtHalaBalance;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists, so onResume and the click handlers can rely on it.
        presenter = new HalaGoDataConfirmationPresenter(this, HalaGoServiceInteractor.newInstance());
        tariff = (Tariff) getArguments().getSerializable(EXTRA_TARRIF);
        serviceNumber = getArguments().getString(EXTRA_SERVICE_NUMBER);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceStatew) {
        // bindView must run before the view is returned, because onViewCreated uses the bound
        // fields straight away.
        View view = inflater.inflate(R.layout.fragment_hala_go_data_recharge_confirmation, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Finds where the terms phrase starts inside the label text so that span can be coloured
        // with the primary colour; indexOf gives -1 when the phrase is absent.
        final OoredooTextView data = tvTermsCondition;
        String string = data.getText().toString();
        final int indexOfHighLight = string.indexOf(getActivity().getString(R.string.tvTermsConditionsAlone));
        final int color = getActivity().getResources().getColor(R.color.colorPrimary);

        data.spanColor(indexOfHighLight,0,color);

        // Tapping the terms text opens a dialog with a single OK button (the second label is
        // null), and OK only dismisses it.
        tvTermsCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MyDialog dialog = new MyDialog(getActivity());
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



        if(tariff.getDescription() != null) {
            String[] array = tariff.getDescription().split(" ");
        }
        // Builds the price label with the currency placed by language: for a price of " 30 ",
        // Arabic gives "30", a space and the qr string, while other languages give the qr string
        // directly followed by "30".
        String price = Localization.isArabic() ?
                tariff.getPrice().trim() + " " + ApplicationContextInjector.getApplicationContext().getString(R.string.qr) :
                ApplicationContextInjector.getApplicationContext().getString(R.string.qr) + tariff.getPrice().trim();

        tvTarrifName.setText(tariff.getDescription() );
        tvTopUpValue.setText(price);
        tvMobileNumber.setText(serviceNumber);


        // These two views are not bound in bindView, so they must be found here before
        // onBalanceLoaded can write to them.
        txtCreditLimit = view.findViewById(R.id.txtCreditLimit);
        txtHalaBalance = view.findViewById(R.id.txtHalaBalance);

        // With no user, the balance line is hidden; otherwise it first shows the balance cached in
        // DataHolder, and the reload started in onResume later replaces it through
        // onBalanceLoaded.
        if (Utils.getUser() == null) {
            txtHalaBalance.setVisibility(View.GONE);
        } else {
            txtHalaBalance.setText(String.format(getString(R.string.your_hala_go_balance),
                    String.valueOf(DataHolder.getInstance().getProductTypeValidationResponse().getBalance())));
        }

        // The note view is hidden when the tariff note is null or empty; the text is set in either
        // case.
        halaGoNote.setVisibility(tariff.getNote() == null || tariff.getNote().isEmpty() ? View.GONE : View.VISIBLE);
        halaGoNote.setText(tariff.getNote());

        Button btnConfirm = (Button) view.findViewById(R.id.btnConfirm);
        // Confirm asks for confirmation with the price in the message; only the Yes button starts
        // the credit payment.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MyDialog dialog = new MyDialog(getActivity());
                dialog.init(String.format(getString(R.string.hala_go_top_up_confirmation_add), tariff.getPrice()), "", getActivity().getString(R.string.confirm), getActivity().getString(R.string.cancel), getActivity().getResources().getColor(R.color.grey_text), -1, getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.grey_text), getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.white), 1);
                dialog.show();
                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        // Pays for the current service held in DataHolder, not for the
                        // serviceNumber argument shown on screen, using the tariff's subscription
                        // code.
                        presenter.payWithHalaGoCredit(DataHolder.getInstance().getCurrentService().getServiceNumber(), tariff.getSubscriptionCode(), requireContext());
                    }
                });
                dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Styles the Cancel button after the dialog has been shown.
                dialog.getNoButton().setButtonShape(2, 1, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white), true);
            }
        });
        Button btnDeductFromHalaBalance = (Button) view.findViewById(R.id.btnDeductFromHalaBalance);
        // Works like the confirm button, but the Yes button charges the HalaGo balance through
        // payWithHalaGoBalance.
        btnDeductFromHalaBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MyDialog dialog = new MyDialog(getActivity());
                dialog.init(String.format(getString(R.string.hala_go_deduct_balance_confirmation_message), tariff.getPrice()), "", getActivity().getString(R.string.ok_label), getActivity().getString(R.string.cancel), getActivity().getResources().getColor(R.color.grey_text), -1, getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.grey_text), getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.white), 1);
                dialog.show();
                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        presenter.payWithHalaGoBalance(DataHolder.getInstance().getCurrentService().getServiceNumber(),tariff.getSubscriptionCode(), requireContext());
                    }
                });
                dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.getNoButton().setButtonShape(2, 1, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white), true);
            }
        });

        Button btnPayWithCreditCard = (Button) view.findViewById(R.id.btnPayWithCreditCard);
        // Unlike the two buttons above, no confirmation dialog comes first; this call also passes
        // the subscription handle and the hosting activity.
        btnPayWithCreditCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                presenter.payWithCreditCard(DataHolder.getInstance().getCurrentService().getServiceNumber(),
                        tariff.getSubscriptionHandle(),
                        tariff.getSubscriptionCode(), requireActivity());
            }
        });
        // Toggles the panel of other payment options. The plus or minus icon goes on the left in
        // Arabic and on the right otherwise, so the icon always tracks the panel state: plus when
        // closed, minus when open.
        Button btnbOtherPayments = (Button) view.findViewById(R.id.btnbOtherPayments);
        btnbOtherPayments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandableLayout.isOpened()) {
                    expandableLayout.hide();
                    if (Localization.isArabic()) {
                        btnbOtherPayments.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0);
                    } else {
                        btnbOtherPayments.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_plus, 0);
                    }
                } else {
                    expandableLayout.show();
                    if (Localization.isArabic()) {
                        btnbOtherPayments.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_subtract, 0, 0, 0);
                    } else {
                        btnbOtherPayments.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_subtract, 0);
                    }
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the balance on every resume, including the first one after onViewCreated, so
        // txtHalaBalance and txtCreditLimit exist by the time the result arrives.
        presenter.loadServiceNumberBalance(serviceNumber, requireContext());
    }

    @Override
    public void onPayWithHalaGoCreditSuccess(String response) {
        Log.d(TAG, "onPayWithHalaGoCreditSuccess: " + response);
        // The balance is refreshed after a credit payment so the shown credit limit and balance
        // reflect the charge; the card success path below does not reload.
        presenter.loadServiceNumberBalance(serviceNumber, requireContext());
        showSuccessMessage();
    }

    @Override
    public void onPayWithCreditCardSuccess(String response) {
        Log.d(TAG, "onPayWithCreditCardSuccess: " + response);
        showSuccessMessage();
    }

    @Override
    public void onPayWithHalaGoBalanceSuccess(String response) {
        Log.d(TAG, "onPayWithHalaGoBalanceSuccess: " + response);
        presenter.loadServiceNumberBalance(serviceNumber, requireContext());
        showSuccessMessage();
    }

    /**
     * Hands the initiated payment to the payment gateway web screen under
     * Constants.PAYMENT_INITIATE_KEY.
     */
    @Override
    public void onInitiPaymentSuccess(InitiatedPayment initiatedPayment) {

        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.PAYMENT_INITIATE_KEY,initiatedPayment);

        PaymentGateWayWebFragment fragment = new PaymentGateWayWebFragment();
        fragment.setArguments(bundle);

        // The gateway fragment is added into R.id.content on the back stack rather than replacing
        // this one, so Back returns here and onResume reloads the balance.
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content,fragment).addToBackStack(null).commit();
    }

    @Override
    public void onBalanceLoaded(ProductTypeValidationResponse balance) {
        txtHalaBalance.setText(String.format(getString(R.string.your_hala_go_balance), String.valueOf(balance.getBalance())));
        txtCreditLimit.setText(String.format(getString(R.string.hala_go_credit_limit), String.valueOf(balance.getCreditLimit())));
    }

    /**
     * Shows the success dialog. Its body is the data-added text, the current service number and
     * the SMS notice formatted with that number, each on its own line.
     */
    private void showSuccessMessage() {
        final MyDialog dialog = new MyDialog(getActivity());


        dialog.init(
                getString(R.string.thank_you), getString(R.string.tvNowDataAdded).concat("\n")
                .concat(DataHolder.getInstance().getCurrentService().getServiceNumber()).concat("\n").concat(String.format(getString(R.string.confirmSMSsoon), DataHolder.getInstance().getCurrentService().getServiceNumber())),
                getString(R.string.do_another_topup), getActivity().getString(R.string.home),
                getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white), 0, true, false
        );

        dialog.show();
        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The Yes button only removes this fragment and leaves the back stack as it is.
                getActivity().getSupportFragmentManager().beginTransaction().remove(ConformationHalaGoDataRechargeFragmentOld.this).commit();
            }
        });

        dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The No button sends a broadcast whose action is Constants.WENT_HOME_KEY;
                // whatever receives that action decides what going home means.
                Intent intent = new Intent();
                intent.setAction(Constants.WENT_HOME_KEY);
                getActivity().sendBroadcast(intent);
            }
        });
        // Set as not cancelable so the dialog can only close through one of its two buttons.
        dialog.setCancelable(false);

    }




    /**
     * Shows a failure dialog with the presenter's message; both buttons dismiss it and then pop
     * the back stack.
     */
    @Override
    public void showFailureMessage(String message) {
        final MyDialog dialog = new MyDialog(getActivity());
        dialog.init(
                getString(R.string.sorry), message,
                getString(R.string.do_another_topup), getActivity().getString(R.string.home),
                getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white), 3, true, false
        );

        dialog.show();
        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // popBackStack only queues the pop, so the count does not drop while the loop
                // runs. With 3 entries, this loop queues 2 pops and leaves one entry.
                for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1; i++) {
                    getActivity().getSupportFragmentManager().popBackStack();

                }
            }
        });

        dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // This loop runs once for every entry. With 3 entries it queues 3 pops and empties
                // the back stack.
                for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    getActivity().getSupportFragmentManager().popBackStack();

                }
            }
        });
        dialog.setCancelable(false);
    }

    @Override
    public void showFailureMessage(String message, Object o) {
        final MyDialog dialog = new MyDialog(getActivity());
        dialog.init(
                getString(R.string.thank_you), message,
                getString(R.string.do_another_topup), getActivity().getString(R.string.home),
                getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white), 3, true, false
        );

        dialog.show();
        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1; i++) {
                    getActivity().getSupportFragmentManager().popBackStack();

                }
            }
        });

        dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    getActivity().getSupportFragmentManager().popBackStack();

                }
            }
        });
        // Not cancelable, for the same reason as the success dialog.
        dialog.setCancelable(false);

    }

    /**
     * Binds seven of the public view fields. The balance text views and the buttons are looked up
     * in onViewCreated instead.
     */
    private void bindView(View v) {
        halaGoNote = (OoredooFontTextView) v.findViewById(R.id.halaGoNote);
        tvMobileNumber = (OoredooFontTextView) v.findViewById(R.id.tvMobileNumber);
        tvTermsCondition = (OoredooTextView) v.findViewById(R.id.tvTermsCondition);
        scrollView = (ScrollView) v.findViewById(R.id.scrollView);
        tvTarrifName = (OoredooTextView) v.findViewById(R.id.tvTarrifName);
        tvTopUpValue = (OoredooTextView) v.findViewById(R.id.tvTopUpValue);
        expandableLayout = (ExpandableLayoutItem) v.findViewById(R.id.expandableLayout);
    }
}
