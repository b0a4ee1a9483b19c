/*
 * Shows the surprise-offers screen: a four-page pager with an indicator, today's Gregorian and
 * Hijri dates, and a title and description from the server. onCreate binds the views, shows the
 * stored Hijri date and requests offers using two stored preferences; the presenter then calls
 * back into the display methods. Offers arrive as one array that is split into four consecutive
 * slices, one per page fragment. Redeeming goes through sendGift, and a successful redeem shows a
 * success dialog and fetches the list again.
 */
package qa.ooredoo.android.facelift.ramdan.surprise;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;
import com.rd.draw.data.RtlMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse;
import qa.ooredoo.selfcare.sdk.model.response.OffersData;

public class RamadanSurpriseActivity extends BaseActivity implements RamadanOffersContract.View, RamadanInterface {

  @BindView(R.id.pageIndicatorView)
  PageIndicatorView pageIndicatorView;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  @BindView(R.id.txt_date)
  OoredooRegularFontTextView txtGeorgianDate;
  @BindView(R.id.txt_hijri_date)
  OoredooBoldFontTextView txtHijriDate;
  @BindView(R.id.txtTitle)
  OoredooRegularFontTextView txtTitle;
  @BindView(R.id.txt_gift_description)
  OoredooRegularFontTextView txt_gift_description;
  private SurprisePagerAdapter surprisePagerAdapter;
  private Unbinder unbinder;
  /**
   * Latest offers from the server. displayRamadanOffers replaces it whole, and the second to
   * fourth page methods read it.
   */
  private List<OffersData> listOffers = new ArrayList<>();
  private RamadanOffersPresenter mPresenter;
  private int pagePosition;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ramadan_surprise);

    unbinder = ButterKnife.bind(this);

    surprisePagerAdapter = new SurprisePagerAdapter(getSupportFragmentManager());
    viewPager.setAdapter(surprisePagerAdapter);
    // The indicator follows the pager's position; in Arabic it runs right to left.
    pageIndicatorView.setViewPager(viewPager);

    pageIndicatorView.setAnimationType(AnimationType.SWAP);
    if (Localization.isArabic()) {
      pageIndicatorView.setRtlMode(RtlMode.On);
    }

    NeedfulThingsResponse ramadanOffers =
            Utils.getRamadanOffers(this);


    if (ramadanOffers != null) {

      // The Hijri line is filled only when stored data exists and its date string is non-empty;
      // otherwise it keeps the layout's text.
      if (!ramadanOffers.getTodayHijriDate().isEmpty()) {
        String todayHijriDate = ramadanOffers.getTodayHijriDate();
        setHijriDate(todayHijriDate);
      }

    }

    setGeorgianDate();


    mPresenter = new RamadanOffersPresenter(this, RamadanOfferInteractor.newInstance());
    // The stored clicked number and offer type are passed as the presenter's clickedNumber and
    // addedNumber arguments.
    mPresenter.getRamadanOffers(Utils.getPreference(this,
            "ClickedNumber"), Utils.getPreference(this,
            "OfferType"));


  }

  @Override
  public void onDestroy() {
    // Views are unbound before the presenter drops its view reference, so any late callback finds
    // a null view and returns.
    unbinder.unbind();
    mPresenter.stopPresnter();
    super.onDestroy();
  }

  @Override
  public void hideProgress() {
    Utils.dismissLoadingDialog();
  }

  @Override
  public void showProgress() {
    Utils.showLoadingDialog(this);
  }

  @Override
  public void showFailureMessage(String message) {
    Utils.showErrorDialog(this, message);
  }

  @Override
  public void reloadOffers(String alertMessage) {
    Utils.showSuccessDialog(this, alertMessage);
    // Same request as in onCreate, so after a successful redeem the pages are refilled from a
    // fresh list.
    mPresenter.getRamadanOffers(Utils.getPreference(this,
            "ClickedNumber"), Utils.getPreference(this,
            "OfferType"));

  }

  @Override
  public void showFailureMessage(String message, Object data) {

  }

  @Override
  public void hideProgressDelay() {

  }

  public void loadData() {

  }

  @Override
  public void displayDescription(String description) {
    txt_gift_description.setText(description);
  }

  @Override
  public void displayTitle(String title) {
    txtTitle.setText(title);
  }

  public void setGeorgianDate() {
    Date todayDate = Calendar.getInstance().getTime();
    // Month names follow the device's default locale, since no locale is given.
    String currentDate = new SimpleDateFormat("dd MMMM yyyy").format(todayDate);
    txtGeorgianDate.setText(currentDate);
  }

  /**
   * Replaces each ASCII digit with the character given in its replaceAll call; all other
   * characters are left unchanged.
   */
  public String convertToArabicNumbers(String englishNumber) {
    return englishNumber.replaceAll("1", "\u06f1")
            .replaceAll("2", "\u06f2")
            .replaceAll("3", "\u06f3")
            .replaceAll("4", "\u0664")
            .replaceAll("5", "\u0665")
            .replaceAll("6", "\u0666")
            .replaceAll("7", "\u0667")
            .replaceAll("8", "\u06f8")
            .replaceAll("9", "\u06f9")
            .replaceAll("0", "\u06f0");
  }

  public void setHijriDate(String hijri_date) {
    // The stored date is read as three parts separated by dashes or spaces. Part 2 is printed
    // first, part 1 is the month number, and part 0 is printed last; for A-09-B the text becomes
    // B, the ninth month name, A. Fewer than three parts or a non-numeric month throws.
    hijri_date = hijri_date.replaceAll("-", " ");
    String[] dateArray = hijri_date.split(" ");
    // strip only a leading zero so that months 10-12 stay intact
    String month = dateArray[1].replaceFirst("^0", "");

    if (!Localization.isArabic()) {
      txtHijriDate.setText(dateArray[2] + " " + getMonthName(Integer.valueOf(month)) + " " + dateArray[0]);
    } else {
      // In Arabic the whole text, month name included, goes through the digit conversion; only
      // digits change.
      txtHijriDate.setText(convertToArabicNumbers(dateArray[2] + " " + getMonthName(Integer.valueOf(month)) + " " + dateArray[0]));
    }
  }

  private String getMonthName(int monthNumber) {
    // Converts the 1-based month to an array index, so 9 selects entry 8. A number outside 1 to
    // the array length matches no index and yields an empty string.
    monthNumber -= 1;
    String month = "";
    String[] monthNames = getResources().getStringArray(R.array.HigriMonth);
    for (int i = 0; i < monthNames.length; i++) {
      if (i == monthNumber) {
        month = monthNames[i];
      }
    }
    return month;
  }

  @Override
  public void displayRamadanOffers(OffersData[] offersLists) {
    // The sublists taken by the page methods are views of this new list.
    listOffers = new ArrayList<>(Arrays.asList(offersLists));
    displayFirstWeek(listOffers);
    displaySecondWeek();
    displayThirdWeek();
    displayFourthWeek();

  }

  @Override
  public void sendGift(String clickedNumber, String addedNumber, String offerId, String offerValue) {
    mPresenter.redeemOffer(clickedNumber, addedNumber, offerId, offerValue);
  }

  /**
   * Pages take indices 0-8, 9-17, 18-26 and 27 onward, so each of the first three holds nine
   * offers. With 20 offers, the first page gets 0-8, the second 9-17, the third 18-19 and the
   * fourth nothing. A page whose fragment the adapter returns as null is skipped.
   */
  public void displayFirstWeek(List<OffersData> listEntities) {
    FirstFragment firstFragment = (FirstFragment) surprisePagerAdapter.getRegisteredFragment(0);
    int position_end;
    // With up to eight offers the first page takes the whole list; from nine on it stops before
    // index 9.
    if (listEntities.size() <= 8) {
      position_end = listEntities.size();
    } else {
      position_end = 9;
    }
    List<OffersData> firstWeekList = listEntities.subList(0, position_end);
    if (firstFragment != null) {
      firstFragment.setRamadanOffers(firstWeekList);
    }

  }

  public void displaySecondWeek() {
    SecondFragment secondFragment = (SecondFragment) surprisePagerAdapter.getRegisteredFragment(1);
    int position_end;
    // Runs only with more than eight offers. With exactly nine the slice from 9 to 9 is empty.
    if (listOffers.size() > 8) {

      if (listOffers.size() >= 18) {
        position_end = 18;
      } else {
        position_end = listOffers.size();
      }
      List<OffersData> secondWeekList = listOffers.subList(9, position_end);
      if (secondFragment != null) {
        secondFragment.setRamadanOffers(secondWeekList);
      }
    }

  }

  public void displayThirdWeek() {
    ThirdFragment thirdFragment = (ThirdFragment) surprisePagerAdapter.getRegisteredFragment(2);
    int position_end;
    if (listOffers.size() > 17) {

      if (listOffers.size() >= 27) {
        position_end = 27;
      } else {
        position_end = listOffers.size();
      }
      List<OffersData> thirdWeekList = listOffers.subList(18, position_end);
      if (thirdFragment != null) {
        thirdFragment.setRamadanOffers(thirdWeekList);
      }
    }
  }

  public void displayFourthWeek() {
    FourthFragment fourthFragment = (FourthFragment) surprisePagerAdapter.getRegisteredFragment(3);
    int position_end;
    // Takes every offer from index 27 on, so unlike the other pages this one has no cap of nine.
    if (listOffers.size() > 26) {

      position_end = listOffers.size();
      List<OffersData> forthWeekList = listOffers.subList(27, position_end);
      if (fourthFragment != null) {
        fourthFragment.setRamadanOffers(forthWeekList);
      }
    }
  }

  @OnClick(R.id.ramadanBackBtn)
  public void onBackClicked() {

    finish();

  }

  @Override
  protected String getGoogleAnalyticsScreenName() {
    return "Ramadan Surprise";
  }


}
