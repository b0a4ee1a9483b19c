package qa.ooredoo.android.facelift.fragments.homemain.aamalib2b;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.events.QIDFrontEvent;

/**
 * Takes a photo of the card with the camera app and hands it to the card photo step as a sticky
 * QIDFrontEvent, then closes; without a photo it closes cancelled.
 */
public class QIDCardScannerActivity extends AppCompatActivity {
    private static final int CAMERA_REQUEST_CODE = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            EventBus.getDefault().postSticky(new QIDFrontEvent((Bitmap) data.getExtras().get("data")));
            setResult(Activity.RESULT_OK);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }
}
