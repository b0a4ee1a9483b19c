/*
 * Callback for the host to send a gift with number, title, recipient and week.
 */
package qa.ooredoo.android.facelift.ramdan.surprise;

public interface RamadanInterface {
    void sendGift(String msisdn, String title, String giftedTo, String week);
}
