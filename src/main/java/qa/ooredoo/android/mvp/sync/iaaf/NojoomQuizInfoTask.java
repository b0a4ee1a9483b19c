/*
 * Fetches nojoomQuizInfo in the background and reuses RetrieveNojoomQuizTask's listener wiring and
 * onPostExecute, so results reach the listener the same way as a quiz retrieval.
 */
package qa.ooredoo.android.mvp.sync.iaaf;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.NojoomQuizResponse;

public class NojoomQuizInfoTask extends RetrieveNojoomQuizTask {

    public NojoomQuizInfoTask(OnFinishedListener<NojoomQuizResponse> listener) {
        super(listener);
    }

    @Override
    protected NojoomQuizResponse doInBackground(String... params) {
        try {
            // Params are ignored, so execute may be called with none.
            return RestClient.getInstance().getApiSession().nojoomQuizInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
