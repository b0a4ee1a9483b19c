// Stand-in for play-services-wallet (not served by any registry here): only the members this app calls.
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The Google Pay client. There is no Google Pay here: it answers "not ready", and a payment is
 * never made (the task is cancelled), unless a test has set a readiness or a payment first.
 */
public class PaymentsClient {

    private static boolean readyToPay;
    private static String nextPaymentDataJson;

    PaymentsClient() {
    }

    /** For tests: what isReadyToPay answers from now on. */
    public static void setReadyToPayForTests(boolean ready) {
        readyToPay = ready;
    }

    /** For tests: the payment the next loadPaymentData hands back (null: none, the payment is cancelled). */
    public static void setNextPaymentDataForTests(String paymentDataJson) {
        nextPaymentDataJson = paymentDataJson;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(readyToPay);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        String json = nextPaymentDataJson;
        nextPaymentDataJson = null;
        return json != null ? Tasks.forResult(new PaymentData(json)) : Tasks.forCanceled();
    }
}
