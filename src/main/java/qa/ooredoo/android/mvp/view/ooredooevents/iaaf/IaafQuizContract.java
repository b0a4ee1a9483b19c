package qa.ooredoo.android.mvp.view.ooredooevents.iaaf;

import android.content.Context;

import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.NojoomQuizResponse;
import qa.ooredoo.selfcare.sdk.model.response.QuizResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public interface IaafQuizContract {
    interface View extends BaseContract.View {
        void onNojoomQuizInfoLoaded(NojoomQuizResponse nojoomQuizResponse);
        void onRetrieveNojoomQuiz(NojoomQuizResponse nojoomQuizResponse);
        void onSubmitNojoomQuiz(QuizResponse quizResponse);
        void onSubmitNameNojoomQuiz(Response response);
        void onQuizbyQuizIdLoaded(NojoomQuizResponse nojoomQuizResponse);
    }

    interface UserActionsListener {
        void getNojoomQuizInfo(Context context);
        void retrieveNojoomQuiz(String quizId, String contactNumber, Context context);
        void submitNojoomQuiz(String nojoomItemCount, String quizId, String contactNumber, Context context);
        void submitNameNojoomQuiz(String name, String msisdn, Context context);
        void getQuizbyQuizId(String mMSISDN, String quizId, Context context);
    }
}
