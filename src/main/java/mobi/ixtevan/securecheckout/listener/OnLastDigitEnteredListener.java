/*
 * One callback for each four-digit group, each given the number and a back flag, plus one for the
 * final digit, which gets only the number.
 */
package mobi.ixtevan.securecheckout.listener;

public interface OnLastDigitEnteredListener {
    void onFirst4DigitsEntered(String number, boolean back);
    void onSecond4DigitsEntered(String number, boolean back);
    void onThird4DigitsEntered(String number, boolean back);

    void onFourth4DigitsEntered(String number, boolean back);
    void onLastDigitEntered(String number);
}
