/*
 * Activity for the gifter boxes screen. It inherits all of its behaviour and declares only an
 * extra key for a background image URL.
 */
package qa.ooredoo.android.facelift.ooredooevents.gifter.boxofjoy;

import qa.ooredoo.android.facelift.gamification.activities.GamificationTabsActivity;

public class GifterBoxesActivity extends GamificationTabsActivity {

    public static final String EXTRA_BACKGROUND_IMAGE_URL = "extraBackgroudImageUrl";

}
