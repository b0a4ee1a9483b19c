/*
 * Parks flexi points through the API session in the background and reports the ParkingPoints
 * result to an OnFinishedListener once back on the UI thread.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.ParkingPoints;

public class ParkingPointsTask extends AsyncTask<String, Void, ParkingPoints> {

    private OnFinishedListener<ParkingPoints> listener;

    public ParkingPointsTask(OnFinishedListener<ParkingPoints> listener) {
        this.listener = listener;
    }


    @Override
    protected ParkingPoints doInBackground(String... contractInfo) {
        try {
           // Forwards the first five execute arguments in order. Passing fewer than five throws
           // inside the try and ends as an empty-message failure.
           return RestClient.getInstance().getApiSession().parkFlexiPoints(contractInfo[0],contractInfo[1],contractInfo[2],
                   contractInfo[3],contractInfo[4]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(ParkingPoints response) {
        // onComplete fires on every path, ahead of exactly one outcome callback.
        listener.onComplete();
        if (response!=null && response.getResult()) {
            listener.onSuccess(response);
        } else if(response!=null) {
            listener.onFailure(response.getAlertMessage(),response);
        }else{
            listener.onFailure("",null);
        }
    }
}
