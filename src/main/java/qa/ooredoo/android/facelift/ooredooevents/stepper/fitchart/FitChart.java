package qa.ooredoo.android.facelift.ooredooevents.stepper.fitchart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring chart of the steps walked towards the day's goal, as the stepper layouts name it.
 */
public class FitChart extends View {

    public FitChart(Context context) {
        super(context);
    }

    public FitChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
