/*
 * Shows a store visit confirmation: store name and address, closing time, today's date, either the
 * waiting-customers text or the booked time, and a CODE_128 barcode drawn twice, once on screen
 * and once on a card layout. onCreateView reads the booking from the arguments in one of two
 * shapes chosen by the book type, fills the views, and wires the directions, calendar reminder and
 * remove actions. onActivityCreated waits for the card's first layout to capture it as a bitmap
 * and pick a file name, so the save button, which asks for storage permissions first, writes a
 * card that was already laid out. Removing the booking calls the cancel endpoint and, on success,
 * clears the stored booking keys and goes back.
 */
package qa.ooredoo.android.facelift.fragments.homehelp.bookavisit;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import permission.auron.com.marshmallowpermissionhelper.PermissionResult;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.CancelAppointmentRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.OoredooStore;
import qa.ooredoo.selfcare.sdk.model.response.CancelAppointmentResponse;
import qa.ooredoo.selfcare.sdk.model.response.StoreInfoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BarcodeQueuingFragment extends RootFragment {

    OoredooButton bSaveAsImage;
    String appointmentType;
    /**
     * Card container captured as an image by onActivityCreated; it is assigned in onCreateView,
     * which must run first.
     */
    RelativeLayout llCard;
    /**
     * Opaque ARGB colours that encodeAsBitmap uses for unset and set barcode modules.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;
    StoreInfoResponse storeInformation;
    OoredooStore store;
    JSONObject storeInformationJSON;
    /**
     * Copy of the BOOK_TYPE argument; 1 selects the store object and its single extras, any other
     * value the JSON and StoreInfoResponse path, and every later ternary makes the same choice by
     * it. It stays 0 when the argument is absent.
     */
    int type;

    @Override
    protected String getErrorType() {
        // Label returned to the base fragment as this screen's error type.
        return "Book Visit Failed";
    }

    @Override
    protected void logFirebaseEvent() {
        // Logs a screen_view event whose parameters carry this screen's id.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view
                , Utils.getFirebaseScreenParams
                        (FirbaseScreenNameIDs.bookVisitBarcodeQueuing.getValue()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_barcode_queuing, container, false);
        try {
            // Without arguments or BOOK_TYPE nothing is read, type stays 0 and the later reads
            // from storeInformation throw, which the outer catch turns into a view returned with
            // only the layout's defaults.
            if (getArguments() != null && getArguments().containsKey(Constants.BOOK_TYPE)) {
                if (getArguments().getInt(Constants.BOOK_TYPE) == 1) {
                    // The closing time read here is replaced below by the reformatted store
                    // closing time.
                    ClosingTime = getArguments().getString(Constants.STORE_CLOSING_TIME);
                    barcode_data = getArguments().getString(Constants.STORE_BARCODE_KEY);
                    appointmentTime = getArguments().getLong(Constants.STORE_APPOINTMENT_TIME_KEY);
                    store = (OoredooStore) getArguments().getSerializable(Constants.STORE_KEY);
                    customerWaiting = getArguments().getString(Constants.STORE_CUSTOMER);
                } else {
                    // Here the booking comes as a JSON string; getString throws when the
                    // appointment ID key is missing, which ends setup through the outer catch,
                    // while the waiting text falls back to an empty string.
                    storeInformationJSON = new JSONObject(getArguments().getString(Constants.STORE_INFORMATION_JSON_KEY));
                    storeInformation = (StoreInfoResponse) getArguments().getSerializable(Constants.STORE_INFORMATION_KEY);
                    isExpired = getArguments().getBoolean(Constants.IS_EXPIRE_KEY);
                    customerWaiting = storeInformationJSON.optString(Constants.STORE_WAITING_TIME, "");
                    barcode_data = storeInformationJSON.getString(Constants.APPOINTMENT_ID);
                }

                // Both argument shapes share the appointment type, which decides between the
                // waiting-customers and booked-time texts below and the length of the reminder
                // event.
                appointmentType = getArguments().getString(Constants.STORE_TYPE);
                type = getArguments().getInt(Constants.BOOK_TYPE);
            }
            final LinearLayout llRemind, llDirections, llRemove;
            llRemind = (LinearLayout) view.findViewById(R.id.llRemind);
            llDirections = (LinearLayout) view.findViewById(R.id.llDirections);
            llRemove = (LinearLayout) view.findViewById(R.id.llRemove);
            bSaveAsImage = (OoredooButton) view.findViewById(R.id.bSaveAsImage);
            OoredooTextView tvDelete = (OoredooTextView) view.findViewById(R.id.tvDelete),
                    tvDirections = (OoredooTextView) view.findViewById(R.id.tvDirections),
                    tvReminder = (OoredooTextView) view.findViewById(R.id.tvReminder),
                    tvApprox = (OoredooTextView) view.findViewById(R.id.tvApprox),
                    tvPleaseScan = (OoredooTextView) view.findViewById(R.id.tvPleaseScan), tvCustomerWaiting;
            TextView tvBookingInfo = (TextView) view.findViewById(R.id.tvBookingInfo);
            tvCustomerWaiting = (OoredooTextView) view.findViewById(R.id.tvCustomerWaiting);

            OoredooTextView tvHeader = (OoredooTextView) view.findViewById(R.id.tvHeader);
            OoredooTextView tvHeader2 = (OoredooTextView) view.findViewById(R.id.tvHeader2);
            final OoredooTextView closeTV = (OoredooTextView) view.findViewById(R.id.closeTV);
            OoredooTextView dateTV = (OoredooTextView) view.findViewById(R.id.dateTV);
            ImageView ivBarcode = view.findViewById(R.id.ivBarcode);


            llCard = (RelativeLayout) view.findViewById(R.id.rlBarcodeParent);
            ImageView ivBarcodeCard = view.findViewById(R.id.ivBarcodeCard);
            TextView tvBuildingCard = view.findViewById(R.id.tvBuildingCard),
                    tvAreaCard = view.findViewById(R.id.tvAreaCard),
                    tvDateCard = view.findViewById(R.id.tvDateCard),
                    tvPleaseScanCard = view.findViewById(R.id.tvPleaseScanCard),
                    tvWaitTimeCard = view.findViewById(R.id.tvWaitTimeCard),
                    tvShopCloseCard = view.findViewById(R.id.tvShopCloseCard),
                    tvMakeSureCard = view.findViewById(R.id.tvMakeSureCard);


            // The header and the card take name and address from whichever source type selected.
            tvHeader.setText(type == 1 ? store.getName() : storeInformation.getName());
            tvHeader2.setText(type == 1 ? store.getAddress() : storeInformation.getAddress());

            tvBuildingCard.setText(type == 1 ? store.getName() : storeInformation.getName());
            tvAreaCard.setText(type == 1 ? store.getAddress() : storeInformation.getAddress());

            final Calendar cal1;
            // Defaults to 20:00 today; only the scheduled branch below replaces it with the
            // booking time, so on the book-now path the later hour checks see 20.
            cal1 = Calendar.getInstance();
            cal1.set(Calendar.HOUR_OF_DAY, 20);
            cal1.set(Calendar.MINUTE, 00);


            try {
                // Reparses the 24-hour closing time and reformats it in 12-hour form; for "20:30"
                // English gives "08:30 PM", while Arabic drops the marker letter and adds its own
                // below.
                ClosingTime = new SimpleDateFormat((Localization.isArabic() ? "hh:mm" : "hh:mm a"), Locale.ENGLISH).format(new SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(type == 1 ? store.getClosingTime() : storeInformation.getClosingTime()));
                if (Localization.isArabic()) {
                    // The first two characters are taken as the 24-hour hour, so "20:30" gives 20
                    // and the evening marker; an hour below 12 gets the morning marker.
                    int am_pm = type == 1 ? Integer.parseInt(store.getClosingTime().substring(0, 2)) : Integer.parseInt((storeInformation.getClosingTime().substring(0, 2)));
                    if (am_pm < 12) {
                        ClosingTime += " ص ";
                    } else {
                        ClosingTime += " م ";
                    }
                }
            } catch (ParseException e) {
                // On a parse failure or any other error the raw closing time string is shown
                // unchanged.
                e.printStackTrace();

                ClosingTime = type == 1 ? store.getClosingTime() : storeInformation.getClosingTime();
            } catch (Exception e) {
                e.printStackTrace();
                ClosingTime = type == 1 ? store.getClosingTime() : storeInformation.getClosingTime();
            }
            tvShopCloseCard.setText(getString(R.string.closedAT) + " " + ClosingTime);

            // Book-now bookings show the waiting-customers text; scheduled ones hide it and show
            // the booked time instead.
            if (appointmentType.equalsIgnoreCase(Constants.BOOK_NOW)) {

                // An empty waiting text leaves the on-screen view's layout text in place, but the
                // card still gets its label with nothing after it.
                if (!customerWaiting.isEmpty()) {
                    tvCustomerWaiting.setText(customerWaiting);

                }
                tvWaitTimeCard.setText(getString(R.string.costumerWaiting) + " " + customerWaiting);

            } else {
                tvCustomerWaiting.setVisibility(View.GONE);
                // getLong throws when the JSON has no appointment time, unlike the optLong used by
                // the reminder.
                cal1.setTimeInMillis(type == 1 ? appointmentTime : storeInformationJSON.getLong(Constants.APPOINTMENT_TIME_FOR_TYPE));


                // Same 12-hour formatting as the closing time, taken from the booking's hour; a
                // 09:15 booking in English gives "09:15 AM".
                String day = new SimpleDateFormat((Localization.isArabic() ? "hh:mm" : "hh:mm a"), Locale.ENGLISH).format(cal1.getTime());
                if (Localization.isArabic()) {
                    int am_pm = cal1.get(Calendar.HOUR_OF_DAY);
                    if (am_pm < 12) {
                        day += " ص ";
                    } else {
                        day += " م ";
                    }
                }
                tvWaitTimeCard.setText(getString(R.string.tvYourBookingAt) + " " + day);
            }

            // Set after the Arabic marker was added above, so the on-screen text matches the
            // card's closing text.
            closeTV.setText(ClosingTime);
            try {
                String suffix = "";
                // Arabic dates get no ordinal suffix.
                if (!Localization.isArabic()) {
                    int d = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    // 11th, 12th and 13th take "th"
                    switch (d >= 11 && d <= 13 ? 0 : d % 10) {
                        case 1:
                            // The suffix is quoted because SimpleDateFormat would read unquoted
                            // letters as pattern letters.
                            suffix = "'st'";
                            break;
                        case 2:
                            suffix = "'nd'";
                            break;
                        case 3:
                            suffix = "'rd'";
                            break;
                        default:
                            suffix = "'th'";
                    }
                }
                // With day 22 the pattern becomes "d'nd' MMMM yyyy" and yields "22nd" followed by
                // the English month name and year; the date is always today, not the booking day.
                String date = new SimpleDateFormat("d" + suffix + " MMMM yyyy", Locale.US).format(Calendar.getInstance().getTime());
                if (Localization.isArabic()) {
                    int am_pm = cal1.get(Calendar.HOUR_OF_DAY);
                    if (am_pm < 12) {
                        ClosingTime += " ص ";
                    } else {
                        ClosingTime += " م ";
                    }
                }
                dateTV.setText(date);
                tvDateCard.setText(date);


                // Sizes in dp are converted to pixels with the display density, so at density 2
                // the screen barcode is 400 by 200 pixels and the card one 800 by 400.
                float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
                float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
                // encodeAsBitmap returns null for null or unencodable data, which leaves the image
                // view empty.
                ivBarcode.setImageBitmap(encodeAsBitmap(barcode_data, BarcodeFormat.CODE_128
                        , (int) width, (int) height));

                width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
                height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
                ivBarcodeCard.setImageBitmap(encodeAsBitmap(barcode_data, BarcodeFormat.CODE_128
                        , (int) width, (int) height));


            } catch (WriterException e) {
                // A WriterException skips any barcode not yet drawn; the click listeners below are
                // still attached.
                e.printStackTrace();
            }

            llDirections.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Opens a maps directions URL whose destination parameter is the chosen
                    // store's "latitude,longitude", leaving the choice of handler app to the
                    // system.
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?daddr=" + (type == 1 ? store.getLatitude() : storeInformation.getLatitude()) + "," + (type == 1 ? store.getLongitude() : storeInformation.getLongitude())));
                    startActivity(intent);

                }
            });

            llRemind.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Both calendars default to now and are rebuilt on each click, separate from
                    // the outer cal1.
                    Calendar cal = Calendar.getInstance();
                    Calendar cal1 = Calendar.getInstance();
                    // The event times start at the current time. They are replaced by the booking
                    // time only when the booking time is non-zero.
                    long bookingTime = type == 1 ? appointmentTime : storeInformationJSON.optLong(Constants.APPOINTMENT_TIME_FOR_TYPE);
                    if (bookingTime != 0) {
                        cal.setTimeInMillis(bookingTime);
                        cal1.setTimeInMillis(bookingTime);
                    }
                    if (appointmentType.equalsIgnoreCase(Constants.BOOK_NOW)) {
                        // Book-now events run from 15 to 45 minutes after the start time;
                        // scheduled ones start at the booking and last 60 minutes. Calendar is
                        // lenient, so minute 65 rolls over: 10:50 plus 15 becomes 11:05.
                        cal.set(Calendar.MINUTE, cal.get(Calendar.MINUTE) + 15);
                        cal1.set(Calendar.MINUTE, cal1.get(Calendar.MINUTE) + 45);
                    } else {
                        cal1.set(Calendar.MINUTE, cal1.get(Calendar.MINUTE) + 60);
                    }
                    // Asks a calendar app to edit a new event prefilled from these extras, using
                    // the calendar provider's event item type.
                    Intent intent = new Intent(Intent.ACTION_EDIT);
                    intent.setType("vnd.android.cursor.item/event");
                    intent.putExtra("beginTime", cal.getTimeInMillis());
                    intent.putExtra("allDay", false);
                    intent.putExtra("eventLocation", type == 1 ? store.getName() : storeInformation.getName());
                    intent.putExtra("endTime", cal1.getTimeInMillis());
                    intent.putExtra("title", getString(R.string.yourAppointmentAt));
                    startActivity(intent);
                }
            });
            llRemove.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The dialog field is reassigned on each click so the action listener can
                    // dismiss the one currently showing.
                    dialog = new MyDialog(getActivity()).setMessage(getString(R.string.tvRemoveAppointment))
                            .setActionText(getString(R.string.bRemove)).setCancelText(getString(R.string.cancel))
                            .setActionListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // When offline the dialog only closes and nothing is sent.
                                    if (Utils.isConnectingToInternet(getActivity())) {
                                        cancelAppointment();
                                    }


                                }
                            });
                    dialog.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Holds the card's drawing cache; filled after the first layout and refreshed before each
     * save.
     */
    Bitmap bitmapCard;

    /**
     * Writes the card as a JPEG at quality 100 and does nothing when no bitmap has been captured
     * yet. The toast appears only when compress reports success, and the media scanner broadcast
     * with a file URI asks the system to index the new file. IOExceptions from opening or writing
     * the stream propagate to the caller.
     */
    void saveImage(File myPath) throws IOException {
        if (bitmapCard != null) {
            fos = new FileOutputStream(myPath);
            boolean saved = bitmapCard.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            if (saved) {
                Toast.makeText(getActivity(), getString(R.string.imageSaved), Toast.LENGTH_SHORT).show();
            }
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + myPath.getPath())));
        }
    }

    String barcode_data;
    /**
     * Zero means no booking time; the reminder then keeps the current time.
     */
    long appointmentTime = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {

            // The listener removes itself on its first call, so the capture and the file name
            // happen once, after the card has been measured and laid out.
            llCard.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    llCard.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    llCard.setDrawingCacheEnabled(true);
                    llCard.buildDrawingCache();

                    bitmapCard = llCard.getDrawingCache();
                    String root = Environment.getExternalStorageDirectory().toString();

                    // The file goes to the root of external storage, named from the capture time:
                    // day unpadded, two-digit month, four-digit year, an underscore, then hour
                    // 1–24, minute and second, none of the last three padded. Because the name is
                    // fixed here, every save from this fragment writes the same file.
                    myPath = new File(root, new SimpleDateFormat("dMMyyyy'_'kms", Locale.ENGLISH).format(Calendar.getInstance().getTime()) + ".jpg");

                }
            });
            bSaveAsImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Both storage permissions are requested before writing; saving runs only in
                    // the granted callback, and a refusal does nothing.
                    askPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE})
                            .setPermissionResult(new PermissionResult() {
                                @Override
                                public void permissionGranted() {
                                    try {
                                        // Re-reads the drawing cache so the saved image reflects
                                        // the card as it is now; myPath must already be set by the
                                        // layout listener.
                                        bitmapCard = llCard.getDrawingCache();
                                        saveImage(myPath);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void permissionNotGranted() {
                                }
                            }).requestPermission(57);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filled from the arguments; the empty default is what the book-now branch tests when no text
     * was given.
     */
    String customerWaiting = "";
    /**
     * Formatted closing time shared by the close label and the card; holds a raw argument only
     * until the reformatting in onCreateView.
     */
    String ClosingTime = "";
    private MyDialog dialog;
    /**
     * Read on the JSON argument path only; it stays false on the store path.
     */
    private boolean isExpired = false;

    /**
     * Store and appointment IDs come from SecurePreferences with empty defaults, not from the
     * fragment arguments. The request is also serialised to JSON so error dialogs can report it.
     */
    private void cancelAppointment() {
        Utils.showLoadingDialog(getActivity());
        CancelAppointmentRequest cancelAppointmentRequest = new CancelAppointmentRequest((new SecurePreferences(getActivity()).getString(Constants.STORE_ID, "")), new SecurePreferences(getActivity()).getString(Constants.APPOINTMENT_ID, ""));
        String request = new Gson().toJson(cancelAppointmentRequest);

        // enqueue runs the call asynchronously and delivers a callback later, so the loading
        // dialog shown above is dismissed in both callbacks.
        AsyncReop.INSTANCE.cancelAppointment(cancelAppointmentRequest).enqueue(new Callback<CancelAppointmentResponse>() {
            @Override
            public void onResponse(Call<CancelAppointmentResponse> call, Response<CancelAppointmentResponse> response) {
                CancelAppointmentResponse cancelAppointmentResponse = response.body();
                try {
                    Utils.dismissLoadingDialog();
                    // A null body, as Retrofit gives for unsuccessful responses, gets a generic
                    // error dialog.
                    if (cancelAppointmentResponse != null) {
                        if (cancelAppointmentResponse.getResult()) {
                            // Success clears the stored booking first, then shows the server
                            // message and leaves the screen.
                            deleteBookingInfo();
                            Utils.showSuccessDialog(getActivity(), cancelAppointmentResponse.getAlertMessage());
                            getActivity().onBackPressed();
                        } else {
                            // Failures with this operation code get no dialog here; otherwise a
                            // dialog appears only when the response flags an alert, showing its
                            // message, or an empty one when the message is empty.
                            if (!"UnAuthorized-Android".equals(cancelAppointmentResponse.operationCode)) {
                                if (cancelAppointmentResponse.getHasAlert()) {
                                    if (cancelAppointmentResponse.getAlertMessage().isEmpty()) {
                                        Utils.showErrorDialog(requireActivity(), "", "CancelAppointment", request, "", "");
                                    } else {
                                        Utils.showErrorDialog(requireActivity(), cancelAppointmentResponse.getAlertMessage(), "CancelAppointment", request, "", "");
                                    }
                                }
                            }
                        }
                    } else {
                        Utils.showErrorDialog(getActivity(), "", "CancelAppointment", request, "", "");
                    }
                } catch (Exception e) {
                    // Catches anything thrown while showing dialogs, such as requireActivity
                    // throwing when the fragment is no longer attached.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CancelAppointmentResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                // Network or conversion failures get the same generic error as a null body.
                Utils.showErrorDialog(getActivity(), "", "CancelAppointment", request, "", "");
            }
        });


    }

    void deleteBookingInfo() {
        // Each key is removed through its own editor and committed synchronously, so the removals
        // are done before the success dialog appears.
        new SecurePreferences(getActivity()).edit().remove(Constants.STORE_INFORMATION).commit();
        new SecurePreferences(getActivity()).edit().remove(Constants.STORE_ID).commit();
        new SecurePreferences(getActivity()).edit().remove(Constants.APPOINTMENT_ID).commit();
        new SecurePreferences(getActivity()).edit().remove(Constants.APPOINTMENT_TIME).commit();
    }

    Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int img_width, int img_height) throws com.google.zxing.WriterException {
        // Null data gives a null bitmap instead of an exception.
        String contentsToEncode = contents;
        if (contentsToEncode == null) {
            return null;
        }
        // Hints stay null unless a character needs UTF-8.
        Map<EncodeHintType, Object> hints = null;
        String encoding = guessAppropriateEncoding(contentsToEncode);
        if (encoding != null) {
            hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result = null;
        try {
            result = writer.encode(contentsToEncode, format, img_width, img_height, hints);
        } catch (IllegalArgumentException iae) {
            // Content the format cannot encode yields null rather than an exception;
            // WriterException still propagates to the caller.
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        // Row-major buffer where pixel (x, y) sits at y * width + x, so a 400 by 200 matrix needs
        // 80 000 entries; set modules become black, the rest white.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        // With the stride equal to the width, setPixels copies the buffer one row after another
        // into the ARGB_8888 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    // UTF-8 only when a character lies outside Latin-1
    private static String guessAppropriateEncoding(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        // A null result makes encodeAsBitmap pass no hints, so the writer uses its default
        // character set.
        return null;
    }

    /**
     * Stream opened and closed by saveImage; kept as a field between calls.
     */
    FileOutputStream fos = null;
    /**
     * Set once by the layout listener in onActivityCreated and read by each save.
     */
    File myPath = null;

    @Override
    protected String getGoogleAnalyticsScreenName() {
        // Screen name reported to analytics.
        return "Book A Visit Confirmation";
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Sets the header title back to the help menu string when this fragment is detached.
        setHeaderTitle(R.string.menu_help);
    }
}
