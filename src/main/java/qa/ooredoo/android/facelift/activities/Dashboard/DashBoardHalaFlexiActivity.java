/*
 * Shows a customer's flexible points split between a card side and a pack side, and lets them move
 * points into data, local and international rows by typing a new amount. onCreate reads the msisdn
 * and a HalaSmartBalanceResponse from the intent, builds one pager page per card or pack usage,
 * and fills the three edit boxes from the parking list of whichever side is shown first. A tick on
 * a row sends the old-minus-new difference through ParkingPointsPresenter. The presenter answers
 * through onParkingPointsLoaded, which rebuilds the pages and redraws the affected row with the
 * server's alert message, or through onUnSuccessfullPoints, which restores the boxes. The
 * old*Value fields and the isPack and row flags are shared by every handler, so the boxes always
 * show stored values for the side in view.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.CustPagerTransformer;
import qa.ooredoo.android.Customs.CustomViewPager;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.mvp.fetcher.ParkingPointsFetcher;
import qa.ooredoo.android.mvp.presenter.ParkingPointsPresenter;
import qa.ooredoo.android.mvp.view.ParkingPointsContract;
import qa.ooredoo.selfcare.sdk.model.response.FlexCardUsage;
import qa.ooredoo.selfcare.sdk.model.response.FlexPackUsage;
import qa.ooredoo.selfcare.sdk.model.response.FlexiParking;
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse;
import qa.ooredoo.selfcare.sdk.model.response.ParkingPoints;

/**
 * As ParkingPointsContract.View it receives the presenter's results in onParkingPointsLoaded or
 * onUnSuccessfullPoints. The close button and back press both report RESULT_OK once any parking
 * succeeded.
 */
public class DashBoardHalaFlexiActivity extends BaseActivity implements ParkingPointsContract.View, View.OnClickListener {

	/**
	 * Type strings compared case-insensitively with FlexiParking.getType() to decide which row and
	 * which side an entry belongs to. Card and pack each have one data, one local and one
	 * international type.
	 */
	private static final String
			FLEXI_CARD_PARKING_LOCAL_DATA = "FLEXI_CARD_PARKING_LOCAL_DATA",
			FLEXI_CARD_PARKING_INTERNATIONAL_UNIT = "FLEXI_CARD_PARKING_INTERNATIONAL_UNIT",
			FLEXI_CARD_PARKING_LOCAL_UNIT = "FLEXI_CARD_PARKING_LOCAL_UNIT",
			FLEXI_PACK_PARKING_LOCAL_DATA = "FLEXI_PACK_PARKING_LOCAL_DATA",
			FLEXI_PACK_PARKING_LOCAL_UNIT = "FLEXI_PACK_PARKING_LOCAL_UNIT",
			FLEXI_PACK_PARKING_INTERNATIONAL_UNIT = "FLEXI_PACK_PARKING_INTERNATIONAL_UNIT";
	private ParkingPointsPresenter parkingPointsPresenter;
	private String msisdn;
	/**
	 * Parking list of the card side. It is redrawn whenever page 0 shows a card or a request on
	 * the card side fails.
	 */
	private FlexiParking[] flexiCardParkings;
	/**
	 * Becomes true after the first successful response, so leaving the screen reports RESULT_OK.
	 */
	private boolean isParkUpdated=false;
	private FlexCardUsage[] flexCardUsages;
	/**
	 * One-shot flag set by onParkingPointsLoaded before it jumps to page 1. When onPageSelected
	 * sees it, it keeps the row flags, shows responseMessage once, and then clears the flag.
	 */
	private boolean isToPack=false;
	private FlexPackUsage[] flexPackUsages;
	ArrayList<Fragment> flexiFragments = new ArrayList<>();
	private FlexiParking[] flexiPackParkings;
	/**
	 * True while the pack side is in view. It picks which old*Value set the boxes fall back to and
	 * which usage's ids a tick sends.
	 */
	private boolean isPack=false;
	/**
	 * Last parked points confirmed for each row on each side, starting at 0. They are written back
	 * into a box when an edit is cancelled or left empty, and they are the base that a typed value
	 * is subtracted from.
	 */
	private int oldCardDataValue=0;
	private int oldPackDataValue=0;
	private int oldCardLocalValue=0;
	private int oldPackLocalValue=0;
	private int oldCardIddValue=0;
	private int oldPackIddValue=0;
	/**
	 * Mark the row whose tick was pressed last. Each tick sets exactly one of them true, so the
	 * alert variant of setFlexiParkingPoints updates only that row.
	 */
	private boolean isDataPack=false;
	private boolean isLocalPack=false;
	private boolean isIddPack=false;
	/**
	 * Alert text from the latest response, kept so it can be shown again when the pager moves to
	 * the pack page.
	 */
	private String responseMessage="";
	FlexiViewPagerAdapter adapter;
	HalaSmartBalanceResponse halaUsage;
	public CustomViewPager flexiVP;
	public LinearLayout llContainer;
	public AppCompatImageView ivIcon,ivClose;
	public AppCompatImageView ivDataIcon,ivDataEdit,ivDataTick;
	public EditText editDataUnit;
	public EditText editLocalUnit;
	public EditText editInternationalUnit;
	public OoredooRegularFontTextView tvDataMsg,tvLocalMsg,tvIddMsg;
	public OoredooBoldFontTextView tvsubTitle;
	public TextView tvsubTitle1;
    public OoredooBoldFontTextView tvData;
	public AppCompatImageView ivLocalIcon,ivLocalEdit,ivLocalTick;
	public OoredooBoldFontTextView tvLocal;
	public OoredooBoldFontTextView tvInternational;
	public OoredooBoldFontTextView tvTotalPointsRemaining;
	public AppCompatImageView ivInternationalEdit,ivInternationalTick;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dashboard_hala_flexi_pack);
		bindView();
		// The presenter is created after bindView so its callbacks can write into the views at
		// once.
		parkingPointsPresenter = new ParkingPointsPresenter(this, ParkingPointsFetcher.newInstance());
		if (getIntent() != null) {
			msisdn = getIntent().getExtras().getString(Constants.SELECTED_NUMBER_KEY);
			halaUsage = (HalaSmartBalanceResponse) getIntent().getSerializableExtra(Constants.HALA_FLEXI);
			// Appends the "pts" string to the total. The negative start offset is its length, so
			// the span covers only the suffix and scales it to 0.6.
			tvTotalPointsRemaining.spanText(halaUsage.getFlexTotalRemainingPoints(), -getResources().getString(R.string.pts).length(), 0, "",getResources().getString(R.string.pts), .6f);
			init();
			// Card usages become pages first, so a card, when present, is always page 0. If
			// several cards carry parking lists, flexiCardParkings keeps the last one, and the
			// boxes show whatever the last iteration wrote.
			if(halaUsage.getFlexCardUsageList()!=null){
				this.flexCardUsages = halaUsage.getFlexCardUsageList();
				for (FlexCardUsage flexCardUsage:flexCardUsages) {
					flexiFragments.add(FlexiItemFragment.newInstance(flexCardUsage.getUnParkedPoints(),flexCardUsage.getMainBalanceExpiry(),flexCardUsage.getCardName(),true));
					// Without a parking list the boxes show the card defaults, which are 0 unless
					// an earlier card in the loop set them.
					if (flexCardUsage.getFlexiParkingList()!=null){
						flexiCardParkings = flexCardUsage.getFlexiParkingList();
						setFlexiParkingPoints(flexiCardParkings);
					}else{
						editDataUnit.setText(String.valueOf(oldCardDataValue));
						editLocalUnit.setText(String.valueOf(oldCardLocalValue));
						editInternationalUnit.setText(String.valueOf(oldCardIddValue));
					}
				}
			}
			// Pack pages follow the card pages. The pack only fills the boxes and sets isPack when
			// there is no card list, because in that case the pack is page 0 and is the side shown
			// first.
			if(halaUsage.getFlexPackUsageList()!=null) {
				this.flexPackUsages = halaUsage.getFlexPackUsageList();
				for (FlexPackUsage flexPackUsage:flexPackUsages) {
					flexiFragments.add(FlexiItemFragment.newInstance(flexPackUsage.getUnparkedPoints(),flexPackUsage.getRenewalDate(),flexPackUsage.getPackName(),false));
					if (flexPackUsage.getFlexiParkingList()!=null){
						flexiPackParkings = flexPackUsage.getFlexiParkingList();
						if (halaUsage.getFlexCardUsageList()==null) {
							isPack = true;
							setFlexiParkingPoints(flexiPackParkings);
						}
					}else{
						if (halaUsage.getFlexCardUsageList()==null) {
							isPack=true;
							editDataUnit.setText(String.valueOf(oldPackDataValue));
							editLocalUnit.setText(String.valueOf(oldPackLocalValue));
							editInternationalUnit.setText(String.valueOf(oldPackIddValue));
						}
					}
				}
			}
		}
		// The adapter holds the same flexiFragments list that onParkingPointsLoaded clears and
		// refills, so notifyDataSetChanged there reflects the new pages.
		adapter =new FlexiViewPagerAdapter(getSupportFragmentManager(),flexiFragments);
		flexiVP.setPageTransformer(false,new CustPagerTransformer(this));
		flexiVP.setAdapter(adapter);

		// Keeps two pages on each side alive. The 20dp margin becomes 40px on a screen whose xdpi
		// is 320 (see dpToPx).
		flexiVP.setOffscreenPageLimit(2);
		flexiVP.setPageMargin(dpToPx(20));

		flexiVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Any open edit is closed before the other side's values are shown. Its text is
				// then overwritten by the setFlexiParkingPoints call below.
				reset();
				// Outside the post-response jump, row flags are cleared so no stale alert row is
				// targeted. During the jump they are kept so the alert variant still knows which
				// row to fill.
				if(!isToPack) {
					isDataPack = false;
					isLocalPack = false;
					isIddPack = false;
				}
				tvLocalMsg.setText("");
				tvDataMsg.setText("");
				tvIddMsg.setText("");
				// Page 0 is the pack only when there are no card usages. Every later page is
				// treated as the pack side.
				if(position==0){
					if (flexCardUsages==null) {
						isPack=true;
						if (isToPack) {
							isToPack =false;
							setFlexiParkingPoints(flexiPackParkings,responseMessage);
						}else
							setFlexiParkingPoints(flexiPackParkings);
					}else{
						isPack=false;
						setFlexiParkingPoints(flexiCardParkings);
					}
				}else{
					isPack=true;
					if (isToPack) {
						isToPack =false;
						setFlexiParkingPoints(flexiPackParkings,responseMessage);
					}else
						setFlexiParkingPoints(flexiPackParkings);
				}

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});


		// Both branches close the screen; the only difference is whether RESULT_OK is set first.
		ivClose.setOnClickListener(view -> {
			if (isParkUpdated){
				setResult(RESULT_OK);
				finish();
			}else
			finish();
		});
	}

	@Override
	protected String getGoogleAnalyticsScreenName() {
		return "FlexiParkPoints";
	}


	@Override
	public void onParkingPointsLoaded(ParkingPoints parkingPoints) {
		isParkUpdated = true;
		flexiFragments.clear();
		tvTotalPointsRemaining.spanText(parkingPoints.getFlexTotalRemainingPoints(), -getResources().getString(R.string.pts).length(), 0, "",getResources().getString(R.string.pts), .6f);
		if(parkingPoints.getFlexCardUsage()!=null){
			if( parkingPoints.getFlexCardUsage().getFlexiParkingList()!=null) {
				flexiFragments.add(FlexiItemFragment.newInstance(parkingPoints.getFlexCardUsage().getUnParkedPoints(),parkingPoints.getFlexCardUsage().getMainBalanceExpiry(),parkingPoints.getFlexCardUsage().getCardName(),true));
				flexiCardParkings = parkingPoints.getFlexCardUsage().getFlexiParkingList();
				// The card side is drawn with the fresh alert. The stored message then also serves
				// the pack side below.
				responseMessage=parkingPoints.getAlertMessage();
					setFlexiParkingPoints(flexiCardParkings,responseMessage);
			}
		}
		if(parkingPoints.getFlexPackUsage()!=null){
			if(parkingPoints.getFlexPackUsage().getFlexiParkingList()!=null) {
				flexiPackParkings = parkingPoints.getFlexPackUsage().getFlexiParkingList();
				flexiFragments.add(FlexiItemFragment.newInstance(parkingPoints.getFlexPackUsage().getUnparkedPoints(),parkingPoints.getFlexPackUsage().getRenewalDate(),parkingPoints.getFlexPackUsage().getPackName(),false));
				// When this response also carried a card parking list, the pack is redrawn with
				// the message already stored.
				if (parkingPoints.getFlexCardUsage()==null || parkingPoints.getFlexCardUsage().getFlexiParkingList()==null)
					responseMessage=parkingPoints.getAlertMessage();
				setFlexiParkingPoints(flexiPackParkings,responseMessage);
			}
		}

		// Setting the adapter again makes the pager pick up the rebuilt page list. After
		// notifyDataSetChanged, a pack-side request jumps to page 1, whose onPageSelected shows
		// responseMessage because isToPack is set.
		flexiVP.setPageTransformer(false,new CustPagerTransformer(this));
		flexiVP.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		if (isPack) {
			isToPack = true;
			flexiVP.setCurrentItem(1);
		}

	}

	/**
	 * On a failed request, the list for the side in view is redrawn so the boxes fall back to the
	 * server values.
	 */
	@Override
	public void onUnSuccessfullPoints() {
		if(!isPack)
			setFlexiParkingPoints(flexiCardParkings);
		else
			setFlexiParkingPoints(flexiPackParkings);
	}
	/**
	 * Wires the three rows, each with a pencil that opens its box and a tick that submits it. Only
	 * one box is editable at a time: opening one closes any other open box and puts back that
	 * box's stored value for the current side.
	 */
	private void init() {

		// Opening the data box clears its text so the user types a fresh total, then focuses it
		// for input.
		ivDataEdit.setOnClickListener(view -> {
			ivDataEdit.setVisibility(View.GONE);
			ivDataTick.setVisibility(View.VISIBLE);
			editDataUnit.setBackground(getResources().getDrawable(R.drawable.edit_rectangle_background));
			editDataUnit.setEnabled(true);
			editDataUnit.setGravity(Gravity.CENTER);
			editDataUnit.setVisibility(View.VISIBLE);
			editDataUnit.setText("");
			editDataUnit.requestFocus();
			if(ivLocalTick.getVisibility()==View.VISIBLE){
				ivLocalEdit.setVisibility(View.VISIBLE);
				ivLocalTick.setVisibility(View.GONE);
				editLocalUnit.setGravity(Gravity.END);
				editLocalUnit.setBackgroundColor(getResources().getColor(R.color.white));
				editLocalUnit.setEnabled(false);
				if (isPack)
					editLocalUnit.setText(String.valueOf(oldPackLocalValue));
				else
					editLocalUnit.setText(String.valueOf(oldCardLocalValue));

			}
			if(ivInternationalTick.getVisibility()==View.VISIBLE){
				ivInternationalEdit.setVisibility(View.VISIBLE);
				ivInternationalTick.setVisibility(View.GONE);
				editInternationalUnit.setBackgroundColor(getResources().getColor(R.color.white));
				editInternationalUnit.setGravity(Gravity.END);
				editInternationalUnit.setEnabled(false);
				if (isPack)
					editInternationalUnit.setText(String.valueOf(oldPackIddValue));
				else
					editInternationalUnit.setText(String.valueOf(oldCardIddValue));
			}
		});
		// A tick submits nothing if the box is empty (the stored value is restored) or if the text
		// equals the stored value as a string. Otherwise resultValue is old minus new. For
		// example, old 30 and typed 50 send "-20" with newValue "50", and old 30 and typed 10 send
		// "20". The request always uses the first usage of the current side for its DA id and its
		// data parking DA.
		ivDataTick.setOnClickListener(view -> {
			isDataPack=true;
			isLocalPack=false;
			isIddPack=false;
			ivDataEdit.setVisibility(View.VISIBLE);
			ivDataTick.setVisibility(View.GONE);
			editDataUnit.setGravity(Gravity.END);
			editDataUnit.setBackgroundColor(getResources().getColor(R.color.white));
			editDataUnit.setEnabled(false);
				if (isPack) {
					if (editDataUnit.getText().toString().isEmpty()) {
						editDataUnit.setText(String.valueOf(oldPackDataValue));
					} else if (!editDataUnit.getText().toString().equalsIgnoreCase(String.valueOf(oldPackDataValue))){
						int newValue = Integer.parseInt(editDataUnit.getText().toString());
						int resultValue = oldPackDataValue - newValue;
						parkingPointsPresenter.loadParkingPoints(msisdn, halaUsage.getFlexPackUsageList()[0].getPackDaId(), Integer.valueOf(resultValue).toString(), String.valueOf(halaUsage.getFlexPackUsageList()[0].getLocalDataParkingDA()), String.valueOf(newValue), this);
					}
				} else {
					if (editDataUnit.getText().toString().isEmpty()) {
						editDataUnit.setText(String.valueOf(oldCardDataValue));
					} else if (!editDataUnit.getText().toString().equalsIgnoreCase(String.valueOf(oldCardDataValue))){
						int newValue = Integer.parseInt(editDataUnit.getText().toString());
						int resultValue = oldCardDataValue - newValue;
						parkingPointsPresenter.loadParkingPoints(msisdn, halaUsage.getFlexCardUsageList()[0].getCardDaId(), Integer.valueOf(resultValue).toString(), String.valueOf(halaUsage.getFlexCardUsageList()[0].getLocalDataParkingDA()), String.valueOf(newValue), this);
					}
				}
		});
		// Same opening behaviour as the data pencil, but for the local row; it closes the data and
		// international boxes if either is open.
		ivLocalEdit.setOnClickListener(view -> {
			ivLocalEdit.setVisibility(View.GONE);
			ivLocalTick.setVisibility(View.VISIBLE);
			editLocalUnit.setBackground(getResources().getDrawable(R.drawable.edit_rectangle_background));
			editLocalUnit.setEnabled(true);
			editLocalUnit.setGravity(Gravity.CENTER);
			editLocalUnit.setVisibility(View.VISIBLE);
			editLocalUnit.setText("");
			editLocalUnit.requestFocus();
			if(ivDataTick.getVisibility()==View.VISIBLE){
				ivDataEdit.setVisibility(View.VISIBLE);
				ivDataTick.setVisibility(View.GONE);
				editDataUnit.setGravity(Gravity.END);
				editDataUnit.setBackgroundColor(getResources().getColor(R.color.white));
				editDataUnit.setEnabled(false);
				if (isPack)
					editDataUnit.setText(String.valueOf(oldPackDataValue));
				else
					editDataUnit.setText(String.valueOf(oldCardDataValue));
			}
			if(ivInternationalTick.getVisibility()==View.VISIBLE){
				ivInternationalEdit.setVisibility(View.VISIBLE);
				ivInternationalTick.setVisibility(View.GONE);
				editInternationalUnit.setGravity(Gravity.END);
				editInternationalUnit.setBackgroundColor(getResources().getColor(R.color.white));
				editInternationalUnit.setEnabled(false);
				if (isPack)
					editInternationalUnit.setText(String.valueOf(oldPackIddValue));
				else
					editInternationalUnit.setText(String.valueOf(oldCardIddValue));
			}
		});

		// Same submit rules as the data tick, sending the local units parking DA. A request made
		// on the card side uses the first card's ids, and one made on the pack side uses the first
		// pack's ids.
		ivLocalTick.setOnClickListener(view -> {
			isDataPack=false;
			isLocalPack=true;
			isIddPack=false;
			ivLocalEdit.setVisibility(View.VISIBLE);
			ivLocalTick.setVisibility(View.GONE);
			editLocalUnit.setBackgroundColor(getResources().getColor(R.color.white));
			editLocalUnit.setGravity(Gravity.END);
			editLocalUnit.setEnabled(false);
				if (isPack) {
					if (editLocalUnit.getText().toString().isEmpty()) {
						editLocalUnit.setText(String.valueOf(oldPackLocalValue));
					} else if (!editLocalUnit.getText().toString().equalsIgnoreCase(String.valueOf(oldPackLocalValue))){
						int newValue = Integer.parseInt(editLocalUnit.getText().toString());
						int resultValue = oldPackLocalValue - newValue;
						parkingPointsPresenter.loadParkingPoints(msisdn, halaUsage.getFlexPackUsageList()[0].getPackDaId(), Integer.valueOf(resultValue).toString(), String.valueOf(halaUsage.getFlexPackUsageList()[0].getLocalUnitsParkingDA()), String.valueOf(newValue), this);
					}
				} else {
					if (editLocalUnit.getText().toString().isEmpty()) {
						editLocalUnit.setText(String.valueOf(oldCardLocalValue));
					} else if (!editLocalUnit.getText().toString().equalsIgnoreCase(String.valueOf(oldCardLocalValue))){
						int newValue = Integer.parseInt(editLocalUnit.getText().toString());
						int resultValue = oldCardLocalValue - newValue;
						parkingPointsPresenter.loadParkingPoints(msisdn, halaUsage.getFlexCardUsageList()[0].getCardDaId(), Integer.valueOf(resultValue).toString(), String.valueOf(halaUsage.getFlexCardUsageList()[0].getLocalUnitsParkingDA()), String.valueOf(newValue), this);
					}
				}
		});
		// Opens the international box and closes data or local if either is open, restoring their
		// stored values.
		ivInternationalEdit.setOnClickListener(view -> {
			ivInternationalEdit.setVisibility(View.GONE);
			ivInternationalTick.setVisibility(View.VISIBLE);
			editInternationalUnit.setBackground(getResources().getDrawable(R.drawable.edit_rectangle_background));
			editInternationalUnit.setEnabled(true);
			editInternationalUnit.setVisibility(View.VISIBLE);
			editInternationalUnit.setGravity(Gravity.CENTER);
			editInternationalUnit.setText("");
			editInternationalUnit.requestFocus();
			if(ivDataTick.getVisibility()==View.VISIBLE){
				ivDataEdit.setVisibility(View.VISIBLE);
				ivDataTick.setVisibility(View.GONE);
				editDataUnit.setBackgroundColor(getResources().getColor(R.color.white));
				editDataUnit.setGravity(Gravity.END);
				editDataUnit.setEnabled(false);
				if (isPack)
					editDataUnit.setText(String.valueOf(oldPackDataValue));
				else
					editDataUnit.setText(String.valueOf(oldCardDataValue));
			}
			if(ivLocalTick.getVisibility()==View.VISIBLE){
				ivLocalEdit.setVisibility(View.VISIBLE);
				ivLocalTick.setVisibility(View.GONE);
				editLocalUnit.setGravity(Gravity.END);
				editLocalUnit.setBackgroundColor(getResources().getColor(R.color.white));
				editLocalUnit.setEnabled(false);
				if (isPack)
					editLocalUnit.setText(String.valueOf(oldPackLocalValue));
				else
					editLocalUnit.setText(String.valueOf(oldCardLocalValue));
			}
		});

		// Same submit rules, sending the IDD parking DA. When this row is flagged, the alert from
		// the response lands in tvIddMsg.
		ivInternationalTick.setOnClickListener(view -> {
			isDataPack=false;
			isLocalPack=false;
			isIddPack=true;
			ivInternationalEdit.setVisibility(View.VISIBLE);
			ivInternationalTick.setVisibility(View.GONE);
			editInternationalUnit.setBackgroundColor(getResources().getColor(R.color.white));
			editInternationalUnit.setEnabled(false);
			editInternationalUnit.setGravity(Gravity.END);
				if (isPack) {
					if (editInternationalUnit.getText().toString().isEmpty()) {
						editInternationalUnit.setText(String.valueOf(oldPackIddValue));
					} else if (!editInternationalUnit.getText().toString().equalsIgnoreCase(String.valueOf(oldPackIddValue))){
						int newValue = Integer.parseInt(editInternationalUnit.getText().toString());
						int resultValue = oldPackIddValue - newValue;
						parkingPointsPresenter.loadParkingPoints(msisdn, halaUsage.getFlexPackUsageList()[0].getPackDaId(), Integer.valueOf(resultValue).toString(), String.valueOf(halaUsage.getFlexPackUsageList()[0].getIDDParkingDA()), String.valueOf(newValue), this);
					}
				} else {
					if (editInternationalUnit.getText().toString().isEmpty()) {
						editInternationalUnit.setText(String.valueOf(oldCardIddValue));
					} else if (!editInternationalUnit.getText().toString().equalsIgnoreCase(String.valueOf(oldCardIddValue))){
						int newValue = Integer.parseInt(editInternationalUnit.getText().toString());
						int resultValue = oldCardIddValue - newValue;
						parkingPointsPresenter.loadParkingPoints(msisdn, halaUsage.getFlexCardUsageList()[0].getCardDaId(), Integer.valueOf(resultValue).toString(), String.valueOf(halaUsage.getFlexCardUsageList()[0].getIDDParkingDA()), String.valueOf(newValue), this);
					}
				}
		});
	}
	/**
	 * Response variant: only the flagged row is touched. A card-type entry updates its box and old
	 * card value on either side, while a pack-type entry does so only when isPack. The alert goes
	 * into the flagged row's message, the other two are cleared, and an empty alert clears all
	 * three. If no flag is set, the loop changes nothing.
	 */
	private void setFlexiParkingPoints(FlexiParking[] flexiParkingList,String alertMessage) {
        if (flexiParkingList != null && flexiParkingList.length > 0) {

            for (FlexiParking flexiParking:flexiParkingList) {
				if (isLocalPack) {
					if (flexiParking.getType().equalsIgnoreCase(FLEXI_CARD_PARKING_LOCAL_UNIT)) {
						editLocalUnit.setText(flexiParking.getParkedPoints());
						oldCardLocalValue=Integer.parseInt(flexiParking.getParkedPoints());
						if (!alertMessage.isEmpty() && isLocalPack) {
							tvLocalMsg.setText(alertMessage);
							tvDataMsg.setText("");
							tvIddMsg.setText("");
						}else{
							tvLocalMsg.setText("");
							tvDataMsg.setText("");
							tvIddMsg.setText("");
						}
					} else if (flexiParking.getType().equalsIgnoreCase(FLEXI_PACK_PARKING_LOCAL_UNIT)){
						if (isPack) {
							editLocalUnit.setText(flexiParking.getParkedPoints());
							oldPackLocalValue = Integer.parseInt(flexiParking.getParkedPoints());
							if (!alertMessage.isEmpty() && isLocalPack) {
								tvLocalMsg.setText(alertMessage);
								tvDataMsg.setText("");
								tvIddMsg.setText("");
							}else{
								tvLocalMsg.setText("");
								tvDataMsg.setText("");
								tvIddMsg.setText("");
							}
						}
					}else{
						// An entry of another type puts the stored value for the current side back
						// into the local box. A later matching entry still overwrites it.
						if (isPack)
							editLocalUnit.setText(String.valueOf(oldPackLocalValue));
						else
							editLocalUnit.setText(String.valueOf(oldCardLocalValue));
					}
				}

				if (isDataPack) {
					if (flexiParking.getType().equalsIgnoreCase(FLEXI_CARD_PARKING_LOCAL_DATA)) {
						editDataUnit.setText(flexiParking.getParkedPoints());
						oldCardDataValue = Integer.parseInt(flexiParking.getParkedPoints());
						if (!alertMessage.isEmpty() && isDataPack) {
							tvLocalMsg.setText("");
							tvDataMsg.setText(alertMessage);
							tvIddMsg.setText("");
						}else{
							tvLocalMsg.setText("");
							tvDataMsg.setText("");
							tvIddMsg.setText("");
						}
					} else if (flexiParking.getType().equalsIgnoreCase(FLEXI_PACK_PARKING_LOCAL_DATA)){
						if (isPack) {
							editDataUnit.setText(flexiParking.getParkedPoints());
							oldPackDataValue = Integer.parseInt(flexiParking.getParkedPoints());
							if (!alertMessage.isEmpty() && isDataPack) {
								tvLocalMsg.setText("");
								tvDataMsg.setText(alertMessage);
								tvIddMsg.setText("");
							}else{
								tvLocalMsg.setText("");
								tvDataMsg.setText("");
								tvIddMsg.setText("");
							}
						}
					}else {
						if (isPack)
							editDataUnit.setText(String.valueOf(oldPackDataValue));
						else
							editDataUnit.setText(String.valueOf(oldCardDataValue));
					}
				}

				if (isIddPack) {
					if (flexiParking.getType().equalsIgnoreCase(FLEXI_CARD_PARKING_INTERNATIONAL_UNIT)) {
						editInternationalUnit.setText(flexiParking.getParkedPoints());
						oldCardIddValue = Integer.parseInt(flexiParking.getParkedPoints());
						if (!alertMessage.isEmpty() && isIddPack) {
							tvLocalMsg.setText("");
							tvDataMsg.setText("");
							tvIddMsg.setText(alertMessage);
						}else{
							tvLocalMsg.setText("");
							tvDataMsg.setText("");
							tvIddMsg.setText("");
						}
					}else if (flexiParking.getType().equalsIgnoreCase(FLEXI_PACK_PARKING_INTERNATIONAL_UNIT)){
						if (isPack) {
							editInternationalUnit.setText(flexiParking.getParkedPoints());
							oldPackIddValue = Integer.parseInt(flexiParking.getParkedPoints());
							if (!alertMessage.isEmpty() && isIddPack) {
								tvLocalMsg.setText("");
								tvDataMsg.setText("");
								tvIddMsg.setText(alertMessage);
							}else{
							tvLocalMsg.setText("");
							tvDataMsg.setText("");
							tvIddMsg.setText("");
						}
						}
					}else {
						if (isPack)
							editInternationalUnit.setText(String.valueOf(oldPackIddValue));
						else
							editInternationalUnit.setText(String.valueOf(oldCardIddValue));
					}
				}

            }
        } else {
			// With a null or empty list, all three boxes fall back to the stored values of the
			// side in view.
			if (!isPack){
				editDataUnit.setText(String.valueOf(oldCardDataValue));
				editLocalUnit.setText(String.valueOf(oldCardLocalValue));
				editInternationalUnit.setText(String.valueOf(oldCardIddValue));
			}else{
				editDataUnit.setText(String.valueOf(oldPackDataValue));
				editLocalUnit.setText(String.valueOf(oldPackLocalValue));
				editInternationalUnit.setText(String.valueOf(oldPackIddValue));
			}
        }
    }

	/**
	 * Plain variant used on load, page change and failure. Each entry is checked against all three
	 * rows. A matching type writes its parked points into the box and the matching old value, for
	 * example CARD_PARKING_LOCAL_UNIT "12" sets the local box to 12 and oldCardLocalValue to 12.
	 * Non-matching rows are rewritten with the current side's stored value. Since old values are
	 * updated as the loop goes, a later entry keeps an earlier match visible when the side
	 * matches.
	 */
	private void setFlexiParkingPoints(FlexiParking[] flexiParkingList) {
		if (flexiParkingList != null && flexiParkingList.length > 0) {

			for (FlexiParking flexiParking:flexiParkingList) {
				if (flexiParking.getType().equalsIgnoreCase(FLEXI_CARD_PARKING_LOCAL_UNIT)) {
					editLocalUnit.setText(flexiParking.getParkedPoints());
					oldCardLocalValue=Integer.parseInt(flexiParking.getParkedPoints());
				}
				else if (flexiParking.getType().equalsIgnoreCase(FLEXI_PACK_PARKING_LOCAL_UNIT)) {
					editLocalUnit.setText(flexiParking.getParkedPoints());
					oldPackLocalValue=Integer.parseInt(flexiParking.getParkedPoints());
				}else{
					if (isPack )
						editLocalUnit.setText(String.valueOf(oldPackLocalValue));
					else
						editLocalUnit.setText(String.valueOf(oldCardLocalValue));
				}
				if (flexiParking.getType().equalsIgnoreCase(FLEXI_CARD_PARKING_LOCAL_DATA)) {
					editDataUnit.setText(flexiParking.getParkedPoints());
					oldCardDataValue=Integer.parseInt(flexiParking.getParkedPoints());
				}
				else if (flexiParking.getType().equalsIgnoreCase(FLEXI_PACK_PARKING_LOCAL_DATA)) {
					editDataUnit.setText(flexiParking.getParkedPoints());
					oldPackDataValue=Integer.parseInt(flexiParking.getParkedPoints());
				}else {
					if (isPack)
						editDataUnit.setText(String.valueOf(oldPackDataValue));
					else
						editDataUnit.setText(String.valueOf(oldCardDataValue));
				}
				if (flexiParking.getType().equalsIgnoreCase(FLEXI_CARD_PARKING_INTERNATIONAL_UNIT)) {
					editInternationalUnit.setText(flexiParking.getParkedPoints());
					oldCardIddValue=Integer.parseInt(flexiParking.getParkedPoints());
				}
				else if (flexiParking.getType().equalsIgnoreCase(FLEXI_PACK_PARKING_INTERNATIONAL_UNIT)) {
					editInternationalUnit.setText(flexiParking.getParkedPoints());
					oldPackIddValue=Integer.parseInt(flexiParking.getParkedPoints());
				}else {
					if (isPack)
						editInternationalUnit.setText(String.valueOf(oldPackIddValue));
					else
						editInternationalUnit.setText(String.valueOf(oldCardIddValue));
				}

			}
		} else {
			if (!isPack){
				editDataUnit.setText(String.valueOf(oldCardDataValue));
				editLocalUnit.setText(String.valueOf(oldCardLocalValue));
				editInternationalUnit.setText(String.valueOf(oldCardIddValue));
			}else{
				editDataUnit.setText(String.valueOf(oldPackDataValue));
				editLocalUnit.setText(String.valueOf(oldPackLocalValue));
				editInternationalUnit.setText(String.valueOf(oldPackIddValue));
			}
		}
	}

	@Override
	public void onClick(View view) {

	}

	/**
	 * Same rule as the close button: after a successful parking the caller receives RESULT_OK,
	 * otherwise the default back handling runs.
	 */
	@Override
	public void onBackPressed() {
		if(isParkUpdated) {
			setResult(RESULT_OK);
			finish();
		}
		else
		super.onBackPressed();
	}

	@Override
	public void hideProgressDelay(){

	}

	/**
	 * Returns all three rows to read-only with the pencil visible and the tick hidden. It does not
	 * change their text.
	 */
	void reset() {
		ivDataEdit.setVisibility(View.VISIBLE);
		ivDataTick.setVisibility(View.GONE);
		editDataUnit.setBackgroundColor(getResources().getColor(R.color.white));
		editDataUnit.setGravity(Gravity.END);
		editDataUnit.setEnabled(false);
		ivLocalEdit.setVisibility(View.VISIBLE);
		ivLocalTick.setVisibility(View.GONE);
		editLocalUnit.setBackgroundColor(getResources().getColor(R.color.white));
		editLocalUnit.setGravity(Gravity.END);
		editLocalUnit.setEnabled(false);

		ivInternationalEdit.setVisibility(View.VISIBLE);
		ivInternationalTick.setVisibility(View.GONE);
		editInternationalUnit.setGravity(Gravity.END);
		editInternationalUnit.setBackgroundColor(getResources().getColor(R.color.white));
		editInternationalUnit.setEnabled(false);
	}

	/**
	 * Scales by the horizontal physical dpi over DENSITY_DEFAULT (160), not by the logical
	 * density. For example, 20dp on a 320 xdpi screen gives round(20 × 2) = 40px.
	 */
	public int dpToPx(int dp) {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
		return px;
	}

	/**
	 * Must run before init and before any setText, because every handler and both
	 * setFlexiParkingPoints variants use these fields. onCreate calls it right after
	 * setContentView.
	 */
	private void bindView(){
		ivClose = findViewById(R.id.iv_close);
		flexiVP = findViewById(R.id.flexiVP);
		llContainer = findViewById(R.id.ll_container);
		tvsubTitle = findViewById(R.id.tvsubTitle);
		tvsubTitle1 = findViewById(R.id.tvsubTitle1);
		ivDataIcon = findViewById(R.id.ivDataIcon);
		tvData = findViewById(R.id.tvData);
		editDataUnit = findViewById(R.id.editDataUnit);
		ivDataEdit = findViewById(R.id.ivDataEdit);

		ivLocalIcon = findViewById(R.id.ivLocalIcon);
		tvLocal = findViewById(R.id.tvLocal);
		ivLocalEdit = findViewById(R.id.ivLocalEdit);

		ivIcon = findViewById(R.id.ivIcon);
		tvInternational = findViewById(R.id.tvInternational);
		ivInternationalEdit = findViewById(R.id.ivInternationalEdit);

		ivDataTick = findViewById(R.id.ivDataTick);
		ivLocalTick = findViewById(R.id.ivLocalTick);
		ivInternationalTick = findViewById(R.id.ivInternationalTick);

		editLocalUnit = findViewById(R.id.editLocalUnit);
		editInternationalUnit = findViewById(R.id.editInternationalUnit);

		tvTotalPointsRemaining = findViewById(R.id.tvTotalPointsRemaining);

		tvDataMsg = findViewById(R.id.tvDataMsg);
		tvLocalMsg = findViewById(R.id.tvLocalMsg);
		tvIddMsg = findViewById(R.id.tvIddMsg);
	}
}
