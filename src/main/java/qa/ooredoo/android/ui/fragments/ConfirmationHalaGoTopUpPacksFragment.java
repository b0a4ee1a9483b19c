/*
 * Shows a confirmation screen for buying a top-up tariff and acts as the view for
 * HalaGoConfirmationPresenter. The tariff, top-up service and service number arrive as fragment
 * arguments, are read back in onCreate, and fill the labels in onViewCreated after bindView has
 * found them. Confirming through a dialog orders credit, and the card button starts a payment
 * whose result opens a gateway web fragment on top of this one. On every resume and after each
 * successful order, the presenter validates the number so the credit-limit label is refreshed.
 * Failure dialogs pop entries off the activity's back stack.
 */
package qa.ooredoo.android.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.andexert.expandablelayout.library.ExpandableLayoutItem;

import qa.ooredoo.android.Customs.MyDialog;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.facelift.fragments.PaymentGateWayWebFragment;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.fetcher.HalaGoServiceInteractor;
import qa.ooredoo.android.mvp.presenter.HalaGoConfirmationPresenter;
import qa.ooredoo.android.mvp.view.HalaGoConfrimationContract;
import qa.ooredoo.android.ui.fragments.dashboards.ServiceNumberDashboardFragment;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;
import qa.ooredoo.selfcare.sdk.model.TopUpService;
import qa.ooredoo.selfcare.sdk.model.TopUpTariff;
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse;

public class ConfirmationHalaGoTopUpPacksFragment extends OoredooBaseFragment implements HalaGoConfrimationContract.View {

    /**
     * Created in onCreate and stopped in onDestroy. Every server call goes through it, and it
     * answers through the contract callbacks below.
     */
    private HalaGoConfirmationPresenter presenter;
    private static final String TAG = "ConfirmationHalaGoTopUp";
    /**
     * Comes from the arguments and is used only for display and validation. Orders and payments
     * take the number from DataHolder's current service instead.
     */
    private String serviceNumber;

    /**
     * Bundle key for the tariff. The other two argument keys are borrowed from
     * ServiceNumberDashboardFragment, and onCreate must read back the same three keys.
     */
    private static String EXTRA_TARRIF = "extraTariff";


    public TextView tvHalaGoPack;
    public OoredooFontTextView tvMobileNumber;
    public OoredooTextView tvTermsCondition;
    /**
     * Found in onViewCreated rather than bindView, and written only by onValidateServiceNumber.
     */
    private TextView txtCreditLimit;
    public ExpandableLayoutItem expandableLayout;
    private TopUpService topUpService;
    private TopUpTariff tariff;


    /**
     * Builds the fragment with all three values as arguments, so the framework can restore them if
     * it recreates the fragment. onCreate depends on these exact keys.
     */
    public static ConfirmationHalaGoTopUpPacksFragment newInstance(TopUpTariff tariff, TopUpService topUpService, String mobNum) {

        Bundle args = new Bundle();

        args.putSerializable(EXTRA_TARRIF, tariff);
        args.putSerializable(ServiceNumberDashboardFragment.EXTRA_TOPUP_SERVICE, topUpService);
        args.putString(ServiceNumberDashboardFragment.EXTRA_SERVICE_NUMBER, mobNum);

        ConfirmationHalaGoTopUpPacksFragment fragment = new ConfirmationHalaGoTopUpPacksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is null unless newInstance (or another setArguments call) supplied them,
        // so this method needs that precondition.
        presenter = new HalaGoConfirmationPresenter(this, HalaGoServiceInteractor.newInstance());
        tariff = (TopUpTariff) getArguments().getSerializable(EXTRA_TARRIF);
        topUpService = (TopUpService) getArguments().getSerializable(ServiceNumberDashboardFragment.EXTRA_TOPUP_SERVICE);
        serviceNumber = getArguments().getString(ServiceNumberDashboardFragment.EXTRA_SERVICE_NUMBER);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindView must run here, before onViewCreated, because onViewCreated writes to the views
        // it finds.
        View view = inflater.inflate(R.layout.fragment_hala_go_confirmation, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Price formatting depends on the language. In Arabic, a price of " 30 " is trimmed to
        // "30" and shown as "30" + " " + the currency string. Otherwise the currency string comes
        // first with no space, followed by "30".
        tvHalaGoPack.setText(Localization.isArabic() ?
                tariff.getPrice().trim() + " " + ApplicationContextInjector.getApplicationContext().getString(R.string.qr) :
                ApplicationContextInjector.getApplicationContext().getString(R.string.qr) + tariff.getPrice().trim());
        tvMobileNumber.setText(serviceNumber);

        // The coloured span starts where the terms-and-conditions phrase first appears in the
        // label's own text. The label text therefore has to contain that phrase.
        tvTermsCondition.spanColor(tvTermsCondition.getText().toString().indexOf(getActivity().getString(R.string.tvTermsConditionsAlone)), 0, getActivity().getResources().getColor(R.color.colorPrimary));

        tvTermsCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Terms dialog with only an OK label (the no label is null). Its yes button only
                // dismisses it.
                final MyDialog dialog = new MyDialog(getActivity());
                dialog.init(

                        getActivity().getResources().getString(R.string.tvTermsConditionsAlone),
                        getActivity().getResources().getString(R.string.termsPay),
                        getResources().getString(R.string.ok_label),
                        null,
                        getActivity().getResources().getColor(R.color.grey_text_middle),
                        getActivity().getResources().getColor(R.color.grey_text_middle),
                        getActivity().getResources().getColor(R.color.colorPrimary),
                        -1,
                        getActivity().getResources().getColor(R.color.white),
                        -1,
                        getActivity().getResources().getColor(R.color.white),
                        3);
                dialog.show();
                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();


                    }
                });

            }
        });

        txtCreditLimit = (TextView) view.findViewById(R.id.txtCreditLimit);

        Button btnConfirm = (Button) view.findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Purchase confirmation. The title is the confirm string formatted with the
                // tariff's untrimmed price, and the body is empty.
                final MyDialog dialog = new MyDialog(getActivity());
                dialog.init(
                        String.format(getString(R.string.hala_go_top_up_confirmation_add), tariff.getPrice()),       // Title
                        "",           // Body text
                        getActivity().getString(R.string.confirm),             // Yes text
                        getActivity().getString(R.string.cancel),               //No text
                        getActivity().getResources().getColor(R.color.grey_text),
                        -1,
                        getActivity().getResources().getColor(R.color.colorPrimary),
                        getActivity().getResources().getColor(R.color.grey_text),
                        getActivity().getResources().getColor(R.color.white),
                        getActivity().getResources().getColor(R.color.colorPrimary),
                        getActivity().getResources().getColor(R.color.white),
                        1);

                dialog.show();
                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Dismisses first, then orders for DataHolder's current service number
                        // with the raw price. The result returns through
                        // onOrderHalaGoCreditSuccess or a showFailureMessage overload.
                        presenter.orderHalaGoCredit(DataHolder.getInstance().getCurrentService().getServiceNumber(), tariff.getPrice(), requireContext());
                    }
                });

                dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                /*Setting my dialog No button's shape*/
                dialog.getNoButton().setButtonShape(2, 1, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white), true);

            }
        });


        //Setting onclick listener to both Pay with CC & other payment button
        Button btnPayWithCreditCard = (Button) view.findViewById(R.id.btnPayWithCreditCard);
        btnPayWithCreditCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Card payment skips any confirmation dialog. The presenter initiates the top-up
                // against INIT_TOP_UP_URL, and a success arrives in onInitiPaymentSuccess.
                presenter.InitiateTopup(DataHolder.getInstance().getCurrentService().getServiceNumber(), tariff.getPrice(), Constants.INIT_TOP_UP_URL, requireContext());
            }
        });

        final Button btnOtherPayment = (Button) view.findViewById(R.id.btnbOtherPayments);
        btnOtherPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the alternative payment panel. The icon shows plus while closed and
                // minus while open. In Arabic the icon sits in the left slot, and otherwise in the
                // right slot, matching the text direction.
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

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the payment gateway fragment. This keeps
        // the credit-limit label current.
        presenter.validateServiceNumber(serviceNumber, requireContext());
    }

    @Override
    public void onOrderHalaGoCreditSuccess(String response) {
        Log.d(TAG, "onOrderHalaGoCreditSuccess: " + response);
        // Validates again so the credit limit reflects the order that just succeeded.
        presenter.validateServiceNumber(serviceNumber, requireContext());

        final MyDialog dialog = new MyDialog(getActivity());
        // Success dialog whose body is formatted with the current service number. It is made
        // non-cancelable at the end, so the user must choose one of the two buttons.
        dialog.init(
                getString(R.string.thank_you),       // Title
                String.format(getString(R.string.confirmSMSsoon), DataHolder.getInstance().getCurrentService().getServiceNumber()),           // Body text
                getString(R.string.do_another_topup),             // Yes text
                getActivity().getString(R.string.home),               //No text
                getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.grey_text_middle),
                getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.white),
                getActivity().getResources().getColor(R.color.white),
                getActivity().getResources().getColor(R.color.white),
                0, true, false
        );

        dialog.show();
        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // "Do another" removes this fragment and then broadcasts "callDetailSub".
                getActivity().getSupportFragmentManager().beginTransaction().remove(ConfirmationHalaGoTopUpPacksFragment.this).commit();
                Intent myIntent = new Intent();
                myIntent.setAction("callDetailSub");
                getActivity().sendBroadcast(myIntent);
            }
        });

        dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // "Home" leaves this fragment in place. It broadcasts WENT_HOME_KEY and then
                // "callDetailSub", in that order.
                Intent myIntent = new Intent();
                myIntent.setAction(Constants.WENT_HOME_KEY);
                getActivity().sendBroadcast(myIntent);

                Intent myIntentH = new Intent();
                myIntentH.setAction("callDetailSub");
                getActivity().sendBroadcast(myIntentH);
            }
        });

        dialog.setCancelable(false);
    }

    @Override
    public void onInitiPaymentSuccess(InitiatedPayment initiatedPayment) {
        // Logs only the payment URL carried by the initiated payment.
        Log.d(TAG, "onInitiPaymentSuccess: " + initiatedPayment.getMigsURL());
        Bundle bundle = new Bundle();
        // Hands the whole InitiatedPayment to the gateway fragment under PAYMENT_INITIATE_KEY.
        bundle.putSerializable(Constants.PAYMENT_INITIATE_KEY, initiatedPayment);
        PaymentGateWayWebFragment fragmentOther = new PaymentGateWayWebFragment();
        fragmentOther.setArguments(bundle);
        // The gateway fragment is added over R.id.content rather than replacing this one, and is
        // pushed to the back stack. Going back returns here and triggers onResume's validation.
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content, fragmentOther).addToBackStack(null).commit();
    }

    @Override
    public void onInitiQPaymentSuccess(InitiatedPayment initiatedPayment) {

    }

    @Override
    public void onValidateServiceNumber(ProductTypeValidationResponse serviceNumber) {
        // The credit limit is turned into a string with String.valueOf and inserted into the
        // localized template.
        txtCreditLimit.setText(String.format(getString(R.string.hala_go_credit_limit), String.valueOf(serviceNumber.getCreditLimit())));
    }

    /**
     * Failure dialog with a server response object, which this method does not read. Both buttons
     * dismiss the dialog and then unwind the back stack.
     */
    @Override
    public void showFailureMessage(String message, Object responseObject) {

        final MyDialog dialog = new MyDialog(getActivity());
        dialog.init(
                getString(R.string.thank_you),       // Title
                message,           // Body text
                getString(R.string.do_another_topup),             // Yes text
                getActivity().getString(R.string.home),               //No text
                getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.grey_text_middle),
                getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.white),
                getActivity().getResources().getColor(R.color.white),
                getActivity().getResources().getColor(R.color.white),
                3, true, false
        );

        dialog.show();
        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The count is read once before popping, because the loop's pops are only queued.
                // With 3 entries, "do another" pops 2 and keeps the bottom entry. With 0 or 1
                // entries, the loop does not run.
                int count = getActivity().getSupportFragmentManager().getBackStackEntryCount();
                for (int i = 0; i < count - 1; ++i) {
                    getActivity().getSupportFragmentManager().popBackStack();

                }

            }
        });

        dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // "Home" pops every entry. With 3 entries it pops 3, emptying the back stack.
                int count = getActivity().getSupportFragmentManager().getBackStackEntryCount();
                for (int i = 0; i < count; ++i) {
                    getActivity().getSupportFragmentManager().popBackStack();

                }
            }
        });

        // Non-cancelable, so back or an outside tap cannot close the dialog without a choice.
        dialog.setCancelable(false);
    }


    /**
     * Same flow as the overload above, but the title is the "sorry" string and there is no
     * response object.
     */
    @Override
    public void showFailureMessage(String message) {
        final MyDialog dialog = new MyDialog(getActivity());
        dialog.init(
                getString(R.string.sorry),       // Title
                message,           // Body text
                getString(R.string.do_another_topup),             // Yes text
                getActivity().getString(R.string.home),               //No text
                getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.grey_text_middle),
                getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.white),
                getActivity().getResources().getColor(R.color.white),
                getActivity().getResources().getColor(R.color.white),
                3, true, false
        );

        dialog.show();
        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                int count = getActivity().getSupportFragmentManager().getBackStackEntryCount();
                // Pops all but the bottom back stack entry, using the count read before the loop.
                for (int i = 0; i < count - 1; ++i) {
                    getActivity().getSupportFragmentManager().popBackStack();

                }

            }
        });

        dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Pops every back stack entry, for example 2 pops when the count is 2.
                int count = getActivity().getSupportFragmentManager().getBackStackEntryCount();
                for (int i = 0; i < count; ++i) {
                    getActivity().getSupportFragmentManager().popBackStack();

                }
            }
        });

        dialog.setCancelable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter when the fragment is destroyed, after which its callbacks should no
        // longer reach this view.
        presenter.stopPresnter();
    }

    /**
     * Looks up the four views that onViewCreated fills or toggles. The credit-limit label and the
     * buttons are found later, in onViewCreated.
     */
    private void bindView(View view) {
        expandableLayout = (ExpandableLayoutItem) view.findViewById(R.id.expandableLayout);
        tvHalaGoPack = (TextView) view.findViewById(R.id.tvHalaGoPack);
        tvMobileNumber = (OoredooFontTextView) view.findViewById(R.id.tvMobileNumber);
        tvTermsCondition = (OoredooTextView) view.findViewById(R.id.tvTermsCondition);
    }
}
