/*
 * Reuses NojoomQuizInfoTask and its listener handling but replaces the request with quizByQuizId,
 * passing params[0] and params[1]. Any exception, including fewer than two params, is printed and
 * produces a null result for the inherited result handling.
 */
package qa.ooredoo.android.mvp.sync;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.android.mvp.sync.iaaf.NojoomQuizInfoTask;
import qa.ooredoo.selfcare.sdk.model.response.NojoomQuizResponse;

public class NojoomQuizbyQuizID extends NojoomQuizInfoTask {

    public NojoomQuizbyQuizID(OnFinishedListener<NojoomQuizResponse> listener) {
        super(listener);
    }

    @Override
    protected NojoomQuizResponse doInBackground(String... params) {
        NojoomQuizResponse response = null;
        try {
            response = RestClient.getInstance().getApiSession().quizByQuizId(params[0], params[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
