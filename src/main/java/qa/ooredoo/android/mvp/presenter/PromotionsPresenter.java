/*
 * Supplies promotions to the view from one of three sources: the in-memory promotions API cache, a
 * response already held in the in-memory user repository, or a fresh network call. The cache's
 * forceUpdate() flag decides whether the other two sources are consulted at all. A successful
 * network result is written back to that cache, so the next call can be served from memory.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PromotionsRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.mvp.fetcher.HomeScreenInteractor;
import qa.ooredoo.android.mvp.view.PromotionsContract;
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromotionsPresenter extends BasePresenter implements PromotionsContract.UserInteraction
{

  /**
   * Package-private; stopPresnter sets it to null, after which the network callback skips every
   * view update.
   */
  PromotionsContract.View view;
  HomeScreenInteractor interactor;


  public PromotionsPresenter(PromotionsContract.View view, HomeScreenInteractor interactor)
  {
    this.view = view;
    this.interactor = interactor;
  }

  @Override
  public void stopPresnter()
  {
    view = null;
  }

  @Override
  protected PromotionsContract.View getView()
  {

    return view;
  }

  @Override
  public void getPromotions(String serviceNumber, String customerId, final Context context) {
    // When forceUpdate() is false, the cached response is handed to the view synchronously, with
    // no progress shown and no request sent.
    if (!RepositoriesInjector.inMemoryPromotionsApiRepo().forceUpdate()) {
      if (getView() != null)
        getView().onPromotionLoaded(RepositoriesInjector.inMemoryPromotionsApiRepo().loadCachedResponse());
    } else {
      // Under a forced update, a response already in the user repository is reused, so the request
      // goes out only when that slot is null.
      if (RepositoriesInjector.inMemoryUserRepository().getPromotionsResponse() == null) {
        PromotionsRequest request = new PromotionsRequest(serviceNumber, customerId);
        String requestBodyToString = new Gson().toJson(request);

        AsyncReop.INSTANCE.promotions(request).enqueue(new Callback<PromotionsResponse>() {
          @Override
          public void onResponse(Call<PromotionsResponse> call, Response<PromotionsResponse> response) {
            // A missing body hides progress and shows the error dialog only while the view is
            // attached; with the view gone, nothing happens.
            if (response.body() == null && getView() != null) {
              getView().hideProgress();
              Utils.showErrorDialog(context, "", "Promotions", requestBodyToString, "", "");
              return;
            }
            if (getView() != null) {
              if (response.body() == null) {
                Utils.showErrorDialog(context, "", "Promotions", requestBodyToString, "", "");
                return;
              } else if (response.body() != null && response.body().getResult())
                try {
                  getView().onPromotionLoaded(response.body());
                  RepositoriesInjector.inMemoryPromotionsApiRepo().cacheResponse(response.body());

                } catch (Exception e) {
                  e.printStackTrace();
                }
              return;
            }
          }

          @Override
          public void onFailure(Call<PromotionsResponse> call, Throwable throwable) {

          }
        });
      } else {
        if (getView() != null)
          getView().onPromotionLoaded(RepositoriesInjector.inMemoryUserRepository().getPromotionsResponse());

      }
    }
  }

}
