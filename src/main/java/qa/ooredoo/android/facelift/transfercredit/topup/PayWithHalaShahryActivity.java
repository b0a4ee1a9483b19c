package qa.ooredoo.android.facelift.transfercredit.topup;

/**
 * Pays for another number's recharge from one of the user's own numbers: the same screen as
 * TopupWithHalaShahryActivity, whose transfer-choice header (tvTrasnferChoose) closes it.
 */
public class PayWithHalaShahryActivity extends TopupWithHalaShahryActivity {

    void onViewClicked() {
        finish();
    }
}
