/*
 * Two callbacks receiving the SdkCard that was selected or deleted.
 */
package mobi.ixtevan.securecheckout.listener;

import mobi.ixtevan.securecheckout.com.SdkCard;

public interface OptionSelectedListener {
    void cardSelected(SdkCard card);
    void cardDeleted(SdkCard card);
}
