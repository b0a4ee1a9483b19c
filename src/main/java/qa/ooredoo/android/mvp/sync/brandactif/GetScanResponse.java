package qa.ooredoo.android.mvp.sync.brandactif;

/**
 * Body and HTTP status code of a reply read by RequestHandler.
 */
public class GetScanResponse {

    private String response;
    private int responseCode;

    public void setResponse(String response) {
        this.response = response;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
