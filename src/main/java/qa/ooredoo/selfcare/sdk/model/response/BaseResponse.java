package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

/**
 * The status part every server reply carries: whether the operation succeeded, its result and code
 * (code "1004" means the session expired), and an optional message to show the user.
 */
public class BaseResponse implements Serializable {
    public boolean result;
    public String operationResult;
    public String operationCode;
    public boolean hasAlert;
    public String alertMessage;

    public BaseResponse() {
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        return operationResult == null ? "" : operationResult;
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        return operationCode == null ? "" : operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public boolean getHasAlert() {
        return hasAlert;
    }

    public boolean isHasAlert() {
        return hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public String getAlertMessage() {
        return alertMessage == null ? "" : alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }
}
