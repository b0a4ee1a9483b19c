/*
 * Shows one page of a home promotion banner, using the fragment arguments to choose among a
 * Ramadan prayer-times panel, a promotion image decoded from Base64, or a default state. Views are
 * looked up in onCreateView and filled in onStart, so onStart relies on the layout already being
 * inflated. Taps on the image or the close button are reported as broadcasts that carry the page
 * position. The host context must implement OnFragmentInteractionListener, or attaching fails.
 */
package qa.ooredoo.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.selfcare.sdk.model.Promotion;
import qa.ooredoo.selfcare.sdk.model.RamadanPrayer;

/**
 * A {@link BaseFragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link PromotionHomeFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link PromotionHomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PromotionHomeFragment extends BaseFragment {
    /**
     * Page index read from the arguments in onStart. It picks the promotion entry, limits the
     * Ramadan panel to page 0, and is sent with both broadcasts. Bundle.getInt yields 0 when the
     * key is absent.
     */
    int position;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    ImageView ivClose;
    LinearLayout llRamadan;
    ArrayList<Promotion> promotionAL;

    /**
     * Label and value pairs for the five prayer slots, filled in sorted order by
     * createRamadanPromo.
     */
    OoredooTextView tvTiming, tvFajr, tvFajrValue, tvDhuhr, tvDhuhrValue, tvAsr, tvAsrValue, tvMaghrib, tvMaghribValue, tvIsha, tvIshaValue;

    ViewGroup containerMain;
    LayoutInflater inflaterMain;
    View v;
    public onClicked onClicked;

    private String mParam1;
    private String mParam2;

    ImageView ivPromotion = null;
    Context context;
    private OnFragmentInteractionListener mListener;
    private static final String TAG = "PromotionHomeFragment";

    /**
     * The framework recreates fragments through this no-argument constructor, so page state has to
     * travel in the arguments Bundle.
     */
    public PromotionHomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     */
    public static PromotionHomeFragment newInstance(String param1, String param2) {
        // Only param1 and param2 are stored here. onStart reads its position, Ramadan and
        // promotion keys from the same Bundle. Without those keys it finds position 0, no Ramadan
        // flag and no promotion list, and shows the default state.
        PromotionHomeFragment fragment = new PromotionHomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }

    @Override
    public void onStart() {
        super.onStart();


        if (getArguments() != null) {
            position = getArguments().getInt(Constants.POSITION_KEY);

            // The Ramadan panel replaces the promotion only on page 0. Other pages fall through to
            // the image path even when the flag is set.
            if (getArguments().getBoolean(Constants.HAS_RAMADAN, false)) {
                if (position == 0) {

                    if (getArguments().getSerializable(Constants.RAMADAN_PRAYERS) != null) {
                        try {
                            // A payload of the wrong type throws ClassCastException here, which is
                            // caught. The method still returns, showing neither the filled panel
                            // nor an image.
                            RamadanPrayer[] r = (RamadanPrayer[]) getArguments().getSerializable(Constants.RAMADAN_PRAYERS);
                            createRamadanPromo(r);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // Returning keeps the Ramadan panel visible and skips the promotion image
                        // for this page.
                        return;
                    } else {
                        createDefaultImage();
                        return;
                    }
                }
            }
            // The panel is hidden before the image path so that it does not cover the promotion.
            llRamadan.setVisibility(View.GONE);


            promotionAL = (ArrayList<Promotion>) getArguments().getSerializable("HOME_PROMOTION");
            if (promotionAL != null && promotionAL.size() > 0) {
                // Example: with three promotions, position 3 is past the end and gets the default
                // state instead of an IndexOutOfBoundsException.
                if (position >= promotionAL.size()) {
                    createDefaultImage();
                    return;
                }

                byte[] decodedString = Base64.decode(promotionAL.get(position).getHomeImage(), Base64.DEFAULT);
                // decodeByteArray returns null for bytes that are not a readable image. In that
                // case the view keeps its layout content and gets no click listener.
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                promotionAL.get(position).getHeight();
                if (decodedByte != null) {

                    ivPromotion.setImageDrawable(new BitmapDrawable(getResources(), decodedByte));
                    ivPromotion.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Receivers match on this action string and read the page index from
                            // POSITION_KEY.
                            Intent intent = new Intent("openPromotion");
                            intent.putExtra(Constants.POSITION_KEY, position);

                            getActivity().sendBroadcast(intent);
                        }
                    });
                }

            } else {

                createDefaultImage();
            }


        } else {
            // With no arguments at all, the Ramadan panel is hidden and the default state is
            // shown.
            llRamadan.setVisibility(View.GONE);

            createDefaultImage();
        }


    }

    /**
     * Parses all three strings as HH:mm and returns true only when the current time lies strictly
     * between start and end. For example, 13:00 with 12:00 and 14:00 gives true, while exactly
     * 12:00 gives false. Any string that cannot be parsed yields false.
     */
    private boolean afterEndTime(String cDateTime, String eventStartTime, String eventEndTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {
            Date currentDate = sdf.parse(cDateTime);
            Date startDate = sdf.parse(eventStartTime);
            Date endDate = sdf.parse(eventEndTime);
            if (currentDate.after(startDate) && currentDate.before(endDate)) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Expects at least five prayers. They are sorted in place by getOrder, and the first five fill
     * Fajr, Dhuhr, Asr, Maghrib and Isha in that order.
     */
    private void createRamadanPromo(RamadanPrayer[] ramadanPrayer) {
        llRamadan.setVisibility(View.VISIBLE);
        ivClose.setVisibility(View.GONE);

        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        Calendar cal = Calendar.getInstance();
        try {

            // Sorting first makes the slot mapping independent of the order received. A null order
            // on the left side throws here and is caught below, which leaves every slot text
            // unset.
            Arrays.sort(ramadanPrayer, new Comparator<RamadanPrayer>() {
                @Override
                public int compare(RamadanPrayer t1, RamadanPrayer t2) {
                    return t1.getOrder().compareTo(t2.getOrder());
                }
            });
            tvTiming.setTextColor(Color.parseColor("#b77e34"));

            tvFajr.setTextColor(Color.parseColor("#825a25"));
            tvFajrValue.setTextColor(Color.parseColor("#825a25"));

            tvDhuhr.setTextColor(Color.parseColor("#825a25"));
            tvDhuhrValue.setTextColor(Color.parseColor("#825a25"));

            tvAsr.setTextColor(Color.parseColor("#825a25"));
            tvAsrValue.setTextColor(Color.parseColor("#825a25"));

            tvMaghrib.setTextColor(Color.parseColor("#825a25"));
            tvMaghribValue.setTextColor(Color.parseColor("#825a25"));

            tvIsha.setTextColor(Color.parseColor("#825a25"));
            tvIshaValue.setTextColor(Color.parseColor("#825a25"));


            // With fewer than five entries the index runs past the end. The catch keeps the slots
            // already filled and skips the rest.
            tvFajr.setText(ramadanPrayer[0].getName());
            tvFajrValue.setText(ramadanPrayer[0].getTime());
            tvDhuhr.setText(ramadanPrayer[1].getName());
            tvDhuhrValue.setText(ramadanPrayer[1].getTime());

            tvAsr.setText(ramadanPrayer[2].getName());
            tvAsrValue.setText(ramadanPrayer[2].getTime());
            tvMaghrib.setText(ramadanPrayer[3].getName());
            tvMaghribValue.setText(ramadanPrayer[3].getTime());
            tvIsha.setText(ramadanPrayer[4].getName());
            tvIshaValue.setText(ramadanPrayer[4].getTime());


        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // These calls sit outside the try, so the values are bolded even when filling failed part
        // way.
        tvFajrValue.setTextBold();
        tvDhuhrValue.setTextBold();
        tvAsrValue.setTextBold();
        tvMaghribValue.setTextBold();
        tvIshaValue.setTextBold();


    }

    /**
     * Hides the close button, which is the only view change this method makes.
     */
    void createDefaultImage() {

        ivClose.setVisibility(View.GONE);
        Calendar cal = Calendar.getInstance();
        if (cal.get(Calendar.HOUR_OF_DAY) < 4) {
        } else if (cal.get(Calendar.HOUR_OF_DAY) < 6) {
        } else if (cal.get(Calendar.HOUR_OF_DAY) < 12) {
        } else if (cal.get(Calendar.HOUR_OF_DAY) < 17) {
        } else if (cal.get(Calendar.HOUR_OF_DAY) < 23) {
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        inflaterMain = inflater;
        containerMain = container;
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.fragment_promotion_home, container, false);

        ivPromotion = (ImageView) v.findViewById(R.id.ivPromotion);
        ivClose = (ImageView) v.findViewById(R.id.ivClose);
        llRamadan = (LinearLayout) v.findViewById(R.id.llRamadan);
        tvTiming = (OoredooTextView) v.findViewById(R.id.tvTiming);
        tvFajr = (OoredooTextView) v.findViewById(R.id.tvFajr);
        tvFajrValue = (OoredooTextView) v.findViewById(R.id.tvFajrValue);
        tvDhuhr = (OoredooTextView) v.findViewById(R.id.tvDhuhr);
        tvDhuhrValue = (OoredooTextView) v.findViewById(R.id.tvDhuhrValue);
        tvAsr = (OoredooTextView) v.findViewById(R.id.tvAsr);
        tvAsrValue = (OoredooTextView) v.findViewById(R.id.tvAsrValue);
        tvMaghrib = (OoredooTextView) v.findViewById(R.id.tvMaghrib);
        tvMaghribValue = (OoredooTextView) v.findViewById(R.id.tvMaghribValue);
        tvIsha = (OoredooTextView) v.findViewById(R.id.tvIsha);
        tvIshaValue = (OoredooTextView) v.findViewById(R.id.tvIshaValue);


        // The close button sends a closePromotion broadcast with the same position key as the
        // image tap, so receivers can tell which page asked to close.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent("closePromotion");
                intent.putExtra(Constants.POSITION_KEY, position);

                getActivity().sendBroadcast(intent);
            }
        });


        return v;

    }

    /**
     * Forwards to the host only while attached. After onDetach clears the listener, this does
     * nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        // Fails fast at attach time when the host does not implement the listener, instead of
        // failing later on the first interaction.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Callbacks keyed by page position for closing and tapping a banner. The public onClicked
     * field can hold one.
     */
    public interface onClicked {
        void onCloseClick(int position);

        void onBannerClicked(int position);
    }
}
