/*
 * Drives the home screen grid as a RecyclerView adapter in which adapter position 0 is a header
 * and each later position shows recycleViewMenuItems at position - 1. getItemViewType picks a tile
 * kind from the menu item's id plus state read from Utils, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills the holder by its class. The header shows either a
 * promotions ViewPager or passport usage totals, depending on whether passportResponse is set.
 * Tile taps report the menu index through OnItemClickListener. Two BroadcastReceiver fields open
 * or dismiss entries of homePromotion, and dismissed promotion ids are kept in default
 * SharedPreferences so later header binds skip them.
 */
package qa.ooredoo.android.adapters;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Customs.OoredooTextViewSizeFit;
import qa.ooredoo.android.Models.RecycleViewMenuItem;
import qa.ooredoo.android.PromotionDetailsFragment;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.WebBrowserActivity;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;
import qa.ooredoo.selfcare.sdk.model.Promotion;
import qa.ooredoo.selfcare.sdk.model.RamadanPrayer;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportDetailedResponse;

public class HomeScreenMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; TYPE_HEADER is only ever returned for position
     * 0.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_CLOCK = 2;

    private static final int TYPE_NOJOOM = 3;
    private static final int TYPE_PROMOTIONS = 4;
    /**
     * When true, the pay-bill tile shows a fading-in warning icon; changed through
     * setHasTerminatedAccount, which rebinds every row.
     */
    private boolean hasTerminatedAccount = false;

    FragmentManager supportFragmentManager;
    ArrayList<RecycleViewMenuItem> recycleViewMenuItems;
    Context context;
    OoredooPassportDetailedResponse passportResponse;
    CountDownTimer countDownTimer;
    Runnable runnable;
    Handler handler;
    /**
     * Replaced on every header bind and again when the header timer finishes;
     * promotionCloseReceiver notifies whichever instance is current.
     */
    HomeScreenPromotionViewPagerAdapter vpAdapter;
    /**
     * Promotions shown by the header pager, rebuilt on each header bind; both receivers index into
     * it with POSITION_KEY, and it stays null when there are no home promotions and hasRamadan is
     * false.
     */
    ArrayList<Promotion> homePromotion;
    private final OnItemClickListener listener;
    /**
     * Icon of the plain tile bound at adapter position 2, which is menu index 1.
     */
    private ImageView iconToShowcase;
    /**
     * Last bound promotions header, kept so promotionCloseReceiver can reset its pager adapter.
     */
    HeaderHolder holder;
    int value = 0;
    int value2 = 0;
    boolean hasRamadan;
    /**
     * Handed unchanged, together with hasRamadan, to every HomeScreenPromotionViewPagerAdapter
     * this class builds.
     */
    RamadanPrayer[] ramadanPrayers;

    /**
     * Keeps the given list reference as is, so positions map onto whatever that list holds when
     * the adapter is next queried; passportResponse decides which header layout gets inflated.
     */
    public HomeScreenMenuAdapter(Context context, FragmentManager supportFragmentManager, ArrayList<RecycleViewMenuItem> recycleViewMenuItems, OoredooPassportDetailedResponse passportResponse, boolean hasRamadan, RamadanPrayer[] ramadanPrayers, OnItemClickListener listener) {
        this.context = context;
        this.recycleViewMenuItems = recycleViewMenuItems;
        this.passportResponse = passportResponse;
        this.supportFragmentManager = supportFragmentManager;
        this.listener = listener;
        this.hasRamadan = hasRamadan;
        this.ramadanPrayers = ramadanPrayers;
    }

    /**
     * onItemClick receives the menu index (adapter position minus one), not the adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onPassportClicked(OoredooPassportDetailedResponse passportResponse);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header layout is chosen from passportResponse at creation time; onBindViewHolder
        // then binds by holder class.
        if (viewType == TYPE_HEADER) {
            if (passportResponse == null) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_promotions_header, parent, false);
                return new HeaderHolder(v);
            } else {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.passport_home_header, parent, false);
                return new PassportHeaderHolder(v);
            }
        } else if (viewType == TYPE_ITEM) {
            // Plain menu tile, also the fallback for special ids whose backing data is missing.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_menu_view, parent, false);
            return new MyViewHolder(v);
        } else if (viewType == TYPE_CLOCK) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_menu_view_clock, parent, false);
            return new MyViewHolderClock(v);
        } else if (viewType == TYPE_NOJOOM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_menu_view_nojoom, parent, false);
            return new MyViewHolderNojoom(v);
        }
        else if (viewType == TYPE_PROMOTIONS) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_menu_view_promotions, parent, false);
            return new MyViewHolderPromotions(v);
        } else
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    /**
     * Checks the item at position - 1 in a fixed order: reserve-number id with a user and a
     * non-empty ETR list gives TYPE_CLOCK, Nojoom id with a user and an enrolled member profile
     * gives TYPE_NOJOOM, promotion id with a promotions response gives TYPE_PROMOTIONS. Any other
     * case, including a special id whose data is absent, gives TYPE_ITEM. Example: with two menu
     * items, adapter position 2 reads menu index 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;
        else if (recycleViewMenuItems.get(position - 1).getId() == Constants.HOME_MENU_RESERVE_NUMBER_ID && Utils.getUser() != null && Utils.getETRList() != null && Utils.getETRList().getEtr() != null && Utils.getETRList().getEtr().length > 0) {
            return TYPE_CLOCK;
        }
        else if (recycleViewMenuItems.get(position - 1).getId() == Constants.HOME_MENU_NOJOOM_ID && Utils.getUser() != null && Utils.getNojoomInfoResponse() != null && Utils.getNojoomInfoResponse().getLmsMemberProfileInfo() != null && Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getIsEnrolled()) {
            return TYPE_NOJOOM;
        }
        else if (recycleViewMenuItems.get(position - 1).getId() == Constants.HOME_MENU_PROMOTION_ID && Utils.getPromotionsResponse() != null) {
            return TYPE_PROMOTIONS;

        }

        else
            return TYPE_ITEM;
    }

    /**
     * Indexes the list directly, so it takes a menu index; passing an adapter position would be
     * off by one because of the header.
     */
    public String getItemTitle(int position) {
        return recycleViewMenuItems.get(position).getTitle();
    }

    public void setHasTerminatedAccount(boolean hasTerminatedAccount) {
        this.hasTerminatedAccount = hasTerminatedAccount;
        // Rebinds all rows, so the header also rebuilds its pager adapter and starts a new timer.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {

        // Each branch fills one holder class; the promotions header is only bound while
        // passportResponse is null.
        if (holder2 instanceof HeaderHolder) {
            if (this.passportResponse == null) {

                // Any exception in the header setup is printed and dropped, leaving the header
                // partly bound.
                try {
                    holder = (HeaderHolder) holder2;
                    // Attaches a pager adapter built with a null promotion list and links the
                    // circle indicator to the pager; the real list is swapped in when the timer
                    // below finishes.
                    vpAdapter = new HomeScreenPromotionViewPagerAdapter(supportFragmentManager, null, context,hasRamadan,ramadanPrayers);
                    ((HeaderHolder) holder2).vpPromotions.setAdapter(vpAdapter);
                    ((HeaderHolder) holder2).vpPromotions.invalidate();
                    ((HeaderHolder) holder2).titleIndicator.setViewPager((((HeaderHolder) holder2).vpPromotions));
                    vpAdapter.notifyDataSetChanged();
                    // Stays null when there is no promotions response, which sends the code to the
                    // else branch below.
                    Promotion promotions[] = null;
                    if (Utils.getPromotionsResponse() != null) {
                        promotions = Utils.getPromotionsResponse().getPromotions();
                    }
                    if (promotions != null && promotions.length > 0) {
                        homePromotion = new ArrayList<>();
                        for (int i = 0; i < promotions.length; i++) {
                            // Keeps promotions flagged isHome whose id, as a string key, is not in
                            // default SharedPreferences. Example: home ids 7 and 9 with key "7"
                            // stored keep only 9.
                            if (promotions[i].getIsHome()) {
                                if (!PreferenceManager.getDefaultSharedPreferences(context).contains("" + promotions[i].getPromotionId())) {
                                    homePromotion.add(promotions[i]);
                                }
                            }
                        }
                    } else {
                        // Null here means no response or an empty array, not "all dismissed"; an
                        // all-dismissed array gives an empty list instead.
                        homePromotion = null;
                    }
                    // With hasRamadan, a blank Promotion is put at index 0, so the list is never
                    // null and every real promotion moves up one index, including the indexes the
                    // receivers read.
                    if(hasRamadan){
                        if(homePromotion == null){
                            homePromotion = new ArrayList<>();
                        }
                        homePromotion.add(0, new Promotion());
                    }
                    // 5000 ms when there is something to show; a duration of 0 makes
                    // CountDownTimer.start() call onFinish at once, so an empty or null list is
                    // applied without a delay.
                    int seconds = 0;
                    if (homePromotion != null && homePromotion.size() > 0) {
                        seconds = 5000;
                    }


                    // Interval equals duration, so onTick has nothing to do; the field is
                    // overwritten on each header bind.
                    countDownTimer = new CountDownTimer(seconds, seconds) {

                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            try {
                                // Reads homePromotion when the timer finishes, not when it
                                // started, and sets the new adapter on the holder captured by this
                                // bind.
                                vpAdapter = new HomeScreenPromotionViewPagerAdapter(supportFragmentManager, homePromotion, context,hasRamadan,ramadanPrayers);
                                ((HeaderHolder) holder2).vpPromotions.setAdapter(vpAdapter);
                                ((HeaderHolder) holder2).vpPromotions.invalidate();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();


                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (holder2 instanceof PassportHeaderHolder && passportResponse != null) {
            // Passport header: a tap anywhere on the row passes the stored response to
            // onPassportClicked.
            PassportHeaderHolder holder = (PassportHeaderHolder) holder2;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPassportClicked(passportResponse);
                }
            });
            // The preferred number is appended last, and spanColor is given minus its length and 0
            // with the grey color.
            holder.serviceNumberValueTV.setText(context.getString(R.string.service_number2) + " "
                    + Utils.getPreferredNumber(context));
            holder.serviceNumberValueTV.spanColor(-Utils.getPreferredNumber(context).length(), 0, context.getResources().getColor(R.color.grey_text));

            // With no totals, the voice, data and GCC values keep whatever the layout already
            // shows.
            if (passportResponse.getTotal() != null) {
                String remainVoice = passportResponse.getTotal().getVoice() + context.getString(R.string.min);
                SpannableString voiceSS = new SpannableString(remainVoice);
                // The first space starts the postfix that gets 0.6 size, so the min string must
                // bring a space; setSpan rejects a start of -1. Example: "120" plus " min" spans
                // from index 3 to 7.
                int startIndexOfVoicePostfix = remainVoice.indexOf(" ");
                voiceSS.setSpan(new RelativeSizeSpan(0.6f), startIndexOfVoicePostfix, remainVoice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.remainVoiceTV.setText(voiceSS);

                try {
                    // Data and GCC totals are multiplied by 1000 before humanReadableByteCountSpan
                    // formats them with 0.7 sized units.
                    long remainData = passportResponse.getTotal().getData() * 1000;
                    long remainGC = passportResponse.getTotal().getGccData() * 1000;

                    ((PassportHeaderHolder) holder2).remainDataTV.setText(Utils.humanReadableByteCountSpan(remainData, true, 0.7f));
                    ((PassportHeaderHolder) holder2).remainGCCTV.setText(Utils.humanReadableByteCountSpan(remainGC, true, 0.7f));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    holder.remainDataTV.setText(Utils.humanReadableByteCountSpan(passportResponse.getTotal().getData() * 1000, true, 0.7f));
                    holder.remainGCCTV.setText(Utils.humanReadableByteCountSpan(passportResponse.getTotal().getGccData() * 1000, true, 0.7f));
                }
            }
        } else if (holder2 instanceof MyViewHolder) {
            // Icon and title come from the menu item at position - 1.
            MyViewHolder holder = (MyViewHolder) holder2;
            holder.ivIcon.setImageResource(recycleViewMenuItems.get(position - 1).getIcon());
            // The else branch hides the warning again, needed because recycled holders may still
            // show it from an earlier pay-bill bind.
            if (recycleViewMenuItems.get(position - 1).getId() == Constants.HOME_MENU_PAY_BILL_ID && hasTerminatedAccount) {
                holder.imgWarning.setVisibility(View.VISIBLE);
                Animation startAnimation = AnimationUtils.loadAnimation(ApplicationContextInjector.getApplicationContext(), R.anim.fade_in_animation);
                holder.imgWarning.startAnimation(startAnimation);
            } else {
                holder.imgWarning.setVisibility(View.INVISIBLE);
            }
            // Position 2 is the second menu item; it is only captured when that item binds as a
            // plain tile.
            if (position == 2) {
                iconToShowcase = holder.ivIcon;
            }
            holder.tvTitle.setText(recycleViewMenuItems.get(position - 1).getTitle());
            // Arabic text gets the GE SS bold typeface; other languages keep the layout's font.
            if (Localization.isArabic()) {
                holder.tvTitle.setTypeface(Localization.getGESSBold2(context));
            }
            // The tag holds the menu index and the listener reads it at click time, so a recycled
            // holder reports the index it was last bound to.
            holder.rlCardContainer.setTag(position - 1);
            holder.rlCardContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick((Integer) holder.rlCardContainer.getTag());
                }
            });
        } else if (holder2 instanceof MyViewHolderClock) {
            // Clock tile; any exception in the binding below is printed and dropped.
            try {
                if (Utils.getUser() != null) {
                    ((MyViewHolderClock) holder2).rlCardContainer.setTag(position - 1);
                    ((MyViewHolderClock) holder2).rlCardContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick((Integer) ((MyViewHolderClock) holder2).rlCardContainer.getTag());
                        }
                    });

                    // getItemViewType chose this type only when the ETR list was non-empty, so
                    // index 0 exists at that point; its end date must match "dd-MM-yyyy HH:mm".
                    String dateString = Utils.getETRList().getEtr()[0].getReceivedEndDate();
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);
                    String[] values = new String[2];
                    // If parsing or calculateDiff fails, values stays a two-slot array of nulls
                    // and is passed to the text views as is.
                    Date endDate = null;
                    try {
                        endDate = sdf.parse(dateString);
                        // Hours and minutes remaining from now until the end date, "00" each once
                        // the date has passed.
                        values = calculateDiff(new Date(), endDate);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The "00" fallbacks only apply when setText itself throws.
                    try {
                        ((MyViewHolderClock) holder2).hoursTV.setText(values[0]);
                    } catch (Exception e) {
                        e.printStackTrace();

                        ((MyViewHolderClock) holder2).hoursTV.setText("00");
                    }

                    try {
                        ((MyViewHolderClock) holder2).minutesTV.setText(values[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ((MyViewHolderClock) holder2).minutesTV.setText("00");
                    }

                    if (Localization.isArabic()) {
                        ((MyViewHolderClock) holder2).tvTitle.setTypeface(Localization.getGESSBold2(context));
                    }

                }
            }catch (NullPointerException e){
                e.printStackTrace();
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        else if (holder2 instanceof MyViewHolderNojoom) {

            ((MyViewHolderNojoom) holder2).rlCardContainer.setTag(position - 1);
            ((MyViewHolderNojoom) holder2).rlCardContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick((Integer) ((MyViewHolderNojoom) holder2).rlCardContainer.getTag());
                }
            });

            // Re-checks enrolment at bind time; if it has since gone false, only the click handler
            // is bound.
            if (Utils.getNojoomInfoResponse() != null && Utils.getNojoomInfoResponse().getLmsMemberProfileInfo() != null && Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getIsEnrolled()) {

                // The tier string picks one of four groups of codes, each setting the icon, label
                // text and label and points color. An unlisted tier keeps colorPrimary for the
                // value and leaves icon and label as previously bound.
                String color = Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getCurrentTier();

                int nojoomColor = context.getResources().getColor(R.color.colorPrimary);

                if ("SHH".equals(color) || "HGH".equals(color)
                        || "SHT".equals(color) || "HON".equals(color) || "Gold".equalsIgnoreCase(color)) {

                    // Gold and silver also tint the icon and put a vertical gradient on the value
                    // text; the Nokhba group sets neither.
                    nojoomColor = context.getResources().getColor(R.color.nojoom_gold);
                    ((MyViewHolderNojoom) holder2).nojoomIV.setImageResource(R.drawable.nojoom_icon);
                    ((MyViewHolderNojoom) holder2).nojoomIV.setColorFilter(ContextCompat.getColor(context, R.color.nojoom_gold));
                    ((MyViewHolderNojoom) holder2).tvNojoomlabel.setText(R.string.gold);
                    ((MyViewHolderNojoom) holder2).tvNojoomlabel.setTextColor(nojoomColor);
                    ((MyViewHolderNojoom) holder2).tvNojoomPoint.setTextColor(nojoomColor);

                    // Gradient runs from the top of the text to one line height, and CLAMP holds
                    // the end colors beyond that.
                    Shader textShader = new LinearGradient(0, 0, 0, ((MyViewHolderNojoom) holder2).tvNojoomValue.getLineHeight(),
                            new int[]{Color.rgb(250, 194, 41), Color.rgb(254, 181, 7)},
                            new float[]{0, 1}, Shader.TileMode.CLAMP);
                    ((MyViewHolderNojoom) holder2).tvNojoomValue.getPaint().setShader(textShader);

                } else if ("MID".equals(color) || "SMT".equals(color) || "Silver".equalsIgnoreCase(color)) {
                    nojoomColor = context.getResources().getColor(R.color.grey_text);
                    ((MyViewHolderNojoom) holder2).nojoomIV.setImageResource(R.drawable.nojoom_icon);
                    ((MyViewHolderNojoom) holder2).nojoomIV.setColorFilter(ContextCompat.getColor(context, R.color.grey_text));
                    ((MyViewHolderNojoom) holder2).tvNojoomlabel.setText(R.string.silver);
                    ((MyViewHolderNojoom) holder2).tvNojoomlabel.setTextColor(nojoomColor);
                    ((MyViewHolderNojoom) holder2).tvNojoomPoint.setTextColor(nojoomColor);


                    Shader textShader = new LinearGradient(0, 0, 0, ((MyViewHolderNojoom) holder2).tvNojoomValue.getLineHeight(),
                            new int[]{Color.rgb(60, 60, 60), Color.rgb(204, 204, 204)},
                            new float[]{0, 1}, Shader.TileMode.CLAMP);
                    ((MyViewHolderNojoom) holder2).tvNojoomValue.getPaint().setShader(textShader);
                } else if ("ALG".equals(color) || "ALN".equals(color) || "ALH".equals(color) || "ALK".equals(color) || "Nokhba".equalsIgnoreCase(color)) {
                    nojoomColor = context.getResources().getColor(R.color.nojoom_gold);
                    ((MyViewHolderNojoom) holder2).nojoomIV.setImageResource(R.drawable.ic_nokhba);
                    ((MyViewHolderNojoom) holder2).tvNojoomlabel.setText(R.string.al_nokhba);
                    ((MyViewHolderNojoom) holder2).tvNojoomlabel.setTextColor(nojoomColor);
                    ((MyViewHolderNojoom) holder2).tvNojoomPoint.setTextColor(nojoomColor);
                } else if ("BAS".equals(color) || "SBT".equals(color) || "Red".equalsIgnoreCase(color)) {
                    nojoomColor = context.getResources().getColor(R.color.colorPrimary);
                    ((MyViewHolderNojoom) holder2).nojoomIV.setImageResource(R.drawable.nojoom_icon);
                    ((MyViewHolderNojoom) holder2).nojoomIV.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
                    ((MyViewHolderNojoom) holder2).tvNojoomlabel.setText(R.string.red);
                    ((MyViewHolderNojoom) holder2).tvNojoomlabel.setTextColor(nojoomColor);
                    ((MyViewHolderNojoom) holder2).tvNojoomPoint.setTextColor(nojoomColor);
                }
                // Points above 999 go through coolFormat for a short form such as "12.3k"; the
                // string is parsed with Integer.parseInt outside any try, so a non-numeric value
                // throws from here.
                if (Integer.parseInt(Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getCurrentTierPoints()) > 999) {
                    coolFormat(Integer.parseInt(Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getCurrentTierPoints()), 0, ((MyViewHolderNojoom) holder2).tvNojoomValue);
                } else {
                    ((MyViewHolderNojoom) holder2).tvNojoomValue.setText("" + Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getCurrentTierPoints());
                }

                ((MyViewHolderNojoom) holder2).tvNojoomValue.setTextColor(nojoomColor);
                // Arabic title typeface, as for the other tiles.
                if (Localization.isArabic()) {
                    ((MyViewHolderNojoom) holder2).tvTitle.setTypeface(Localization.getGESSBold2(context));
                }
            }
            }
            else if (holder2 instanceof MyViewHolderPromotions) {
                ((MyViewHolderPromotions) holder2).rlCardContainer.setTag(position - 1);
                ((MyViewHolderPromotions) holder2).rlCardContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick((Integer) ((MyViewHolderPromotions) holder2).rlCardContainer.getTag());
                    }
                });

                // getPromotionsResponse was non-null when this type was chosen; a count of 0 or
                // less leaves the layout's value text in place.
                if (Utils.getPromotionsResponse().getTotalPromotions() > 0) {
                    int promotions = Utils.getPromotionsResponse().getTotalPromotions();
                    ((MyViewHolderPromotions) holder2).tvPromotionValue.setText("" + promotions);
                    ((MyViewHolderPromotions) holder2).tvPromotionValue.setTypeface(Localization.getFuturaBook(context));
                }


                // Arabic title typeface, as for the other tiles.
                if (Localization.isArabic()) {
                    ((MyViewHolderPromotions) holder2).tvTitle.setTypeface(Localization.getGESSBold2(context));
                }
            }


    }
    /**
     * Returns hours and minutes until endDate as zero-padded strings, with whole days folded into
     * the hours, so hours can exceed 24 and have three digits. Example: 1 day 3 h 5 m gives "27"
     * and "05".
     */
    private String[] calculateDiff(Date startDate, Date endDate) {
        long diff = endDate.getTime() - startDate.getTime();
        // A date in the past yields "00" and "00" instead of negative numbers.
        if(diff < 0){
            return new String[] { String.valueOf("00"), String.valueOf("00") };
        }
        // Debug output to standard out; it does not affect the result.
        System.out.println("startDate : " + startDate);
        System.out.println("endDate : "+ endDate);
        System.out.println("different : " + diff);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = diff / daysInMilli;
        diff = diff % daysInMilli;

        long elapsedHours = diff / hoursInMilli;
        diff = diff % hoursInMilli;

        // Folds days into hours after the remainder is taken, so minutes still come from the part
        // below one hour.
        elapsedHours = (24*elapsedDays )+ elapsedHours;

        long elapsedMinutes = diff / minutesInMilli;
        diff = diff % minutesInMilli;

        // Seconds only feed the printf below, not the returned values.
        long elapsedSeconds = diff / secondsInMilli;

        // Pads only below 10, so 5 becomes "05" while 120 stays "120".
        String hoursText = elapsedHours < 10 ? "0".concat(String.valueOf(elapsedHours)) : String.valueOf(elapsedHours);
        String minutesText = elapsedMinutes < 10 ? "0".concat(String.valueOf(elapsedMinutes)) : String.valueOf(elapsedMinutes);

        System.out.printf(
                "%d days, %d hours, %d minutes, %d seconds%n",
                elapsedDays,
                elapsedHours, elapsedMinutes, elapsedSeconds);
        return new String[] { String.valueOf(hoursText), String.valueOf(minutesText) };
    }
    /**
     * Suffix for each factor of a thousand, indexed by coolFormat's iteration;
     * arabicAbbreviationSuffixes holds the Arabic forms at the same indexes.
     */
    private static char[] c = new char[]{'k', 'M', 'B', 'T'};

    /**
     * Recursive implementation, invokes itself for each factor of a thousand, increasing the class on each invokation,
     * and shows the shortened number in the given view.
     *
     * @param n         the number to format
     * @param iteration in fact this is the class from the array c
     * @param tv        the view that receives the formatted number
     * @return always null; the result is set on tv.
     */
    private String coolFormat(double n, int iteration, TextView tv) {
        try {
            // Records this call's level so the suffix lookup below matches the letter added to d.
            suffixIndex = iteration;
            // Dividing the truncated long by 100 and then by 10.0 keeps one decimal and drops the
            // rest. Example: 12345 gives 123, then 12.3.
            double d1 = ((long) n / 100) / 10.0;
            boolean isRound = (d1 * 10.0) % 10 == 0;//true if the decimal part is equal to 0 (then it's trimmed anyway)
            // Below 1000 the value gets its suffix, printed as an int when the decimal is zero, so
            // 2000 gives "2k" and 12345 gives "12.3k". Otherwise it recurses one level up; 1500000
            // gives 1500.0, then 1.5 and "1.5M".
            String d = d1 < 1000 ? ((isRound ? (int) d1 * 10 / 10 : d1 + "") + "" + (isRound ? (Localization.isArabic() ? arabicAbbreviationSuffixes[iteration] + "" : c[iteration]) : (Localization.isArabic() ? arabicAbbreviationSuffixes[iteration] + "" : c[iteration]))) : coolFormat(d1, iteration + 1, tv);
            String suffix = (Localization.isArabic() ? arabicAbbreviationSuffixes[suffixIndex] : "" + (c[suffixIndex]));

            // A recursive call returns null after setting tv itself, so the outer call stops here
            // and keeps that text.
            if(TextUtils.isEmpty(d)){
                return null;
            }
            SpannableString ss = new SpannableString(d);
            // Shrinks the suffix and everything after it to 0.75 size; for Arabic the suffix
            // includes its leading space.
            int startIndexOfPostFix = d.indexOf(suffix);
            ss.setSpan(new RelativeSizeSpan((float) 0.75), startIndexOfPostFix, d.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(ss);
        }catch (Exception e){
            // Any failure, including a level past the last suffix, shows the raw points string
            // from the current member profile.
            tv.setText(""+Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getCurrentTierPoints());
        }
        return null;
    }
    /**
     * Each entry starts with a space, so Arabic forms print separated from the number.
     */
    private static String[] arabicAbbreviationSuffixes = {" ألف", " مليون", " بليون", " تريليون"};

    int nextInd = 0;
    int viewpagerPosition = 0;
    /**
     * Overwritten at the start of every coolFormat call with that call's iteration.
     */
    int suffixIndex = 0;

    /**
     * Divides by the largest power of a thousand not above value, formats without decimals, and
     * appends a letter from " KMBT", where index 0 is a space. Example: 12345 has power 4, becomes
     * 12.345, then "12K"; 999 gives "999 ". A value of 0, or of 10^15 and above, makes charAt
     * throw StringIndexOutOfBoundsException.
     */
    public static String formatValue(double value) {
        DecimalFormat formatter = new DecimalFormat("#,###,###");

        int power;
        String suffix = " KMBT";
        String formattedNumber = "";

        power = (int) StrictMath.log10(value);
        value = value / (Math.pow(10, (power / 3) * 3));
        formattedNumber = formatter.format(value);
        formattedNumber = formattedNumber + suffix.charAt(power / 3);
        return formattedNumber.length() > 4 ? formattedNumber.replaceAll("\\.[0-9]+", "") : formattedNumber;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header at position 0.
        return recycleViewMenuItems.size() + 1;
    }

    /**
     * Promotions header: a ViewPager for the promotion pages and a circle indicator linked to it
     * during binding.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public ViewPager vpPromotions;
        CirclePageIndicator titleIndicator;

        public HeaderHolder(View v) {
            super(v);
            vpPromotions = (ViewPager) v.findViewById(R.id.vpPromotions);
            titleIndicator = (CirclePageIndicator) v.findViewById(R.id.titles);

        }
    }

    /**
     * Passport header: the service number, plus titles and values for voice, data and GCC usage.
     */
    public static class PassportHeaderHolder extends RecyclerView.ViewHolder {
        public OoredooTextView serviceNumberValueTV = null;
        public OoredooTextView remainVoiceTitleTV = null;
        public OoredooTextView remainDataTitleTV = null;
        public OoredooTextView remainGCCTitleTV = null;
        public OoredooTextViewSizeFit remainVoiceTV = null;
        public OoredooTextViewSizeFit remainDataTV = null;
        public OoredooTextViewSizeFit remainGCCTV = null;

        public OoredooTextView tvTapHere;

        public PassportHeaderHolder(View v) {
            super(v);
            serviceNumberValueTV = (OoredooTextView) v.findViewById(R.id.serviceNumberValueTV);
            remainVoiceTV = (OoredooTextViewSizeFit) v.findViewById(R.id.remainVoiceTV);
            remainDataTV = (OoredooTextViewSizeFit) v.findViewById(R.id.remainDataTV);
            remainGCCTV = (OoredooTextViewSizeFit) v.findViewById(R.id.remainGCCTV);
            remainVoiceTitleTV = (OoredooTextView) v.findViewById(R.id.remainVoiceTitleTV);
            remainDataTitleTV = (OoredooTextView) v.findViewById(R.id.remainDataTitleTV);
            remainGCCTitleTV = (OoredooTextView) v.findViewById(R.id.remainGCCTitleTV);
            tvTapHere = (OoredooTextView) v.findViewById(R.id.tvTapHere);
        }
    }

    /**
     * Plain menu tile; the adapter only sets its icon, title, warning icon and card click handler.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;

        int id;
        Promotion promotions[];
        ArrayList<Promotion> homePromotion;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        ConstraintLayout rlCardContainer;
        public ImageView ivIcon;

        public ImageView imgWarning;

        public MyViewHolder(View v) {
            super(v);

            // The title is looked up under the id remainVoiceTitleTV in home_menu_view.
            tvTitle = (TextView) v.findViewById(R.id.remainVoiceTitleTV);
            ivIcon = (ImageView) v.findViewById(R.id.ivIcon);
            imgWarning = (ImageView) v.findViewById(R.id.imgWarning);
            rlCardContainer = (ConstraintLayout) v.findViewById(R.id.rlCardContainer);

        }
    }

    /**
     * Tier tile: icon, tier label, points label and the points value that gets the color or
     * gradient.
     */
    public static class MyViewHolderNojoom extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        TextView tvNojoomValue;
        int id;
        SquareRelativeLayout rlCardContainer;
        ImageView nojoomIV;
        OoredooTextView tvNojoomlabel, tvNojoomPoint;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public MyViewHolderNojoom(View v) {
            super(v);

            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvNojoomValue = (TextView) v.findViewById(R.id.tvNojoomValue);
            rlCardContainer = (SquareRelativeLayout) v.findViewById(R.id.rlCardContainer);
            nojoomIV = (ImageView) v.findViewById(R.id.nojoomIV);
            tvNojoomlabel = (OoredooTextView) v.findViewById(R.id.tvNojoomlabel);
            tvNojoomPoint = (OoredooTextView) v.findViewById(R.id.tvNojoomPoint);
        }
    }

    /**
     * Promotions tile whose value view shows the total promotion count.
     */
    public static class MyViewHolderPromotions extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        OoredooTextView tvPromotionValue;
        int id;
        SquareRelativeLayout rlCardContainer;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public MyViewHolderPromotions(View v) {
            super(v);

            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvPromotionValue = (OoredooTextView) v.findViewById(R.id.tvPromotionValue);
            rlCardContainer = (SquareRelativeLayout) v.findViewById(R.id.rlCardContainer);
        }
    }

    /**
     * Clock tile holding the zero-padded hours and minutes left until the first ETR end date.
     */
    public static class MyViewHolderClock extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public OoredooTextView hoursTV;
        public OoredooTextView minutesTV;
        int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        SquareRelativeLayout rlCardContainer;


        public MyViewHolderClock(View v) {
            super(v);

            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            hoursTV = (OoredooTextView) v.findViewById(R.id.hoursTV);
            minutesTV = (OoredooTextView) v.findViewById(R.id.minutesTV);
            rlCardContainer = (SquareRelativeLayout) v.findViewById(R.id.rlCardContainer);
        }
    }


    /**
     * Reads POSITION_KEY (default 0) as an index into homePromotion, where index 0 is the blank
     * entry when hasRamadan is set. An external-url promotion adds WebBrowserActivity into
     * R.id.content with the trimmed url under "urlForAdBanner"; any other opens
     * PromotionDetailsFragment with the promotion and its position. Both go on the back stack, and
     * errors such as a null list or a bad index are printed and dropped.
     */
    BroadcastReceiver promotionClickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if(homePromotion.get(intent.getIntExtra(Constants.POSITION_KEY, 0)).getIsExternalUrl()){
                    String url = homePromotion.get(intent.getIntExtra(Constants.POSITION_KEY, 0)).getUrl().trim();
                    WebBrowserActivity webBrowserFragment = new WebBrowserActivity();
                    Bundle bundle = new Bundle();
                    bundle.putString("urlForAdBanner", url);
                    webBrowserFragment.setArguments(bundle);
                    supportFragmentManager.beginTransaction()
                            .add(R.id.content, webBrowserFragment,
                                    "going to community screen").addToBackStack("going to community screen")
                            .commit();
                }else {
                    PromotionDetailsFragment promotionDetailsFragment = new PromotionDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(Constants.PROMOTION_KEY, homePromotion.get(intent.getIntExtra(Constants.POSITION_KEY, 0)));
                    bundle.putInt(Constants.POSITION_KEY, intent.getIntExtra(Constants.POSITION_KEY, 0));
                    promotionDetailsFragment.setArguments(bundle);
                    supportFragmentManager.beginTransaction().add(R.id.content, promotionDetailsFragment,
                            "go to promotion Details Screen").addToBackStack(null).commit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Dismisses a promotion: stores its id under its string key, then removes it from
     * homePromotion, so later header binds leave it out.
     */
    BroadcastReceiver promotionCloseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Runs before the removal so both get calls read the promotion being dismissed
                // rather than the one that moves into its slot.
                PreferenceManager
                        .getDefaultSharedPreferences(context)
                        .edit()
                        .putInt("" + homePromotion.get(intent.getIntExtra(Constants.POSITION_KEY, 0)).getPromotionId(), homePromotion.get(intent.getIntExtra(Constants.POSITION_KEY, 0)).getPromotionId()).commit();
                // Later promotions shift down one index, so positions sent in later broadcasts
                // must be based on the updated list.
                homePromotion.remove(intent.getIntExtra(Constants.POSITION_KEY, 0));
                vpAdapter.notifyDataSetChanged();
                // Setting the adapter again makes the pager rebuild its pages; it needs a header
                // bound earlier, since holder and vpAdapter are only set there.
                holder.vpPromotions.setAdapter(vpAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

}
