/*
 * Parses JSON text into a single dashboard object that gathers several kinds of data. These
 * include usage graphs, allowance cards, exclusion icon strings, three product lists, and nested
 * offers, bill and MSISDN status responses. It also holds two flags and the result and alert
 * fields inherited from BaseResponse. Each nested element or object is passed as JSON text to its
 * own type's parser, so this class relies on those parsers accepting what optString produces. All
 * parsing happens in one pass in fromJSON, and the accessors only hold the results.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.MsisdnStatus;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.UsageGraph;

public class FixedDashboardResponse extends BaseResponse implements Serializable {
    private UsageGraph[] usageGraphs;
    private AvailableOffersResponse availableOffersResponse;
    private BillQueryResponse billInquiryResponse;
    private Product[] crmProductsOtv;
    private Product[] crmProductsHbb;
    private Product[] crmProductsLL;
    private String[] exclusionIconList;
    private boolean isCreditPurchaseAllowed;
    private boolean isOoredooOne;
    private AllowanceCardResponse[] allowncesCard;
    private MsisdnStatus msisdnStatus;

    public static FixedDashboardResponse fromJSON(String str) {
        // Only null or empty input returns null.
        if( str == null || str.length() < 1 ) return null;
        FixedDashboardResponse responseObj = new FixedDashboardResponse();
        try {
            // Malformed text makes this constructor throw JSONException, which skips every step
            // below. The opt calls that follow return defaults rather than throwing.
            JSONObject jObj = new JSONObject(str);

            // Every array block here follows one rule. A missing or non-array key leaves the field
            // null, while an empty array sets a zero-length array, so callers must check for null
            // before reading length.
            JSONArray jUsageGraphObjs = jObj.optJSONArray("usageGraphs");
            if( jUsageGraphObjs != null ) {
                UsageGraph[] ug = new UsageGraph[jUsageGraphObjs.length()];
                for( int i = 0; i < jUsageGraphObjs.length(); i++ ) {
                    // optString(i) turns an object element back into JSON text for the element
                    // parser, and slots keep the source order.
                    ug[i] = UsageGraph.fromJSON(jUsageGraphObjs.optString(i));
                }
                responseObj.setUsageGraphs(ug);
            }

            // The key must be spelled allowncesCard exactly as here to be found, and the allowance
            // parser is called as fromJson.
            JSONArray jAllowanceObjs = jObj.optJSONArray("allowncesCard");
            if( jAllowanceObjs != null ) {
                AllowanceCardResponse[] ac = new AllowanceCardResponse[jAllowanceObjs.length()];
                for( int i = 0; i < jAllowanceObjs.length(); i++ ) {
                    ac[i] = AllowanceCardResponse.fromJson(jAllowanceObjs.optString(i));
                }
                responseObj.setAllowncesCard(ac);
            }

            JSONArray jExclusionObjs = jObj.optJSONArray("exclusionIconList");
            if( jExclusionObjs != null ) {
                String[] ac = new String[jExclusionObjs.length()];
                for( int i = 0; i < jExclusionObjs.length(); i++ ) {
                    // Elements are stored as text, so a number or boolean element becomes its
                    // string form.
                    ac[i] = jExclusionObjs.optString(i);
                }
                responseObj.setExclusionIconList(ac);
            }

            // When the key is absent, the nested parser receives an empty string. Its own handling
            // of empty input then decides this field.
            AvailableOffersResponse availableOffers = AvailableOffersResponse.fromJSON(jObj.optString("availableOffersResponse"));
            responseObj.setAvailableOffersResponse(availableOffers);

            BillQueryResponse billQueryResponse = BillQueryResponse.fromJSON(jObj.optString("billInquiryResponse"));
            responseObj.setBillInquiryResponse(billQueryResponse);

            JSONArray jOffersObjsOtv = jObj.optJSONArray("crmProductsOtv");
            if( jOffersObjsOtv != null ) {
                Product[] offers = new Product[jOffersObjsOtv.length()];
                for( int i = 0; i < jOffersObjsOtv.length(); i++ ) {
                    // The three product blocks share the Product parser and differ only in the key
                    // read and the field set.
                    offers[i] = Product.fromJSON(jOffersObjsOtv.optString(i));
                }
                responseObj.setCrmProductsOtv(offers);
            }

            JSONArray jOffersObjsHbb = jObj.optJSONArray("crmProductsHbb");
            if( jOffersObjsHbb != null ) {
                Product[] offers = new Product[jOffersObjsHbb.length()];
                for( int i = 0; i < jOffersObjsHbb.length(); i++ ) {
                    offers[i] = Product.fromJSON(jOffersObjsHbb.optString(i));
                }
                responseObj.setCrmProductsHbb(offers);
            }

            JSONArray jOffersObjsLl = jObj.optJSONArray("crmProductsLL");
            if( jOffersObjsLl != null ) {
                Product[] offers = new Product[jOffersObjsLl.length()];
                for( int i = 0; i < jOffersObjsLl.length(); i++ ) {
                    offers[i] = Product.fromJSON(jOffersObjsLl.optString(i));
                }
                responseObj.setCrmProductsLL(offers);
            }

            // Same as the nested responses above: the status text, or an empty string when absent,
            // goes to MsisdnStatus.fromJSON.
            MsisdnStatus msisdnStatus = MsisdnStatus.fromJSON(jObj.optString("msisdnStatus"));
            responseObj.setMsisdnStatus(msisdnStatus);

            // Missing flags read as false.
            responseObj.setIsCreditPurchaseAllowed(jObj.optBoolean("isCreditPurchaseAllowed"));
            responseObj.setIsOoredooOne(jObj.optBoolean("isOoredooOne"));

            // These setters come from BaseResponse. They run last, so they only take effect if
            // every step above completed.
            responseObj.setResult(jObj.optBoolean("result"));
            responseObj.setOperationResult(jObj.optString("operationResult"));
            responseObj.setOperationCode(jObj.optString("operationCode"));
            responseObj.setHasAlert(jObj.optBoolean("hasAlert"));
            responseObj.setAlertMessage(jObj.optString("alertMessage"));
        }
        catch (JSONException e) {
            // On malformed text the object is returned with every field declared here at its
            // default: arrays and nested responses null, flags false.
            e.printStackTrace();
        }

        return responseObj;
    }

    public static Date parseDate(JSONObject jsonObj, String dateStr) {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd" );
            // A missing key yields an empty string, which fails to parse, so the method returns
            // null.
            date = sdf.parse( jsonObj.optString(dateStr) );
        } catch (ParseException e) {
        }
        return date;
    }

    public String[] getExclusionIconList() {
        // The array getters return the stored array itself, so a caller's changes to its elements
        // are visible through this object.
        return exclusionIconList;
    }

    public void setExclusionIconList(String[] exclusionIconList) {
        this.exclusionIconList = exclusionIconList;
    }

    public UsageGraph[] getUsageGraphs() {
        return usageGraphs;
    }

    public void setUsageGraphs(UsageGraph[] usageGraphs) {
        this.usageGraphs = usageGraphs;
    }

    public AvailableOffersResponse getAvailableOffersResponse() {
        return availableOffersResponse;
    }

    public void setAvailableOffersResponse(AvailableOffersResponse availableOffersResponse) {
        this.availableOffersResponse = availableOffersResponse;
    }

    public BillQueryResponse getBillInquiryResponse() {
        return billInquiryResponse;
    }

    public void setBillInquiryResponse(BillQueryResponse billInquiryResponse) {
        this.billInquiryResponse = billInquiryResponse;
    }

    public Product[] getCrmProductsOtv() {
        return crmProductsOtv;
    }

    public void setCrmProductsOtv(Product[] crmProductsOtv) {
        this.crmProductsOtv = crmProductsOtv;
    }

    public Product[] getCrmProductsHbb() {
        return crmProductsHbb;
    }

    public void setCrmProductsHbb(Product[] crmProductsHbb) {
        this.crmProductsHbb = crmProductsHbb;
    }

    public Product[] getCrmProductsLL() {
        return crmProductsLL;
    }

    public void setCrmProductsLL(Product[] crmProductsLL) {
        this.crmProductsLL = crmProductsLL;
    }

    public MsisdnStatus getMsisdnStatus() {
        return msisdnStatus;
    }

    public void setMsisdnStatus(MsisdnStatus msisdnStatus) {
        this.msisdnStatus = msisdnStatus;
    }

    public boolean getIsCreditPurchaseAllowed() {
        // False when the key was absent or parsing failed.
        return isCreditPurchaseAllowed;
    }

    public void setIsCreditPurchaseAllowed(boolean isCreditPurchaseAllowed) {
        this.isCreditPurchaseAllowed = isCreditPurchaseAllowed;
    }

    public boolean getIsOoredooOne() {
        return isOoredooOne;
    }

    public void setIsOoredooOne(boolean isOoredooOne) {
        this.isOoredooOne = isOoredooOne;
    }

    public AllowanceCardResponse[] getAllowncesCard() {
        return allowncesCard;
    }

    public void setAllowncesCard(AllowanceCardResponse[] allowncesCard) {
        this.allowncesCard = allowncesCard;
    }
}
