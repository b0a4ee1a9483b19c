package qa.ooredoo.android.Models;

/**
 * A plan as one slice of the mobile-broadband home names it in a plan-list callback; no member of
 * it is read.
 */
public class Plan {
}
