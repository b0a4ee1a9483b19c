/*
 * Shows the photo of the front of a QID card as one stepper step and passes it on once the user
 * accepts it. The image comes either from the data loader when the step is selected, or from a
 * sticky QIDFrontEvent delivered while the fragment is started. When no image is shown, selecting
 * the step opens the scanner activity. Good To Go checks storage permissions, then hands the
 * displayed bitmap to dataPasser and moves the stepper forward; the same hand-off runs again from
 * onRequestPermissionsResult once permission is granted.
 */
package qa.ooredoo.android.facelift.fragments.homemain.aamalib2b;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.events.QIDFrontEvent;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class QIDCardFrontFragment extends AamaliStepperFragment {
    @BindView(R.id.imgQidCard)
    AppCompatImageView imgQidCard;
    @BindView(R.id.topView)
    LinearLayout topView;
    @BindView(R.id.btnGoodToGo)
    OoredooButton btnGoodToGo;
    @BindView(R.id.btnTryAgain)
    OoredooButton btnTryAgain;
    @BindView(R.id.bottomView)
    LinearLayout bottomView;
    /**
     * Holds the binder returned by ButterKnife.bind in onCreateView; its unbind nulls the view
     * fields and detaches the button listeners.
     */
    Unbinder unbinder;
    /**
     * Request code for the storage permission prompt, matched again in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE = 7635;
    protected static final int QID_SCANNER_REQUEST_CODE = 2698;

    public static QIDCardFrontFragment newInstance() {

        Bundle args = new Bundle();

        QIDCardFrontFragment fragment = new QIDCardFrontFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    /**
     * Layout that onCreateView inflates; it is protected, so a subclass may override it.
     */
    protected int getLayoutRes() {
        return R.layout.pp_qid_card_photo;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(getLayoutRes(), container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Because the subscription is sticky, an event posted while this fragment was stopped still
     * arrives when onStart registers it. Removing the event afterwards keeps it from being
     * delivered again to later registrations. The bitmap is rotated by 90 before it is shown.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QIDFrontEvent event) {

        imgQidCard.setImageBitmap(Utils.rotateBitmap(event.getBitmap(), 90));

        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected void logFirebaseEvent() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onSelected() {

        // A stored front image is shown as is, without the 90 rotation that event images get.
        if (getAamaliDataLoader().getFrontQid() != null) {
            imgQidCard.setImageBitmap(getAamaliDataLoader().getFrontQid());
        }

        // Any image already shown, whether stored or from an earlier event, keeps the scanner from
        // opening again.
        if (imgQidCard.getDrawable() != null)
            return;

        launchQIDScanner();

    }

    @OnClick({R.id.btnGoodToGo, R.id.btnTryAgain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnGoodToGo:
                // The prompt appears only when neither storage permission is granted; if at least
                // one is granted, the hand-off below runs.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                } else {
                    // With no image yet, the tap does nothing.
                    if (imgQidCard.getDrawable() != null) {

                        dataPasser.onQIDFrontTaken(Utils.getBitmapFromImageView(imgQidCard));

                        getStepperListener().onClickNext();
                    }
                }
                break;
            case R.id.btnTryAgain:
                launchQIDScanner();
                break;
        }
    }

    protected void launchQIDScanner() {
        Intent intent = new Intent(getActivity(), QIDCardScannerActivity.class);
        // The extra is set to true to mark a front-side scan, and the request is tagged with
        // QID_SCANNER_REQUEST_CODE.
        intent.putExtra("extraFront", true);
        startActivityForResult(intent, QID_SCANNER_REQUEST_CODE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so onMessageEvent runs only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            // Only the first grant result, for READ_EXTERNAL_STORAGE, is checked; an empty array
            // or a denial leaves the step where it is.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (imgQidCard.getDrawable() != null) {

                    dataPasser.onQIDFrontTaken(Utils.getBitmapFromImageView(imgQidCard));

                    getStepperListener().onClickNext();
                }
            }
        }
    }
}
