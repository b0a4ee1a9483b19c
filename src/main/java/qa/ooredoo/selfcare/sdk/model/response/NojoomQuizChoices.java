/*
 * Holds one quiz answer choice, an int id and its text, plus the same status fields the response
 * classes carry, all filled by fromJSON from a JSON object text. NojoomQuizQuestion builds its
 * choice array by calling fromJSON once per array element. The string getters turn an unset field
 * into "", so callers can read them without null checks; parseDate is a separate helper for
 * yyyy-MM-dd values.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class NojoomQuizChoices implements Serializable
{
  private int id;
  private String choice;
  private boolean result;
  private String operationResult;
  private String operationCode;
  private boolean hasAlert;
  private String alertMessage;

  public static NojoomQuizChoices fromJSON(String json)
  {
    // Null or "" input returns null, so an empty array element leaves a null slot in the caller's
    // choices array.
    if ((json == null) || (json.length() < 1))
      return null;
    NojoomQuizChoices choices = new NojoomQuizChoices();
    try
    {
      JSONObject object = new JSONObject(json);
      // optInt yields 0 when "id" is missing or not numeric, so an id of 0 cannot be told apart
      // from an absent one.
      choices.setId(object.optInt("id"));
      choices.setChoice(object.optString("choice"));
      choices.setResult(object.optBoolean("result"));
      choices.setOperationResult(object.optString("operationResult"));
      choices.setOperationCode(object.optString("operationCode"));
      choices.setHasAlert(object.optBoolean("hasAlert"));
      choices.setAlertMessage(object.optString("alertMessage"));
      return choices;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return choices;
  }

  /**
   * Parses the value under key with a lenient SimpleDateFormat in yyyy-MM-dd form; an absent key
   * reads as "" and returns null.
   */
  public static Date parseDate(JSONObject object, String key)
  {
    try
    {
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
      return dateFormat.parse(object.optString(key));
    } catch (ParseException e) {
      // unparseable or missing date
    }
    return null;
  }

  public int getId() {
    return this.id;
  }

  public void setId(int id)
  {
    this.id = id;
  }

  public String getChoice()
  {
    return this.choice == null ? "" : this.choice;
  }

  public void setChoice(String choice)
  {
    this.choice = choice;
  }

  public boolean getResult()
  {
    return this.result;
  }

  public void setResult(boolean result)
  {
    this.result = result;
  }

  public String getOperationResult()
  {
    return this.operationResult == null ? "" : this.operationResult;
  }

  public void setOperationResult(String operationResult)
  {
    this.operationResult = operationResult;
  }

  public String getOperationCode()
  {
    return this.operationCode == null ? "" : this.operationCode;
  }

  public void setOperationCode(String operationCode)
  {
    this.operationCode = operationCode;
  }

  public boolean getHasAlert()
  {
    return this.hasAlert;
  }

  public void setHasAlert(boolean hasAlert)
  {
    this.hasAlert = hasAlert;
  }

  public String getAlertMessage()
  {
    return this.alertMessage == null ? "" : this.alertMessage;
  }

  public void setAlertMessage(String alertMessage)
  {
    this.alertMessage = alertMessage;
  }
}
