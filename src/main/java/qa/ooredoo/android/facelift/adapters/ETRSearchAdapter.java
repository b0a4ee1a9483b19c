/*
 * Shows a list of ETR numbers with their prices and lets the user reserve one. Each row tap
 * follows one of three paths: a login dialog if no user is signed in, a one-reservation notice if
 * isReserved is set, or a styled confirmation dialog. Confirming that dialog calls reserveNumber,
 * which sends the request through AsyncReop.INSTANCE and reports success to the
 * OnItemClickListener. The constructor fixes the array, hours, messages and isReserved, and every
 * dialog reads these fields later.
 */
package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.ETR;
import qa.ooredoo.selfcare.sdk.model.response.ETRReservationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ETRSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final OnItemClickListener listener;
    public Context context;

    /**
     * Indexed directly by adapter position; getItemCount returns its length, so the adapter reads
     * it from the first layout pass.
     */
    ETR[] etrsSearch;
    /**
     * When true, every tap by a logged-in user shows the cannot-reserve-more-than-one message
     * instead of the confirmation dialog.
     */
    boolean isReserved;
    /**
     * Holds the most recent notice or login dialog; the login dialog's action listener dismisses
     * whatever this field refers to at click time.
     */
    private MyDialog dialog;
    /**
     * -1 selects the message that shows only the current time; any other value is added to the
     * current hour to build the due date.
     */
    private int hours;
    private String reserveMessage, dueDateMessage;

    public ETRSearchAdapter(Context context, ETR[] etrSearch, int hours, String reserveMessage, String dueDateMessage, boolean isReserved, OnItemClickListener listener) {
        this.listener = listener;
        this.context = context;
        this.etrsSearch = etrSearch;
        this.isReserved = isReserved;
        this.hours = hours;
        this.reserveMessage = reserveMessage;
        this.dueDateMessage = dueDateMessage;
    }

    /**
     * Callbacks to the hosting screen: one when login is needed before reserving, one after the
     * server confirms a reservation.
     */
    public interface OnItemClickListener {
        void onLoginRequired();
        void onReservationComplete();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_etr_pick_week_item, parent, false);
        // Every view type uses the same row layout and HeaderHolder, which onBindViewHolder relies
        // on when it casts.
        return new HeaderHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        createHeader((HeaderHolder) holder, position);
    }

    private void createHeader(final HeaderHolder holder, final int position) {
        // The click handler reads this tag back to choose which ETR item the dialog describes.
        holder.llContainer.setTag(position);
        holder.tvNumber.setText(etrsSearch[position].getMsisdn());
        // Arabic puts the currency label after the price with a space; otherwise the label comes
        // first with no space, so a price of "100" shows as the label followed directly by 100.
        holder.tvPrice.setText(Localization.isArabic() ? etrsSearch[position].getPrice() + " " + context.getString(R.string.qr)
                : context.getString(R.string.qr) + etrsSearch[position].getPrice());
        holder.llContainer.setOnClickListener(v -> {
            // Without a logged-in user, reserving always goes through the login dialog first.
            if(Utils.getUser()==null){
                showLoginDialog();
            }else{
                if (isReserved) {
                    dialog = new MyDialog(context).setMessage(context.getString(R.string.textCannotReserveMoreThanOne)).setCancelText(context.getString(R.string.ok_label));
                    dialog.show();
                } else {
                    int tag = (int) v.getTag();
                    showReserveDialog(tag);
                }
            }


        });
    }

    private void showReserveDialog(int position) {
        String dateTime;
        Calendar calendar = Calendar.getInstance();
        new MyDialog(context);
        String atLabel = context.getString(R.string.at);

        if (hours != -1) {
            try {
                calendar.add(Calendar.HOUR_OF_DAY, hours);
                // Wrapping atLabel in single quotes makes SimpleDateFormat print it literally;
                // with hours = 24 and a current time of Monday 10:15 AM, the text shows Tuesday at
                // 10:15 AM in the default locale.
                dateTime = new SimpleDateFormat("EEEE, MMMM dd , yyyy '" + atLabel + "' hh:mm a").format(calendar.getTime());
            } catch (Exception e) {
                e.printStackTrace();
                // If formatting the offset date fails, the current time is shown instead.
                dateTime = new SimpleDateFormat("EEEE, MMMM dd , yyyy '" + atLabel + "' hh:mm a").format(new Date());
            }
            // The number must stay first in the message, because the first pair of spans covers
            // offsets 0 to its length.
            dateTime = etrsSearch[position].getMsisdn() + "\n" +
                    reserveMessage + "\n" + context.getString(R.string.qr) + etrsSearch[position].getPrice() + "\n" +
                    dueDateMessage + "\n" + dateTime + "\n\n" + context.getString(R.string.textAgreeTerms);
        } else {
            // This branch shows only the current time, in 24-hour US-locale format, after the
            // pay-before text.
            dateTime = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
            dateTime = etrsSearch[position].getMsisdn() + "\n" +
                    context.getString(R.string.textWeCanReserve) + "\n" + context.getString(R.string.qr) + etrsSearch[position].getPrice() + "\n" +
                    context.getString(R.string.textPayBefore) + dateTime + "\n\n" + context.getString(R.string.textAgreeTerms);
        }

        SpannableString spannableString = new SpannableString(dateTime);
        int firstPartLength = etrsSearch[position].getMsisdn().length();
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 0, firstPartLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, firstPartLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int secondPartLength = context.getString(R.string.qr).length() + etrsSearch[position].getPrice().length();
        // indexOf finds the first occurrence of the currency label, so the price spans begin there
        // and extend over the label plus the price length.
        int secondPartStart = dateTime.indexOf(context.getString(R.string.qr));
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), secondPartStart, secondPartStart + secondPartLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.5f), secondPartStart, secondPartStart + secondPartLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Everything from the standalone terms phrase to the end of the text is shrunk to 0.8
        // size; the phrase is looked up inside textAgreeTerms, which ends the message.
        int thirdPart = dateTime.indexOf(context.getString(R.string.textAgreeTermsAlone));
        spannableString.setSpan(new RelativeSizeSpan(.8f), thirdPart, dateTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A failure while adding the link spans is only logged, and the dialog still shows without
        // them.
        try {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ED1C24"));
            // Tapping the terms text opens a separate dialog with the payment terms;
            // updateDrawState only sets the underline, so the red colour comes from the
            // ForegroundColorSpan.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    new MyDialog(context).setTitle(context.getString(R.string.textAgreeTermsAlone)).setMessage(context.getString(R.string.termsPay)).setCancelText(context.getString(R.string.ok_label)).show();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            };

            spannableString.setSpan(new UnderlineSpan(), thirdPart, dateTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpan, thirdPart, dateTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(foregroundColorSpan, thirdPart, dateTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }



        // The OK action reserves the number at the tapped position; Cancel simply closes the
        // dialog.
        MyDialog dialog = new MyDialog(context).setTitle(context.getString(R.string.tvConfirmReservation))
                .setMessage(spannableString)
                .setActionText(context.getString(R.string.ok_label))
                .setCancelText(context.getString(R.string.cancel))
                .setActionListener(v -> {
                    reserveNumber(etrsSearch[position].getMsisdn());
                });
        dialog.show();
    }

    private void reserveNumber(String number) {
        // The loading dialog stays up until a callback below dismisses it.
        Utils.showLoadingDialog(context);
        ServiceNumberRequest requestBody = new ServiceNumberRequest(number);
        // The JSON form of the request is passed to every error dialog raised by this call.
        String requestBodyToString = new Gson().toJson(requestBody);
        final AsyncReop repo = AsyncReop.INSTANCE;

        Call<ETRReservationResponse> call = repo.reserveNumber(requestBody);

        call.enqueue(new Callback<ETRReservationResponse>() {
            @Override
            public void onResponse(Call<ETRReservationResponse> call, Response<ETRReservationResponse> response) {
                // A response with no body, such as an HTTP error, gets the generic error dialog.
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(context, "", "ReserveNumber", requestBodyToString, "", "");
                    return;
                }
                ETRReservationResponse etrReservationResponse = response.body();
                Utils.dismissLoadingDialog();
                try {
                    // Only a true result reaches onReservationComplete; the host decides what to
                    // refresh.
                    if ((etrReservationResponse != null && etrReservationResponse.getResult())) {
                        listener.onReservationComplete();
                    } else {
                        // This operation code suppresses the error dialog here.
                        if (!"UnAuthorized-Android".equals(etrReservationResponse.operationCode)) {
                            // An empty alert message gets the generic error; otherwise the
                            // server's text is shown.
                            if (etrReservationResponse.getAlertMessage().isEmpty()) {
                                Utils.showErrorDialog(context, "", "ReserveNumber", requestBodyToString, "", "");
                            } else {
                                Utils.showErrorDialog(context, etrReservationResponse.getAlertMessage(), "ReserveNumber", requestBodyToString, "", "");
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception while reading the response body is printed, and no dialog
                    // appears.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ETRReservationResponse> call, Throwable t) {
                // On a network failure the loading dialog closes and no error message is shown.
                Utils.dismissLoadingDialog();
            }
        });
    }

    private void showLoginDialog() {
        // Stored in the field so its action listener can dismiss it before handing control to
        // onLoginRequired.
        dialog = new MyDialog(context).setTitle(context.getString(R.string.textPleaseLogin))
                .setMessage(context.getString(R.string.textReserveMustLogin))
                .setActionText(context.getString(R.string.login_login_button))
                .setActionListener(v -> {
                    dialog.dismiss();
                    listener.onLoginRequired();
                });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return etrsSearch.length;
    }

    /**
     * Looks up the row's container and text views once per inflated view, so binding only sets
     * text, tag and click listener.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        OoredooTextView tvNumber, tvPrice;
        LinearLayout llContainer;

        public HeaderHolder(View v) {
            super(v);
            llContainer = v.findViewById(R.id.llContainer);
            tvNumber = v.findViewById(R.id.tvNumber);
            tvPrice = v.findViewById(R.id.tvPrice);
        }
    }

}
