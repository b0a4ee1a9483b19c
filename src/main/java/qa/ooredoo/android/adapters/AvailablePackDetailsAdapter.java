package qa.ooredoo.android.adapters;

/**
 * Adapter of the details of an available pack. The available pack dialogs only declare a field of
 * this type and never fill one.
 */
public class AvailablePackDetailsAdapter {
}
