package qa.ooredoo.android.events;

import java.io.Serializable;

/**
 * The signed-in user's details used to fill the e-shop checkout.
 */
public class UserInfoEvent implements Serializable {

    private String title;
    private String firstName;
    private String lastName;
    private String idType;
    private String contactNumber;
    private String emailId;
    private String idNumber;

    public UserInfoEvent(String title, String firstName, String lastName, String idType, String contactNumber, String emailId, String idNumber) {
        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
        this.idType = idType;
        this.contactNumber = contactNumber;
        this.emailId = emailId;
        this.idNumber = idNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getIdType() {
        return idType;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getIdNumber() {
        return idNumber;
    }
}
