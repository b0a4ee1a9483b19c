/*
 * Drives five gamification server requests: available boxes, user progression, box claims, point
 * exchanges and user history. Each public method shows progress, builds a request object,
 * serializes it with Gson for error reporting, and enqueues it on AsyncReop.INSTANCE. Its Retrofit
 * callback hands a successful result to the view, shows an error dialog for a failed result unless
 * the operation code is "UnAuthorized-Android", and hides progress. The view field is shared
 * state: stopPresnter clears it, so every callback checks getView() before touching the UI, while
 * the request methods themselves expect a view to be set. Private helpers reshape progression and
 * history arrays into maps or into a deduplicated list of boxes with counts.
 */
package qa.ooredoo.android.mvp.presenter.gamification;

import android.content.Context;
import android.util.ArrayMap;

import com.google.android.gms.common.util.ArrayUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ClaimBoxRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ExchangePointsRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetAvailableBoxesRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetUserHistoryRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetUserProgressionRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.models.AdvancedUserBox;
import qa.ooredoo.android.mvp.fetcher.gamificationfetcher.GamificationInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.gamification.GamificationContract;
import qa.ooredoo.selfcare.sdk.model.response.ExchangePointsResponse;
import qa.ooredoo.selfcare.sdk.model.response.GameInfoResponse;
import qa.ooredoo.selfcare.sdk.model.response.GameResultResponse;
import qa.ooredoo.selfcare.sdk.model.response.ProgressionMap;
import qa.ooredoo.selfcare.sdk.model.response.UserBox;
import qa.ooredoo.selfcare.sdk.model.response.UserBoxHistoryMap;
import qa.ooredoo.selfcare.sdk.model.response.UserHistoryResponse;
import qa.ooredoo.selfcare.sdk.model.response.UserProgression;
import qa.ooredoo.selfcare.sdk.model.response.UserProgressionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameInfoPresenter extends BasePresenter implements GamificationContract.UserActionsListener {
    private GamificationInteractor gamificationInteractor;
    /**
     * Set by the constructor and cleared by stopPresnter; callbacks arriving after that see null
     * from getView() and return without updating the UI.
     */
    private GamificationContract.View view;


    public GameInfoPresenter(GamificationContract.View view, GamificationInteractor gamificationInteractor) {
        this.view = view;
        this.gamificationInteractor = gamificationInteractor;
    }

    @Override
    public void stopPresnter() {
        // Pending calls are not cancelled; their callbacks still run but stop at their view
        // checks.
        view = null;
    }

    @Override
    protected GamificationContract.View getView() {
        return view;
    }

    @Override
    public void getAvailableBoxes(String authToken, String email, String language, Context context) {
        // Needs an attached view: getView() is dereferenced without a null check, so this must run
        // before stopPresnter.
        getView().showProgress();
        final GetAvailableBoxesRequest requestBody = new GetAvailableBoxesRequest(authToken, email, language);
        // Serialized once up front so the empty-body, failed-result and transport-failure paths
        // all pass the same request text to Utils.showErrorDialog.
        final String requestBodyToString = new Gson().toJson(requestBody);
        AsyncReop.INSTANCE.getAvailableBoxes(requestBody).enqueue(new Callback<GameInfoResponse>() {
            @Override
            public void onResponse(Call<GameInfoResponse> call, final Response<GameInfoResponse> response) {
                // An empty body, which Retrofit gives for an unsuccessful HTTP status, gets a
                // generic dialog with no message and no operation code or result.
                if (response.body() == null) {
                    // Checked before hideProgress so a callback that outlives stopPresnter does
                    // nothing at all.
                    if (getView() == null)
                        return;
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "GetAvailableBoxes", requestBodyToString, "", "");
                    return;
                }
                final GameInfoResponse data = response.body();
                if (getView() == null)
                    return;
                if (data == null) {
                    getView().hideProgress();
                    return;
                } else if (data.getResult()) {

                    // Only a true result flag reaches the view, and the whole response object is
                    // handed over.
                    view.onAvailableBoxes(data);

                } else if(!"UnAuthorized-Android".equals(data.operationCode)) {
                    // A non-empty alert message becomes the dialog text; otherwise an empty
                    // message is sent, but the operation code and result are still passed for
                    // reporting.
                    if(data.getAlertMessage().isEmpty())
                        Utils.showErrorDialog(context,"","GetAvailableBoxes",requestBodyToString,response.body().getOperationCode(),response.body().getOperationResult());
                    else
                        Utils.showErrorDialog(context,data.getAlertMessage(),"GetAvailableBoxes",requestBodyToString,response.body().getOperationCode(),response.body().getOperationResult());


                }
                // Reached after success and after any failed result, including the unauthorized
                // case, so progress is hidden on every path past the early returns.
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<GameInfoResponse> call, Throwable t) {
                if (getView() == null)
                    return;
                // Transport failures get the same generic dialog as an empty body, with no
                // operation code or result to report.
                Utils.showErrorDialog(context, "", "GetAvailableBoxes", requestBodyToString, "", "");
                getView().hideProgress();
            }

        });
    }

    @Override
    public void getUserProgression(String authToken, String email, String language, Context context) {
        // Same view precondition as getAvailableBoxes.
        getView().showProgress();
        final GetUserProgressionRequest requestBody = new GetUserProgressionRequest(authToken, email, language);
        final String requestBodyToString = new Gson().toJson(requestBody);
        AsyncReop.INSTANCE.getUserProgression(requestBody).enqueue(new Callback<UserProgressionResponse>() {
            @Override
            public void onResponse(Call<UserProgressionResponse> call, final Response<UserProgressionResponse> response) {
                if (response.body() == null) {
                    if (getView() == null)
                        return;
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "GetUserProgression", requestBodyToString, "", "");
                    return;
                }
                final UserProgressionResponse data = response.body();
                if (getView() == null)
                    return;
                if (data == null) {
                    getView().hideProgress();
                    return;
                } else if (data.getResult()) {
                    // A true result with null or empty progressions leaves the view untouched but
                    // still hides progress below; otherwise the array is keyed by progression name
                    // before reaching the view.
                    if (data.getProgressions() != null && data.getProgressions().length > 0)
                        view.onAvailableProgression(convertUserProgressionToMap(data.getProgressions()));
                } else if(!"UnAuthorized-Android".equals(data.operationCode)) {
                    if(data.getAlertMessage().isEmpty())
                        Utils.showErrorDialog(context,"","GetUserProgression",requestBodyToString,response.body().getOperationCode(),response.body().getOperationResult());
                    else
                        Utils.showErrorDialog(context,data.getAlertMessage(),"GetUserProgression",requestBodyToString,response.body().getOperationCode(),response.body().getOperationResult());


                }
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<UserProgressionResponse> call, Throwable t) {
                if (getView() == null)
                    return;
                Utils.showErrorDialog(context, "", "GetUserProgression", requestBodyToString, "", "");
                getView().hideProgress();
            }

        });
    }

    @Override
    public void getClaimBoxes(String authToken, String boxSerial, String boxTheme, String email, String language, Context context) {
        // Same view precondition as the other request methods.
        getView().showProgress();
        // The box serial and theme select which box is claimed; the rest of the request matches
        // the other gamification calls.
        final ClaimBoxRequest requestBody = new ClaimBoxRequest(authToken, boxSerial, boxTheme,  email, language);
        final String requestBodyToString = new Gson().toJson(requestBody);
        AsyncReop.INSTANCE.claimBox(requestBody).enqueue(new Callback<GameResultResponse>() {
            @Override
            public void onResponse(Call<GameResultResponse> call, final Response<GameResultResponse> response) {
                if (response.body() == null) {
                    if (getView() == null)
                        return;
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "ClaimBox", requestBodyToString, "", "");
                    return;
                }
                final GameResultResponse data = response.body();
                if (getView() == null)
                    return;
                if (data == null) {
                    getView().hideProgress();
                    return;
                } else if (data.getResult()) {

                    // The view receives the whole claim result, only when its result flag is true.
                    view.onAvailableClaimBoxes(data);

                } else if(!"UnAuthorized-Android".equals(data.operationCode)) {
                    if(data.getAlertMessage().isEmpty())
                        Utils.showErrorDialog(context,"","ClaimBox",requestBodyToString,response.body().getOperationCode(),response.body().getOperationResult());
                    else
                        Utils.showErrorDialog(context,data.getAlertMessage(),"ClaimBox",requestBodyToString,response.body().getOperationCode(),response.body().getOperationResult());


                }
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<GameResultResponse> call, Throwable t) {
                if (getView() == null)
                    return;
                Utils.showErrorDialog(context, "", "ClaimBox", requestBodyToString, "", "");
                getView().hideProgress();
            }

        });
    }

    @Override
    public void getExchangePoints(String authToken, String email, String exchangeType, String language, String offsetType, Context context) {
        getView().showProgress();
        final ExchangePointsRequest requestBody = new ExchangePointsRequest(authToken, email, exchangeType,  language, offsetType);
        final String requestBodyToString = new Gson().toJson(requestBody);
        AsyncReop.INSTANCE.exchangePoints(requestBody).enqueue(new Callback<ExchangePointsResponse>() {
            @Override
            public void onResponse(Call<ExchangePointsResponse> call, final Response<ExchangePointsResponse> response) {
                if (response.body() == null) {
                    if (getView() == null)
                        return;
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "ExchangePoints", requestBodyToString, "", "");
                    return;
                }
                final ExchangePointsResponse data = response.body();
                if (getView() == null)
                    return;
                if (data == null) {
                    getView().hideProgress();
                    return;
                } else if (data.getResult()) {

                    // The whole exchange result goes to the view, only when its result flag is
                    // true.
                    view.onAvailableExchangePoints(data);

                } else if(!"UnAuthorized-Android".equals(data.operationCode)) {
                    // Unlike the other four requests, the dialog text here comes from
                    // getMessageToUser rather than getAlertMessage.
                    if(data.getMessageToUser().isEmpty())
                        Utils.showErrorDialog(context,"","ExchangePoints",requestBodyToString,response.body().getOperationCode(),response.body().getOperationResult());
                    else
                        Utils.showErrorDialog(context,data.getMessageToUser(),"ExchangePoints",requestBodyToString,response.body().getOperationCode(),response.body().getOperationResult());


                }
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<ExchangePointsResponse> call, Throwable t) {
                if (getView() == null)
                    return;
                Utils.showErrorDialog(context, "", "ExchangePoints", requestBodyToString, "", "");
                getView().hideProgress();
            }

        });
    }

    @Override
    public void getUserHistory(String authToken, String email, String language, Context context) {
        getView().showProgress();
        final GetUserHistoryRequest requestBody = new GetUserHistoryRequest(authToken, email, language);
        final String requestBodyToString = new Gson().toJson(requestBody);
        AsyncReop.INSTANCE.getUserHistory(requestBody).enqueue(new Callback<UserHistoryResponse>() {
            @Override
            public void onResponse(Call<UserHistoryResponse> call, final Response<UserHistoryResponse> response) {
                if (response.body() == null) {
                    if (getView() == null)
                        return;
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "GetUserHistory", requestBodyToString, "", "");
                    return;
                }
                final UserHistoryResponse data = response.body();
                if (getView() == null)
                    return;
                if (data == null) {
                    getView().hideProgress();
                    return;
                } else if (data.getResult()) {
                    // History arrives grouped by category; it is flattened into one list of
                    // distinct boxes with per-category counts before reaching the view.
                    List<AdvancedUserBox> temp = convertUserHistoryToArray(data.getUserBoxHistoryMap());
                        view.onAvailableUserHistory(temp);
                } else if(!"UnAuthorized-Android".equals(data.operationCode)) {
                    if(data.getAlertMessage().isEmpty())
                        Utils.showErrorDialog(context,"","GetUserHistory",requestBodyToString,response.body().getOperationCode(),response.body().getOperationResult());
                    else
                        Utils.showErrorDialog(context,data.getAlertMessage(),"GetUserHistory",requestBodyToString,response.body().getOperationCode(),response.body().getOperationResult());


                }
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<UserHistoryResponse> call, Throwable t) {
                if (getView() == null)
                    return;
                Utils.showErrorDialog(context, "", "GetUserHistory", requestBodyToString, "", "");
                getView().hideProgress();
            }

        });
    }

    /**
     * Keys each progression by its name; if two entries share a name the later one wins, because
     * HashMap.put replaces the earlier value.
     */
    private HashMap<String, UserProgression> convertUserProgressionToMap(ProgressionMap[] progressionMaps) {
        HashMap<String, UserProgression> userProgressionHashMap = new HashMap<>();
        for (ProgressionMap map : progressionMaps) {
            userProgressionHashMap.put(map.getProgressionsName(), map.getUserProgressionValue());
        }
        return userProgressionHashMap;
    }

    /**
     * Groups box arrays by category; a repeated category keeps only the last array, and a null
     * array is stored as null.
     */
    private HashMap<String, UserBox[]> convertUserHistoryToMap(UserBoxHistoryMap[] userBoxHistoryMaps) {
        HashMap<String, UserBox[]> userboxesHashMap = new HashMap<>();
        for (UserBoxHistoryMap map : userBoxHistoryMaps) {
            userboxesHashMap.put(map.getBoxCategory(), map.getUserBoxes());
        }
        return userboxesHashMap;
    }
    private ArrayMap<String, UserBox[]> convertUserHistoryToArrayMap(UserBoxHistoryMap[] userBoxHistoryMaps) {
        ArrayMap<String, UserBox[]> userboxesHashMap = new ArrayMap<>();
        for (UserBoxHistoryMap map : userBoxHistoryMaps) {
            // Categories whose box array is null are skipped entirely, so every stored value is a
            // non-null array.
            if(map.getUserBoxes()!=null){
                userboxesHashMap.put(map.getBoxCategory(), map.getUserBoxes()==null ? new UserBox[0] : map.getUserBoxes() );
            }

        }
        return userboxesHashMap;
    }
    // Collects distinct boxes, each with the number of times it occurs in its category
    private List<AdvancedUserBox> convertUserHistoryToArray(UserBoxHistoryMap[] userBoxHistoryMaps) {
        // Order follows first appearance: categories in array order, then boxes in array order
        // within each category.
        List<AdvancedUserBox> userboxesArray = new ArrayList<>();
        for (int i = 0; i < userBoxHistoryMaps.length; i++)
        {
            // A category with a null box array contributes nothing.
            if(userBoxHistoryMaps[i].getUserBoxes()!=null){
                for (int j = 0; j < userBoxHistoryMaps[i].getUserBoxes().length; j++)
                {
                    // A box is added only if no matching entry (same label, date, status and
                    // category per containsUserBox) is already listed. Its count is
                    // Collections.frequency over this category's array, which compares with
                    // UserBox.equals rather than the fields containsUserBox checks. Example: a
                    // category holding [A, B, A] where both A entries are equal yields A with
                    // count 2 and B with count 1; the second A is skipped as already present.
                    if(!containsUserBox(userboxesArray, userBoxHistoryMaps[i].getUserBoxes()[j]))
                        userboxesArray.add( new AdvancedUserBox(userBoxHistoryMaps[i].getUserBoxes()[j],Collections.frequency(ArrayUtils.toArrayList(userBoxHistoryMaps[i].getUserBoxes()), userBoxHistoryMaps[i].getUserBoxes()[j])));
                }
            }

        }
        // An empty input array gives an empty list.
        return userboxesArray;
    }

    /**
     * Returns true if any non-null entry matches userBox on label, on date as formatted by
     * Utils.getDate, on status and on category, each compared ignoring case; an empty collection
     * gives false. Each call scans the whole collection, so the history conversion above grows
     * quadratically with the number of boxes.
     */
    public static boolean containsUserBox(final Collection<AdvancedUserBox> list, final UserBox userBox){
        for(AdvancedUserBox object : list) {
            // Null entries are skipped rather than compared.
            if(object!=null)
                if (object.getUserBoxLabel().equalsIgnoreCase(userBox.getUserBoxLabel()) &&
                        Utils.getDate(object.getUserBoxDate()).equalsIgnoreCase(Utils.getDate(userBox.getUserBoxDate())) &&
                        object.getUserBoxStatus().equalsIgnoreCase(userBox.getUserBoxStatus()) &&
                        object.getUserBoxCategory().equalsIgnoreCase(userBox.getUserBoxCategory())) {
                    return true;
                }
        }
        return false;
    }
}
