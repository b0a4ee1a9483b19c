/*
 * Builds a home screen description from JSON: an ordered list of tile entries kept as strings, and
 * a list of screen templates. Each template is parsed by ScreenTemplate.fromJSON from its
 * element's JSON text. Both arrays keep the element order of the input, and either one stays null
 * when its key is missing or not an array.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppHomeScreen implements Serializable{

    private ScreenTemplate[] screenTemplateList;
    private String[] homeScreenTilesInOrder;
    
    
    public static AppHomeScreen fromJSON(String strJSON) {
        if(strJSON != null && strJSON.length() >= 1){
            AppHomeScreen obj = new AppHomeScreen();
            try{
                JSONObject json = new JSONObject(strJSON);

               // optJSONArray returns null for an absent or non-array value, which leaves the
               // field null; an empty array yields a zero-length String array.
               JSONArray jsonHomeScreenTilesInOrder = json.optJSONArray("homeScreenTilesInOrder");
				if(jsonHomeScreenTilesInOrder != null)
				{
					String[] cHomeScreenTilesInOrder = new String[jsonHomeScreenTilesInOrder.length()];
					for(int i = 0; i<jsonHomeScreenTilesInOrder.length(); i++){
						// optString turns each element into text, so a number or nested object
						// element is stored in its string form.
						cHomeScreenTilesInOrder[i] = jsonHomeScreenTilesInOrder.optString(i);
					}
                 
					obj.setHomeScreenTilesInOrder(cHomeScreenTilesInOrder);
				}
               JSONArray jsonScreenTemplateList = json.optJSONArray("screenTemplateList");
				if(jsonScreenTemplateList != null)
				{
					ScreenTemplate[] cScreenTemplateList = new ScreenTemplate[jsonScreenTemplateList.length()];
					for(int i = 0; i<jsonScreenTemplateList.length(); i++){
						// Each element is handed over as JSON text because ScreenTemplate.fromJSON
						// takes a string; its result lands at the same index.
						cScreenTemplateList[i] = ScreenTemplate.fromJSON(jsonScreenTemplateList.optString(i));
					}
                 
					obj.setScreenTemplateList(cScreenTemplateList);
				}
                return obj;
            } catch (JSONException e) {
                e.printStackTrace();
                return obj;
            }
        }
        return null;
    }

    static public Date parseDate(JSONObject json, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd")
                .parse(json.optString(key));
        } catch (ParseException e) {
        }
        return null;
    }
	/**
	 * Returns null when the JSON had no such array, so callers must check before iterating.
	 */
	public String[] getHomeScreenTilesInOrder() {
		return homeScreenTilesInOrder;
	}

	public void setHomeScreenTilesInOrder(String[] _homeScreenTilesInOrder) {
		this.homeScreenTilesInOrder = _homeScreenTilesInOrder;
	}
	public ScreenTemplate[] getScreenTemplateList() {
		return screenTemplateList;
	}

	public void setScreenTemplateList(ScreenTemplate[] _screenTemplateList) {
		this.screenTemplateList = _screenTemplateList;
	}
	
}
