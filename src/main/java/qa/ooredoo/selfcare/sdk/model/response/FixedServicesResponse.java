/*
 * Turns a fixed-services JSON reply into one flat response object and hands its parts back through
 * getters and setters. The static fromJSON reads the whole reply in one pass. Text fields go
 * straight into setters. Each list key is walked element by element, and each element is passed as
 * JSON text to its element type's own fromJSON. The result and alert values are stored through
 * setters inherited from BaseResponse. Many String getters turn a null field into an empty string,
 * while the others and every array getter return the field as stored. A separate static helper
 * parses one yyyy-MM-dd field of a JSONObject into a Date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance holds whatever subset of fields a given reply carried. After fromJSON, fields for
 * missing list keys stay null and fields for missing text keys hold empty strings. Because the
 * class implements Serializable, serializing an instance succeeds only if every non-null nested
 * element type it refers to is serializable as well.
 */
public class FixedServicesResponse extends BaseResponse implements Serializable {

    /**
     * Read from the responseCode key; its getter never returns null.
     */
    private String responseCode;

    private String responseText;

    /**
     * Stays null until fromJSON finds an array under productFamiliesList. An empty JSON array
     * gives a zero-length array rather than null, so callers have to test for both.
     */
    private FSProductFamiliesList productFamiliesList[];

    /**
     * One of five FSParameter arrays in this class. Each is filled from its own key and written by
     * its own setter, so they never share contents.
     */
    private FSParameter productFamilyParameters[];

    private FSProductsRules productsRules[];

    private FSProductsAttributes productsAttributes[];

    private FSParameter productsDetailsParams[];

    private FSParentProductDetails parentProductDetails[];

    private FSChildProductDetails childProductDetails[];

    private FSChildProductAttributes childProductAttributes[];

    /**
     * Three text fields declared together. Each is read from the key of the same name, and each
     * getter maps null to an empty string.
     */
    private String internetType, autoRenewal, coverage;

    private String note;

    /**
     * Unlike most text fields here, its getter returns the value as stored, so it can be null when
     * set by hand.
     */
    private String liability;

    private String beInMessage;

    /**
     * Filled from the deviceProductDetails key, which fromJSON reads after the six text fields
     * above.
     */
    private FSDeviceProductDetails deviceProductDetails[];

    private String draftTrans;

    private String productSummary, deviceSummary;

    private String monthlyRental;

    private String appointmentDate;

    private String orderStatus;

    private String electricityNumber;

    private String landlineNumber;

    /**
     * Filled from the accountNumber key, while accountNum below comes from a separate key. The two
     * are read and stored independently.
     */
    private String accountNumber;

    private String contactNumber;

    private String installationAddress;

    private String rfsMessage;

    private String rfsProcessStatus;

    private String mainSRNumber;

    private String srid;

    private String successMessage;

    private String accountNum;

    /**
     * Keeps the order of the orderStatuses array in the reply, one element per entry.
     */
    private FSStatuses orderStatuses[];

    /**
     * A single nested object rather than an array. fromJSON always passes it to its parser, even
     * when the key is absent.
     */
    private FSOrderProductSummary orderProductSummary;

    /**
     * Three transaction values kept as raw text; nothing in this class parses them into dates.
     */
    private String transCreationDate, transType, transCompletionDate;

    private FSAvailableNumbersList availableNumbersList[];

    private FSParameter availableNumbersParams[];

    /**
     * Stored as text; parseDate is not applied to it inside fromJSON.
     */
    private String defaultAppointmentDate;

    private FSAppointmentDateList appointmentDateList[];

    private FSParameter availableAppointmentParams[];

    private FSAppointmentSlotsList appointmentSlotsList[];

    private FSParameter appointmentBandParams[];

    private FSCustDetailInfo custDetailInfoList[];

    private FSZoneDetails zoneCodeList[];

    private FSStreetDetails streetCodeList[];

    /**
     * Parses a reply in one linear pass and returns a new instance, or null only for null or empty
     * input. Each key is looked up on its own, so the order of keys in the reply does not matter.
     */
    public static FixedServicesResponse fromJSON(String json) {
        // A string of only spaces passes this test, then fails in the JSONObject constructor and
        // comes back as an empty, non-null response.
        if (json == null || json.length() < 1) return null;
        // Created before parsing so that a parse failure still returns this object rather than
        // null.
        FixedServicesResponse fixedServicesResponse = new FixedServicesResponse();
        try {
            // Malformed text makes this constructor throw JSONException, which skips every setter
            // below and jumps to the catch.
            JSONObject jsonObject = new JSONObject(json);
            // optString yields an empty string for a missing key, so after a successful parse
            // these text fields are never null.
            fixedServicesResponse.setResponseCode(jsonObject.optString("responseCode"));
            fixedServicesResponse.setResponseText(jsonObject.optString("responseText"));
            // optJSONArray returns null both when the key is absent and when its value is not an
            // array. In either case the field keeps its null.
            JSONArray jsonArray = jsonObject.optJSONArray("productFamiliesList");
            if (jsonArray != null) {
                // Sized from the JSON array, so the result has exactly one slot per reply element.
                FSProductFamiliesList list[] = new FSProductFamiliesList[jsonArray.length()];
                // optString turns each element back into JSON text, and the element type parses it
                // again. Whatever that parser returns is stored at the same index, so positions
                // match the reply.
                for (int i = 0; i < jsonArray.length(); i++)
                    list[i] = FSProductFamiliesList.fromJSON(jsonArray.optString(i));
                fixedServicesResponse.setProductFamiliesList(list);
            }
            // This local is reused for every later list key. Each block reads it right after
            // reassigning it, so no block sees an earlier key's array.
            JSONArray array = jsonObject.optJSONArray("productFamilyParameters");
            if (array!=null) {
                // Same copy pattern as above. A reply with three entries under
                // productFamilyParameters yields a three-slot FSParameter array, filled from index
                // 0 to 2.
                FSParameter parameters[] = new FSParameter[array.length()];
                for (int i=0; i<array.length(); i++) {
                    parameters[i] = FSParameter.fromJSON(array.optString(i));
                }
                fixedServicesResponse.setProductFamilyParameters(parameters);
            }

            // Rules, attributes and the product detail blocks below all follow the same
            // null-check, size, copy and set steps.
            array = jsonObject.optJSONArray("productsRules");
            if (array!=null) {
                FSProductsRules productsRules[] = new FSProductsRules[array.length()];
                for (int i=0; i<array.length(); i++) {
                    productsRules[i] = FSProductsRules.fromJSON(array.optString(i));
                }
                fixedServicesResponse.setProductsRules(productsRules);
            }

            array = jsonObject.optJSONArray("productsAttributes");
            if (array!=null) {
                FSProductsAttributes productsAttributes[] = new FSProductsAttributes[array.length()];
                for (int i=0; i<array.length(); i++) {
                    productsAttributes[i] = FSProductsAttributes.fromJSON(array.optString(i));
                }
                fixedServicesResponse.setProductsAttributes(productsAttributes);
            }

            array = jsonObject.optJSONArray("productsDetailsParams");
            if (array!=null) {
                FSParameter paramters[] = new FSParameter[array.length()];
                for (int i=0; i<array.length(); i++) {
                    paramters[i] = FSParameter.fromJSON(array.optString(i));
                }
                fixedServicesResponse.setProductsDetailsParams(paramters);
            }

            // Parent and child product details are read from separate keys and stored in separate
            // arrays. Nothing here links a child to its parent.
            array = jsonObject.optJSONArray("parentProductDetails");
            if (array!=null) {
                FSParentProductDetails parentProductDetails[] = new FSParentProductDetails[array.length()];
                for (int i=0; i<array.length(); i++) {
                    parentProductDetails[i] = FSParentProductDetails.fromJSON(array.optString(i));
                }
                fixedServicesResponse.setParentProductDetails(parentProductDetails);
            }

            array = jsonObject.optJSONArray("childProductDetails");
            if (array!=null) {
                FSChildProductDetails childProductDetails[] = new FSChildProductDetails[array.length()];
                for (int i=0; i<array.length(); i++) {
                    childProductDetails[i] = FSChildProductDetails.fromJSON(array.optString(i));
                }
                fixedServicesResponse.setChildProductDetails(childProductDetails);
            }

            array = jsonObject.optJSONArray("childProductAttributes");
            if (array!=null) {
                FSChildProductAttributes childProductAttributes[] = new FSChildProductAttributes[array.length()];
                for (int i=0; i<array.length(); i++) {
                    childProductAttributes[i] = FSChildProductAttributes.fromJSON(array.optString(i));
                }
                fixedServicesResponse.setChildProductAttributes(childProductAttributes);
            }

            // Text fields read between list blocks behave like those at the top: a missing key
            // gives an empty string.
            fixedServicesResponse.setInternetType(jsonObject.optString("internetType"));
            fixedServicesResponse.setAutoRenewal(jsonObject.optString("autoRenewal"));
            fixedServicesResponse.setCoverage(jsonObject.optString("coverage"));
            fixedServicesResponse.setNote(jsonObject.optString("note"));
            fixedServicesResponse.setLiability(jsonObject.optString("liability"));
            fixedServicesResponse.setBeInMessage(jsonObject.optString("beInMessage"));

            // Read after the text fields above; placing it here has no effect on the result,
            // because every key is looked up independently.
            array = jsonObject.optJSONArray("deviceProductDetails");
            if (array!=null) {
                FSDeviceProductDetails deviceProductDetails[] = new FSDeviceProductDetails[array.length()];
                for (int i=0; i<array.length(); i++) {
                    deviceProductDetails[i] = FSDeviceProductDetails.fromJSON(array.optString(i));
                }
                fixedServicesResponse.setDeviceProductDetails(deviceProductDetails);
            }

            // This run of text keys is copied unchanged, including numbers and dates, which stay
            // as strings.
            fixedServicesResponse.setDraftTrans(jsonObject.optString("draftTrans"));
            fixedServicesResponse.setProductSummary(jsonObject.optString("productSummary"));
            fixedServicesResponse.setDeviceSummary(jsonObject.optString("deviceSummary"));
            fixedServicesResponse.setMonthlyRental(jsonObject.optString("monthlyRental"));
            fixedServicesResponse.setAppointmentDate(jsonObject.optString("appointmentDate"));
            fixedServicesResponse.setOrderStatus(jsonObject.optString("orderStatus"));
            fixedServicesResponse.setElectricityNumber(jsonObject.optString("electricityNumber"));
            fixedServicesResponse.setLandlineNumber(jsonObject.optString("landlineNumber"));
            fixedServicesResponse.setAccountNumber(jsonObject.optString("accountNumber"));
            fixedServicesResponse.setContactNumber(jsonObject.optString("contactNumber"));
            fixedServicesResponse.setInstallationAddress(jsonObject.optString("installationAddress"));
            fixedServicesResponse.setRfsMessage(jsonObject.optString("rfsMessage"));
            fixedServicesResponse.setRfsProcessStatus(jsonObject.optString("rfsProcessStatus"));
            fixedServicesResponse.setMainSRNumber(jsonObject.optString("mainSRNumber"));
            fixedServicesResponse.setSrid(jsonObject.optString("srid"));
            fixedServicesResponse.setSuccessMessage(jsonObject.optString("successMessage"));
            fixedServicesResponse.setAccountNum(jsonObject.optString("accountNum"));

            // Statuses keep the reply's order, so index 0 is the first entry sent.
            array = jsonObject.optJSONArray("orderStatuses");
            if (array != null) {
                FSStatuses statuses[] = new FSStatuses[array.length()];
                for (int i=0; i<array.length(); i++) {
                    statuses[i] = FSStatuses.fromJSON(array.optString(i));
                }
                fixedServicesResponse.setOrderStatuses(statuses);
            }

            // No presence check here. When the key is missing, optString hands over an empty
            // string, and the stored value is whatever FSOrderProductSummary.fromJSON returns for
            // that input.
            fixedServicesResponse.setOrderProductSummary(FSOrderProductSummary.fromJSON(jsonObject.optString("orderProductSummary")));

            // Kept as raw text in whatever format the reply used.
            fixedServicesResponse.setTransCreationDate(jsonObject.optString("transCreationDate"));
            fixedServicesResponse.setTransType(jsonObject.optString("transType"));
            fixedServicesResponse.setTransCompletionDate(jsonObject.optString("transCompletionDate"));

            // Numbers and their parameters come from two separate keys and land in two unrelated
            // arrays. Nothing checks that the two match in length.
            array = jsonObject.optJSONArray("availableNumbersList");
            if (array != null) {
                FSAvailableNumbersList numbersList[] = new FSAvailableNumbersList[array.length()];
                for (int i=0; i<array.length(); i++) {
                    numbersList[i] = FSAvailableNumbersList.fromJSON(array.optString(i));
                }
                fixedServicesResponse.setAvailableNumbersList(numbersList);
            }

            array = jsonObject.optJSONArray("availableNumbersParams");
            if (array != null) {
                FSParameter parameters[] = new FSParameter[array.length()];
                for (int i=0; i<array.length(); i++) {
                    parameters[i] = FSParameter.fromJSON(array.optString(i));
                }
                fixedServicesResponse.setAvailableNumbersParams(parameters);
            }

            // The default date is plain text, read independently of the appointment date list that
            // follows.
            fixedServicesResponse.setDefaultAppointmentDate(jsonObject.optString("defaultAppointmentDate"));

            // Appointment dates, their parameters, slots and band parameters are each read from
            // their own key. Any of them can be null while the others are filled.
            array = jsonObject.optJSONArray("appointmentDateList");
            if (array != null) {
                FSAppointmentDateList dateLists[] = new FSAppointmentDateList[array.length()];
                for (int i=0; i<array.length(); i++) {
                    dateLists[i] = FSAppointmentDateList.fromJSON(array.optString(i));
                }
                fixedServicesResponse.setAppointmentDateList(dateLists);
            }

            array = jsonObject.optJSONArray("availableAppointmentParams");
            if (array != null) {
                FSParameter parameters[] = new FSParameter[array.length()];
                for (int i=0; i<array.length(); i++) {
                    parameters[i] = FSParameter.fromJSON(array.optString(i));
                }
                fixedServicesResponse.setAvailableAppointmentParams(parameters);
            }

            array = jsonObject.optJSONArray("appointmentSlotsList");
            if (array != null) {
                FSAppointmentSlotsList slotssList[] = new FSAppointmentSlotsList[array.length()];
                for (int i=0; i<array.length(); i++) {
                    slotssList[i] = FSAppointmentSlotsList.fromJSON(array.optString(i));
                }
                fixedServicesResponse.setAppointmentSlotsList(slotssList);
            }

            array = jsonObject.optJSONArray("appointmentBandParams");
            if (array != null) {
                FSParameter parameters[] = new FSParameter[array.length()];
                for (int i=0; i<array.length(); i++) {
                    parameters[i] = FSParameter.fromJSON(array.optString(i));
                }
                fixedServicesResponse.setAppointmentBandParams(parameters);
            }

            // Customer detail entries keep the reply's order.
            array = jsonObject.optJSONArray("custDetailInfoList");
            if (array != null) {
                FSCustDetailInfo custDetailInfoList[] = new FSCustDetailInfo[array.length()];
                for (int i=0; i<array.length(); i++) {
                    custDetailInfoList[i] = FSCustDetailInfo.fromJSON(array.optString(i));
                }
                fixedServicesResponse.setCustDetailInfoList(custDetailInfoList);
            }

            // Zone and street code lists are filled the same way and are independent of each
            // other.
            array = jsonObject.optJSONArray("zoneCodeList");
            if (array != null) {
                FSZoneDetails zoneDetailsList[] = new FSZoneDetails[array.length()];
                for (int i=0; i<array.length(); i++) {
                    zoneDetailsList[i] = FSZoneDetails.fromJSON(array.optString(i));
                }
                fixedServicesResponse.setZoneCodeList(zoneDetailsList);
            }

            array = jsonObject.optJSONArray("streetCodeList");
            if (array != null) {
                FSStreetDetails streetDetailsList[] = new FSStreetDetails[array.length()];
                for (int i=0; i<array.length(); i++) {
                    streetDetailsList[i] = FSStreetDetails.fromJSON(array.optString(i));
                }
                fixedServicesResponse.setStreetCodeList(streetDetailsList);
            }

            // These last five values belong to BaseResponse. optBoolean gives false for a missing
            // key, so an absent result reads as false.
            fixedServicesResponse.setResult(jsonObject.optBoolean("result"));
            fixedServicesResponse.setOperationResult(jsonObject.optString("operationResult"));
            fixedServicesResponse.setOperationCode(jsonObject.optString("operationCode"));
            fixedServicesResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            fixedServicesResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return fixedServicesResponse;
    }

    /**
     * Reads the named value as text and parses it with the pattern yyyy-MM-dd, returning null when
     * parsing fails. A new SimpleDateFormat is built per call, and that class holds mutable state,
     * so concurrent calls do not share a parser. Parsing is lenient by default, so a month of 13
     * rolls into the next year instead of failing, and text after the date is ignored. A missing
     * key gives an empty string, which fails to parse and yields null. A null object throws
     * NullPointerException, which this catch does not handle.
     */
    public static Date parseDate(JSONObject object, String name) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(object.optString(name));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * After fromJSON the field is already non-null, so this fallback matters only when the object
     * is built by hand or set to null.
     */
    public String getResponseCode() {
        return responseCode == null ? "" : responseCode;
    }

    /**
     * Stores the value as given, with no check. Passing null is allowed, and the getter then
     * reports an empty string.
     */
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseText() {
        return responseText == null ? "" : responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    /**
     * Returns the stored array itself, so element changes made by a caller are seen by this
     * object. Null means the key was absent, was not an array, or the field was never set.
     */
    public FSProductFamiliesList[] getProductFamiliesList() {
        return productFamiliesList;
    }

    /**
     * Keeps a reference to the caller's array rather than a copy.
     */
    public void setProductFamiliesList(FSProductFamiliesList[] productFamiliesList) {
        this.productFamiliesList = productFamiliesList;
    }

    public FSParameter[] getProductFamilyParameters() {
        return productFamilyParameters;
    }

    public void setProductFamilyParameters(FSParameter[] productFamilyParameters) {
        this.productFamilyParameters = productFamilyParameters;
    }

    public FSProductsRules[] getProductsRules() {
        return productsRules;
    }

    public void setProductsRules(FSProductsRules[] productsRules) {
        this.productsRules = productsRules;
    }

    public FSProductsAttributes[] getProductsAttributes() {
        return productsAttributes;
    }

    public void setProductsAttributes(FSProductsAttributes[] productsAttributes) {
        this.productsAttributes = productsAttributes;
    }

    public FSParameter[] getProductsDetailsParams() {
        return productsDetailsParams;
    }

    public void setProductsDetailsParams(FSParameter[] productsDetailsParams) {
        this.productsDetailsParams = productsDetailsParams;
    }

    public FSParentProductDetails[] getParentProductDetails() {
        return parentProductDetails;
    }

    public void setParentProductDetails(FSParentProductDetails[] parentProductDetails) {
        this.parentProductDetails = parentProductDetails;
    }

    public FSChildProductDetails[] getChildProductDetails() {
        return childProductDetails;
    }

    public void setChildProductDetails(FSChildProductDetails[] childProductDetails) {
        this.childProductDetails = childProductDetails;
    }

    public FSChildProductAttributes[] getChildProductAttributes() {
        return childProductAttributes;
    }

    public void setChildProductAttributes(FSChildProductAttributes[] childProductAttributes) {
        this.childProductAttributes = childProductAttributes;
    }

    /**
     * The null-to-empty rule lets callers compare the result without a null check.
     */
    public String getInternetType() {
        return internetType == null ? "" : internetType;
    }

    public void setInternetType(String internetType) {
        this.internetType = internetType;
    }

    public String getAutoRenewal() {
        return autoRenewal == null ? "" : autoRenewal;
    }

    public void setAutoRenewal(String autoRenewal) {
        this.autoRenewal = autoRenewal;
    }

    public String getCoverage() {
        return coverage == null ? "" : coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns the field as stored, unlike the neighbouring text getters, so the result may be
     * null.
     */
    public String getLiability() {
        return liability;
    }

    public void setLiability(String liability) {
        this.liability = liability;
    }

    /**
     * No empty-string fallback here either, so callers must handle null.
     */
    public String getBeInMessage() {
        return beInMessage;
    }

    public void setBeInMessage(String beInMessage) {
        this.beInMessage = beInMessage;
    }

    public FSDeviceProductDetails[] getDeviceProductDetails() {
        return deviceProductDetails;
    }

    public void setDeviceProductDetails(FSDeviceProductDetails[] deviceProductDetails) {
        this.deviceProductDetails = deviceProductDetails;
    }

    /**
     * Returns an empty string when the field is null.
     */
    public String getDraftTrans() {
        return draftTrans == null ? "" : draftTrans;
    }

    public void setDraftTrans(String draftTrans) {
        this.draftTrans = draftTrans;
    }

    public String getProductSummary() {
        return productSummary == null ? "" : productSummary;
    }

    public void setProductSummary(String productSummary) {
        this.productSummary = productSummary;
    }

    public String getDeviceSummary() {
        return deviceSummary == null ? "" : deviceSummary;
    }

    public void setDeviceSummary(String deviceSummary) {
        this.deviceSummary = deviceSummary;
    }

    public String getMonthlyRental() {
        return monthlyRental == null ? "" : monthlyRental;
    }

    public void setMonthlyRental(String monthlyRental) {
        this.monthlyRental = monthlyRental;
    }

    public String getAppointmentDate() {
        return appointmentDate == null ? "" : appointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public String getOrderStatus() {
        return orderStatus == null ? "" : orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getElectricityNumber() {
        return electricityNumber == null ? "" : electricityNumber;
    }

    public void setElectricityNumber(String electricityNumber) {
        this.electricityNumber = electricityNumber;
    }

    public String getLandlineNumber() {
        return landlineNumber == null ? "" : landlineNumber;
    }

    public void setLandlineNumber(String landlineNumber) {
        this.landlineNumber = landlineNumber;
    }

    /**
     * Returns the raw field and may be null, unlike getAccountNum's source key, which is stored
     * separately.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Raw field, with no null fallback.
     */
    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    /**
     * Raw field, which may be null when set by hand.
     */
    public String getInstallationAddress() {
        return installationAddress;
    }

    public void setInstallationAddress(String installationAddress) {
        this.installationAddress = installationAddress;
    }

    public String getRfsMessage() {
        return rfsMessage == null ? "" : rfsMessage;
    }

    public void setRfsMessage(String rfsMessage) {
        this.rfsMessage = rfsMessage;
    }

    public String getRfsProcessStatus() {
        return rfsProcessStatus == null ? "" : rfsProcessStatus;
    }

    public void setRfsProcessStatus(String rfsProcessStatus) {
        this.rfsProcessStatus = rfsProcessStatus;
    }

    public String getMainSRNumber() {
        return mainSRNumber == null ? "" : mainSRNumber;
    }

    public void setMainSRNumber(String mainSRNumber) {
        this.mainSRNumber = mainSRNumber;
    }

    public String getSrid() {
        return srid == null ? "" : srid;
    }

    public void setSrid(String srid) {
        this.srid = srid;
    }

    public String getSuccessMessage() {
        return successMessage == null ? "" : successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    /**
     * Returns accountNum as stored, with no null-to-empty mapping.
     */
    public String getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public FSStatuses[] getOrderStatuses() {
        return orderStatuses;
    }

    public void setOrderStatuses(FSStatuses[] orderStatuses) {
        this.orderStatuses = orderStatuses;
    }

    /**
     * Holds whatever the element parser returned in fromJSON, which may be null.
     */
    public FSOrderProductSummary getOrderProductSummary() {
        return orderProductSummary;
    }

    public void setOrderProductSummary(FSOrderProductSummary orderProductSummary) {
        this.orderProductSummary = orderProductSummary;
    }

    /**
     * The three transaction getters return raw text and may return null.
     */
    public String getTransCreationDate() {
        return transCreationDate;
    }

    public void setTransCreationDate(String transCreationDate) {
        this.transCreationDate = transCreationDate;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getTransCompletionDate() {
        return transCompletionDate;
    }

    public void setTransCompletionDate(String transCompletionDate) {
        this.transCompletionDate = transCompletionDate;
    }

    public FSAvailableNumbersList[] getAvailableNumbersList() {
        return availableNumbersList;
    }

    public void setAvailableNumbersList(FSAvailableNumbersList[] availableNumbersList) {
        this.availableNumbersList = availableNumbersList;
    }

    public FSParameter[] getAvailableNumbersParams() {
        return availableNumbersParams;
    }

    public void setAvailableNumbersParams(FSParameter[] availableNumbersParams) {
        this.availableNumbersParams = availableNumbersParams;
    }

    /**
     * Maps null to an empty string, like the appointment date getter.
     */
    public String getDefaultAppointmentDate() {
        return defaultAppointmentDate == null ? "" : defaultAppointmentDate;
    }

    public void setDefaultAppointmentDate(String defaultAppointmentDate) {
        this.defaultAppointmentDate = defaultAppointmentDate;
    }

    /**
     * Same shared-reference behaviour as the other array getters.
     */
    public FSAppointmentDateList[] getAppointmentDateList() {
        return appointmentDateList;
    }

    public void setAppointmentDateList(FSAppointmentDateList[] appointmentDateList) {
        this.appointmentDateList = appointmentDateList;
    }

    public FSParameter[] getAvailableAppointmentParams() {
        return availableAppointmentParams;
    }

    public void setAvailableAppointmentParams(FSParameter[] availableAppointmentParams) {
        this.availableAppointmentParams = availableAppointmentParams;
    }

    public FSAppointmentSlotsList[] getAppointmentSlotsList() {
        return appointmentSlotsList;
    }

    public void setAppointmentSlotsList(FSAppointmentSlotsList[] appointmentSlotsList) {
        this.appointmentSlotsList = appointmentSlotsList;
    }

    public FSParameter[] getAppointmentBandParams() {
        return appointmentBandParams;
    }

    public void setAppointmentBandParams(FSParameter[] appointmentBandParams) {
        this.appointmentBandParams = appointmentBandParams;
    }

    /**
     * Returns the stored array; null when the reply had no custDetailInfoList array.
     */
    public FSCustDetailInfo[] getCustDetailInfoList() {
        return custDetailInfoList;
    }

    public void setCustDetailInfoList(FSCustDetailInfo[] custDetailInfoList) {
        this.custDetailInfoList = custDetailInfoList;
    }

    public FSZoneDetails[] getZoneCodeList() {
        return zoneCodeList;
    }

    public void setZoneCodeList(FSZoneDetails[] zoneCodeList) {
        this.zoneCodeList = zoneCodeList;
    }

    public FSStreetDetails[] getStreetCodeList() {
        return streetCodeList;
    }

    /**
     * Like every other setter here, it neither copies nor checks the array it receives.
     */
    public void setStreetCodeList(FSStreetDetails[] streetCodeList) {
        this.streetCodeList = streetCodeList;
    }
}
