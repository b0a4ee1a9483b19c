package qa.ooredoo.android.facelift.ooredooevents.iaaf2019;

import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment;

/**
 * Base of the 2019 athletics event screens (claim reward, quiz). Each names its layout in getResourceLayout(); the numbers offered are those of the services getServiceIds() names. Screen name, error type and screen event default as in FIrebaseEventsFragment.
 */
public abstract class IAAFBaseFragment extends FIrebaseEventsFragment {

    /** The layout the screen inflates. */
    protected abstract int getResourceLayout();

    /** The service ids whose numbers the screen offers; by default those of serviceIds(). */
    protected String[] getServiceIds() {
        return serviceIds().toArray(new String[0]);
    }

    @Override
    protected boolean isInServiceIds(String serviceId) {
        for (String id : getServiceIds()) {
            if (id.equals(serviceId)) {
                return true;
            }
        }
        return false;
    }
}
