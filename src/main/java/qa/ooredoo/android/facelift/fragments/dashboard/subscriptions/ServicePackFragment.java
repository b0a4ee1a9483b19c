/*
 * Shows one service pack, or a plan category with its sub-tariffs, and lets the user subscribe to
 * it or change to it. onCreateView reads the pack data from the fragment arguments, fills the
 * header, and sets the action button's text from the pack positions. It then renders the chosen
 * tariff through loadTarrif, which lists its benefits. Tapping a sub-tariff row replaces the
 * shared tariff field, so the confirmation dialog and provisionService act on the most recent
 * selection. A confirmed action can pass through a QID verification sheet first, then runs
 * provisionService, which posts the request and hands the reply to handleProvisionServiceResponse.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.subscriptions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Locale;

import qa.ooredoo.android.BaseFragment;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.adapters.ServiceBenefitListViewAdapter;
import qa.ooredoo.android.facelift.adapters.SubCategoriesTarrifsAdapter;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeprovisionFromPrepaidServiceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToPostpaidServiceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToPrepaidServiceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.BillInquiry;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.TariffBenefit;
import qa.ooredoo.selfcare.sdk.model.TariffGroup;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the pack being shown, the user's current tariff and two list positions. These decide the
 * button wording and which backend request is made, so every field is filled from arguments in
 * onCreateView before any listener can fire.
 */
public class ServicePackFragment extends BaseFragment {

    private static final String SMART_PACK = "SMARTPACK";
    /**
     * Set in onAttach, before onCreateView runs. String lookups, Glide, the dialogs and the
     * success broadcast all depend on it.
     */
    Context context;
    LayoutInflater inflaterMain;
    ViewGroup containerMain;
    RecyclerView subTarrifsRecycleView;
    ImageView ivInfo, imgGroup;
    ServiceBenefitListViewAdapter serviceBenefitListViewAdapter;
    OoredooButton bChangePlan;
    LinearLayout llBenefit;
    RecyclerView rvBenefit;
    NestedScrollView svBenifit;
    OoredooTextView tvNote, tvServicePlan, tvPrice;
    /**
     * Holds the category title when a plan category was passed, otherwise the tariff name. Callers
     * read it through getTarrifPlan.
     */
    String tarrifPlan;
    private String selectedNumber = "";
    /**
     * tariff is the pack currently on screen and is replaced by each sub-tariff click. myTariff is
     * the user's existing plan, and when it is present the dialog adds a carry-over note naming
     * it.
     */
    Tariff tariff, myTariff;
    private TariffGroup planCategory;
    View v;
    MyDialog dialog;
    private LinearLayout llNote;
    /**
     * Both start at -1, and comparing them picks the wording. For example, position 3 against
     * myPackPosition 1 means the pack sits above the current one, so the text says upgrade;
     * position 0 against 2 says change plan.
     */
    int position = -1;
    int myPackPosition = -1;
    BillInquiry billInquiry;
    /**
     * Picks the prepaid branches (provision to prepaid, unsubscribe) instead of the postpaid
     * provisioning path.
     */
    private Boolean isHala;
    /**
     * Tells whether the user already holds a pack in this group. It switches the dialog text, the
     * action label and the button text between subscribe and upgrade/change wording.
     */
    private Boolean isSubscribed;
    /**
     * Sub-tariffs of the plan category. When present they fill the horizontal list, and the first
     * one stands in when no single tariff was passed.
     */
    private Tariff[] subTariffs;


    public String getTarrifPlan() {
        return tarrifPlan;
    }

    public void setTarrifPlan(String tarrifPlan) {
        this.tarrifPlan = tarrifPlan;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflaterMain = inflater;
        this.containerMain = container;
        v = inflater.inflate(R.layout.fragment_pack, container, false);
        try {
            Bundle b = getArguments();
            if (b != null) {
                tariff = (Tariff) b.getSerializable(Constants.TARIFFS_KEY);
                myTariff = (Tariff) b.getSerializable(Constants.MY_TARIFF_KEY);
                // Bundle.getInt returns 0 for an absent key. So the -1 defaults only survive when
                // the fragment has no arguments at all.
                position = b.getInt(Constants.PACK_POSITION_KEY);
                myPackPosition = b.getInt(Constants.MY_PACK_POSITION_KEY);
                selectedNumber = b.getString(Constants.SELECTED_NUMBER_KEY);
                isHala = b.getBoolean(Constants.IS_HALA_KEY);
                isHala = false;
                isSubscribed = b.getBoolean(Constants.IS_HALA_SUBSCRIBED_KEY);
                billInquiry = (BillInquiry) b.getSerializable(Constants.BILL_INQUIRY_KEY);
                subTariffs = (Tariff[]) b.getSerializable(Constants.SUB_TARIFFS_KEY);
                planCategory = (TariffGroup) b.getSerializable(Constants.PLAN_CATEGORY_KEY);

            }

            // A category passed without a specific tariff falls back to its first sub-tariff, so
            // price and benefits still have something to show.
            if (tariff == null && subTariffs != null && subTariffs.length > 0) {
                tariff = subTariffs[0];
            }
            // The category title takes precedence over the tariff name, so a category screen keeps
            // its group title while the user browses sub-tariffs.
            if (planCategory != null) {
                setTarrifPlan(planCategory.getTitle());
            } else if (tariff != null) {
                setTarrifPlan(tariff.getName());
            }


            svBenifit = (NestedScrollView) v.findViewById(R.id.svBenifit);
            tvServicePlan = (OoredooTextView) v.findViewById(R.id.tvServicePlan);
            tvPrice = (OoredooTextView) v.findViewById(R.id.tvPrice);
            imgGroup = (ImageView) v.findViewById(R.id.imgGroup);
            // Only a category carries a header image. An empty URL skips loading, and errors while
            // reading the URL or starting Glide are caught so the rest of the screen still builds.
            if (planCategory != null) {

                try {
                    if (!planCategory.getImageurl().isEmpty()) {
                        Glide.with(context).load(planCategory.getImageurl()).into(imgGroup);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                imgGroup.setVisibility(View.GONE);
            }
            subTarrifsRecycleView = v.findViewById(R.id.tarrifsList);
            // Each row click first re-renders the benefits, price and button for the clicked item
            // and then makes it the current tariff. Later confirmations and provisioning therefore
            // use the last tapped sub-tariff.
            if (subTariffs != null)
                subTarrifsRecycleView.setAdapter(new SubCategoriesTarrifsAdapter(getActivity(), new ArrayList<Tariff>(Arrays.asList(subTariffs)), new SubCategoriesTarrifsAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Tariff item) {
                        loadTarrif(item);
                        tariff = item;

                    }
                }));
            else {
                subTarrifsRecycleView.setVisibility(View.GONE);
            }
            bChangePlan = (OoredooButton) v.findViewById(R.id.bChangePlan);
            llBenefit = (LinearLayout) v.findViewById(R.id.llBenfit);
            if (planCategory != null) {
                tvServicePlan.setText(planCategory.getTitle());
            } else if (tariff != null) {
                tvServicePlan.setText(tariff.getName());
            }
            // The formatted bill amount is followed by the localized monthly fee suffix.
            tvPrice.setText(Utils.getBillFormat(tariff.getPrice()) + getString(R.string.monthly_fee));
            ivInfo = (ImageView) v.findViewById(R.id.ivInfo);
            tvNote = (OoredooTextView) v.findViewById(R.id.tvNote);
            llNote = (LinearLayout) v.findViewById(R.id.llNote);

            // The note block is made visible only when the tariff has non-empty note text;
            // otherwise it keeps its layout visibility.
            if (tariff != null && !tariff.getNote().isEmpty()) {
                llNote.setVisibility(View.VISIBLE);
                tvNote.setText(tariff.getNote());
            }

            // Builds the confirmation text each time the button is tapped, so it reflects
            // whichever tariff is currently selected.
            bChangePlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog = new MyDialog(getActivity());
                    String msg = "";

                    // When isHala is set, the message depends only on isSubscribed, and upgrade
                    // versus change wording follows the position comparison.
                    if (isHala) {//subscribe to hala


                        Log.e("checking", "0");

                        if (!isSubscribed) {
                            msg = context.getString(R.string.are_you_sure_subscribe) + tariff.getName() + context.getString(R.string.ques_mark);
                        } else {
                            msg = context.getString(R.string.are_you_sure) + (position > myPackPosition ? context.getString(R.string.upgrade) : context.getString(R.string.change_plan)) + context.getString(R.string.to_sub) + tariff.getName() + context.getString(R.string.ques_mark);
                        }
                    } else {

                        try {
                            // This branch is taken when there is no logged-in user by either
                            // lookup, no bill inquiry, no current tariff, or no due date. The
                            // other branch needs all of these because it reads the due date.
                            if ((Utils.getUser() == null && Utils.getUserByMSISDN() == null) || billInquiry == null || myTariff == null || billInquiry.getDueDate() == null) {
                                if(Localization.getInstance(getActivity()).isArabic())
                                {
                                    if(tariff.getTermsBeforeSubscription().isEmpty())
                                    {
                                        msg = context.getString(R.string.are_you_sure_subscribe) + tariff.getName() + context.getString(R.string.ques_mark);
                                    }
                                    else if(tariff.getTermsBeforeSubscription().isEmpty() == false) {

                                        // The tariff's terms text is used as a format template,
                                        // filled with the service number first and the tariff name
                                        // second. A template whose specifiers don't fit these two
                                        // string arguments throws, and the catch below then
                                        // supplies a generic message.
                                        msg = String.format(tariff.getTermsBeforeSubscription(), selectedNumber, tariff.getName());
                                    }
                                    else
                                    {
                                        msg = String.format("تغيير باقة الشهري لرقم الخدمة %s الى %s ", selectedNumber,tariff.getName());
                                    }
                                }
                                else {
                                    if(tariff.getTermsBeforeSubscription().isEmpty())
                                    {
                                        msg = context.getString(R.string.are_you_sure_subscribe) + tariff.getName() + context.getString(R.string.ques_mark);
                                    }
                                    else if(tariff.getTermsBeforeSubscription().isEmpty() == false) {

                                        msg = String.format(tariff.getTermsBeforeSubscription(), selectedNumber, tariff.getName());
                                    }
                                    else {
                                        msg = String.format("Change %s's current plan to %s ", selectedNumber, tariff.getName());
                                    }
                                }


                                Log.e("checking", "3");

                            } else {
                                // Formats the bill due date and the day after it with the pattern
                                // in the default locale. Calendar.add on DAY_OF_YEAR rolls over
                                // month and year ends correctly.
                                Calendar dueDate = Calendar.getInstance();
                                dueDate.setTime(billInquiry.getDueDate());

                                Log.e("checking", "1");

                                String pattern = "EEEE, MMM dd, yyyy";
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                                String today = simpleDateFormat.format(dueDate.getTime());
                                dueDate.add(Calendar.DAY_OF_YEAR, 1);
                                String nextDay = simpleDateFormat.format(dueDate.getTime());

                                Localization.getInstance(getActivity());
                                if (Localization.isArabic()) {

                                    if(tariff.getTermsBeforeSubscription().isEmpty())
                                    {
                                        msg = context.getString(R.string.are_you_sure_subscribe) + tariff.getName() + context.getString(R.string.ques_mark);
                                    }
                                    else if(tariff.getTermsBeforeSubscription().isEmpty() == false)
                                    {

                                        msg = String.format(tariff.getTermsBeforeSubscription(), selectedNumber,tariff.getName());
                                    }

                                    else
                                    {
                                        msg = String.format("تغيير باقة الشهري لرقم الخدمة %s الى %s ", selectedNumber,tariff.getName());
                                    }
                                } else {

                                    if(tariff.getTermsBeforeSubscription().isEmpty())
                                    {
                                        msg = context.getString(R.string.are_you_sure_subscribe) + tariff.getName() + context.getString(R.string.ques_mark);
                                    }
                                    else if(tariff.getTermsBeforeSubscription().isEmpty() == false) {

                                        msg = String.format(tariff.getTermsBeforeSubscription(), selectedNumber, tariff.getName());
                                    }
                                    else {
                                        msg = String.format("Change %s's current plan to %s ", selectedNumber, tariff.getName());
                                    }

                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (!isSubscribed) {
                                msg = context.getString(R.string.are_you_sure_subscribe) + tariff.getName() + context.getString(R.string.ques_mark);
                            } else {
                                msg = context.getString(R.string.are_you_sure) + (position > myPackPosition ? context.getString(R.string.upgrade) : context.getString(R.string.change_plan)) + context.getString(R.string.to_sub) + tariff.getName() + context.getString(R.string.ques_mark);
                            }
                        }
                    }
                    SpannableString spannableString;
                    // Records where the base message ends so the colour span covers only the
                    // appended note. For example, a 40-character message plus "\n\n" and a
                    // 30-character note gives a span from 40 to 72.
                    int mStart = msg.length();
                    if (isSubscribed && myTariff != null) {
                        msg = msg + "\n\n"
                                + String.format(Locale.US, getString(R.string.remaining_carry_over), myTariff.getName());
                        int mEnd = msg.length();
                        spannableString = new SpannableString(msg);
                        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)),
                                mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannableString = new SpannableString(msg);
                    }
                    // Already subscribed users see upgrade or change plan, using the same position
                    // comparison as the message. Everyone else sees confirm.
                    dialog.setTitle(tariff.getName()).setMessage(spannableString).setActionText(isSubscribed ? position > myPackPosition
                            ? context.getString(R.string.upgrade) : context.getString(R.string.change_plan) : context.getString(R.string.confirm))
                            .setCancelText(getString(R.string.cancel)).setActionListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A non-Hala user found by MSISDN who isn't a B2B user must pass QID
                            // verification first. The dialog is closed and provisioning starts
                            // only from onValidationSuccess. In every other case provisioning
                            // starts at once and the dialog is then dismissed.
                            if (!isHala && Utils.getUserByMSISDN() != null && !Utils.isB2BUser()) {
                                dialog.dismiss();
                                Service service = new Service();
                                service.setServiceNumber(selectedNumber);
                                // The service handed to the verification sheet is always marked
                                // postpaid, matching the postpaid provisioning used outside the
                                // Hala path.
                                service.setPrepaid(false);
                                QIDVerificationBottomSheetFragment bottomSheetFragment = QIDVerificationBottomSheetFragment.newInstance(service);
                                bottomSheetFragment.setCallback(new QIDVerificationBottomSheetFragment.Callback() {
                                    @Override
                                    public void onValidationSuccess(String qid) {
                                        provisionService();
                                    }
                                });
                                bottomSheetFragment.show(getChildFragmentManager(), QIDVerificationBottomSheetFragment.class.getName());

                            } else {
                                provisionService();
                                dialog.dismiss();

                            }
                        }
                    });
                    dialog.show();
                }
            });
            // With no position and no current tariff, the button is labelled as the current plan
            // and uses the grey shape and white text.
            if (position == -1 && myTariff == null) {
                bChangePlan.setText(R.string.tvCurrentPlan);
                bChangePlan.setButtonShape(20, 0, getActivity().getResources().getColor(R.color.colorPrimary),
                        ContextCompat.getColor(getActivity(), R.color.grey), false);
                bChangePlan.setTextColor(Color.WHITE);
            } else {
                try
                {
                    // Non-subscribers get subscribe. Subscribers get change plan below their pack,
                    // upgrade above it, and at equal positions either unsubscribe (Hala) or the
                    // grey current-plan state.
                    if (isSubscribed) {
                        if (position < myPackPosition) {
                            bChangePlan.setText(R.string.change_plan);
                        } else if (position > myPackPosition) {
                            bChangePlan.setText(R.string.tvdpgrade);
                        } else if (position == myPackPosition) {
                            // Setting a new click listener replaces the confirmation listener set
                            // above. For the user's own Hala pack, tapping therefore opens the
                            // unsubscribe dialog instead.
                            if (isHala) {
                                bChangePlan.setText(R.string.Unsubscribe); //change text button to unsubscribe and change action listener to unsubscribe as well
                                bChangePlan.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        unsubscribeHala();
                                    }
                                });
                            } else {
                                bChangePlan.setText(R.string.tvCurrentPlan);
                                bChangePlan.setButtonShape(20, 0, getActivity().getResources().getColor(R.color.colorPrimary),
                                        ContextCompat.getColor(getActivity(), R.color.grey), false);
                                bChangePlan.setTextColor(Color.WHITE);
                            }
                        } else {
                            bChangePlan.setText(R.string.change_plan);
                        }
                    } else {
                        bChangePlan.setText(R.string.subscribe);
                    }
                }catch(NullPointerException e){
                    e.printStackTrace();
                }catch(Exception e) {
                    e.printStackTrace();
                }
            }
            // Draws the initial benefits. The first sub-tariff is used only if no tariff could be
            // resolved.
            if (tariff != null)
                loadTarrif(tariff);
            else if (subTariffs != null && subTariffs.length > 0) {
                loadTarrif(subTariffs[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }

    /**
     * Renders one tariff: it sorts the benefit array by display order, rebuilds the benefit rows,
     * refreshes title and price, and styles the button from the tariff's own subscribed flag.
     * Nothing is drawn when the tariff has no benefits, and any exception is printed, leaving
     * whatever was already rendered.
     */
    private void loadTarrif(Tariff tarrif) {
        try {
            //Sorting...
            if (tarrif.getBenefits() != null) {
                TariffBenefit myTariffBenefits[] = tarrif.getBenefits();

                if (myPackPosition != -1 && myTariff != null) {
                    myTariff.getBenefits();
                }
                // Sorting is ascending by display order. Orders 3, 1, 2 are shown as 1, 2, 3.
                Arrays.sort(myTariffBenefits, new Comparator<TariffBenefit>() {
                    @Override
                    public int compare(TariffBenefit o1, TariffBenefit o2) {
                        return o1.getDisplayOrder() - o2.getDisplayOrder();
                    }
                });

                // Clearing first stops rows from a previously selected sub-tariff from piling up
                // under the new ones.
                llBenefit.removeAllViews();
                LayoutInflater inflate = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                for (int i = 0; i < myTariffBenefits.length; i++) {
                    // Inflating against the parent gives the row proper layout params without
                    // attaching it, so the explicit addView below controls where it goes.
                    View productRow = inflate.inflate(R.layout.lv_product_benefit_row, (ViewGroup) llBenefit.getParent(), false);
                    OoredooTextView l_tvProductDetail = (OoredooTextView) productRow.findViewById(R.id.tvProductDetail);
                    OoredooTextView l_tvProductValue = (OoredooTextView) productRow.findViewById(R.id.tvProductValue);
                    l_tvProductDetail.setText(myTariffBenefits[i].getName());
                    l_tvProductValue.setText(myTariffBenefits[i].getValue());
                    llBenefit.addView(productRow);
                }

                tvServicePlan.setText(planCategory.getTitle());
                tvPrice.setText(Utils.getBillFormat(tarrif.getPrice()) + getString(R.string.monthly_fee));
                // Uses the tariff's own subscribed flag, so switching sub-tariffs can turn the
                // button between current plan (grey) and subscribe (primary colour).
                if (tarrif.getSubscribed()) {
                    bChangePlan.setText(R.string.tvCurrentPlan);
                    bChangePlan.setButtonShape(20, 0, getActivity().getResources().getColor(R.color.colorPrimary),
                            ContextCompat.getColor(getActivity(), R.color.grey), false);
                    bChangePlan.setTextColor(Color.WHITE);
                } else {
                    bChangePlan.setText(R.string.subscribe);
                    bChangePlan.setButtonShape(20, 0, getActivity().getResources().getColor(R.color.colorPrimary),
                            ContextCompat.getColor(getActivity(), R.color.colorPrimary), true);
                    bChangePlan.setTextColor(Color.WHITE);
                }
            }
        }catch(NullPointerException e){
            e.printStackTrace();
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation, then shows the loading dialog and sends a deprovision request built
     * from the selected number and the tariff's service group and subscription code. The request's
     * JSON form is kept only to attach to error dialogs.
     */
    private void unsubscribeHala() {
        MyDialog dialog = new MyDialog(getActivity());
        String message = context.getString(R.string.unSubscribeMessage) + tariff.getName() + context.getString(R.string.ques_mark);

        dialog.setTitle(tariff.getName()).setMessage(message).setActionText(getString(R.string.Unsubscribe))
                .setCancelText(getString(R.string.cancel)).setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.showLoadingDialog(getActivity()); //Loading shown when request is made
                DeprovisionFromPrepaidServiceRequest props = new DeprovisionFromPrepaidServiceRequest(selectedNumber,
                        tariff.getServiceGroup(), tariff.getSubscriptionCode());
                String requestBodyToString = new Gson().toJson(props);
                AsyncReop.INSTANCE.deprovisionFromPrepaidService(props).enqueue(new retrofit2.Callback<ProvisionServiceResponse>() {
                    @Override
                    public void onResponse(Call<ProvisionServiceResponse> call, Response<ProvisionServiceResponse> response) {
                        // An empty body closes the loader and shows a generic error carrying the
                        // operation name and request JSON.
                        if (response.body() == null) {
                            Utils.dismissLoadingDialog();//Loading dismissed when response is received
                            Utils.showErrorDialog(requireActivity(), "", "DeprovisionFromPrepaidService", requestBodyToString, "", "");
                            return;
                        }
                        ProvisionServiceResponse currentUserDeprovisionResult = response.body();
                        Utils.dismissLoadingDialog();//Loading dismissed when response is received
                        if (currentUserDeprovisionResult != null) {
                            // On success, an unsubscribe event and a success analytics event are
                            // logged before the server's alert message is shown.
                            if (currentUserDeprovisionResult.getResult()) {

                                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.unsubscribe, Utils.getFirebaseSubscriptionsParams(selectedNumber, tariff.getName()));

                                //Analytics
                                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.unsub_track, Utils.getFirebaseDynamicParams("Success", tariff.getName()));

                                Utils.showSuccessDialog(getActivity(), currentUserDeprovisionResult.getAlertMessage());

                            } else {
                                // An UnAuthorized-Android code produces no failure event and no
                                // error dialog. Other failures log a failure event and show the
                                // server alert if there is one, otherwise an error dialog with the
                                // operation code and result.
                                if (!"UnAuthorized-Android".equals(response.body().operationCode)) {
                                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.unsub_track, Utils.getFirebaseDynamicParams("Fail", tariff.getName()));
                                    if (currentUserDeprovisionResult.getAlertMessage().isEmpty()) {
                                        Utils.showErrorDialog(requireActivity(), "", "DeprovisionFromPrepaidService", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                                    } else {
                                        Utils.showErrorDialog(requireActivity(), currentUserDeprovisionResult.getAlertMessage(), "DeprovisionFromPrepaidService", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                                    }
                                }
                            }
                        } else {
                            Utils.showErrorDialog(requireActivity(), "", "DeprovisionFromPrepaidService", requestBodyToString, "", "");
                        }
                    }

                    @Override
                    public void onFailure(Call<ProvisionServiceResponse> call, Throwable t) {

                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Lets callers reach the scrolling benefit container.
     */
    public NestedScrollView getScrollView() {
        return svBenifit;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Shows the loader and reads the number and subscription identifiers from the current tariff.
     * A request is sent only when that tariff isn't already subscribed. Hala sends a prepaid
     * request keyed by service group, everyone else a postpaid request keyed by subscription
     * handle.
     */
    private void provisionService() {
        try {
            Utils.showLoadingDialog(context);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Captured into finals before the request is queued, because the callbacks read them later
        // and tariff can change meanwhile.
        final String serviceNumber = selectedNumber;
        final String subscriptionHandler = tariff.getSubscriptionHandle();
        final String subscriptionCode = tariff.getSubscriptionCode();
        final String serviceGroup = tariff.getServiceGroup();

        if (!tariff.getSubscribed()) {
            if (isHala) {
                ProvisionToPrepaidServiceRequest props = new ProvisionToPrepaidServiceRequest(serviceNumber, serviceGroup, subscriptionCode);
                // The serialized request is used only as diagnostic detail in error dialogs.
                String requestBodyToString = new Gson().toJson(props);
                AsyncReop.INSTANCE.provisionToPrepaidService(props).enqueue(new retrofit2.Callback<ProvisionServiceResponse>() {
                    @Override
                    public void onResponse(Call<ProvisionServiceResponse> call, Response<ProvisionServiceResponse> response) {
                        if (response.body() == null) {
                            Utils.showErrorDialog(context, "", "ProvisionToPrepaidService", requestBodyToString, "", "");
                            return;
                        }
                        ProvisionServiceResponse currentUserProvisionResult = response.body();
                        // Replies carrying UnAuthorized-Android are not passed on. Every other
                        // reply goes to the shared result handler, which closes the loader.
                        if (!"UnAuthorized-Android".equals(currentUserProvisionResult.operationCode)) {
                            handleProvisionServiceResponse(currentUserProvisionResult);
                        }
                    }

                    @Override
                    public void onFailure(Call<ProvisionServiceResponse> call, Throwable t) {

                    }
                });
            } else {
                ProvisionToPostpaidServiceRequest props = new ProvisionToPostpaidServiceRequest(serviceNumber, subscriptionHandler, subscriptionCode);
                String requestBodyToString = new Gson().toJson(props);
                AsyncReop.INSTANCE.provisionToPostpaidService(props).enqueue(new retrofit2.Callback<ProvisionServiceResponse>() {
                    @Override
                    public void onResponse(Call<ProvisionServiceResponse> call, Response<ProvisionServiceResponse> response) {
                        if (response.body() == null) {
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(context, "", "ProvisionToPostpaidService", requestBodyToString, "", "");
                            return;
                        }
                        ProvisionServiceResponse currentUserProvisionResult = response.body();
                        // An unauthorized reply only closes the loader and shows no dialog.
                        if (!"UnAuthorized-Android".equals(currentUserProvisionResult.operationCode)) {
                            handleProvisionServiceResponse(response.body());
                        } else {
                            Utils.dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<ProvisionServiceResponse> call, Throwable t) {
                        // A transport failure closes the loader and shows a generic error with the
                        // request JSON.
                        Utils.dismissLoadingDialog();
                        Utils.showErrorDialog(context, "", "ProvisionToPostpaidService", requestBodyToString, "", "");
                    }
                });
            }
        }
    }

    /**
     * Every branch closes the loading dialog. On success it logs a subscribe event, broadcasts the
     * "callDetailSub" action so receivers listening for it can refresh, and shows the server's
     * alert; on failure it shows the alert as an error.
     */
    private void handleProvisionServiceResponse(ProvisionServiceResponse response) {
        if (response != null) {
            if (response.getResult()) {
                Utils.dismissLoadingDialog();
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.subscribe, Utils.getFirebaseSubscriptionsParams(selectedNumber, tariff.getName()));
                Intent intent = new Intent();
                intent.setAction("callDetailSub");
                context.sendBroadcast(intent);
                Utils.showSuccessDialog(context, response.getAlertMessage());
            } else {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(context, response.getAlertMessage());
            }
        } else {
            Utils.dismissLoadingDialog();
        }
    }

    /**
     * Reacts to an intent carrying the QID-verified extra. Only a true value starts provisioning
     * and closes the confirmation dialog; intents without the extra are ignored.
     */
    BroadcastReceiver QIDVerification = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra(Constants.QID_VERIFIED_KEY)) {
                boolean isQIDVerified = intent.getBooleanExtra(Constants.QID_VERIFIED_KEY, false);
                if (isQIDVerified) {
                    provisionService();
                    dialog.dismiss();
                }
            }
        }
    };

}
