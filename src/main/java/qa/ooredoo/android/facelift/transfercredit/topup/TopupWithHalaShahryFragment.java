package qa.ooredoo.android.facelift.transfercredit.topup;

/**
 * The top-up flavour of the pay-with-Hala/Shahry screen: the same screen, whose Pay button
 * (btnPay) goes to onViewClicked as in PayWithHalaShahryFragment.
 */
public class TopupWithHalaShahryFragment extends PayWithHalaShahryFragment {
}
