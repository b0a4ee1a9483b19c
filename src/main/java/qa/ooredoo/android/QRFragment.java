/*
 * Lets the user choose a target number, scan a QR code with the camera and submit the code through
 * VoucherTopUpPresenter. newInstance stores a flag in the arguments, and onCreate reads it.
 * onCreateView binds the views, and onViewCreated wires them up. A snapshot is decoded to a
 * bitmap, shown in the preview and passed to the Firebase ML Kit QR detector, and each all-digit
 * text value is sent with the entered number. The presenter answers through onVoucherSuccess or
 * onVoucherFailure. The number field can be filled by typing, from a number dialog, from the
 * contacts picker or from a sticky EventBus event.
 */
package qa.ooredoo.android;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.ServiceBreakdownAdapter;
import qa.ooredoo.android.events.RechargePayBillPreLoginEvent;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.TopupNumberDialog;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.mvp.fetcher.VoucherTopUpInteractor;
import qa.ooredoo.android.mvp.presenter.VoucherTopUpPresenter;
import qa.ooredoo.android.mvp.view.VoucherTopupContract;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class QRFragment extends RootFragment implements VoucherTopupContract.View {

    private static final String TAG = "QRFragment";
    /**
     * Argument key for the flag that newInstance writes and onCreate reads back.
     */
    private static final String EXTRA_NOJOOM = "isNojoom";
    /**
     * Used both for the contacts permission callback and for the contact picker launch;
     * onRequestPermissionsResult checks it, but onActivityResult does not.
     */
    private static final int CONTACTS_REQUEST_CODE = 2234;
    @BindView(R.id.btnNext)
    OoredooButton btnNext;
    Unbinder unbinder;
    @BindView(R.id.cameraView)
    CameraView cameraView;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.btnRetry)
    AppCompatImageView btnRetry;
    @BindView(R.id.framePreview)
    FrameLayout framePreview;
    @BindView(R.id.btnScan)
    AppCompatImageView btnScan;
    @BindView(R.id.actvEnterChooseNumber)
    protected AutoCompleteTextView actvEnterChooseNumber;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.ivGetContact)
    protected ImageView ivGetContact;
    @BindView(R.id.tvDescription)
    OoredooFontTextView tvDescription;
    @BindView(R.id.topView)
    LinearLayout topView;
    /**
     * Created in onCreate, so it exists before any scan result can call sendVoucher.
     */
    private VoucherTopUpPresenter presenter;
    private boolean isNojoom;
    /**
     * Holds the raw value of the last TEXT barcode read, whether or not that value passed the
     * digit check.
     */
    private String message;
    /**
     * Kept in a field so the dialog's own click listener can dismiss it; each voucher result
     * replaces it.
     */
    private MyDialog myDialog;
    private TopupNumberDialog topupNumberDialog;

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return isNojoom ? "Scan It Nojoom" : "Scan It Topup";
    }

    public QRFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment QRFragment.
     */
    public static QRFragment newInstance(boolean isNojoom) {
        // The flag travels in the arguments Bundle so it is still there when the fragment is
        // recreated; onCreate requires these arguments to be set.
        QRFragment fragment = new QRFragment();
        Bundle extras = new Bundle();
        extras.putBoolean(EXTRA_NOJOOM, isNojoom);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter receives this fragment as its view, so results come back through
        // onVoucherSuccess and onVoucherFailure.
        presenter = new VoucherTopUpPresenter(this, VoucherTopUpInteractor.newInstance());
        isNojoom = getArguments().getBoolean(EXTRA_NOJOOM);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvDescription.setText(Localization.getString("recharge.scan.description", ""));
        // Ties the camera's opening and closing to the host activity's lifecycle, so onResume and
        // onPause make no camera calls.
        cameraView.setLifecycleOwner(getActivity());


        // Limiting the detector to QR codes keeps other barcode formats out of the results handled
        // below.
        FirebaseVisionBarcodeDetectorOptions options =
                new FirebaseVisionBarcodeDetectorOptions.Builder()
                        .setBarcodeFormats(
                                FirebaseVisionBarcode.FORMAT_QR_CODE)
                        .build();

        // extract original image buffer data from JPEG
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull com.otaliastudios.cameraview.PictureResult result) {
                super.onPictureTaken(result);
                byte[] imageBuffer = result.getData();
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBuffer, 0, imageBuffer.length);
                imageView.setImageBitmap(bitmap);
                FirebaseVision.getInstance().getVisionBarcodeDetector(options)
                        .detectInImage(FirebaseVisionImage.fromBitmap(bitmap))
                        .addOnSuccessListener(new OnSuccessListener<List<FirebaseVisionBarcode>>() {
                            @Override
                            public void onSuccess(List<FirebaseVisionBarcode> barcodes) {
                                // Task completed successfully
                                Log.e(TAG, "=========  " + barcodes.size());
                                // An empty result shows an error but leaves the screen open, so
                                // the user can retry and scan again. A detector failure, handled
                                // below, instead finishes the activity when its dialog is clicked.
                                if (barcodes.size() == 0) {
                                    Utils.showErrorDialog(getActivity(), getActivity().getResources().getString(R.string.failed_to_upload));
                                    return;
                                }
                                // Every barcode in the list is checked, so a picture holding two
                                // qualifying codes makes two sendVoucher calls; value types other
                                // than TEXT are skipped.
                                for (FirebaseVisionBarcode barcode : barcodes) {
                                    int valueType = barcode.getValueType();

                                    if (valueType == FirebaseVisionBarcode.TYPE_TEXT) {
                                        message = barcode.getRawValue();
                                        // isNumeric returns true for an empty string, so the
                                        // isEmpty test is what rejects an empty value; for example
                                        // "12345" is sent, while "12A45" and "" are not. The
                                        // number is read from the field when detection finishes,
                                        // not when scan was pressed.
                                        if (isNumeric(message) && !TextUtils.isEmpty(message))
                                            presenter.sendVoucher(actvEnterChooseNumber.getText().toString(), message);
                                    }
                                }
                            }
                        })
                        .addOnFailureListener(
                                new OnFailureListener() {
                                    @Override
                                    public void onFailure(@NonNull Exception e) {
                                        // When detection itself fails, clicking the dialog
                                        // finishes the host activity, unlike the empty-result case
                                        // above.
                                        Utils.showErrorDialog(getActivity(), getActivity().getResources().getString(R.string.failed_to_upload), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                finishActivity(getActivity());
                                            }
                                        });
                                    }
                                });
            }
        });


        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the live camera again and hides the frozen preview frame, but only
                // when a number is entered.
                if (actvEnterChooseNumber.getText().toString().isEmpty()) {
                    Utils.showErrorDialog(getActivity(), getString(R.string.please_select_number));
                    return;
                }
                cameraView.setVisibility(View.VISIBLE);
                framePreview.setVisibility(View.GONE);
            }
        });

        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons refuse to act on an empty number field, so this screen never
                // requests a voucher without a target number.
                if (actvEnterChooseNumber.getText().toString().isEmpty()) {
                    Utils.showErrorDialog(getActivity(), getString(R.string.please_select_number));
                    return;
                }
                // The snapshot result arrives asynchronously in onPictureTaken; the preview frame
                // is shown straight away and receives the bitmap there.
                cameraView.takePictureSnapshot();
                framePreview.setVisibility(View.VISIBLE);
            }
        });

        // Called last, after the camera and button wiring, to set up the number field and its
        // helpers.
        numberDropdownSelection();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding here fills every @BindView field before onViewCreated uses them.
        View view = inflater.inflate(getResourceLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {
    }

    /**
     * Checks each character with Character.isDigit, which also accepts digits from other scripts
     * such as Arabic-Indic. The loop never runs for an empty string, so "" returns true.
     */
    private boolean isNumeric(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private void numberDropdownSelection() {
        // The field font follows the current language, while the dropdown rows below always use
        // the Futura face in bold.
        actvEnterChooseNumber.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity()) : Localization.getFuturaBook(getActivity()));
        // Suggestions from getNumbers appear only after nine characters have been typed.
        actvEnterChooseNumber.setThreshold(9);

        actvEnterChooseNumber.setTextColor(getResources().getColor(R.color.grey_text));
        actvEnterChooseNumber.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, getNumbers()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                TextView textView = (TextView) view;
                textView.setTypeface(Localization.getFuturaBook(getActivity()), Typeface.BOLD);
                textView.setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));

                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == KeyEvent.ACTION_DOWN) {

                        }
                        return false;
                    }
                });
                return view;
            }
        });

        // The arrow that opens the number dialog is hidden when getNumbers is empty, although the
        // dialog itself lists getRechargeNumbers.
        ivArrow.setVisibility(getNumbers().size() == 0 ? View.GONE : View.VISIBLE);

        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden using the static context held by ServiceBreakdownAdapter,
                // not this fragment's activity.
                Utils.hideSoftKeyboard(ServiceBreakdownAdapter.context);
                // The dialog is kept in a field so the selection callback can dismiss it after
                // copying the chosen number into the field.
                topupNumberDialog = new TopupNumberDialog(getActivity(), getRechargeNumbers(), new TopupNumberDialog.OnNumberSelected() {
                    @Override
                    public void onItemClick(MyNumber number) {
                        actvEnterChooseNumber.setText(number.getNumber());
                        topupNumberDialog.dismiss();
                    }
                });
                topupNumberDialog.show();
            }
        });

        ivGetContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at once when checkContactsPermission returns true; otherwise it
                // opens from onRequestPermissionsResult once a grant comes back.
                if (checkContactsPermission())
                    startContactsActivity();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult: " + requestCode);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult: " + requestCode);
        // Launches the picker only for this request code, with at least one result whose first
        // entry is granted; a denial or an empty result does nothing.
        if (requestCode == CONTACTS_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v(TAG, "Permission: " + permissions[0] + "was " + grantResults[0]);
            // Got permissions
            startContactsActivity();
        }
    }

    private void startContactsActivity() {
        Intent pickContact = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        // The pick result comes back in onActivityResult below.
        startActivityForResult(pickContact, CONTACTS_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result is treated as a picked contact, whatever its request code. Cancelled
        // results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            List<String> mobiles = Utils.getMobileNumberFromUri(data.getData());
            final CharSequence[] items = mobiles.toArray(new String[mobiles.size()]);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.choose_number);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    // Dashes are removed from the chosen entry, so "1234-5678" becomes "12345678".
                    String number = items[item].toString().replace("-", "");
                    actvEnterChooseNumber.setText(number);


                    Log.d(TAG, "onActivityResult: " + number);
                }
            });
            AlertDialog alert = builder.create();
            // The chooser dialog is built every time but shown only for two or more numbers. A
            // single number goes straight into the field as returned, without dash stripping, and
            // none shows the invalid-number error.
            if (mobiles.size() > 1) {
                alert.show();
            } else if (mobiles.size() > 0) {
                actvEnterChooseNumber.setText(mobiles.get(0));
                Log.d(TAG, "onActivityResult: " + mobiles.get(0));
            } else {
                Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.valid_qatari_number));
            }
        }
    }

    @Override
    public void onVoucherSuccess(Response response) {
        // Both voucher outcomes show the alert message from the response, then dismiss the dialog
        // and finish the activity when it is clicked.
        myDialog = Utils.showSuccessDialog(getActivity(), response.getAlertMessage(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                finishActivity(getActivity());
            }
        });
    }

    @Override
    public void onVoucherFailure(Response response) {
        myDialog = Utils.showErrorDialog(getActivity(), response.getAlertMessage(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                finishActivity(getActivity());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guards stop a second register call, which EventBus rejects, and an
        // unregister of a subscriber that is not registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    /**
     * Because the event is sticky, a number posted before this fragment started is delivered as
     * soon as onStart registers it, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargePayBillPreLoginEvent event) {
        if (event == null)
            return;
        actvEnterChooseNumber.setText(event.getMobileNumber());

        // The sticky event is removed only when a user is found by either lookup; otherwise it
        // stays and is delivered again on the next registration.
        if ((Utils.getUser() != null || Utils.getUserByMSISDN() != null))
            EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Inflated in onCreateView; the layout must contain every view id bound above.
     */
    private int getResourceLayout() {
        return R.layout.fragment_qr_new;
    }
}
