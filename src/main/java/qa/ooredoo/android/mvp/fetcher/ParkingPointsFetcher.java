package qa.ooredoo.android.mvp.fetcher;

public class ParkingPointsFetcher {

    public ParkingPointsFetcher() {
    }

    public static ParkingPointsFetcher newInstance() {
        return new ParkingPointsFetcher();
    }
}
