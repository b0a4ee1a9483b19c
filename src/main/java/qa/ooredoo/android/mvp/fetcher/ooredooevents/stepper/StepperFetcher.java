package qa.ooredoo.android.mvp.fetcher.ooredooevents.stepper;

public class StepperFetcher {

    public StepperFetcher() {
    }

    public static StepperFetcher newInstance() {
        return new StepperFetcher();
    }
}
