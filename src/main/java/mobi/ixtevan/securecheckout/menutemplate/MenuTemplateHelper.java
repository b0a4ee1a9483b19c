/*
 * Builds request parameter maps for menu-template screens by copying entries from a caller's body
 * map into a new map, replacing some entries along the way. Item parameters take values from a
 * parsed JSON document, content parameters take them from paging arguments and a previous value,
 * and generateParam fills a form map in place from a data collection. Every method is static and
 * keeps no state between calls; the map and string operations go through LibApplication calls, and
 * literal strings come from Application.decryptString. Constants groups the content type, API key,
 * field, action and extra names these maps and screens use.
 */
package mobi.ixtevan.securecheckout.menutemplate;

import android.content.Context;

import java.util.HashMap;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

/**
 * Holds only static helpers and the nested Constants; nothing here is instantiated or stored.
 */
public class MenuTemplateHelper {

    // Builds item API parameters; values marked as placeholders are resolved by walking the parsed JSON along their path
    public static HashMap<String, Object> generateItemApiParams(String json, HashMap<String, Object> body) {
        // The return casts this object to HashMap, so it must be one or the call fails with
        // ClassCastException.
        Object params = LibApplication.i_12(894);
        Object jsonMap = null;
        // A parse failure is swallowed and leaves jsonMap null, which turns off path resolution
        // below; such values then reach the plain copy at the end of the loop unchanged.
        try {
            jsonMap = LibApplication.ii_14(json, 732);
        } catch (Exception e) {
        }

        // A null body skips the loop, so params is returned without any entries from body added.
        if (body != null) {
            Object keys = LibApplication.ii_14(LibApplication.ii_14(body, 5688), 927);
            while (LibApplication.ii_48(keys, 560)) {
                Object key = LibApplication.ii_14(keys, 831);
                Object value = LibApplication.ii_14(LibApplication.ii_18(body, key, 519), 101);
                // The path walk runs only when the value passes this test and the JSON parsed; if
                // either fails, the entry goes to the plain copy at the end of the loop.
                if (LibApplication.ii_51(value, Application.decryptString(""), 873) && jsonMap != null) {
                    // Splits the placeholder's path into segments, each one step of the walk
                    // below.
                    Object[] strArray = (Object[]) LibApplication.ii_65(LibApplication.ii_16(value, 1,
                            LibApplication.ii_5(value, 295) - 1, 281), Application.decryptString(""), 3265);
                    // Entries whose key passes this test, or whose path yields no segments, are
                    // dropped: continue also skips the plain copy, so the key is absent from the
                    // result.
                    if (LibApplication.ii_51(key, Application.decryptString(""), 24) || strArray.length <= 0) {
                        continue;
                    }
                    // The walk starts at the root of the parsed JSON, and each segment replaces
                    // item with what that step reaches from the previous item.
                    Object item = jsonMap;
                    for (Object s : strArray) {
                        try {
                            item = LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(item, 101), 732), s,
                                    4840);
                        } catch (Exception e) {
                            // A failed step sets item to null; later steps run inside the same
                            // try, so if they also fail on the null the result stays null and the
                            // key is left out.
                            item = null;
                        }
                    }
                    // An unresolved path omits the key rather than keeping the placeholder text.
                    if (item != null) {
                        LibApplication.ii(params, key, item, 11);
                    }
                    // Keeps the original placeholder from being copied by the line below.
                    continue;
                }
                // Values that are not placeholders, and placeholders when the JSON did not parse,
                // are copied as read from body.
                LibApplication.ii(params, key, LibApplication.ii_18(body, key, 519), 11);
            }
        }
        return (HashMap) params;
    }

    /**
     * Shortest form: every paging argument is zero and oldValue is empty, handed to LibApplication
     * with context and body.
     */
    public static HashMap<String, Object> generateContentApiParams(Context context, HashMap<String, Object> body) {
        return (HashMap<String, Object>) LibApplication.ii(context, body, 0, 0, 0L, 0L, "", 4356);
    }

    /**
     * step and nextAction fill the same positions as rowCount and navigateBy in the longer forms;
     * page size and skip are zero and oldValue is empty.
     */
    public static HashMap<String, Object> generateContentApiParams(Context context, HashMap<String, Object> body, int step, int nextAction) {
        return (HashMap<String, Object>) LibApplication.ii(context, body, step, nextAction, 0L, 0L, "", 4356);
    }

    /**
     * Passes its own arguments through and adds an empty string for oldValue.
     */
    public static HashMap<String, Object> generateContentApiParams(Context context, HashMap<String, Object> body, int rowCount, int navigateBy,
                                                                   long pageSize, long skip) {
        return (HashMap<String, Object>) LibApplication.ii(context, body, rowCount, navigateBy, pageSize, skip, "", 4356);
    }

    /**
     * Walks body once and, for each key, applies the first rule that matches in this order: row
     * count, page size, skip, previous value, else a plain copy. Each rule ends in continue, so at
     * most one applies per key.
     */
    public static HashMap<String, Object> generateContentApiParams(Context context, HashMap<String, Object> body, int rowCount, int navigateBy,
                                                                   long pageSize, long skip, String oldValue) {
        Object params = LibApplication.i_12(894);
        if (body != null) {
            Object keys = LibApplication.ii_14(LibApplication.ii_14(body, 5688), 927);
            while (LibApplication.ii_48(keys, 560)) {
                Object key = LibApplication.ii_14(keys, 831);
                Object value = LibApplication.ii_14(LibApplication.ii_18(body, key, 519), 101);
                // The row-count rule needs all three conditions. If the value test passes but
                // rowCount is zero or negative, or navigateBy is not 1, the entry falls through to
                // the later tests instead of being skipped. For example rowCount 5 with navigateBy
                // 1 stores the converted 5 under key.
                if (LibApplication.ii_51(value, Application.decryptString(""), 24) && rowCount > 0
                        && navigateBy == 1) {
                    LibApplication.ii(params, key, LibApplication.ii_11(rowCount, 31), 11);
                    continue;
                }
                if (LibApplication.ii_51(value, Application.decryptString(""), 24)) {
                    // When pageSize is 0 or negative, a matched entry is dropped rather than
                    // copied, so the shorter forms, which pass 0L, remove it from the result.
                    if (pageSize > 0L) {
                        LibApplication.ii(params, key, LibApplication.ii(pageSize, 524), 11);
                    }
                    continue;
                }
                if (LibApplication.ii_51(value, Application.decryptString(""), 24)) {
                    // Likewise a skip of 0, as the shorter forms pass, removes the matched key.
                    if (skip > 0L) {
                        LibApplication.ii(params, key, LibApplication.ii(skip, 524), 11);
                    }
                    continue;
                }
                // Here the key, not the value, is tested; with the shorter overloads this key
                // receives the empty string they pass as oldValue.
                if (LibApplication.ii_51(key, Application.decryptString(""), 24)) {
                    LibApplication.ii(params, key, oldValue, 11);
                    continue;
                }
                // Any entry that matches no rule is copied as read from body.
                LibApplication.ii(params, key, LibApplication.ii_18(body, key, 519), 11);
            }
        }
        return (HashMap) params;
    }

    /**
     * Fills form in place and returns the same map, not a copy. For each form key it scans data
     * for the first item whose lookup matches the form value, and writes another field of that
     * item into form under the same key. A form value with no match stays unchanged.
     */
    public static HashMap<String, Object> generateParam(Context context, HashMap<String, Object> form,
                                                        HashMap<String, Object> data) {

        if (form != null) {
            Object formKeys = LibApplication.ii_14(LibApplication.ii_14(form, 5688), 927);

            while (LibApplication.ii_48(formKeys, 560)) {

                Object key = LibApplication.ii_14(formKeys, 831);
                Object value = LibApplication.ii_14(LibApplication.ii_18(form, key, 519), 101);

                // A fresh iteration for each form key means every key searches data from the
                // start, so the cost grows with form size times data size.
                Object dataKeys = LibApplication.ii_14(LibApplication.ii_14(data, 4153), 927);

                while (LibApplication.ii_48(dataKeys, 560)) {

                    Object item = LibApplication.ii_14(dataKeys, 831);

                    if (LibApplication.ii_51(value, LibApplication.ii_14(item, 892), 24)) {
                        // Overwrites the entry for the key the outer loop is visiting; break makes
                        // the first matching item win.
                        LibApplication.ii(form, key, LibApplication.ii_14(item, 699), 11);
                        break;
                    }
                }

            }
        }

        // Callers get back the object they passed; a null form returns null.
        return form;

    }

    /**
     * Every String here is computed by Application.decryptString when the interface is first
     * initialized, so none is a compile-time constant and users read it at run time.
     */
    public interface Constants {

        interface ContentType {
            String BUNDLE = Application.decryptString("");
            String BUNDLE_DETAILS = Application.decryptString("");
            String KFS = Application.decryptString("");
            String FEATURE = Application.decryptString("");
            String PINPAY_FORM = Application.decryptString("");
            String FEATURE_DETAILS = Application.decryptString("");
            String FORM_EDIT_PROFILE = Application.decryptString("");

            String VIDEO_CALL = Application.decryptString("");
            String BUNDLE_KFS = Application.decryptString("");
            String FORM = Application.decryptString("");
            String APPLICATION = Application.decryptString("");
            String OTP = Application.decryptString("");

            String KYC_STEPPER = Application.decryptString("");
            String STEPPER = Application.decryptString("");

            String STEPS = Application.decryptString("");

            String SUBSCRIPTION_TYPE = Application.decryptString("");

            String VIYDYO = Application.decryptString("");

            String CATEGORY = Application.decryptString("");
        }

        interface API {
            String KEY_SAVE_WALLET = Application.decryptString("");

            String KEY_FEATURE_DETAILS = Application.decryptString("");

            String KEY_BUNDLES_DETAILS = Application.decryptString("");

            String KEY_ITEMS = Application.decryptString("");

            String KEY_ACOUNNT_DETAILS = Application.decryptString("");

            String KEY_SERVICES = Application.decryptString("");

            String KEY_GOVERNORATE = Application.decryptString("");

            String KEY_COUNTRIES = Application.decryptString("");

            String KEY_KFS_ACCEPT = Application.decryptString("");
        }

        /**
         * Grouped by prefix: value types, widget types and validation conditions.
         */
        interface Field {
            String VALUE_TYPE_RADIO_BUTTON = Application.decryptString("");
            String VALUE_TYPE_CHECKBOX_BUTTON = Application.decryptString("");
            String VALUE_TYPE_TITLE = Application.decryptString("");
            String VALUE_TYPE_TEXT = Application.decryptString("");
            String VALUE_TYPE_TEXT_CENTER = Application.decryptString("");
            String VALUE_TYPE_TEXT_EN = Application.decryptString("");
            String VALUE_TYPE_NUMBER = Application.decryptString("");
            String VALUE_TYPE_PHONE = Application.decryptString("");
            String VALUE_TYPE_PHONE_IQ = Application.decryptString("");
            String VALUE_TYPE_EMAIL = Application.decryptString("");
            String VALUE_TYPE_PERCENTAGE = Application.decryptString("");
            String VALUE_TYPE_PASSWORD = Application.decryptString("");
            String VALUE_TYPE_SEPARATOR = Application.decryptString("");
            String VALUE_TYPE_SPACE = Application.decryptString("");
            String VALUE_TYPE_REPEAT_GROUP = Application.decryptString("");
            String VALUE_TYPE_DATE = Application.decryptString("");
            String VALUE_TYPE_IMAGE_CHECKBOX = Application.decryptString("");
            String VALUE_TYPE_PIN = Application.decryptString("");
            String VALUE_TYPE_PAYMENT = Application.decryptString("");

            String TYPE_INPUT = Application.decryptString("");
            String TYPE_DROP_DOWN = Application.decryptString("");
            String TYPE_TERMS = Application.decryptString("");
            String TYPE_IMAGE = Application.decryptString("");
            String TYPE_BORDERED_IMAGE = Application.decryptString("");
            String TYPE_ROUNDED_IMAGE = Application.decryptString("");
            String TYPE_PROFILE_VIEW = Application.decryptString("");
            String TYPE_SPLIT_VIEW = Application.decryptString("");
            String TYPE_DISPLAY = Application.decryptString("");
            String TYPE_SLIDER = Application.decryptString("");
            String TYPE_PHONE_LB = Application.decryptString("");
            String TYPE_SELECTOR = Application.decryptString("");
            String TYPE_ACTOR_SELF_COUNTRY_CODE = Application.decryptString("");
            String TYPE_PHONE_WITH_COUNTRY_CODE = Application.decryptString("");

            String TYPE_DOUBLE_INPUT_IMAGE = Application.decryptString("");

            String TYPE_SIGNATURE = Application.decryptString("");

            String CONDITION_MAX_LENGTH = Application.decryptString("");
            String CONDITION_LENGTH = Application.decryptString("");
            String CONDITION_REGEX = Application.decryptString("");
            String CONDITION_EQUAL = Application.decryptString("");
            String CONDITION_DISPLAY_MIN = Application.decryptString("");
            String CONDITION_DISPLAY_MAX = Application.decryptString("");
            String CONDITION_SHOW_IF_LINKED = Application.decryptString("");

            /**
             * Unlike the strings, this int is a compile-time constant, so code that uses it keeps
             * the literal value and must be rebuilt if it changes.
             */
            int ERROR_EMAIL_VALIDATION = 7;
        }

        interface Action {
            String ANCHOR_VIDEO = Application.decryptString("");
            String OTP_SUBMIT = Application.decryptString("");
            String STEPPER_ACTION = Application.decryptString("");
            String DONE = Application.decryptString("");
            String NEXT = Application.decryptString("");
            String CANCEL_REGISTRATION = Application.decryptString("");
            String CANCEL = Application.decryptString("");
        }

        String EXTRA_BASE_OBJECT_TYPE = Application.decryptString("");
        String EXTRA_PIN = Application.decryptString("");
        String EXTRA_LOGGED_IN = Application.decryptString("");
        String EXTRA_MENU = Application.decryptString("");

        String EXTRA_BASE_OBJECT = Application.decryptString("");

        String KEY_MENU = Application.decryptString("");
        String KEY_PARENT_MENU = Application.decryptString("");
    }
}
