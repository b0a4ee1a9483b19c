package qa.ooredoo.android.adapters;

/**
 * Adapter of a pack's benefits list. The service pack screens only declare a field of this type
 * and never fill one.
 */
public class ServiceBenefitListViewAdapter {
}
