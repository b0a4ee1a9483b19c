/*
 * Runs three asynchronous server calls for the banner screen: fetching a personalized banner,
 * muting one by id, and loading the loyalty member profile. A fourth method loads a promotion
 * through a task. Each server call is queued through the shared AsyncReop singleton, and its
 * callback reports back through the view held in the view field. stopPresnter sets that field to
 * null, so the callbacks read getView() first and drop the result once the screen has detached.
 * The banner and mute requests are wrapped in showProgress and hideProgress, while the loyalty
 * call uses its own loading and error callbacks.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.MutePersonalizedBannerRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.PersonalizedBannerFetcher;
import qa.ooredoo.android.mvp.view.PersonalizedBannerContract;
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse;
import qa.ooredoo.selfcare.sdk.model.response.PersonalizedBannerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalizedBannerPresenter extends BasePresenter implements PersonalizedBannerContract.UserActionsListener
{

  /**
   * Set to null by stopPresnter; a callback that arrives after that sees null and returns without
   * touching the screen.
   */
  private PersonalizedBannerContract.View view;
  private PersonalizedBannerFetcher personalizedBannerFetcher;


  public PersonalizedBannerPresenter(PersonalizedBannerContract.View view,
                                     PersonalizedBannerFetcher personalizedBannerFetcher)
  {
    this.view = view;
    this.personalizedBannerFetcher = personalizedBannerFetcher;
  }

  @Override
  public void stopPresnter()
  {
    view = null;
  }

  @Override
  protected PersonalizedBannerContract.View getView()
  {
    return view;
  }

  @Override
  public void getPersonalizedBanner(String serviceNumber, final Context context) {
    // getView() is used here without a check, so the presenter must still be attached when this
    // method starts.
    getView().showProgress();
    AsyncReop.INSTANCE.personalizedBanner().enqueue(new Callback<PersonalizedBannerResponse>() {
      @Override
      public void onResponse(Call<PersonalizedBannerResponse> call, Response<PersonalizedBannerResponse> response) {
        if (getView() == null)
          return;
        if (response.body() == null) {
          getView().hideProgress();
          // A missing body hides progress and reports through an error dialog labelled with the
          // operation name; this call sends no request object, so the dialog gets empty request
          // text.
          Utils.showErrorDialog(context, "", "PersonalizedBanner", "" , "", "");
          return;
        }
        PersonalizedBannerResponse responseBody = response.body();
        if (getView() == null)
          return;
        if (responseBody == null) {
          getView().hideProgress();
          return;
        }
        // getResult() picks the branch. True hands the whole response to the view. False calls
        // onPersonalizedBannerFail unless the operation code equals "UnAuthorized-Android"; for
        // that code the view only has progress hidden.
        if (responseBody.getResult()) {
          getView().onPersonalizedBanner(responseBody);
        } else {
          if (!"UnAuthorized-Android".equals(response.body().operationCode)) {
            getView().onPersonalizedBannerFail();
          }
        }
        getView().hideProgress();
      }

      @Override
      public void onFailure(Call<PersonalizedBannerResponse> call, Throwable throwable) {
        if (getView() == null)
          return;
        // A transport failure takes the same fail callback as a false result, then hides progress.
        getView().onPersonalizedBannerFail();
        getView().hideProgress();
      }
    });
  }

  @Override
  public void getMuteBanner(String serviceNumber, String bannerId, final Context context)
  {
    getView().showProgress();
        MutePersonalizedBannerRequest request = new MutePersonalizedBannerRequest(serviceNumber, bannerId);
        // The JSON form of the request is used only in the error dialog shown for a missing body.
        String requestBodyToString = new Gson().toJson(request);
        AsyncReop.INSTANCE.mutePersonalizedBanner(request).enqueue(new Callback<qa.ooredoo.selfcare.sdk.model.response.Response>() {

          @Override
          public void onResponse(Call<qa.ooredoo.selfcare.sdk.model.response.Response> call,
                                 Response<qa.ooredoo.selfcare.sdk.model.response.Response> response) {
            if (getView() == null)
              return;
            if (response.body() == null) {
              getView().hideProgress();
              Utils.showErrorDialog(context, "", "MutePersonalizedBanner", requestBodyToString, "", "");
              return;
            }

            qa.ooredoo.selfcare.sdk.model.response.Response responseBody = response.body();
            if (getView() == null)
              return;
            if (responseBody == null)
              getView().hideProgress();
            else {
              // A true result delivers the response to onMuteBanner, and a false result triggers
              // no view callback. Progress is then hidden for every operation code except
              // "UnAuthorized-Android".
              if (responseBody.getResult()) {
                getView().onMuteBanner(responseBody);
              }
              if (!"UnAuthorized-Android".equals(response.body().operationCode)) {
                getView().hideProgress();
              }
            }
          }

          @Override
          public void onFailure(Call<qa.ooredoo.selfcare.sdk.model.response.Response> call, Throwable throwable) {
            if (getView() == null)
              return;
            // A failed mute call only hides progress; the view gets no error callback.
            getView().hideProgress();
          }
        });
  }

  @Override
  public void getNojoom(Context context, String serviceNumber) {

    // B2B users get no loyalty request at all, and the view receives neither the loading nor the
    // error callback.
    if(Utils.isB2BUser()){
      return;
    }

    ServiceNumberRequest request = new ServiceNumberRequest(serviceNumber);
    new Gson().toJson(request);
    // onNojoomLoading is raised before the request. onNojoomLoaded or onNojoomError follows it,
    // except for the "UnAuthorized-Android" operation code, which gets neither.
    getView().onNojoomLoading();

    AsyncReop.INSTANCE.nojoomInfo(request).enqueue(new Callback<LmsMemberProfileResponse>() {
      @Override
      public void onResponse(Call<LmsMemberProfileResponse> call, final Response<LmsMemberProfileResponse> response) {
        if (getView() == null)
          return;

        if (response.body() == null) {
          getView().onNojoomError();
          return;
        }

        LmsMemberProfileResponse result = response.body();
        PersonalizedBannerContract.View view1 = getView();

        if (result == null) {
          getView().onNojoomError();
          return;
        } else if (view1 != null) {
          if(!"UnAuthorized-Android".equals(result.operationCode)) {
            view1.onNojoomLoaded(result);
          }
        }


      }

      @Override
      public void onFailure(Call<LmsMemberProfileResponse> call, Throwable throwable) {
        if (getView() != null)
          getView().onNojoomError();
      }


    });
  }

  /** Asks for the Netflix promotion; the view shows it only when the server has one. */
  public void loadNetflixPromo() {
    // The listener's failure and completion handlers do nothing, so the view hears back only on
    // success, and only while the presenter is still attached.
    new qa.ooredoo.android.mvp.sync.netflixpromo.NetflixPromoTask(
        new qa.ooredoo.android.mvp.OnFinishedListener<qa.ooredoo.selfcare.sdk.model.response.NetflixPromoResponse>() {
          @Override
          public void onSuccess(qa.ooredoo.selfcare.sdk.model.response.NetflixPromoResponse response) {
            if (getView() != null) {
              getView().onNetflixPromoLoad(response);
            }
          }

          @Override
          public void onFailure(String message, qa.ooredoo.selfcare.sdk.model.response.NetflixPromoResponse response) {
          }

          @Override
          public void onComplete() {
          }
        }).execute();
  }


}
