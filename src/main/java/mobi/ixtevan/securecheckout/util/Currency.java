/*
 * Holds a currency as two ints and a String, set by the three-argument constructor, plus an int
 * decimals that only the four-argument constructor and setDecimals set. The getters and setters do
 * not touch the fields directly; each goes through a LibApplication call with its own numeric
 * code.
 */
package mobi.ixtevan.securecheckout.util;

import mobi.ixtevan.securecheckout.LibApplication;

public class Currency {

    private int currencyCode;
    private String numericCurrencyCode;
    private int currencyName;
    private int decimals;

    /**
     * decimals is not set here, so it keeps Java's default of 0.
     */
    public Currency(int currencyCode, String numericCurrencyCode, int currencyName) {
        LibApplication.ii_27(this, currencyCode, 4156);
        LibApplication.ii_32(this, numericCurrencyCode, 4115);
        LibApplication.ii_27(this, currencyName, 2407);
    }

    public Currency(int currencyCode, String numericCurrencyCode, int currencyName, int decimals) {
        this(currencyCode, numericCurrencyCode, currencyName);
        // The other three values are already set by the delegated constructor when decimals is
        // assigned directly to the field.
        this.decimals = decimals;
    }

    /**
     * @return the currencyCode
     */
    public int getCurrencyCode() {
        return LibApplication.ii_5(this, 4352);
    }

    /**
     * @param currencyCode the currencyCode to set
     */
    public void setCurrencyCode(int currencyCode) {
        LibApplication.ii_27(this, currencyCode, 4156);
    }

    /**
     * @return the numericCurrencyCode
     */
    public String getNumericCurrencyCode() {
        return (String) LibApplication.ii_14(this, 4437);
    }

    /**
     * @param numericCurrencyCode the numericCurrencyCode to set
     */
    public void setNumericCurrencyCode(String numericCurrencyCode) {
        LibApplication.ii_32(this, numericCurrencyCode, 4115);
    }

    /**
     * @return the currencyName
     */
    public int getCurrencyName() {
        return LibApplication.ii_5(this, 5021);
    }

    /**
     * @param currencyName the currencyName to set
     */
    public void setCurrencyName(int currencyName) {
        LibApplication.ii_27(this, currencyName, 2407);
    }

    /**
     * @return the decimals
     */
    public int getDecimals() {
        return LibApplication.ii_5(this, 3788);
    }

    /**
     * @param decimals the decimals to set
     */
    public void setDecimals(int decimals) {
        LibApplication.ii_27(this, decimals, 5207);
    }

}
