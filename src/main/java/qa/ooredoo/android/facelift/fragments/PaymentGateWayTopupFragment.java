package qa.ooredoo.android.facelift.fragments;

/**
 * The payment gateway page for a top-up. It runs the web payment as PaymentGateWayWebFragment
 * does; its host also passes the top-up's dataName and rechargeType in the arguments.
 */
public class PaymentGateWayTopupFragment extends PaymentGateWayWebFragment {
}
