package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A change-plan questionnaire question with its options.
 */
public class Question implements Parcelable {

    private String id;
    private String question;
    private List<Option> options = new ArrayList<>();

    public Question() {
    }

    protected Question(Parcel in) {
        id = in.readString();
        question = in.readString();
        options = in.createTypedArrayList(Option.CREATOR);
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public List<Option> getOptions() {
        return options;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(question);
        dest.writeTypedList(options);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
