package qa.ooredoo.android.mvp.presenter.ooredooevents.boxofjoy;

import android.util.ArrayMap;

import com.timwetech.generationon_sdk.api.to.UserProgression;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ClaimBoxRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ExchangePointsRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetAvailableBoxesRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetUserProgressionRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.ooredooevents.boxofjoy.GifterInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.ooredooevents.boxofjoy.GifterBoxesContract;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.ExchangePointsResponse;
import qa.ooredoo.selfcare.sdk.model.response.GameInfoResponse;
import qa.ooredoo.selfcare.sdk.model.response.GameResultResponse;
import qa.ooredoo.selfcare.sdk.model.response.ProgressionMap;
import qa.ooredoo.selfcare.sdk.model.response.UserBoxMap;
import qa.ooredoo.selfcare.sdk.model.response.UserProgressionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Box of Joy for one service: the boxes it holds, buying boxes with Nojoom points and opening
 * (revealing) a box. The calls are the token game's, sent with the service number, its
 * "PRE_PAID"/"POST_PAID" type and the box game's empty category.
 */
public class GifterBoxesPresenter extends BasePresenter {

    private static final String PREPAID = "PRE_PAID";
    private static final String POSTPAID = "POST_PAID";

    private GifterBoxesContract.View view;
    private GifterInteractor interactor;

    public GifterBoxesPresenter(GifterBoxesContract.View view, GifterInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected GifterBoxesContract.View getView() {
        return view;
    }

    private static String type(Service service) {
        return service.getPrepaid() ? PREPAID : POSTPAID;
    }

    /**
     * The view gets the tier first (it is sent with the next reveal), then the box counts by name.
     */
    public void loadAvailableBoxes(Service service) {
        showStart();
        AsyncReop.INSTANCE.getAvailableBoxes(new GetAvailableBoxesRequest(service.getServiceNumber(), type(service), "false"))
                .enqueue(new Callback<GameInfoResponse>() {
                    @Override
                    public void onResponse(Call<GameInfoResponse> call, Response<GameInfoResponse> response) {
                        if (getView() == null)
                            return;
                        getView().hideProgress();
                        GameInfoResponse data = response.body();
                        if (data == null) {
                            getView().showFailureMessage("");
                        } else if (data.getResult()) {
                            ArrayMap<String, Long> boxes = new ArrayMap<>();
                            if (data.getUserBoxMap() != null) {
                                for (UserBoxMap box : data.getUserBoxMap()) {
                                    boxes.put(box.getBoxName(), box.getBoxValue());
                                }
                            }
                            getView().onUserTier(data.getUserTier() != null ? data.getUserTier() : 0, data.getUserTierName());
                            getView().displayAvailableBoxes(boxes);
                        } else if (!"UnAuthorized-Android".equals(data.getOperationCode())) {
                            getView().showFailureMessage(data.getAlertMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<GameInfoResponse> call, Throwable t) {
                        showComplete();
                        showFailure("");
                    }
                });
    }

    /**
     * The breakdown rows: the service's progressions as the server reports them, each by name.
     */
    public void loadBoxesBreakdown(Service service) {
        AsyncReop.INSTANCE.getUserProgression(new GetUserProgressionRequest(service.getServiceNumber(), type(service), "false"))
                .enqueue(new Callback<UserProgressionResponse>() {
                    @Override
                    public void onResponse(Call<UserProgressionResponse> call, Response<UserProgressionResponse> response) {
                        if (getView() == null)
                            return;
                        UserProgressionResponse data = response.body();
                        List<UserProgression> progressions = new ArrayList<>();
                        if (data != null && data.getResult() && data.getProgressions() != null) {
                            for (ProgressionMap map : data.getProgressions()) {
                                UserProgression progression = new UserProgression();
                                progression.setName(map.getProgressionsName());
                                progression.setProgression(map.getUserProgressionValue().getProgression());
                                progression.setProgressionTotal(map.getUserProgressionValue().getProgressionTotal());
                                progressions.add(progression);
                            }
                        }
                        getView().displayBoxesBreakdown(progressions);
                    }

                    @Override
                    public void onFailure(Call<UserProgressionResponse> call, Throwable t) {
                    }
                });
    }

    public void exchangeNojoomPtsToBoxes(Service service, int numberOfBoxes) {
        showStart();
        AsyncReop.INSTANCE.exchangePoints(new ExchangePointsRequest(service.getServiceNumber(), type(service),
                String.valueOf(numberOfBoxes), "", "true")).enqueue(new Callback<ExchangePointsResponse>() {
            @Override
            public void onResponse(Call<ExchangePointsResponse> call, Response<ExchangePointsResponse> response) {
                if (getView() == null)
                    return;
                getView().hideProgress();
                ExchangePointsResponse data = response.body();
                if (data == null) {
                    getView().showFailureMessage("");
                } else if (data.getResult()) {
                    getView().onExchangePointsSuccess(data.getMessageToUser());
                } else if (!"UnAuthorized-Android".equals(data.getOperationCode())) {
                    getView().showFailureMessage(data.getAlertMessage());
                }
            }

            @Override
            public void onFailure(Call<ExchangePointsResponse> call, Throwable t) {
                showComplete();
                showFailure("");
            }
        });
    }

    public void reveal(Service service, long userTier) {
        showStart();
        AsyncReop.INSTANCE.claimBox(new ClaimBoxRequest(service.getServiceNumber(), type(service), "",
                String.valueOf(userTier), "false")).enqueue(new Callback<GameResultResponse>() {
            @Override
            public void onResponse(Call<GameResultResponse> call, Response<GameResultResponse> response) {
                if (getView() == null)
                    return;
                getView().hideProgress();
                GameResultResponse data = response.body();
                if (data == null) {
                    getView().showFailureMessage("");
                } else if (data.getResult()) {
                    getView().onRevealSuccess(data.getMessageToUser());
                } else if (!"UnAuthorized-Android".equals(data.getOperationCode())) {
                    getView().showFailureMessage(data.getAlertMessage());
                }
            }

            @Override
            public void onFailure(Call<GameResultResponse> call, Throwable t) {
                showComplete();
                showFailure("");
            }
        });
    }
}
