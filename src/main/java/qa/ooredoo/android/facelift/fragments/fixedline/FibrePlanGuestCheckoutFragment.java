/*
 * Collects a guest's details for a fibre plan, then moves on to booking an appointment. The
 * details are a QID number, typed or scanned, a contact name, an email and one camera photo of the
 * QID. A scan goes to a scanner activity, and the result comes back through a broadcast receiver
 * that writes into the QID field. Proceed checks the fields and saves the values on the shared
 * DataHolder. It then writes the photo into a one-page PDF in app storage, stores that path too,
 * and swaps BookAppointmentFragment into servicesContent. When a permission request is granted,
 * the interrupted camera capture starts, or the Proceed click runs again. Photos live in
 * qidPhotosAdapter, which is built in onCreate and attached to the list in onViewCreated.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.BitmapUtils;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.activities.OoredooBarcodeScannerActivity;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.fragments.RootFragment;

public class FibrePlanGuestCheckoutFragment extends RootFragment {

    /**
     * Request code for the camera permission, checked in onRequestPermissionsResult.
     */
    private static final int MY_CAMERA_PERMISSION_CODE = 100;

    public OoredooEditText editBarcode, etContactName, etContactNumber, etEmail, editUploadQID;
    public AppCompatImageView ivIcon, btnAttach;
    public RecyclerView qidPhotosList;
    /**
     * The list behind qidPhotosAdapter. Because it belongs to the fragment instance, photos stay
     * when only the view is rebuilt.
     */
    private List<FixedLineQIDPhotoItem> qidPhotosArr = new ArrayList<>();
    public RelativeLayout btnUploadQID;
    public OoredooButton btnProceed;
    private String barCode, contactName, contactNumber, email;
    /**
     * Request code for the image capture, checked in onActivityResult.
     */
    private static final int CAMERA_REQUEST = 1888;
    private QIDPhotosAdapter qidPhotosAdapter;
    public ImageButton btnBarcode;

    /**
     * Request code for the storage permissions. It sends the result back to the Proceed flow.
     */
    public static final int STORAGE_REQUEST_CODE = 7635;

    public static FibrePlanGuestCheckoutFragment newInstance() {
        Bundle args = new Bundle();

        FibrePlanGuestCheckoutFragment fragment = new FibrePlanGuestCheckoutFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // When the last photo is deleted, the upload button shows again. Together with
        // onActivityResult, this keeps the button visible only while the list is empty.
        qidPhotosAdapter = new QIDPhotosAdapter(qidPhotosArr, new QIDPhotosAdapter.WorkOrderPhotoClickItemListener() {
            @Override
            public void onDeleteBtnClick(FixedLineQIDPhotoItem workOrderPhotoItem) {
                qidPhotosAdapter.deleteItem(workOrderPhotoItem);

                if (qidPhotosAdapter.getItemCount() < 1) {
                    btnUploadQID.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onWorkOrderPhotoClick(FixedLineQIDPhotoItem workOrderPhotoItem) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        String title = this.getContext().getResources().getString(R.string.fibre_guest_checkout);
        setHeaderTitle(title);
    }


    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.fixedLineFiberGuestCheckout.getValue()));
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fibre_plan_guest_checkout, container, false);
        bindView(view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        btnBarcode = view.findViewById(R.id.btnBarcode);
        editBarcode = view.findViewById(R.id.editBarcode);
        etContactName = view.findViewById(R.id.etContactName);
        etEmail = view.findViewById(R.id.etEmail);
        btnProceed = view.findViewById(R.id.btnProceed);
        // Vertical scrolling is turned off, so the photo list does not take vertical scroll
        // gestures itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // qidPhotosList was already set by bindView in onCreateView, which runs before this
        // method.
        qidPhotosList.setLayoutManager(layoutManager);
        qidPhotosList.setAdapter(qidPhotosAdapter);


        btnBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editBarcode.requestFocus();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(BAR_CODE_ACTION);
                // Registered on each tap. The receiver unregisters itself after its first
                // broadcast, or when the view is destroyed, so each scan needs a new tap.
                getContext().registerReceiver(barcodeReceiver, intentFilter);
                getContext().startActivity(new Intent(getContext(), OoredooBarcodeScannerActivity.class));
            }
        });

        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The storage check only runs below Android Q. Permissions are requested only when
                // both read and write are denied. On grant, onRequestPermissionsResult clicks
                // Proceed again, so validation runs without a second tap.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                        && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST_CODE);
                } else {
                    // Fields are checked in order: barcode, name, email, then at least one photo.
                    // Only the first failure is shown, and nothing is saved until all of them
                    // pass.
                    if (editBarcode.getText().toString().isEmpty()) {
                        showFailureMessage(getString(R.string.qidNumberFieldEmpty));
                    } else if (etContactName.getText().toString().isEmpty()) {
                        showFailureMessage(getString(R.string.please_enter_ur_contact_name));
                    } else if (etEmail.getText().toString().isEmpty()) {
                        showFailureMessage(getString(R.string.please_enter_email));
                    } else if (qidPhotosAdapter.getItemCount() < 1) {
                        showFailureMessage(getString(R.string.please_take_photos_for_ur_qid));
                    } else {
                        barCode = editBarcode.getText().toString();
                        contactName = etContactName.getText().toString();
                        contactNumber = etContactNumber.getText().toString();
                        email = etEmail.getText().toString();

                        // Values go on the shared DataHolder instance instead of into fragment
                        // arguments. setGuest(true) marks that the details came from this guest
                        // flow.
                        DataHolder.getInstance().setQid(barCode);
                        DataHolder.getInstance().setContactName(contactName);
                        DataHolder.getInstance().setEmail(email);
                        DataHolder.getInstance().setGuest(true);

                        // If writing the PDF throws, the trace is printed and no PDF path is set.
                        // The screen still moves on to booking.
                        try {
                            DataHolder.getInstance().setQidPdPath(createPdfDocument());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // BookAppointmentFragment.newInstance receives null. switchFragment sets
                        // the header and replaces servicesContent, keeping this screen on the back
                        // stack.
                        switchFragment(BookAppointmentFragment.newInstance(null), R.string.fibre_home_service, "Track an Existing Request");
                    }
                }
            }
        });

        btnAttach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the camera permission granted, capture starts at once. Otherwise
                // onRequestPermissionsResult starts it after the user grants it.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
                } else {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, CAMERA_REQUEST);
                }
            }
        });
        Utils.adjustPan = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED. A denial or an empty result does
            // nothing.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        } else if (requestCode == STORAGE_REQUEST_CODE) {
            // Both the read and the write result must be granted. performClick then runs the
            // Proceed handler again.
            if (grantResults.length > 1) {
                if (grantResults[0] == 0 && grantResults[1] == 0) {
                    btnProceed.performClick();
                }
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Without an output URI, ACTION_IMAGE_CAPTURE returns a small thumbnail bitmap in the
        // "data" extra. Only that thumbnail is kept.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            // 77 identifies the front QID photo
            if (!isAdapterContains(77)) {
                qidPhotosAdapter.addItem(new FixedLineQIDPhotoItem(77, getString(R.string.front_qid), photo));
            }
            // Hides the upload button as soon as the first photo is in the list.
            if (qidPhotosAdapter.getItemCount() == 1)
                btnUploadQID.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the scanned value from BAR_CODE_EXTRA into the QID field. It unregisters itself after
     * any broadcast, matching or not.
     */
    private BroadcastReceiver barcodeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BAR_CODE_ACTION)) {
                editBarcode.setText(intent.getStringExtra(BAR_CODE_EXTRA));
            }
            context.unregisterReceiver(barcodeReceiver);
        }
    };

    /**
     * The action the receiver filters on and the extra key it reads the scanned value from.
     */
    public static String BAR_CODE_ACTION = "BAR_CODE_ACTION";
    public static String BAR_CODE_EXTRA = "BAR_CODE_EXTRA";

    /**
     * Scans the adapter's items in a linear pass. It returns true when any item has the given id,
     * and false for an empty list.
     */
    private boolean isAdapterContains(int type) {
        List<FixedLineQIDPhotoItem> workOrderPhotoArr = qidPhotosAdapter.getItems();

        for (FixedLineQIDPhotoItem workOrderPhotoItem : workOrderPhotoArr) {
            if (workOrderPhotoItem.getId() == type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops a scan that is still pending from writing into a field whose
        // view is gone.
        try {
            requireContext().unregisterReceiver(barcodeReceiver);
        } catch (IllegalArgumentException e) {
            // Not registered at this moment.
        }
        super.onDestroyView();
    }

    /**
     * Sets the header from titleRes, then replaces the servicesContent container with the fragment
     * under the given tag. It adds an unnamed back stack entry so Back returns here.
     */
    private void switchFragment(Fragment fragment, int titleRes, String tag) {
        String title = getString(titleRes);
        setHeaderTitle(title);
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.servicesContent, fragment, tag)
                .addToBackStack(null).commitAllowingStateLoss();
    }


    /**
     * Creates the folder under getFilesDir if it is missing and overwrites the same file name on
     * each call. Proceed only gets here after one photo exists, and only item 0 is used. The page
     * takes the bitmap's exact size, so a 160x120 thumbnail gives a 160x120 page drawn from the
     * origin. finally closes the document and the stream even when writing fails. The returned
     * path joins the folder path, which ends in a slash, with the file name.
     */
    private String createPdfDocument() throws IOException {
        String myPath = requireContext().getFilesDir().getAbsolutePath() + "/acmetel2/qidpdf/";
        File pdfoutput = new File(myPath);
        if (!pdfoutput.exists()) {
            pdfoutput.mkdirs();
        }

        FileOutputStream output = new FileOutputStream(new File(pdfoutput, "acmetel_qidfrontback.pdf"));
        PdfDocument myPdfDocument = new PdfDocument();
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            BitmapUtils.resizeBitmap(qidPhotosAdapter.getItem(0).getBitmap(), 100).compress(Bitmap.CompressFormat.JPEG, 100, stream);

            PdfDocument.PageInfo pageInfo2 = new PdfDocument.PageInfo.Builder(qidPhotosAdapter.getItem(0).getBitmap().getWidth(), qidPhotosAdapter.getItem(0).getBitmap().getHeight(), 1).create();
            PdfDocument.Page page2 = myPdfDocument.startPage(pageInfo2);
            page2.getCanvas().drawBitmap(qidPhotosAdapter.getItem(0).getBitmap(), 0, 0, null);
            myPdfDocument.finishPage(page2);
            myPdfDocument.writeTo(output);
            output.flush();
        } finally {
            myPdfDocument.close();
            output.close();
        }
        return myPath + "acmetel_qidfrontback.pdf";
    }


    /**
     * Looks up every input, button and list from the inflated layout. It runs in onCreateView, so
     * all of these exist before onViewCreated adds listeners.
     */
    private void bindView(View view) {
        btnBarcode = view.findViewById(R.id.btnBarcode);
        editBarcode = view.findViewById(R.id.editBarcode);
        etContactName = view.findViewById(R.id.etContactName);
        etEmail = view.findViewById(R.id.etEmail);
        btnProceed = view.findViewById(R.id.btnProceed);
        qidPhotosList = view.findViewById(R.id.qidPhotosList);
        ivIcon = view.findViewById(R.id.ivIcon);
        etContactNumber = view.findViewById(R.id.etContactNumber);
        editUploadQID = view.findViewById(R.id.editUploadQID);
        btnAttach = view.findViewById(R.id.btnAttach);
        btnUploadQID = view.findViewById(R.id.btnUploadQID);
    }
}
