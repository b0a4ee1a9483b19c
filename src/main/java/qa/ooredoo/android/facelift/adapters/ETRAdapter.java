/*
 * Drives a three-row RecyclerView for browsing and reserving phone numbers: a header, a separator,
 * and a search row. When isReserved is true, the header shows the one reserved number with its
 * price, remaining time and pay-before date. Otherwise it lists the pick-of-the-week numbers, and
 * tapping one opens a confirmation dialog that calls the reserve service. The search row sends
 * either a prefix plus starting digits or free digits to the search service. Each network call
 * shows the shared loading dialog and dismisses it in every callback branch, then hands success to
 * OnItemClickListener or shows an error dialog with the JSON request body.
 */
package qa.ooredoo.android.facelift.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.MyLongTextDialog;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SearchReserveNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.ETR;
import qa.ooredoo.selfcare.sdk.model.response.ETRListResponse;
import qa.ooredoo.selfcare.sdk.model.response.ETRReservationResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Row layout is fixed by position rather than by data: getItemViewType maps position 0 to the
 * header, 1 to the separator and anything else to the search item. With size set to 3, exactly one
 * of each row is built, and the data arrays are only read while binding.
 */
public class ETRAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type constants shared by getItemViewType and onCreateViewHolder; a value outside these
     * three makes onCreateViewHolder throw.
     */
    private static final int TYPE_HEADER = 2;
    private static final int TYPE_SEPARATOR = 3;
    private static final int TYPE_ITEM = 1;
    /**
     * Receives login, nearest-center, reservation-complete and search-complete events; it is
     * called without a null check, so a non-null listener is required.
     */
    private final OnItemClickListener listener;
    String[] etrsPrefix;
    /**
     * In reserved mode only index 0 is read, and it must exist. Otherwise every entry becomes a
     * pick-of-the-week row, and null simply leaves that list empty.
     */
    ETR[] etrsPickOfTheWeekOrReserved;
    public Context context;
    private MyDialog dialog;
    int size;
    boolean isReserved;
    /**
     * Number of hours added to the current time for the due date in the reserve dialog; -1 selects
     * the alternative message that shows the current clock time instead.
     */
    private int hours;
    private String reserveMessage;
    private String dueDateMessage;

    // Provide a suitable constructor (depends on the kind of dataset)
    public ETRAdapter(Context context, ETR[] etrsPickOfTheWeekOrReserved, String[] etrsPrefix, boolean isReserved,
                      int hours, String reserveMessage, String dueDateMessage, OnItemClickListener listener) {
        this.listener = listener;
        this.context = context;
        this.etrsPickOfTheWeekOrReserved = etrsPickOfTheWeekOrReserved;
        this.etrsPrefix = etrsPrefix;
        this.isReserved = isReserved;
        this.hours = hours;
        this.reserveMessage = reserveMessage;
        this.dueDateMessage = dueDateMessage;
        // Header, separator and one search row, independent of how many numbers were passed in.
        size = 1 + 2;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header layout depends on isReserved, and the same flag is passed to HeaderHolder so
        // it looks up the matching view ids; the two must agree or the lookups return null.
        if (viewType == TYPE_HEADER) {
            View headerView = isReserved ? LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_etr_reserved_header, parent, false)
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_etr_header, parent, false);
            return new HeaderHolder(headerView, isReserved);
        } else if (viewType == TYPE_SEPARATOR) {
            View headerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_service_add_ons_header, parent, false);
            return new HeaderHolderSeperator(headerView);
        } else if (viewType == TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_etr_item, parent, false);
            return new MyViewHolder(itemView);
        }
        // Reached only if getItemViewType returns a type not handled above.
        throw new RuntimeException("there is no type that matches the type "
                + viewType + " + make sure your using types correctly");
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, not by position, so each holder type always gets its own
        // binder.
        if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            createHeader(headerHolder);
        } else if (holder instanceof MyViewHolder) {
            MyViewHolder vh = (MyViewHolder) holder;
            createItem(vh);
        } else if(holder instanceof HeaderHolderSeperator){
            HeaderHolderSeperator headerHolderSeperator = (HeaderHolderSeperator) holder;
            changeSeparatorText(headerHolderSeperator);

        }
    }

    /**
     * Binds either the reserved-number summary or the pick-of-the-week list, depending on
     * isReserved.
     */
    private void createHeader(final HeaderHolder holder) {
        if (isReserved) {

            // Shows the reserved number and its price as "number - price"; the 0.7F argument is
            // passed through to the shared bill formatter.
            holder.tvNumberPrice.setText(etrsPickOfTheWeekOrReserved[0].getMsisdn() + " - " +
                    Utils.getBillFormat(etrsPickOfTheWeekOrReserved[0].getPrice(), 0.7F));
            holder.bNearestCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_enter(v);
                    try {
                        listener.onNearestClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
            // Starts as the raw end date string; if parsing fails the catch only logs, so the raw
            // string is shown in place of the countdown.
            String dif = etrsPickOfTheWeekOrReserved[0].getReceivedEndDate();
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);

            Date d2;
            try {
                // The end date must match "dd-MM-yyyy HH:mm", parsed with Locale.US so digits and
                // separators do not depend on the device locale.
                d2 = format.parse(dif);
                dif = calculateDiff(new Date(), d2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Resets the text to the label captured when the holder was created, so rebinding does
            // not keep appending to text added by an earlier bind.
            holder.tvAvailableFor.setText(holder.availableForLabel);
            holder.tvAvailableFor.append(" " + dif + context.getString(R.string.textHours));
            holder.tvPayBefore.setText(holder.payBeforeLabel);
            holder.tvPayBefore.append(" " + etrsPickOfTheWeekOrReserved[0].getReceivedEndDate());

        } else {
            // The non-reserved path builds one inflated row per number inside llPickWeekNumbers
            // instead of using nested RecyclerView items.
            LayoutInflater layoutInflaterAndroid = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            LinearLayout llContainer;
            View llPickWeek;
            OoredooTextView tvNumber;
            OoredooTextView tvPrice;
            View view;
            // Clearing first keeps a rebind from duplicating the rows added last time.
            holder.llPickWeekNumbers.removeAllViews();
            if (etrsPickOfTheWeekOrReserved != null) {
                for (int i = 0; i < etrsPickOfTheWeekOrReserved.length; i++) {
                    // holder.llContainer is given only as the parent for layout params;
                    // attachToRoot is false and the row is added to llPickWeekNumbers below.
                    view = layoutInflaterAndroid.inflate(R.layout.rv_etr_pick_week_item,
                            holder.llContainer, false);
                    llContainer = (LinearLayout) view.findViewById(R.id.llContainer);
                    // The index stored as the tag is read back in the click handler to pick which
                    // number to reserve, so each row needs no captured loop variable.
                    llContainer.setTag(i);
                    tvNumber = (OoredooTextView) view.findViewById(R.id.tvNumber);
                    tvPrice = (OoredooTextView) view.findViewById(R.id.tvPrice);
                    llPickWeek = view.findViewById(R.id.view);

                    tvNumber.setText(etrsPickOfTheWeekOrReserved[i].getMsisdn());
                    tvPrice.setText(Utils.getBillFormat(etrsPickOfTheWeekOrReserved[i].getPrice(), 0.7F));
                    // Hides the divider on the last row only; with three numbers, rows 0 and 1
                    // keep it and row 2 loses it.
                    if (i == etrsPickOfTheWeekOrReserved.length - 1){
                        llPickWeek.setVisibility(View.GONE);
                    }

                    llContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Callback.onClick_enter(v);
                            try {
                                // A guest user is sent to the login flow; only a logged-in user
                                // reaches the reserve dialog.
                                if(Utils.getUser() == null){
                                    listener.onLoginDialog();
                                } else {
                                    int pos = (int )v.getTag();
                                    showReserveDialog(pos);
                                }
                            } finally {
                                Callback.onClick_exit();
                            }
                        }
                    });

                    holder.llPickWeekNumbers.addView(view);
                }
            }
        }
    }

    /**
     * Formats the time from startDate to endDate as hours and minutes, "HH:MM", with whole days
     * folded into hours; seconds are only printed to standard output.
     */
    private String calculateDiff(Date startDate, Date endDate) {
        long different = endDate.getTime() - startDate.getTime();

        // An end date already in the past is clamped to "00:00" instead of a negative count.
        if (different < 0) {
            return "00:00";
        }

        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + different);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Each unit is split off in turn with division and remainder, from days down to seconds.
        // For 2 days, 3 hours, 5 minutes and 30 seconds, elapsedDays is 2 and elapsedHours is 3
        // before folding.
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        // Folds the days back into hours, so the example above becomes 51 hours and the result is
        // "51:05".
        elapsedHours = elapsedHours + (24 * elapsedDays);

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        // Pads single digits to two characters; hours above 99 simply print with more digits, as
        // in "120:00".
        String hoursText = elapsedHours < 10 ? "0" + elapsedHours : String.valueOf(elapsedHours);
        String minutesText = elapsedMinutes < 10 ? "0" + elapsedMinutes : String.valueOf(elapsedMinutes);

        System.out.printf(
                "%d days, %d hours, %d minutes, %d seconds%n",
                elapsedDays, elapsedHours, elapsedMinutes, elapsedSeconds);

        return hoursText + ":" + minutesText;
    }

    /**
     * Builds the reservation confirmation dialog for the pick-of-the-week number at position,
     * styling the number, price and terms with spans. Confirming dismisses the dialog and starts
     * reserveNumber.
     */
    private void showReserveDialog(final int position) {
        String currentTime = (new SimpleDateFormat("HH:mm:ss", Locale.US)).format(new Date());
        dialog = new MyDialog(context);
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf;
        String message = "";
        String at = context.getString(R.string.at);

        // With hours set, the due date is now plus hours; otherwise the message uses the fixed
        // textWeCanReserve and textPayBefore strings with the current clock time.
        if(hours !=-1){

            try{
                // Adding to HOUR_OF_DAY rolls the date forward across midnight, so 20:00 plus 6
                // hours gives 02:00 of the next day.
                calendar.add(Calendar.HOUR_OF_DAY, hours);
                // The localized "at" string is quoted inside the pattern so SimpleDateFormat
                // treats it as literal text. No Locale is passed, so day and month names follow
                // the device default.
                sdf = new SimpleDateFormat("EEEE, MMMM dd , yyyy '"+at+"' hh:mm a");
                String dateStr = sdf.format(calendar.getTime());
                message = etrsPickOfTheWeekOrReserved[position].getMsisdn() + "\n" +
                        reserveMessage + "\n" + context.getString(R.string.qr) + etrsPickOfTheWeekOrReserved[position].getPrice() + "\n" + dueDateMessage + "\n" +dateStr + "\n\n"+ context.getString(R.string.textAgreeTerms);
            }catch (Exception e){
                e.printStackTrace();
                sdf = new SimpleDateFormat("EEEE, MMMM dd , yyyy '"+at+"' hh:mm a");
                String dateStr = sdf.format(new Date());
                message = etrsPickOfTheWeekOrReserved[position].getMsisdn() + "\n" +
                        reserveMessage + "\n" + context.getString(R.string.qr) + etrsPickOfTheWeekOrReserved[position].getPrice() + "\n" + dueDateMessage + "\n" +dateStr + "\n\n"+ context.getString(R.string.textAgreeTerms);

            }


        } else {
            // Recomputed here so the shown time is taken at this point.
            currentTime = (new SimpleDateFormat("HH:mm:ss", Locale.US)).format(new Date());
            message = etrsPickOfTheWeekOrReserved[position].getMsisdn() + "\n" +
                    context.getString(R.string.textWeCanReserve) + "\n" + context.getString(R.string.qr)
                    + etrsPickOfTheWeekOrReserved[position].getPrice() + "\n"
                    + context.getString(R.string.textPayBefore) + currentTime + "\n\n"
                    + context.getString(R.string.textAgreeTerms);
        }


        // Highlight the number and the price, and make the terms text a clickable link
        SpannableString ss = new SpannableString(message);
        // The number always starts the message, so its span runs from 0 to the number's length, in
        // the primary color at 1.5 times the size.
        int startLength = etrsPickOfTheWeekOrReserved[position].getMsisdn().length();
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)),0,startLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1.5f),0,startLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The price span covers the currency label plus the price text. For example, a 2-character
        // label followed by the price "150" gives a 5-character span starting at start.
        int startFareIndex = context.getString(R.string.qr).length() + etrsPickOfTheWeekOrReserved[position].getPrice().length();
        // Uses the first occurrence of the currency label in the message, which must therefore not
        // also appear inside the number or reserveMessage before it.
        int start = message.indexOf(context.getString(R.string.qr));
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)),start,start + startFareIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1.5f),start,start+ startFareIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The terms span runs from the first occurrence of textAgreeTermsAlone to the end of the
        // message, so textAgreeTerms must contain that text; indexOf returns -1 when it is absent.
        int shortLength = message.indexOf(context.getString(R.string.textAgreeTermsAlone));
        ss.setSpan(new RelativeSizeSpan(0.8f), shortLength, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        try {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ED1C24"));
            // Tapping the terms text opens a separate dialog with the full payment terms. The
            // message view needs link movement enabled for this span to receive clicks.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);

                }

                @Override
                public void onClick(View widget) {
                    MyLongTextDialog termsDialog = new MyLongTextDialog(context);
                    termsDialog.setTitle(context.getString(R.string.textAgreeTermsAlone))
                            .setMessage(context.getString(R.string.termsPay))
                            .setCancelText(context.getString(R.string.ok_label));
                    termsDialog.show();

                }
            };

            // Underline, click handler and red color all share the same range as the smaller size
            // set above.
            UnderlineSpan underlineSpan = new UnderlineSpan();
            ss.setSpan(underlineSpan, shortLength, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(clickableSpan, shortLength, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(foregroundColorSpan, shortLength, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        } catch (Exception e){
            e.printStackTrace();
        }

        // The builder calls return the dialog, so title, message, buttons and action listener are
        // set in one chain before show.
        dialog.setTitle(context.getString(R.string.tvConfirmReservation))
                .setMessage(ss)
                .setActionText(context.getString(R.string.ok_label))
                .setCancelText(context.getString(R.string.cancel))
                .setActionListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Callback.onClick_enter(v);
                        try {
                            // Each click handler wraps its body in the Callback enter and exit
                            // calls, with exit in finally so it runs even if the body throws. Here
                            // the dialog is closed before the network call, which then shows its
                            // own loading dialog.
                            dialog.dismiss();
                            reserveNumber(etrsPickOfTheWeekOrReserved[position].getMsisdn());
                        } finally {
                            Callback.onClick_exit();
                        }
                    }
                });
        dialog.show();
    }

    /**
     * Sends the reserve request for msisdn asynchronously. Success goes to
     * listener.onReserveCompleted; other outcomes show an error dialog, except the
     * UnAuthorized-Android code, which shows nothing here.
     */
    private void reserveNumber(String msisdn) {
        Utils.showLoadingDialog(context);
        ServiceNumberRequest request = new ServiceNumberRequest(msisdn);
        // The request is serialized only so every error dialog can include the body that was sent.
        final String requestBodyToString = new Gson().toJson(request);
        Call<ETRReservationResponse> call = AsyncReop.INSTANCE.reserveNumber(request);
        call.enqueue(new retrofit2.Callback<ETRReservationResponse>() {
            @Override
            public void onResponse(Call<ETRReservationResponse> call, Response<ETRReservationResponse> response) {
                // An empty or unparsable body is treated like a failure: the loader is closed and
                // a generic error is shown.
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(context, "", "ReserveNumber", requestBodyToString, "", "");
                    return;
                }
                ETRReservationResponse reservationResponse = response.body();
                Utils.dismissLoadingDialog();
                try {
                    // Only a true result counts as success; a false result falls through to the
                    // error branch.
                    if (reservationResponse != null && reservationResponse.getResult()) {
                        listener.onReserveCompleted();
                    } else if(!"UnAuthorized-Android".equals(reservationResponse.operationCode)){
                        // An empty alert message gives a generic error dialog, otherwise the
                        // server text is shown. A null alert message would throw and end in the
                        // catch below, which only logs.
                        if (reservationResponse.getAlertMessage().isEmpty()) {
                            Utils.showErrorDialog(context, "", "ReserveNumber", requestBodyToString, "", "");
                        } else {
                            Utils.showErrorDialog(context, reservationResponse.getAlertMessage(), "ReserveNumber", requestBodyToString, "", "");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ETRReservationResponse> call, Throwable t) {
                // Network or conversion failure: the loader is always closed before the error
                // dialog so the two never overlap.
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(context, "", "ReserveNumber", requestBodyToString, "", "");
            }
        });
    }

    /**
     * Sets the separator row's title to the search heading.
     */
    private void changeSeparatorText(HeaderHolderSeperator holderSeperator){
        holderSeperator.tvAddOns.setText(R.string.tvSearchNumber);
    }

    /**
     * Binds the search row: fills the prefix spinner and wires the buttons and keyboard actions to
     * searchForNumber. The cast below requires the context to be an Activity; ADJUST_PAN keeps the
     * focused field visible over the keyboard without resizing the window.
     */
    private void createItem(final MyViewHolder holder) {
        ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (etrsPrefix != null) {
            // getDropDownView is overridden so each open list row is built from scratch with the
            // app font, grey text, 22 size and dp-based padding. The closed spinner still uses
            // etr_spinner_text.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.etr_spinner_text, etrsPrefix) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    TextView row = (TextView) inflater.inflate(android.R.layout.simple_spinner_dropdown_item, null);
                    row.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/NotoSans-Regular.ttf"));
                    row.setTextColor(context.getResources().getColor(R.color.grey_text_middle));
                    row.setTextSize(22);
                    row.setText(etrsPrefix[position]);
                    row.setPadding((int) Utils.convertDpToPixel(10, context),
                            (int) Utils.convertDpToPixel(5, context),
                            (int) Utils.convertDpToPixel(20, context),
                            (int) Utils.convertDpToPixel(5, context));
                    return row;
                }
            };

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            holder.sStartingNumbers.setAdapter(adapter);
        }

        // Taps on the surrounding container are forwarded to the spinner so the whole area opens
        // the prefix list.
        holder.llSpinnerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    holder.sStartingNumbers.performClick();
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

        // Prefix search: the selected prefix plus the trimmed starting digits, flagged true as a
        // starts-with search. It is skipped when there are no prefixes, which would otherwise make
        // the array index fail.
        holder.ivNumberStarting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    if (etrsPrefix != null && etrsPrefix.length > 0) {
                        searchForNumber(etrsPrefix[holder.sStartingNumbers.getSelectedItemPosition()],
                                holder.etNumberStarting.getText().toString().trim(), true);
                    }
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

        holder.ivNumberSearch.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    // Free search sends an empty prefix and flags false, so the listener can tell
                    // the two searches apart.
                    searchForNumber("", holder.etNumberSearch.getText().toString().trim(), false);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

        holder.etNumberSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden for any editor action, but only IME_ACTION_SEARCH runs
                // the search and consumes the event.
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchForNumber("", holder.etNumberSearch.getText().toString().trim(), false);
                    return true;
                } else
                    return false;

            }
        });

        holder.etNumberStarting.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Same rules as the prefix search button, including the check for an empty prefix
                // list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etrsPrefix != null && etrsPrefix.length > 0) {
                        searchForNumber(etrsPrefix[holder.sStartingNumbers.getSelectedItemPosition()],
                                holder.etNumberStarting.getText().toString().trim(), true);
                    }
                    return true;
                } else
                    return false;

            }
        });


    }

    /**
     * Sends the search request and passes matches to listener.onSearchComplete together with the
     * prefix list, the search type and the prefix used. Loader and error handling follow the same
     * order as reserveNumber.
     */
    private void searchForNumber(String prefix, String value, final boolean withStartedString) {
        Utils.showLoadingDialog(context);
            SearchReserveNumberRequest request = new SearchReserveNumberRequest(prefix, value);
        final String requestBodyToString = new Gson().toJson(request);
        Call<ETRListResponse> call = AsyncReop.INSTANCE.searchReserveNumber(request);
        call.enqueue(new retrofit2.Callback<ETRListResponse>() {
            @Override
            public void onResponse(Call<ETRListResponse> call, Response<ETRListResponse> response) {
                // No body means failure: close the loader and show the generic error with the
                // request JSON.
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(context, "", "SearchReserveNumber", requestBodyToString, "", "");
                    return;
                }
                ETRListResponse etr = response.body();
                Utils.dismissLoadingDialog();
                try {
                    // A true result with a null or empty list ends silently, with no dialog at
                    // all.
                    if (etr != null && etr.getResult()) {
                        if (etr.getEtr() != null && etr.getEtr().length > 0) {
                            // Matches are forwarded only when a prefix list exists; without one, a
                            // no-records dialog is shown even though results came back.
                            if (etrsPrefix != null && etrsPrefix.length > 0) {
                                listener.onSearchComplete(etr.getEtr(), etrsPrefix, withStartedString, prefix);
                            } else {
                                // Reuses the dialog field, replacing any reference held from the
                                // reserve dialog.
                                dialog = new MyDialog(context);
                                dialog.setTitle(context.getString(R.string.noRecordFoundTitle))
                                        .setMessage(context.getString(R.string.try_other_criteria))
                                        .setCancelText(context.getString(R.string.close_label));
                                dialog.show();
                            }
                        }
                    } else if(!"UnAuthorized-Android".equals(etr.operationCode)){
                        // Same alert handling as reserveNumber: empty text gives the generic
                        // error, otherwise the server text is shown; exceptions are only logged.
                        if (etr.getAlertMessage().isEmpty()) {
                            Utils.showErrorDialog(context, "", "SearchReserveNumber", requestBodyToString, "", "");
                        } else {
                            Utils.showErrorDialog(context, etr.getAlertMessage(), "SearchReserveNumber", requestBodyToString, "", "");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ETRListResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(context, "", "SearchReserveNumber", requestBodyToString, "", "");
            }
        });
    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Always 3, as set in the constructor.
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Position, not data, decides the type: 0 is the header, 1 the separator, and 2 and beyond
        // the search item.
        if (position == 0)
            return TYPE_HEADER;
        else if (position == 1)
            return TYPE_SEPARATOR;
        return TYPE_ITEM;
    }

    /**
     * Holds the search row's views; the two layout fields llSearchStarting and llSearchNumber are
     * never looked up and stay null.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        OoredooLinearLayout llSpinnerContainer;
        OoredooLinearLayout llSearchStarting;
        OoredooLinearLayout llSearchNumber;
        Spinner sStartingNumbers;
        EditText etNumberStarting;
        EditText etNumberSearch;
        ImageView ivNumberStarting;
        ImageView ivNumberSearch;


        public MyViewHolder(View v) {
            super(v);
            llSpinnerContainer = (OoredooLinearLayout) v.findViewById(R.id.llSpinnerContainer);
            sStartingNumbers = (Spinner) v.findViewById(R.id.sStartingNumbers);
            etNumberStarting = (EditText) v.findViewById(R.id.etNumberStarting);
            etNumberSearch = (EditText) v.findViewById(R.id.etNumberSearch);
            ivNumberStarting = (ImageView) v.findViewById(R.id.ivNumberStarting);
            ivNumberSearch = (ImageView) v.findViewById(R.id.ivNumberSearch);

        }
    }

    /**
     * Holds header views for either layout; which fields are set depends on isReserved, and the
     * others stay null.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        LinearLayout llPickWeekNumbers;
        CardView llContainer;
        OoredooTextView tvNumberPrice;
        OoredooTextView tvAvailableFor;
        OoredooTextView tvPayBefore;
        OoredooButton bNearestCenter;
        /**
         * Label texts captured from the layout once, so createHeader can reset them before
         * appending new values.
         */
        CharSequence availableForLabel;
        CharSequence payBeforeLabel;

        /**
         * isReserved must match the layout inflated in onCreateViewHolder, since each branch looks
         * up ids from only one of the two header layouts.
         */
        public HeaderHolder(View v, boolean isReserved) {
            super(v);
            if (isReserved) {
                bNearestCenter = (OoredooButton) v.findViewById(R.id.bNearestCenter);
                tvPayBefore = (OoredooTextView) v.findViewById(R.id.tvPayBefore);
                tvAvailableFor = (OoredooTextView) v.findViewById(R.id.tvAvailableFor);
                tvNumberPrice = (OoredooTextView) v.findViewById(R.id.tvNumberPrice);
                availableForLabel = tvAvailableFor.getText();
                payBeforeLabel = tvPayBefore.getText();
            } else {
                llContainer = (CardView) v.findViewById(R.id.llContainer);
                llPickWeekNumbers = (LinearLayout) v.findViewById(R.id.llPickWeekNumbers);
            }

        }


    }

    /**
     * Separator row holder; its title text is set in changeSeparatorText.
     */
    public static class HeaderHolderSeperator extends RecyclerView.ViewHolder {
        public TextView tvAddOns;

        public HeaderHolderSeperator(View v) {
            super(v);
            tvAddOns = (TextView) v.findViewById(R.id.tvAddOns);
        }
    }


    /**
     * Callbacks through which the adapter hands navigation and results back to its host.
     */
    public interface OnItemClickListener {
        /**
         * Called from the reserved header's nearest-center button.
         */
        void onNearestClicked();

        /**
         * Called only after the reserve service returns a true result.
         */
        void onReserveCompleted();

        /**
         * Receives the found numbers, the prefix list, whether the search was the prefix type, and
         * the prefix sent (empty for free search).
         */
        void onSearchComplete(ETR[] etrs, String[] etrsPrefix, boolean isStartedWith, String startedValue);

        void onItemClick(int position);

        /**
         * Called when a pick-of-the-week number is tapped while no user is logged in.
         */
        void onLoginDialog();
    }

}
