/*
 * Lists ETR entries, each a number with a price, and lets a logged-in user reserve one through a
 * confirm dialog and a background API call. A row tap takes one of three paths. With no user, it
 * asks for login and broadcasts "openLogin". If isReserved is set, it shows the
 * textCannotReserveMoreThanOne message with an OK button. Otherwise showReserveDialog builds a
 * styled message with price, due time and terms, and its OK button calls reserveNumber.
 * reserveNumber runs the reservation in an AsyncTask behind a loading dialog, then either calls
 * onReservationComplete on the listener or shows an error dialog.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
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

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import qa.ooredoo.android.Customs.MyDialog;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.ETR;
import qa.ooredoo.selfcare.sdk.model.response.ETRReservationResponse;

public class ETRSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    ETR[] etrsSearch;
    boolean isReserved;
    /**
     * Hours from now until the reservation due time. -1 means no due time is known, and the dialog
     * then shows the current clock time after textPayBefore.
     */
    private int hours = -1;
    /**
     * reserveMessage and dueDateMessage are used only when hours is not -1. Otherwise fixed string
     * resources take their place.
     */
    private String reserveMessage;
    private String dueDateMessage;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onReservationComplete();
    }

    public ETRSearchAdapter(Context context, ETR[] etrsSearch, int hours, String reserveMessage, String dueDateMessage, boolean isReserved, OnItemClickListener listener) {
        this.listener = listener;
        this.context = context;
        this.etrsSearch = etrsSearch;
        this.isReserved = isReserved;
        this.hours = hours;
        this.reserveMessage = reserveMessage;
        this.dueDateMessage = dueDateMessage;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Every row uses the same layout and HeaderHolder, whatever viewType is.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_etr_pick_week_item, parent, false);
            return new HeaderHolder(v);

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position2) {
            createHeader((HeaderHolder) holder,position2);
    }

    private void createHeader(HeaderHolder holder, final int position) {
        // The position is stored as the container's tag so the click handler can read it back from
        // the clicked view.
        holder.llContainer.setTag(position);
        holder.tvNumber.setText(etrsSearch[position].getMsisdn());
        holder.tvPrice.setText(Localization.isArabic() ? etrsSearch[position].getPrice() + " " + context.getString(R.string.qr) : context.getString(R.string.qr) + etrsSearch[position].getPrice());

        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Login is checked when the row is tapped, not when it is bound, so logging in
                // later takes effect without a rebind.
                if (Utils.getUser() == null) {
                    showLoginDialog();
                } else if (isReserved) {

                    final MyDialog dialog = new MyDialog(context);
                    dialog.init(context.getString(R.string.textCannotReserveMoreThanOne), "", context.getString(R.string.ok_label), null,
                            context.getResources().getColor(R.color.grey_text_middle), -1, context.getResources().getColor(R.color.colorPrimary),
                            -1, context.getResources().getColor(R.color.white), -1, context.getResources().getColor(R.color.white), 3);
                    dialog.show();
                    dialog.getYesButton().setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // Reads the tag set in createHeader. It has the same value as the outer
                    // position parameter, which it shadows.
                    final int position = (int) view.getTag();

                    showReserveDialog(position);
                }
            }
        });
    }

    private void showReserveDialog(final int position) {
        Utils.sendGoogleAnalytics(context, "ETR Confirmation Step 2", "", "", "");

        Calendar calendar = Calendar.getInstance();

        final MyDialog dialog = new MyDialog(context);
        String msg, dueDateDynamic;
        // Example: if R.string.at is "at", the pattern becomes EEEE, MMMM dd , yyyy 'at' hh:mm a.
        // That gives the weekday, month name, day and year, then 12-hour time with AM/PM. The
        // quotes keep the word's letters from being read as pattern letters.
        String pattern = "EEEE, MMMM dd , yyyy '" + context.getString(R.string.at) + "' hh:mm a";
        if (hours != -1) {
            try {
                // The due time is now plus hours. Example: hours = 48 on a Monday at 10:00 gives
                // Wednesday, 10:00 AM.
                calendar.add(Calendar.HOUR_OF_DAY, hours);
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                dueDateDynamic = sdf.format(calendar.getTime());
            } catch (Exception e) {
                e.printStackTrace();
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                dueDateDynamic = sdf.format(new Date());
            }
            msg = etrsSearch[position].getMsisdn() + "\n" + reserveMessage + "\n" + context.getString(R.string.qr)
                    + etrsSearch[position].getPrice() + "\n" + dueDateMessage + "\n" + dueDateDynamic + "\n" + "\n" + context.getString(R.string.textAgreeTerms);
        } else {
            // Without hours, only the current time in 24-hour HH:mm:ss form is appended after
            // textPayBefore, with no date.
            String time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());

            msg = etrsSearch[position].getMsisdn() + "\n" + context.getString(R.string.textWeCanReserve) + "\n" + context.getString(R.string.qr)
                    + etrsSearch[position].getPrice() + "\n" + context.getString(R.string.textPayBefore) + time + "\n" + "\n" + context.getString(R.string.textAgreeTerms);
        }

        SpannableString ss = new SpannableString(msg);
        // The number opens msg, so its span runs from 0 to the number's length. An 8-digit number
        // gets primary colour and 1.5x size on characters 0 to 7.
        int endIndex = etrsSearch[position].getMsisdn().length();
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 0, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1.5f), 0, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Here endIndex is a length, not an end: the qr label plus the price, which sit next to
        // each other in msg. Example: a 2-character label and price "100" give 5, so chars
        // start..start+5 are styled from the first place the label occurs.
        endIndex = context.getString(R.string.qr).length() + etrsSearch[position].getPrice().length();
        int startIndex = msg.indexOf(context.getString(R.string.qr));
        ForegroundColorSpan primaryColor = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));

        ss.setSpan(primaryColor, startIndex, startIndex + endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1.5f), startIndex, startIndex + endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The terms text is assumed to contain textAgreeTermsAlone. If it does not, indexOf
        // returns -1 and setSpan throws on the negative start. From that point to the end, the
        // text is drawn at 0.8x size.
        startIndex = msg.indexOf(context.getString(R.string.textAgreeTermsAlone));
        ss.setSpan(new RelativeSizeSpan(0.8f), startIndex, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        try {
            //setting the text as clickable
            ForegroundColorSpan cs = new ForegroundColorSpan(Color.parseColor("#ED1C24"));

            // Tapping the terms part opens a second dialog showing termsPay. Its OK button only
            // closes that dialog, so the confirm dialog stays open beneath it.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View v) {

                    final MyDialog dialog2 = new MyDialog(context);
                    dialog2.init(context.getResources().getString(R.string.textAgreeTermsAlone), context.getResources().getString(R.string.termsPay),
                            context.getResources().getString(R.string.ok_label), null,
                            context.getResources().getColor(R.color.grey_text_middle), context.getResources().getColor(R.color.grey_text_middle), context.getResources().getColor(R.color.colorPrimary),
                            -1, context.getResources().getColor(R.color.white), -1, context.getResources().getColor(R.color.white), 3);
                    dialog2.show();
                    dialog2.getYesButton().setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                        }
                    });


                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // This override skips the base ClickableSpan styling, so the link colour is
                    // not applied and only the underline is set. The colour comes from the span cs
                    // instead.
                    ds.setUnderlineText(true);
                }
            };

            UnderlineSpan underlineSpan = new UnderlineSpan();

            // Underline, click handling and colour cover the same range as the 0.8x size span:
            // from the terms text to the end of msg.
            ss.setSpan(underlineSpan, startIndex, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(clickableSpan, startIndex, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(cs, startIndex, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }



        // The confirm dialog gets the styled SpannableString as its message and has both OK and
        // cancel buttons.
        dialog.init(context.getString(R.string.tvConfirmReservation), ss, context.getString(R.string.ok_label), context.getString(R.string.cancel),
                context.getResources().getColor(R.color.grey_text), context.getResources().getColor(R.color.grey_text_middle),
                context.getResources().getColor(R.color.colorPrimary), context.getResources().getColor(R.color.white),
                context.getResources().getColor(R.color.white),
                context.getResources().getColor(R.color.colorPrimary), context.getResources().getColor(R.color.white),
                1, true, false);
        dialog.show();
        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Uses the position captured when this dialog opened, not the row's current
                // position.
                reserveNumber(etrsSearch[position].getMsisdn());
            }
        });

        dialog.getNoButton().setButtonShape(3, 1, context.getResources().getColor(R.color.colorPrimary), context.getResources().getColor(R.color.white), true);
        dialog.getNoButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; no reservation is made.
                dialog.dismiss();
            }
        });
    }

    private void reserveNumber(final String msisdn) {

        // Each confirm starts a new AsyncTask for the chosen number, passed in through execute.
        new AsyncTask<String, Void, ETRReservationResponse>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // onPreExecute runs on the main thread before the request, so the loading dialog
                // is up for the whole call.
                Utils.showLoadingDialog(context);

            }

            @Override
            protected ETRReservationResponse doInBackground(String... params) {

                try {
                    // Runs off the main thread. Any exception becomes a null result, which
                    // onPostExecute treats as a service error.
                    return RestClient.getInstance().getApiSession().reserveNumber(params[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(ETRReservationResponse response) {
                super.onPostExecute(response);

                // The loading dialog is dismissed before the result is checked, so it closes in
                // every outcome.
                Utils.dismissLoadingDialog();
                try {
                    if (response == null || !response.getResult()) {
                        Utils.sendGoogleAnalytics(context, "ETR Failure", "", "", "");

                        // A null response shows the generic serviceError string. A response whose
                        // result is false shows its own alert message.
                        Utils.showErrorDialog(context, response == null ? context.getString(R.string.serviceError) : response.getAlertMessage());
                    } else {
                        Utils.sendGoogleAnalytics(context, "ETR Success", "", "", "");

                        // The adapter does not set isReserved itself; the owner learns of the
                        // reservation through the listener and acts on it.
                        listener.onReservationComplete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.execute(msisdn);

    }

    private void showLoginDialog() {
        final MyDialog dialog = new MyDialog(context);
        dialog.init(context.getString(R.string.textPleaseLogin), context.getString(R.string.textReserveMustLogin), context.getString(R.string.login_login_button), null,
                context.getResources().getColor(R.color.grey_text), context.getResources().getColor(R.color.grey_text_middle), context.getResources().getColor(R.color.colorPrimary),
                -1, context.getResources().getColor(R.color.white), -1, context.getResources().getColor(R.color.white), R.drawable.head_purple);
        dialog.show();
        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction("openLogin");
                // The login screen is not opened from here. An Intent with action openLogin is
                // broadcast through the context instead.
                context.sendBroadcast(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // etrsSearch must be non-null. Each element is one row.
        return etrsSearch.length;
    }



    /**
     * Plain findViewById holder for the container, number and price views. Click handling is
     * attached in createHeader, not here.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        OoredooLinearLayout llContainer;
        OoredooTextView tvNumber;
        OoredooTextView tvPrice;

        public HeaderHolder(View itemView) {
            super(itemView);

            llContainer = itemView.findViewById(R.id.llContainer);
            tvNumber = itemView.findViewById(R.id.tvNumber);
            tvPrice = itemView.findViewById(R.id.tvPrice);
        }
    }

}
