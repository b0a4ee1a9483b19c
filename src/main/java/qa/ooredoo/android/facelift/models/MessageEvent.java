package qa.ooredoo.android.facelift.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An app-wide EventBus message: eventType says what happened (one of the constants). The e-shop
 * checkout also carries its delivery choice and address in it from step to step.
 */
public class MessageEvent implements Parcelable {

    public static final String ESHOP_UPDATE_AFTER_LOGIN = "ESHOP_UPDATE_AFTER_LOGIN";
    public static final String BILL_REFRESH = "BILL_REFRESH";
    public static final String UPDATE_DASH_BOARD = "UPDATE_DASH_BOARD";
    public static final String NOJOOM_REDEEM = "NOJOOM_REDEEM";
    public static final String ESHOP_SHIPMENT = "ESHOP_SHIPMENT";
    public static final String ESHOP_REVIEW = "ESHOP_REVIEW";
    public static final String PAYMENT_OPTIONS = "PAYMENT_OPTIONS";
    public static final String ESHOP_PAYMENT = "ESHOP_PAYMENT";
    public static final String ESHOP_FINALIZE = "ESHOP_FINALIZE";

    private String eventType;
    private String deliveryMethod;
    private boolean homeDelivery;
    private String storeId;
    private String addressDetails;
    private String buildingNumber;
    private String street;
    private String zone;
    private String poBox;
    private String email;
    private String estimatedTime;
    private String extraField;

    public MessageEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public boolean isHomeDelivery() {
        return homeDelivery;
    }

    public void setHomeDelivery(boolean homeDelivery) {
        this.homeDelivery = homeDelivery;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getPoBox() {
        return poBox;
    }

    public void setPoBox(String poBox) {
        this.poBox = poBox;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public String getExtraField() {
        return extraField;
    }

    public void setExtraField(String extraField) {
        this.extraField = extraField;
    }

    protected MessageEvent(Parcel in) {
        eventType = in.readString();
        deliveryMethod = in.readString();
        homeDelivery = in.readByte() != 0;
        storeId = in.readString();
        addressDetails = in.readString();
        buildingNumber = in.readString();
        street = in.readString();
        zone = in.readString();
        poBox = in.readString();
        email = in.readString();
        estimatedTime = in.readString();
        extraField = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventType);
        dest.writeString(deliveryMethod);
        dest.writeByte((byte) (homeDelivery ? 1 : 0));
        dest.writeString(storeId);
        dest.writeString(addressDetails);
        dest.writeString(buildingNumber);
        dest.writeString(street);
        dest.writeString(zone);
        dest.writeString(poBox);
        dest.writeString(email);
        dest.writeString(estimatedTime);
        dest.writeString(extraField);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageEvent> CREATOR = new Creator<MessageEvent>() {
        @Override
        public MessageEvent createFromParcel(Parcel in) {
            return new MessageEvent(in);
        }

        @Override
        public MessageEvent[] newArray(int size) {
            return new MessageEvent[size];
        }
    };
}
