/*
 * Retrieves a PUK code for a QID and service number, and reports the outcome through
 * PukContract.View or an error dialog. Unlike the other presenters, it does not extend
 * BasePresenter, and newInstance only wraps the constructor. The view passed at construction is
 * kept for the presenter's lifetime, yet both callbacks still check it for null.
 */
package qa.ooredoo.android.mvp.presenter;

import android.util.Log;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PUKRetrievalRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.view.PukContract;
import qa.ooredoo.selfcare.sdk.model.response.PUKRetrievalResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PukPresenter implements PukContract.UserActionsListener
{

  private PukContract.View view;
  private static final String TAG = "PukPresenter";

  public PukPresenter(PukContract.View view)
  {
    this.view = view;

  }

  public static PukPresenter newInstance(PukContract.View view)
  {
    PukPresenter pukPresenter = new PukPresenter(view);
    return pukPresenter;
  }


  @Override
  public void loadPukCode(String qid, String serviceNumber)
  {
    view.showProgress();

    PUKRetrievalRequest pukRetrievalRequest = new PUKRetrievalRequest(qid, serviceNumber);
    // The serialized request is passed to every error dialog this call can show.
    String requestDtoString = new Gson().toJson(pukRetrievalRequest);
    AsyncReop.INSTANCE.pUKRetrieval(pukRetrievalRequest).enqueue(new Callback<PUKRetrievalResponse>()
    {
      @Override
      public void onResponse(Call<PUKRetrievalResponse> call, Response<PUKRetrievalResponse> response)
      {
        // A missing body is handled like a failed call once progress is hidden.
        PUKRetrievalResponse responseBody = response.body();
        if (view != null)
        {
          view.hideProgress();
          if (responseBody == null)
          {
            // Every dialog here uses the static Utils.context, because this method receives no
            // Context.
            Utils.showErrorDialog(Utils.context, "", "PUKRetrieval", requestDtoString, "", "");
            return;
          }
          if (responseBody.getResult())
          {
            view.onPukCodeRetrieved(responseBody);

            Log.d(TAG, "onSuccess: ");
          } else if(!"UnAuthorized-Android".equals(responseBody.operationCode)){
              if (responseBody.getAlertMessage().isEmpty()) {
                  Utils.showErrorDialog(Utils.context, "", "PUKRetrieval", requestDtoString, response.body().getOperationCode(), response.body().getOperationResult());
              } else
                  Utils.showErrorDialog(Utils.context, responseBody.getAlertMessage(), "PUKRetrieval", requestDtoString, response.body().getOperationCode(), response.body().getOperationResult());
          }
        }
      }

      @Override
      public void onFailure(Call<PUKRetrievalResponse> call, Throwable throwable)
      {
        // A detached view skips both the progress change and the dialog; otherwise progress is
        // hidden before the dialog opens.
        if (view == null) return;
        Log.d(TAG, "onFailure: ");
        view.hideProgress();
          Utils.showErrorDialog(Utils.context, "", "PUKRetrieval", requestDtoString, "", "");
      }
    });
  }
}
