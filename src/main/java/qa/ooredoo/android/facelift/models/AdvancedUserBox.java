package qa.ooredoo.android.facelift.models;

import qa.ooredoo.selfcare.sdk.model.response.UserBox;

/**
 * A game box of the user's history together with how many times the same box occurs there.
 */
public class AdvancedUserBox extends UserBox {

    public AdvancedUserBox(UserBox userBox, int count) {
        setUserBoxCategory(userBox.getUserBoxCategory());
        setUserBoxDescription(userBox.getUserBoxDescription());
        setUserBoxLabel(userBox.getUserBoxLabel());
        setUserBoxImage(userBox.getUserBoxImage());
        setUserBoxDate(userBox.getUserBoxDate());
        setUserBoxStatus(userBox.getUserBoxStatus());
        this.count = count;
    }

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
