/*
 * Reason codes kept as compile-time int constants, which an annotation type makes implicitly
 * public, static and final; NO_REASON (-1) lies outside the non-negative range every other code
 * uses.
 */
package mobi.ixtevan.securecheckout.exception;

public @interface CheckoutExceptionTypes {
    int REASON_MISSING_APP_ID = 1;
    int REASON_MISSING_MERCHANT_ID = 2;
    int REASON_MISSING_SIGNATURE = 3;
    int REASON_CHECKOUT_NOT_INITIALIZED = 0;
    int REASON_MISSING_ACTIVITY = 4;
    int REASON_MISSING_AMOUNT = 5;
    int REASON_INVALID_AMOUNT = 6;
    int REASON_MISSING_CURRENCY_CODE = 7;
    int REASON_INVALID_CURRENCY_CODE = 8;
    int REASON_MISSING_CHECKOUT_LISTENER = 12;
    int REASON_UNEXPECTED_ERROR = 99;
    int NO_REASON = -1;
}
