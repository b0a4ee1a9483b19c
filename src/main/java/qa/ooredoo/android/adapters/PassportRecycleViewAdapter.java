/*
 * Builds a RecyclerView list from one passport balance response: each balance gets a label row
 * followed by a detail row, and the list ends with a "get more" label and a tappable tile.
 * getItemCount and getItemViewType derive every row from the balance array's length, and
 * onBindViewHolder maps a label or detail position back to balance index position / 2. Detail rows
 * pick one of two builders by pack code. Both builders parse the expiry date, count down to
 * 23:59:59 of that day in GMT+3 and format the remaining voice, data and GCC amounts. Taps on the
 * tile are passed to the host through OnItemClickListener.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import qa.ooredoo.android.Customs.MyDialog;
import qa.ooredoo.android.Customs.OoredooSquareConstraintLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Customs.OoredooTextViewSizeFit;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.selfcare.sdk.model.BalanceData;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportDetailedResponse;

/**
 * No per-row list is built: every count and binding reads ooredooPassport at the moment it is
 * needed, so the rows always follow whatever that field holds when RecyclerView asks.
 */
public class PassportRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the tap on the closing "get more" tile. It is called without a null check, so a
     * non-null listener must be passed before that row can be tapped.
     */
    private final OnItemClickListener listener;
    Context context;
    /**
     * View-type ids chosen by getItemViewType and matched in onCreateViewHolder. Any value that
     * onCreateViewHolder does not handle makes it throw a RuntimeException.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_SEPARATOR = 1;
    private static final int TYPE_PASSPORT_PACKS = 3;
    private static final int TYPE_GET_MORE_SEPARATOR = 4;
    private static final int TYPE_GET_MORE_ITEM = 5;

    FragmentManager supportFragmentManager;
    /**
     * Its balance list decides the row count and is indexed by position / 2 during binding. It may
     * be null, in which case only the two closing rows are shown.
     */
    OoredooPassportDetailedResponse ooredooPassport;
    ArrayList<Product> tagsProducts;

    /**
     * Callbacks to the host screen. Within this adapter only onGetMorePassportClicked is fired,
     * from the last row.
     */
    public interface OnItemClickListener {
        void onItemClick(int item);

        void onGetMorePassportClicked();
    }

    public PassportRecycleViewAdapter(Context context, FragmentManager supportFragmentManager,
                                      OoredooPassportDetailedResponse ooredooPassport, ArrayList<Product> tagsProducts,
                                      OnItemClickListener listener) {
        this.context = context;
        this.supportFragmentManager = supportFragmentManager;
        this.listener = listener;
        this.ooredooPassport = ooredooPassport;
        this.tagsProducts = tagsProducts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.passport_information_fragment, parent, false);
            return new HeaderHolder(view);
        } else if (viewType == TYPE_SEPARATOR) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_passport_separator, parent, false);
            return new MyViewHolderSeparator(view);
        } else if (viewType == TYPE_GET_MORE_SEPARATOR) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_passport_separator, parent, false);
            return new MyViewHolderSeparator(view);
        } else if (viewType == TYPE_GET_MORE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_menu_view, parent, false);
            return new MyViewHolderItem(view);
        } else {
            // Reached for any viewType other than the four handled above.
            throw new RuntimeException("there is no type that matches the type " + viewType +
                    " + make sure your using types correctly");
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return TYPE_GET_MORE_ITEM;
        }
        if (position == getItemCount() - 2) {
            return TYPE_GET_MORE_SEPARATOR;
        }
        // each balance takes a separator (even position) followed by its header (odd position)
        if (position % 2 == 0)
            return TYPE_SEPARATOR;
        else
            return TYPE_HEADER;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder rawHolder, int position) {
        if (rawHolder instanceof HeaderHolder) {
            HeaderHolder holder = (HeaderHolder) rawHolder;
            BalanceData[] balanceList = ooredooPassport.getBalanceList();
            // Pack code OPC, compared ignoring case, selects the builder that uses the large
            // remaining-value titles, and any other code goes to createHeader. Both variants share
            // one view type and therefore recycled holders, so each builder sets the visibilities
            // it relies on itself.
            if (balanceList[position / 2].getPackName().toUpperCase().equalsIgnoreCase(Constants.PassportEnums.OPC.toString())) {
                //passport card
                createHeaderCards(holder, position / 2);
            } else {
                createHeader(holder, position / 2);
            }
        } else if (rawHolder instanceof MyViewHolderItem) {
            MyViewHolderItem holder = (MyViewHolderItem) rawHolder;
            holder.ivIcon.setImageResource(R.drawable.passport_topup);
            holder.tvTitle.setText(context.getString(R.string.passport_card_title));
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.passport_color));
            // The tag is position - 1, which is the get-more separator's position: 6 when the
            // count is 8.
            holder.rlCardContainer.setTag(position - 1);
            holder.rlCardContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onGetMorePassportClicked();
                }
            });

        } else if (rawHolder instanceof MyViewHolderSeparator) {
            // This check must come before the balance lookup. For the get-more separator, position
            // / 2 equals the balance-list length (6 / 2 = 3 with three balances), which would
            // index past the array.
            if (position == getItemCount() - 2) {
                MyViewHolderSeparator holder = (MyViewHolderSeparator) rawHolder;
                holder.tvAddOns.setText(R.string.get_more);
            } else {

                MyViewHolderSeparator holder = (MyViewHolderSeparator) rawHolder;

                // The label comes from getPackName for balance position / 2, so position 4 is
                // labelled from balance 2.
                holder.tvAddOns.setText(getPackName(ooredooPassport.getBalanceList()[position / 2].getPackName()));


                // Only the first separator shows the info icon. Every other balance separator
                // hides it explicitly, because a recycled holder may still be showing it from
                // position 0.
                if (position == 0) {
                    holder.ivInfo.setVisibility(View.VISIBLE);
                    holder.ivInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Builds a dialog with the service-information text and an OK button;
                            // the button's click handler below only dismisses it.
                            final MyDialog dialog = new MyDialog(context);
                            dialog.init(context.getString(R.string.passport_service_infor), "", context.getString(R.string.ok_label),
                                    null, context.getResources().getColor(R.color.grey_text_middle),
                                    -1, context.getResources().getColor(R.color.colorPrimary), -1,
                                    context.getResources().getColor(R.color.white), -1,
                                    context.getResources().getColor(R.color.white), 3);
                            dialog.show();
                            dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                } else {
                    holder.ivInfo.setVisibility(View.GONE);
                }
            }
        } else if (rawHolder instanceof PassportCardsHolder) {
            createPassportCards(((PassportCardsHolder) rawHolder), position);
        }


    }

    /**
     * Maps a pack code to its localized separator label, matching case-insensitively against OPC,
     * OP, OPM and OPVIP in that order. An unknown code is returned unchanged, and a null code
     * throws NullPointerException from toUpperCase.
     */
    private String getPackName(String s) {
        String ret = s;
        if (s.toUpperCase().equalsIgnoreCase(Constants.PassportEnums.OPC.toString())) {
            //passport card
            ret = context.getString(R.string.passport_card_separator);
        } else if (s.toUpperCase().equalsIgnoreCase(Constants.PassportEnums.OP.toString())) {
            ret = context.getString(R.string.passport_pack_separator);
        } else if (s.toUpperCase().equalsIgnoreCase(Constants.PassportEnums.OPM.toString())) {
            ret = context.getString(R.string.monthly_passport_pack_separator);
        } else if (s.toUpperCase().equalsIgnoreCase(Constants.PassportEnums.OPVIP.toString())) {
            ret = context.getString(R.string.passport_vip_pack_separator);
        }

        return ret;
    }

    /**
     * Fills a PassportCardsHolder for balance index position, appending the values to the views'
     * current text rather than replacing it. Data and GCC data are multiplied by 1000L as longs:
     * 3,000,000 becomes 3,000,000,000, which exceeds the int limit of 2,147,483,647 and would
     * overflow in int arithmetic. Each tap on the expand row flips llInfo between VISIBLE and
     * GONE.
     */
    private void createPassportCards(final PassportCardsHolder holder, int position) {
        holder.tvRemainingData.append(Utils.humanReadableByteCountSpan(ooredooPassport.getBalanceList()[position].getData() * 1000L, true));
        holder.tvRemainingGCCData.append(Utils.humanReadableByteCountSpan(ooredooPassport.getBalanceList()[position].getGccData() * 1000L, true));
        holder.tvRemainingVoice.append(ooredooPassport.getBalanceList()[position].getVoice() + context.getString(R.string.minutes));
        if (getItemCount() == 1) {
            holder.llExpand.setVisibility(View.GONE);
            holder.tvTitle.setVisibility(View.VISIBLE);
        }
        createFormattedDate(holder.tvExpiresOn, position);
        holder.llExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (holder.llInfo.getVisibility() == View.VISIBLE) {
                    holder.llInfo.setVisibility(View.GONE);
                } else {
                    holder.llInfo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Binds a non-card balance. It shows the decorative view and hides the large-value titles, the
     * expand row and the service number, then fills the pack name, countdown, expiry text and
     * remaining amounts. The whole body sits in one try block, so any exception (a bad index, an
     * unparsable day count, a voice text with no space) is logged and the remaining views keep
     * what the recycled holder last showed.
     */
    private void createHeader(final HeaderHolder holder, int position) {

        try {
            holder.rlDecoView.setVisibility(View.VISIBLE);
            holder.tvRemainDataTitle.setVisibility(View.GONE);
            holder.tvRemainGCCTitle.setVisibility(View.GONE);
            holder.tvRemainVoiceBig.setVisibility(View.GONE);
            holder.llExpand.setVisibility(View.GONE);
            if (getItemCount() == 1) {
                holder.llExpand.setVisibility(View.GONE);
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(ooredooPassport.getBalanceList()[position].getPackName());
            }
            holder.llServiceNumber.setVisibility(View.GONE);
            holder.ivInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final MyDialog dialog = new MyDialog(context);
                    dialog.init(context.getString(R.string.passport_service_infor), "", context.getString(R.string.ok_label),
                            null, context.getResources().getColor(R.color.grey_text_middle),
                            -1, context.getResources().getColor(R.color.colorPrimary), -1,
                            context.getResources().getColor(R.color.white), -1,
                            context.getResources().getColor(R.color.white), 3);
                    dialog.show();
                    dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            });
            // Cleared first so the GCC field is left blank, rather than showing a recycled value,
            // if a later step throws before it is filled.
            holder.remainGCCTV.setText("");
            holder.tvPackName.setText(ooredooPassport.getBalanceList()[position].getPackName());
            //set days left, hours and minutes left
            Calendar currentDate = Utils.getSystemTime();
            Calendar closestExpiryDate = Calendar.getInstance();
            SimpleDateFormat dateFormatshort = new SimpleDateFormat("dd/MM/yy", Locale.US);
            // The expiry string is tried as dd/MM/yy, then as dd-MM-yy. If both fail it falls back
            // to the current date, so the countdown then runs to the end of today.
            try {
                closestExpiryDate.setTime(dateFormatshort.parse(ooredooPassport.getBalanceList()[position].getClosestDataExpiry()));
            } catch (ParseException e) {
                e.printStackTrace();
                try {
                    SimpleDateFormat dateFormatshortDash = new SimpleDateFormat("dd-MM-yy", Locale.US);
                    closestExpiryDate.setTime(dateFormatshortDash.parse(ooredooPassport.getBalanceList()[position].getClosestDataExpiry()));
                } catch (ParseException e1) {
                    e1.printStackTrace();
                    closestExpiryDate.setTime(new Date());
                }
            }

            // Pushes the expiry to 23:59:59 of its day, matching the "23:59:59" that
            // createFormattedDate prints. Both calendars are then switched to GMT+3, so the hour
            // and minute fields read below come from that zone rather than the device's.
            closestExpiryDate.set(Calendar.HOUR_OF_DAY, 23);
            closestExpiryDate.set(Calendar.MINUTE, 59);
            closestExpiryDate.set(Calendar.SECOND, 59);

            currentDate.setTimeZone(TimeZone.getTimeZone("GMT+3:00"));
            closestExpiryDate.setTimeZone(TimeZone.getTimeZone("GMT+3:00"));

            // Utils.calculateDiff returns the day count as a string. If that string is not
            // numeric, Integer.parseInt throws NumberFormatException, which the outer catch
            // absorbs.
            String days = Utils.calculateDiff(currentDate.getTime(), closestExpiryDate.getTime());
            int dd = Integer.parseInt(days);

            holder.daysValueTV.setText(dd + "");
            // Hours and minutes are plain field differences, not a split of one duration. With the
            // expiry read as 23:59 and a current time of 14:20, hh = 23 - 14 = 9 and mm = 59 - 20
            // = 39, independent of the day count above.
            int hh = closestExpiryDate.get(Calendar.HOUR_OF_DAY) - currentDate.get(Calendar.HOUR_OF_DAY);
            int mm = closestExpiryDate.get(Calendar.MINUTE) - currentDate.get(Calendar.MINUTE);
            holder.hoursValueTV.setText(hh + "");
            holder.minutesValueTV.setText(mm + "");

            createFormattedDate(holder.expiresOnTV, position);

            //set remain voice
            int maxVoice = ooredooPassport.getBalanceList()[position].getMaxVoice();
            int maxData = ooredooPassport.getBalanceList()[position].getMaxData();
            int maxGccData = ooredooPassport.getBalanceList()[position].getMaxGccData();
            int remVoice = ooredooPassport.getBalanceList()[position].getVoice();
            int remData = ooredooPassport.getBalanceList()[position].getData();
            int remGccData = ooredooPassport.getBalanceList()[position].getGccData();

            // Scaled to long for the same reason as in createPassportCards, so large remaining
            // amounts do not overflow int before formatting.
            long valueData = remData * 1000L;

            long valueGccData = remGccData * 1000L;

            String remainVoice = remVoice + context.getString(R.string.min);
            Spannable finalRemainVoice;
            finalRemainVoice = new SpannableString(remainVoice);
            // The 0.6 size span runs from the first space to the end, shrinking the unit text
            // after the number. If the text holds no space, indexOf returns -1, setSpan throws,
            // and the data fields below are left unset.
            finalRemainVoice.setSpan(new RelativeSizeSpan(0.6f), remainVoice.indexOf(" "), remainVoice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.remainVoiceTV.setText(finalRemainVoice);

            holder.remainDataTV.setText(Utils.humanReadableByteCountSpan(valueData, true));
            holder.remainGCCTV.setText(Utils.humanReadableByteCountSpan(valueGccData, true));

            // Re-registered on every bind. The anonymous listener captures this holder and flips
            // its llInfo between VISIBLE and GONE on each tap.
            holder.llExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (holder.llInfo.getVisibility() == View.VISIBLE) {
                        holder.llInfo.setVisibility(View.GONE);
                    } else {
                        holder.llInfo.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors createHeader with three differences: it sets the decorative views GONE, makes the
     * large voice, data and GCC title views VISIBLE, and also writes the same values into those
     * titles. A change to the countdown or formatting steps here usually needs the same change in
     * createHeader. As there, any exception is caught and logged, and every statement after the
     * failing one is skipped.
     */
    private void createHeaderCards(final HeaderHolder holder, int position) {
        try {


            {
                holder.rlDecoView.setVisibility(View.GONE);
                holder.rlDecoView2.setVisibility(View.GONE);
                holder.rlDecoView3.setVisibility(View.GONE);

                holder.tvRemainDataTitle.setVisibility(View.VISIBLE);
                holder.tvRemainGCCTitle.setVisibility(View.VISIBLE);
                holder.tvRemainVoiceBig.setVisibility(View.VISIBLE);


                holder.llExpand.setVisibility(View.GONE);
                if (getItemCount() == 1) {
                    holder.llExpand.setVisibility(View.GONE);
                    holder.tvTitle.setVisibility(View.VISIBLE);
                    holder.tvTitle.setText(ooredooPassport.getBalanceList()[position].getPackName());
                }
                holder.llServiceNumber.setVisibility(View.GONE);
                holder.ivInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final MyDialog dialog = new MyDialog(context);
                        dialog.init(context.getString(R.string.passport_service_infor), "", context.getString(R.string.ok_label),
                                null, context.getResources().getColor(R.color.grey_text_middle),
                                -1, context.getResources().getColor(R.color.colorPrimary), -1,
                                context.getResources().getColor(R.color.white), -1,
                                context.getResources().getColor(R.color.white), 3);
                        dialog.show();
                        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                });
                holder.remainGCCTV.setText("");
                holder.tvPackName.setText(ooredooPassport.getBalanceList()[position].getPackName());
                //set days left, hours and minutes left
                Calendar currentDate = Utils.getSystemTime();
                Calendar closestExpiryDate = Calendar.getInstance();
                SimpleDateFormat dateFormatshort = new SimpleDateFormat("dd/MM/yy", Locale.US);
                try {
                    closestExpiryDate.setTime(dateFormatshort.parse(ooredooPassport.getBalanceList()[position].getClosestDataExpiry()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    try {
                        SimpleDateFormat dateFormatshortDash = new SimpleDateFormat("dd-MM-yy", Locale.US);
                        closestExpiryDate.setTime(dateFormatshortDash.parse(ooredooPassport.getBalanceList()[position].getClosestDataExpiry()));
                    } catch (ParseException e1) {
                        e1.printStackTrace();
                        closestExpiryDate.setTime(new Date());
                    }
                }

                closestExpiryDate.set(Calendar.HOUR_OF_DAY, 23);
                closestExpiryDate.set(Calendar.MINUTE, 59);
                closestExpiryDate.set(Calendar.SECOND, 59);

                currentDate.setTimeZone(TimeZone.getTimeZone("GMT+3:00"));
                closestExpiryDate.setTimeZone(TimeZone.getTimeZone("GMT+3:00"));

                String days = Utils.calculateDiff(currentDate.getTime(), closestExpiryDate.getTime());
                int dd = Integer.parseInt(days);

                holder.daysValueTV.setText(dd + "");
                int hh = closestExpiryDate.get(Calendar.HOUR_OF_DAY) - currentDate.get(Calendar.HOUR_OF_DAY);
                int mm = closestExpiryDate.get(Calendar.MINUTE) - currentDate.get(Calendar.MINUTE);
                holder.hoursValueTV.setText(hh + "");
                holder.minutesValueTV.setText(mm + "");

                createFormattedDate(holder.expiresOnTV, position);

                //set remain voice
                int remVoice = ooredooPassport.getBalanceList()[position].getVoice();
                int remData = ooredooPassport.getBalanceList()[position].getData();
                int remGccData = ooredooPassport.getBalanceList()[position].getGccData();

                long valueData = remData * 1000L;

                long valueGccData = remGccData * 1000L;

                String remainVoice = remVoice + context.getString(R.string.min);
                Spannable finalRemainVoice;
                finalRemainVoice = new SpannableString(remainVoice);
                finalRemainVoice.setSpan(new RelativeSizeSpan(0.6f), remainVoice.indexOf(" "), remainVoice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.remainVoiceTV.setText(finalRemainVoice);

                holder.remainDataTV.setText(Utils.humanReadableByteCountSpan(valueData, true));
                holder.remainGCCTV.setText(Utils.humanReadableByteCountSpan(valueGccData, true));

                // Reuses the voice span and the same formatted byte counts built above for the
                // large titles.
                holder.tvRemainVoiceBig.setText(finalRemainVoice);
                holder.tvRemainDataTitle.setText(Utils.humanReadableByteCountSpan(valueData, true));
                holder.tvRemainGCCTitle.setText(Utils.humanReadableByteCountSpan(valueGccData, true));


                holder.llExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (holder.llInfo.getVisibility() == View.VISIBLE) {
                            holder.llInfo.setVisibility(View.GONE);
                        } else {
                            holder.llInfo.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills dateTV from the tvPassportExpireDate format, passing the raw expiry string and
     * "23:59:59", then colours both substrings with passport_color. Each span's start comes from
     * indexOf on the formatted text, so the format must contain both arguments verbatim; if either
     * is missing, setSpan receives -1 and throws. Only the first occurrence of each substring is
     * coloured.
     */
    private void createFormattedDate(OoredooTextView dateTV, int position) {
        SimpleDateFormat dateFormatshort = new SimpleDateFormat("dd/MM/yy", Locale.US);
        dateTV.setText(context.getString(R.string.tvPassportExpireDate, ooredooPassport.getBalanceList()[position].getClosestDataExpiry(), "23:59:59"));
        Spannable word = new SpannableString(dateTV.getText().toString());

        word.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.passport_color)), dateTV.getText().toString().indexOf(ooredooPassport.getBalanceList()[position].getClosestDataExpiry()), dateTV.getText().toString().indexOf(ooredooPassport.getBalanceList()[position].getClosestDataExpiry()) + ooredooPassport.getBalanceList()[position].getClosestDataExpiry().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        word.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.passport_color)), dateTV.getText().toString().indexOf("23:59:59"), dateTV.getText().toString().indexOf("23:59:59") + "23:59:59".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        dateTV.setText(word);
    }


    @Override
    public int getItemCount() {
        if (ooredooPassport == null)
            return 2;
        else if (ooredooPassport.getBalanceList() == null)
            return 2;
        else
            return ooredooPassport.getBalanceList().length * 2 + 2;
    }

    /**
     * Holds the views of the passport_information_fragment layout, found by id once when the
     * holder is created. createHeader and createHeaderCards both fill these views as the holder is
     * recycled across balances.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {

        public OoredooTextView remainDataTitleTV = null;
        public OoredooTextView remainGCCTitleTV = null;
        public OoredooTextView expiresOnTV = null;
        public OoredooTextView daysValueTV = null;
        public OoredooTextView hoursValueTV = null;
        public OoredooTextView minutesValueTV = null;
        public OoredooTextViewSizeFit remainVoiceTV = null;
        public OoredooTextViewSizeFit remainDataTV = null, remainGCCTV = null;
        public OoredooTextView tvPackName;
        OoredooTextViewSizeFit tvRemainVoiceBig, tvRemainDataTitle, tvRemainGCCTitle;
        public OoredooTextView tvTitle;


        LinearLayout llServiceNumber;
        LinearLayout llExpand;
        LinearLayout llInfo;
        RelativeLayout rlDecoView, rlDecoView2, rlDecoView3;
        ImageView ivInfo;
        public OoredooTextView serviceNumberValueTV = null;
        public OoredooTextView remainVoiceTitleTV = null;


        public HeaderHolder(View itemView) {
            super(itemView);

            llServiceNumber = (LinearLayout) itemView.findViewById(R.id.llServiceNumber);
            llExpand = (LinearLayout) itemView.findViewById(R.id.llExpand);
            llInfo = (LinearLayout) itemView.findViewById(R.id.llInfo);
            tvPackName = (OoredooTextView) itemView.findViewById(R.id.tvPackName);
            serviceNumberValueTV = (OoredooTextView) itemView.findViewById(R.id.serviceNumberValueTV);
            remainVoiceTV = (OoredooTextViewSizeFit) itemView.findViewById(R.id.remainVoiceTV);
            remainDataTV = (OoredooTextViewSizeFit) itemView.findViewById(R.id.remainDataTV);
            remainGCCTV = (OoredooTextViewSizeFit) itemView.findViewById(R.id.remainGCCTV);
            remainVoiceTitleTV = (OoredooTextView) itemView.findViewById(R.id.remainVoiceTitleTV);
            remainDataTitleTV = (OoredooTextView) itemView.findViewById(R.id.remainDataTitleTV);
            remainGCCTitleTV = (OoredooTextView) itemView.findViewById(R.id.remainGCCTitleTV);
            tvTitle = (OoredooTextView) itemView.findViewById(R.id.tvTitle);
            tvRemainVoiceBig = (OoredooTextViewSizeFit) itemView.findViewById(R.id.tvRemainVoiceBig);
            tvRemainDataTitle = (OoredooTextViewSizeFit) itemView.findViewById(R.id.tvRemainDataTitle);
            tvRemainGCCTitle = (OoredooTextViewSizeFit) itemView.findViewById(R.id.tvRemainGCCTitle);
            rlDecoView = (RelativeLayout) itemView.findViewById(R.id.rlDecoView);
            ivInfo = (ImageView) itemView.findViewById(R.id.ivInfo);

        }

    }

    /**
     * Holds the views that createPassportCards fills, each located by id in the constructor.
     */
    public static class PassportCardsHolder extends RecyclerView.ViewHolder {

        public OoredooTextView tvRemainingVoice = null;
        public OoredooTextView tvRemainingData = null, tvRemainingGCCData = null;
        public OoredooTextView tvPackName;
        public OoredooTextView tvTitle;
        public OoredooTextView tvExpiresOn;

        LinearLayout llExpand;
        LinearLayout llInfo;

        public PassportCardsHolder(View itemView) {
            super(itemView);

            llExpand = (LinearLayout) itemView.findViewById(R.id.llExpand);
            llInfo = (LinearLayout) itemView.findViewById(R.id.llInfo);
            tvPackName = (OoredooTextView) itemView.findViewById(R.id.tvPackName);
            tvTitle = (OoredooTextView) itemView.findViewById(R.id.tvTitle);
            tvRemainingVoice = (OoredooTextView) itemView.findViewById(R.id.tvRemainingVoice);
            tvRemainingData = (OoredooTextView) itemView.findViewById(R.id.tvRemainingData);
            tvRemainingGCCData = (OoredooTextView) itemView.findViewById(R.id.tvRemainingGCCData);
            tvExpiresOn = (OoredooTextView) itemView.findViewById(R.id.tvExpiresOn);
        }

    }


    /**
     * Serves both the balance labels and the get-more label. Its ivInfo icon is made visible only
     * for position 0.
     */
    public static class MyViewHolderSeparator extends RecyclerView.ViewHolder {
        TextView tvAddOns;
        ImageView ivInfo;

        public MyViewHolderSeparator(View itemView) {
            super(itemView);
            tvAddOns = (TextView) itemView.findViewById(R.id.tvAddOns);
            ivInfo = (ImageView) itemView.findViewById(R.id.ivInfo);
        }
    }

    /**
     * Holds the get-more tile inflated from home_menu_view. Its title is the view with id
     * remainVoiceTitleTV inside that layout, and a click on rlCardContainer forwards to the
     * listener.
     */
    public static class MyViewHolderItem extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public ImageView ivIcon;
        OoredooSquareConstraintLayout rlCardContainer;

        int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public MyViewHolderItem(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.remainVoiceTitleTV);
            ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);
            rlCardContainer = (OoredooSquareConstraintLayout) itemView.findViewById(R.id.rlCardContainer);
        }

    }

}
