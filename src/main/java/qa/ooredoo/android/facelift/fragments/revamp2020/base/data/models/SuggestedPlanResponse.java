package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;

/**
 * The plan the questionnaire recommends: the current plan's name, the suggested tariff id and
 * the summary lines shown with it. Passed between screens as a Parcelable, alert text included.
 */
public class SuggestedPlanResponse extends BaseResponse implements Parcelable {

    private String currentPlan;
    private String suggestedPlanTariffId;
    private List<String> summaryMessages = new ArrayList<>();

    public SuggestedPlanResponse() {
    }

    protected SuggestedPlanResponse(Parcel in) {
        currentPlan = in.readString();
        suggestedPlanTariffId = in.readString();
        summaryMessages = in.createStringArrayList();
        alertMessage = in.readString();
    }

    public String getCurrentPlan() {
        return currentPlan;
    }

    public String getSuggestedPlanTariffId() {
        return suggestedPlanTariffId;
    }

    public List<String> getSummaryMessages() {
        return summaryMessages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currentPlan);
        dest.writeString(suggestedPlanTariffId);
        dest.writeStringList(summaryMessages);
        dest.writeString(alertMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SuggestedPlanResponse> CREATOR = new Creator<SuggestedPlanResponse>() {
        @Override
        public SuggestedPlanResponse createFromParcel(Parcel in) {
            return new SuggestedPlanResponse(in);
        }

        @Override
        public SuggestedPlanResponse[] newArray(int size) {
            return new SuggestedPlanResponse[size];
        }
    };
}
