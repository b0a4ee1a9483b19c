/*
 * Shows one tariff pack: its name, monthly price, optional note and benefit rows sorted by display
 * order, plus a button whose label and action depend on how this pack's position compares with the
 * user's current pack. All data comes from the fragment arguments read in onCreateView, while the
 * context saved in onAttach is used later by the click handlers and the receiver registration.
 * Pressing the button builds a confirmation dialog. Confirming either provisions the tariff at
 * once through ProvisionServiceAsyncTask, or first opens QIDVerifyActivity and waits for its
 * broadcast, which the QIDVerification receiver turns into the same provisioning call. The shared
 * dialog field ties these steps together and is dismissed on detach.
 */
package qa.ooredoo.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Locale;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.ProvisionServiceAsyncTask;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.ServiceBenefitListViewAdapter;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.facelift.activities.QIDVerifyActivity;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.selfcare.sdk.model.BillInquiry;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.TariffBenefit;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;

/**
 * Expects its arguments under the Constants keys read in onCreateView; without a tariff argument
 * the view is returned mostly empty.
 */
public class ServicePackFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    Context context;
    private LinearLayout llNote;
    /**
     * Boxed flags that are unboxed in conditions, so they must be filled from the arguments before
     * any button handler runs.
     */
    private Boolean isSubscribed;
    private Boolean isHala;
    /**
     * A value of -1 means no position; onCreateView overwrites both from the arguments whenever
     * arguments exist.
     */
    int position = -1;
    int myPackPosition = -1;
    LayoutInflater inflaterMain;
    ViewGroup containerMain;
    View rootView;
    OoredooTextView tvServicePlan, tvPrice;
    OoredooTextView tvNote;
    OoredooButton bChangePlan;
    Tariff tariff;
    Tariff myTariff;
    LinearLayout llBenefit;
    RecyclerView rvBenefit;
    ServiceBenefitListViewAdapter serviceBenefitListViewAdapter;
    String tarrifPlan;
    ImageView ivClose;
    ImageView ivInfo;
    /**
     * The confirmation dialog currently in use, shared by the button handler, the QIDVerification
     * receiver and onDetach.
     */
    MyDialog dialog;
    /**
     * Service number passed to provisioning, to the verification screen and to deprovisioning.
     */
    private String selectedNumber = "";

    NestedScrollView svBenifit;

    public ServicePackFragment() {
        // Required empty public constructor
    }

    BillInquiry billInquiry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Holds the tariff name set in onCreateView when a tariff argument exists, and is null before
     * that.
     */
    public String getTarrifPlan() {
        return tarrifPlan;
    }

    public void setTarrifPlan(String tarrifPlan) {
        this.tarrifPlan = tarrifPlan;
    }

    /**
     * Builds the whole screen in one pass under an outer try. If anything throws, for example a
     * missing tariff at its first getName call, the stack trace is printed and the partly filled
     * view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        this.inflaterMain = inflater;
        this.containerMain = container;

        rootView = inflater.inflate(R.layout.fragment_pack, container, false);
        try {


            if (getArguments() != null) {
                tariff = (Tariff) getArguments().getSerializable(Constants.TARIFFS_KEY);
                myTariff = (Tariff) getArguments().getSerializable(Constants.MY_TARIFF_KEY);
                // Bundle.getInt yields 0 for a missing key, so -1 survives only when there are no
                // arguments at all.
                position = getArguments().getInt(Constants.PACK_POSITION_KEY);
                myPackPosition = getArguments().getInt(Constants.MY_PACK_POSITION_KEY);
                selectedNumber = getArguments().getString(Constants.SELECTED_NUMBER_KEY);
                isHala = getArguments().getBoolean(Constants.IS_HALA_KEY);
                // isHala ends up false here whatever the argument held, so every later isHala test
                // in this class takes its false branch.
                isHala = false;
                isSubscribed = getArguments().getBoolean(Constants.IS_HALA_SUBSCRIBED_KEY);
                billInquiry = (BillInquiry) getArguments().getSerializable(Constants.BILL_INQUIRY_KEY);
            }

            if (tariff != null) {
                setTarrifPlan(tariff.getName());
            }

            svBenifit = (NestedScrollView) rootView.findViewById(R.id.svBenifit);
            tvServicePlan = (OoredooTextView) rootView.findViewById(R.id.tvServicePlan);
            tvPrice = (OoredooTextView) rootView.findViewById(R.id.tvPrice);
            bChangePlan = (OoredooButton) rootView.findViewById(R.id.bChangePlan);
            llBenefit = (LinearLayout) rootView.findViewById(R.id.llBenfit);
            tvServicePlan.setText(tariff.getName());
            // The text is the Utils.getBillFormat output followed by the monthly fee suffix
            // string.
            tvPrice.setText(Utils.getBillFormat(tariff.getPrice()) + getString(R.string.monthly_fee));
            ivClose = rootView.findViewById(R.id.ivClose);
            ivClose.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getActivity().onBackPressed();
                        }
                    }
            );
            ivInfo = rootView.findViewById(R.id.ivInfo);
            tvNote = (OoredooTextView) rootView.findViewById(R.id.tvNote);
            llNote = (LinearLayout) rootView.findViewById(R.id.llNote);
            // The note row is made visible only for a non-empty note.
            if (tariff.getNote() != null && !tariff.getNote().isEmpty()) {
                llNote.setVisibility(View.VISIBLE);
            }
            tvNote.setText(tariff.getNote());


            // Each press dismisses the previous dialog before replacing the field, so at most one
            // confirmation from this fragment is showing.
            bChangePlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    dialog = new MyDialog(getActivity());
                    String msg;
                    if (isHala) {
                        Log.e("checking", "0");
                        if (!isSubscribed) {
                            msg = context.getString(R.string.are_you_sure_subscribe) + tariff.getName() + context.getString(R.string.ques_mark);
                        } else {
                            msg = context.getString(R.string.are_you_sure) +
                                    "" + (position > myPackPosition ? context.getString(R.string.upgrade) : context.getString(R.string.change_plan)) + context.getString(R.string.to_sub) + "" + tariff.getName() + context.getString(R.string.ques_mark);
                        }
                    } else {
                        try {
                            if (Utils.getUser() != null || Utils.getUserByMSISDN() != null) {
                                // The dated message needs all three of these: a bill inquiry, a
                                // current tariff and a due date. Otherwise the generic subscribe
                                // or change text below is used.
                                if (billInquiry != null && myTariff != null && billInquiry.getDueDate() != null) {
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(billInquiry.getDueDate());
                                    Log.e("checking", "1");
                                    // The pattern gives the full weekday name, abbreviated month,
                                    // two-digit day and year, in the default locale.
                                    SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM dd, yyyy");
                                    String formatedDueDate = sdf.format(calendar.getTime());
                                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                                    String formatedCarryOverDate = sdf.format(calendar.getTime());
                                    Localization.getInstance(getActivity());
                                    if (Localization.isArabic()) {
                                        // Both language texts take the same four arguments in the
                                        // same order: new tariff, current tariff, new tariff
                                        // again, and the formatted due date.
                                        msg = String.format("أنت تقوم بتغيير اشتراكك إلى %s.\n\n سيتم إلغاء اشتراكك في %s وتفعيل  %s الجديدة في نهاية يوم %s", tariff.getName(), myTariff.getName(), tariff.getName(), formatedDueDate);
                                    } else {
                                        msg = String.format("You are changing your subscription to %s.\n\n You will be unsubscribed from %s and subscribed to your new %s pack at the end of %s.", tariff.getName(), myTariff.getName(), tariff.getName(), formatedDueDate);
                                    }
                                } else {
                                    Log.e("checking", "3");
                                    if (!isSubscribed) {
                                        msg = context.getString(R.string.are_you_sure_subscribe) + tariff.getName() + context.getString(R.string.ques_mark);
                                    } else {
                                        // With position 3 and myPackPosition 1 the verb is the
                                        // upgrade string; with an equal or lower position it is
                                        // the change-plan string.
                                        msg = context.getString(R.string.are_you_sure) +
                                                "" + (position > myPackPosition ? context.getString(R.string.upgrade) : context.getString(R.string.change_plan)) + context.getString(R.string.to_sub) + tariff.getName() + context.getString(R.string.ques_mark);
                                    }
                                }
                            } else {
                                Log.e("checking", "3");
                                if (!isSubscribed) {
                                    msg = context.getString(R.string.are_you_sure_subscribe) + tariff.getName() + context.getString(R.string.ques_mark);
                                } else {
                                    msg = context.getString(R.string.are_you_sure) +
                                            "" + (position > myPackPosition ? context.getString(R.string.upgrade) : context.getString(R.string.change_plan)) + context.getString(R.string.to_sub) + tariff.getName() + context.getString(R.string.ques_mark);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            if (!isSubscribed) {
                                msg = context.getString(R.string.are_you_sure_subscribe) + tariff.getName() + context.getString(R.string.ques_mark);
                            } else {
                                msg = context.getString(R.string.are_you_sure) +
                                        "" + (position > myPackPosition ? context.getString(R.string.upgrade) : context.getString(R.string.change_plan)) + context.getString(R.string.to_sub) + tariff.getName() + context.getString(R.string.ques_mark);
                            }
                        }


                    }

                    // Recorded before the carry-over text is appended, so the colour span covers
                    // exactly the appended part. For a 40-character message the span runs from
                    // index 40 to the new end, including the two line breaks.
                    final int remainAllowencesStartIndex = msg.length();

                    SpannableString messageFinal = null;

                    if (isSubscribed && myTariff != null) {
                        msg = msg + "\n\n" + String.format(Locale.US, getString(R.string.remaining_carry_over), myTariff.getName());
                        messageFinal = new SpannableString(msg);
                        messageFinal.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), remainAllowencesStartIndex, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        messageFinal = new SpannableString(msg);
                    }


                    // The action label follows this chain: not subscribed gives subscribe;
                    // subscribed with a higher position than myPackPosition gives upgrade;
                    // otherwise change plan.
                    dialog.setTitle(tariff.getName()).setMessage(messageFinal)
                            .setActionText(!isSubscribed ? context.getString(R.string.subscribe) : position > myPackPosition ? context.getString(R.string.upgrade) : context.getString(R.string.change_plan))
                            .setCancelText(getString(R.string.cancel)).setActionListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Provision directly when isHala is true, when no user is found by
                            // MSISDN, or for a B2B user. Otherwise the tariff is provisioned only
                            // after the verification broadcast arrives.
                            if (isHala || Utils.getUserByMSISDN() == null || Utils.isB2BUser()) {
                                new ProvisionServiceAsyncTask(getActivity(), selectedNumber, tariff, isHala).execute();
                                dialog.dismiss();
                            } else {
                                Intent intent = new Intent(context, QIDVerifyActivity.class);
                                intent.putExtra(Constants.SERVICE_NUMBER_KEY, selectedNumber);
                                intent.putExtra(Constants.SERVICE_NUMBER_TYPE_KEY, isHala ? "prepaid" : "postpaid");
                                context.startActivity(intent);
                                IntentFilter filter = new IntentFilter(Constants.QID_VERIFICATION_KEY);
                                // Registered as not exported, so only broadcasts from within the
                                // app reach QIDVerification. The dismiss listener set next is what
                                // unregisters it.
                                ContextCompat.registerReceiver(context, QIDVerification, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        context.unregisterReceiver(QIDVerification);
                                    }
                                });
                                // The dialog is hidden, not dismissed, so the dismiss listener
                                // stays pending and the receiver stays registered until the
                                // dialog is dismissed by the receiver, a new press or detach.
                                dialog.hide();
                            }
                        }
                    });
                    dialog.show();
                }
            });

            // With no position and no current tariff, the pack is shown as the current plan, using
            // the same grey shape and white text as the equal-position case below.
            if (position == -1 && myTariff == null) {
                bChangePlan.setText(R.string.tvCurrentPlan);
                bChangePlan.setButtonShape(20, 0, getActivity().getResources().getColor(R.color.colorPrimary), ContextCompat.getColor(getActivity(), R.color.grey_text), false);
                bChangePlan.setTextColor(Color.WHITE);
            } else {

                try {
                    // When subscribed, a lower position gives change plan, a higher one gives
                    // upgrade, and an equal one marks the current plan (or offers unsubscribe when
                    // isHala). When not subscribed, the label is subscribe.
                    if (isSubscribed) {
                        if (position < myPackPosition) {
                            bChangePlan.setText(R.string.change_plan);
                        } else if (position > myPackPosition) {
                            bChangePlan.setText(R.string.tvdpgrade);
                        } else if (position == myPackPosition) {
                            if (isHala) {
                                bChangePlan.setText(R.string.Unsubscribe);
                                // Replaces the confirmation listener set above, so in this case
                                // the button opens the unsubscribe dialog instead.
                                bChangePlan.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        unsubscribeHala();
                                    }
                                });
                            } else {
                                bChangePlan.setText(R.string.tvCurrentPlan);
                                bChangePlan.setButtonShape(20, 0, getActivity().getResources().getColor(R.color.colorPrimary), ContextCompat.getColor(getActivity(), R.color.grey_text), false);
                                bChangePlan.setTextColor(Color.WHITE);
                            }
                        } else {
                            bChangePlan.setText(R.string.change_plan);
                        }
                    } else {
                        bChangePlan.setText(R.string.subscribe);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                if (tariff.getBenefits() != null) {
                    TariffBenefit[] benifits = tariff.getBenefits();
                    TariffBenefit[] myBenefits = null;
                    // A value of -1 means no current pack. Otherwise myTariff must be non-null
                    // here, or the NullPointerException is caught below and no benefit rows are
                    // added.
                    if (myPackPosition != -1) {
                        myBenefits = myTariff.getBenefits();
                    }
                    // Sorts ascending by display order. For orders 3 and 1 the comparator returns
                    // 2, so the benefit with order 1 comes first.
                    Arrays.sort(benifits, new Comparator<TariffBenefit>() {
                        @Override
                        public int compare(TariffBenefit tariffBenefit, TariffBenefit t1) {
                            return tariffBenefit.getDisplayOrder() - t1.getDisplayOrder();

                        }
                    });

                    LayoutInflater rowInflater = (LayoutInflater) getActivity()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    for (int i = 0; i < benifits.length; i++) {
                        // The parent is used only for layout parameters, since attachToRoot is
                        // false. Each row is then added to llBenefit, so rows appear in sorted
                        // order.
                        View view = rowInflater.inflate(R.layout.lv_product_benefit_row, (ViewGroup) llBenefit.getParent(), false);
                        OoredooTextView tvProductDetail = (OoredooTextView) view.findViewById(R.id.tvProductDetail);
                        OoredooTextView tvProductValue = (OoredooTextView) view.findViewById(R.id.tvProductValue);

                        tvProductDetail.setText(benifits[i].getName());
                        tvProductValue.setText(benifits[i].getValue());
                        llBenefit.addView(view);

                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The screen name is built from isHala, giving "Shahry Change Plan Screen" when it is
        // false.
        Utils.sendGoogleAnalytics(getActivity(), (isHala ? "Hala" : "Shahry") + " Change Plan Screen", "", "", "");
        return rootView;
    }

    /**
     * Asks for confirmation, then calls deprovisionFromPrepaidService off the main thread with the
     * selected number and the tariff's service group and subscription code. The dialog here is a
     * local one, so neither the dialog field nor onDetach manages it.
     */
    private void unsubscribeHala() {

        final MyDialog dialog = new MyDialog(getActivity());
        dialog.setTitle(tariff.getName()).setMessage(context.getString(R.string.unSubscribeMessage) + tariff.getName() + context.getString(R.string.ques_mark))
                .setActionText(getString(R.string.Unsubscribe))
                .setCancelText(getString(R.string.cancel)).setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AsyncTask<Void, Void, ProvisionServiceResponse>() {
                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        Utils.showLoadingDialog(getActivity());
                    }

                    @Override
                    protected ProvisionServiceResponse doInBackground(Void... voids) {
                        try {
                            // Any exception becomes a null result, which onPostExecute reports
                            // with the generic service error.
                            ProvisionServiceResponse response = RestClient.getInstance().getApiSession().deprovisionFromPrepaidService(selectedNumber, tariff.getServiceGroup(), tariff.getSubscriptionCode());
                            return response;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    }

                    @Override
                    protected void onPostExecute(ProvisionServiceResponse response) {
                        super.onPostExecute(response);
                        Utils.dismissLoadingDialog();
                        if (response != null) {
                            // getResult decides between the success and error dialogs, and both
                            // show the server's alert message.
                            if (response.getResult()) {
                                Utils.showSuccessDialog(getActivity(), response.getAlertMessage());
                            } else {
                                Utils.showErrorDialog(getActivity(), response.getAlertMessage());
                            }
                        } else {
                            Utils.showErrorDialog(getActivity(), getString(R.string.serviceError));
                        }
                    }
                }.execute();
            }
        });
        dialog.show();
    }


    // Provisions the selected tariff once the QID verification succeeds
    BroadcastReceiver QIDVerification = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra must be present and true. A false or missing flag leaves the dialog hidden
            // and the receiver registered.
            if (intent.hasExtra(Constants.QID_VERIFIED_KEY) && intent.getBooleanExtra(Constants.QID_VERIFIED_KEY, false)) {
                new ProvisionServiceAsyncTask(getActivity(), selectedNumber, tariff, isHala).execute();
                // Dismissing runs the listener set in the button handler, which unregisters this
                // receiver.
                dialog.dismiss();
            }
        }
    };

    /**
     * Returns null until onCreateView has run.
     */
    public NestedScrollView getScrollView() {
        return svBenifit;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the click handlers and the receiver registration, all of which run after
        // attach.
        this.context = context;
    }

    @Override
    public void onDetach() {
        // Dismissing here also fires any pending dismiss listener, so a receiver still waiting for
        // verification is unregistered before the fragment leaves its context.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDetach();
    }
}
