// Stand-in for play-services-wallet (not served by any registry here): only the members this app calls.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

/**
 * Turns a Google Pay task into an activity result for the given request code: RESULT_OK with the
 * payment data, RESULT_CANCELED, or RESULT_ERROR with the status. With no Google Pay screen in
 * between, the result goes straight to the activity's onActivityResult once the task completes.
 */
public final class AutoResolveHelper {

    public static final int RESULT_ERROR = 1;

    private static final String EXTRA_STATUS_CODE = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, completed -> {
            Intent data = new Intent();
            int resultCode;
            if (completed.isCanceled()) {
                resultCode = Activity.RESULT_CANCELED;
            } else if (completed.isSuccessful()) {
                resultCode = Activity.RESULT_OK;
                data.putExtra(PaymentData.EXTRA_PAYMENT_DATA, completed.getResult().toJson());
            } else {
                resultCode = RESULT_ERROR;
                Exception e = completed.getException();
                data.putExtra(EXTRA_STATUS_CODE, e instanceof ApiException
                        ? ((ApiException) e).getStatusCode() : CommonStatusCodes.INTERNAL_ERROR);
            }
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not hand the Google Pay result to " + activity, e);
            }
        });
    }

    @Nullable
    public static Status getStatusFromIntent(@Nullable Intent data) {
        if (data == null || !data.hasExtra(EXTRA_STATUS_CODE)) {
            return null;
        }
        return new Status(data.getIntExtra(EXTRA_STATUS_CODE, CommonStatusCodes.INTERNAL_ERROR));
    }
}
