/*
 * Builds views for form fields described by Field objects and checks the values entered into them.
 * populateField creates a field's view and switches it between two states, depending on whether a
 * linked field's value appears in an option's list; populateFieldEditText configures an edit text
 * from the field's input type and options. generateFieldParameters walks the fields and recurses
 * into nested ones. It records messages under integer keys in mandatoryError and copies accepted
 * values into newParams. generateFormParams drives that pass and resolves other parameter values
 * from a structure read from a JSON string. getInstance returns a FormHelper held through
 * LibApplication and runs init's step first when none is held.
 */
package mobi.ixtevan.securecheckout.menutemplate;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.menutemplate.com.Field;
import mobi.ixtevan.securecheckout.widget.MasterpassEditText;

import org.json.JSONException;

public class FormHelper {

    public HashMap<String, Field> linkedFieldsMap;
    public int totalSize;

    private LinearLayout anchorsLayout, actionsLayout;
    private static FormHelper formHelper;

    /**
     * Runs the same LibApplication step that getInstance runs when no instance is held; destroy
     * uses the same code 3348 with null in place of the value from code 1688.
     */
    public static void init() {
        LibApplication.ii_25(LibApplication.i_12(1688), 3348);
    }


    /**
     * Returns null whenever the type checks below fail, because fieldView is only assigned in that
     * one branch; callers must handle a null view.
     */
    public static View populateField(Context mContext, mobi.ixtevan.securecheckout.menutemplate.com.Field field) {

        Object type = LibApplication.ii_14(field, 2102);

        Object fieldView = null;
        // Both the numeric comparison and the string check must pass; a type that matches only the
        // number is still left with a null view.
        if (LibApplication.ii_5(type, 474) == 100358090
                && LibApplication.ii_51(type, Application.gDj(""), 24)) {
            fieldView = LibApplication.ii_18(field, mContext, 5900);
        }

        // The linked-field logic needs both the field's code 87 value and its option collection
        // (code 88); if either is null, the view is returned without the option pass.
        if (LibApplication.ii_14(field, 87) != null
                && LibApplication.ii_14(field, 88) != null) {
            if (!LibApplication.ii_48(LibApplication.ii_14(field, 88), 3187)) {
                Object options = LibApplication.ii_14(LibApplication.ii_14(field, 88),
                        846);
                // Walks the options one at a time: the loop runs while the code 560 check on
                // options holds, and each pass takes the next option through code 831.
                while (LibApplication.ii_48(options, 560)) {
                    Object option = LibApplication.ii_14(options,
                            831);
                    if (LibApplication.ii_51(LibApplication.ii_14(option, 150), Application.gDj(""),
                            24)) {

                        // Options whose code 214 value fails the 261 check are skipped, as are all
                        // options when fieldView is null, so the state changes below always have a
                        // view to act on.
                        if (!LibApplication.ii_48(LibApplication.ii_14(option, 214),
                                261)
                                && fieldView != null) {
                            // Compares the option's code 1488 value with a value built from the
                            // linked field's code 507 number; only the option that matches that
                            // number drives this field's state.
                            if (LibApplication.ii_51(
                                    LibApplication.ii_14(option, 1488),
                                    LibApplication.ii_14(
                                            LibApplication.ii_18(
                                                    LibApplication.ii_15(LibApplication.i_12(45),
                                                            LibApplication.ii_5(
                                                                    LibApplication.ii_14(field, 87),
                                                                    507), 826), "",
                                                    5), 46), 24)) {

                                Object jsonArr;
                                // The option's code 214 value is normally turned into a list by
                                // code 5560; if that throws, a fresh object from code 1086's
                                // neighbour code 2387 is filled with the same raw value, so
                                // jsonArr is never left unset.
                                try {
                                    // lets the compiler accept the JSONException handler
                                    if (false) {
                                        throw (JSONException) null;
                                    }
                                    jsonArr = LibApplication.ii_14(
                                            LibApplication.ii_14(option, 214), 5560);
                                } catch (JSONException e) {
                                    jsonArr = LibApplication.i_12(2387);
                                    LibApplication.ii_18(
                                            jsonArr,
                                            LibApplication.ii_14(option, 214),
                                            3982);
                                    // The exception is handed to LibApplication after the fallback
                                    // is built, so the lookup below still runs on the fallback
                                    // list.
                                    LibApplication.ii_25(e, 3125);
                                }

                                Object value = null;
                                // Prefers the linked field's code 10 value when it is non-null and
                                // fails the 220 check; otherwise the code 132 value is used. For
                                // example, a null code 10 value falls through to code 132.
                                if (LibApplication.ii_14(
                                        LibApplication.ii_14(field, 87), 10) != null
                                        && !LibApplication.ii_48(
                                        LibApplication.ii_14(
                                                LibApplication
                                                        .ii_14(field, 87),
                                                10), 220)) {
                                    value = LibApplication.ii_14(
                                            LibApplication
                                                    .ii_14(field, 87),
                                            10);
                                } else {
                                    value = LibApplication.ii_14(
                                            LibApplication
                                                    .ii_14(field, 87),
                                            132);
                                }

                                boolean found = false;
                                // Stops at the first list entry equal to value whose linked field
                                // also passes the 4158 check. A match whose linked field fails
                                // that check does not stop the loop and leaves found false.
                                for (int j = 0; j < LibApplication.ii_5(jsonArr, 327); j++) {
                                    if (LibApplication.ii_51(
                                            LibApplication.ii_15(jsonArr,
                                                    j, 3361), value, 24)) {

                                        if (LibApplication
                                                .ii_48(LibApplication
                                                .ii_14(field, 87),
                                                4158)) {
                                            LibApplication.ii_27
                                                    (fieldView,
                                                            0,
                                                            899);
                                            // The assignment inside the argument sets the local
                                            // flag and passes true in one step, so the !found
                                            // check below skips the reset.
                                            LibApplication.ii_44(field,
                                                    found = true, 972);
                                            LibApplication
                                                    .ii_27(field,
                                                            LibApplication
                                                                    .ii_5
                                                                            (field,
                                                                                    2604),
                                                            957);
                                            break;
                                        }
                                    }
                                }

                                // With no accepted match, the view gets 8 instead of the 0 used
                                // above, and the field's values under codes 2586 and 4705 are
                                // cleared to null. Its code 4120 value becomes -1 and its code 957
                                // value becomes 0.
                                if (!found) {
                                    LibApplication.ii_27(fieldView,
                                            8, 899);
                                    LibApplication.ii_44(field, found, 972);
                                    LibApplication.ii_32(field, null, 2586);
                                    LibApplication.ii_27(field,
                                            -1, 4120);
                                    LibApplication.ii_27(field,
                                            0, 957);
                                    LibApplication.ii_32(field, null, 4705);
                                }

                            }
                        }
                    }
                }
            }
        }

        // Runs for every non-null view, whether or not the option pass ran, and derives the value
        // from the field's own code 507 number.
        if (fieldView != null) {
            LibApplication.ii_32(fieldView,
                    LibApplication.ii_11(LibApplication.ii_5(field, 507),
                            31), 4163);
        }

        return (View) fieldView;
    }

    /**
     * The created view is passed to the field through code 3741 before it is returned, so the
     * field and the caller hold the same view object.
     */
    public static View populateInputField(Field field, Context mContext) {
        Object view = LibApplication.ii_14(mContext, 4819);
        // The two numbers -1 and -2 go to code 3394 in this order to build the value applied to
        // the view.
        LibApplication.ii_32(view, LibApplication.ii_12(-1, -2, 3394), 4239);
        LibApplication.ii_32(field, view, 3741);
        return (View) view;
    }

    private static void populateFieldEditText(Field field, MasterpassEditText editText) {
        // Code 953 is applied only when the field's code 326 value fails both the 261 check and
        // the string check.
        if (!LibApplication.ii_48(LibApplication.ii_14(field, 326), 261) && !LibApplication.ii_51(LibApplication.ii_14(field, 326), Application.gDj(""), 24)) {
            LibApplication.ii_32(editText, LibApplication.ii_14(field, 326), 953);
        }

        if (LibApplication.ii_14(field, 1044) != null) {
            Object inputType = LibApplication.ii_14(field, 1044);
            // Each case pairs a numeric test with a string check, so a value must pass both to get
            // that case's number through code 72. Two of these numbers also appear in the switch
            // in generateFieldParameters, so the two switches must be changed together.
            switch (LibApplication.ii_5(inputType, 474)) {
                case -1034364087:
                    if (LibApplication.ii_51(inputType, Application.gDj(""), 24)) {
                        LibApplication.ii_27(editText, 2, 72);
                        // This case also applies code 754, but the unconditional code 754 call
                        // after the loop below runs later on the same edit text.
                        LibApplication.ii_32(editText, LibApplication.ii_14(editText, 1204), 754);
                    }
                    break;
                case -1417838341:
                    if (LibApplication.ii_51(inputType, Application.gDj(""), 24)) {
                        LibApplication.ii_27(editText, 1, 72);
                    }
                    break;
                case 3556653:
                    if (LibApplication.ii_51(inputType, Application.gDj(""), 24)) {
                        LibApplication.ii_27(editText, 1, 72);
                    }
                    break;
                case 106642798:
                    if (LibApplication.ii_51(inputType, Application.gDj(""), 24)) {
                        LibApplication.ii_27(editText, 3, 72);
                    }
                    break;
                case 96619420:
                    if (LibApplication.ii_51(inputType, Application.gDj(""), 24)) {
                        LibApplication.ii_27(editText, 33, 72);
                        // Only when both the field's code 132 and code 10 values are empty by
                        // these checks and the code 47 object exists does the field get a value
                        // from that object under code 2586.
                        if ((LibApplication.ii_48(LibApplication.ii_14(field, 132), 261)
                                || LibApplication.ii_51(LibApplication.ii_14(field, 132), Application.gDj(""), 24))
                                && (LibApplication.ii_48(LibApplication.ii_14(field, 10), 261)
                                || LibApplication.ii_51(LibApplication.ii_14(field, 10), Application.gDj(""), 24))
                                && LibApplication.i_12(47) != null) {
                            LibApplication.ii_32(field, LibApplication.ii_14(LibApplication.i_12(47), 3213), 2586);
                        }
                    }
                    break;
                case 110997:
                    if (LibApplication.ii_51(inputType, Application.gDj(""), 24)) {
                        LibApplication.ii_27(editText, 2, 72);
                        // Two cases share these steps. Each sets the value from code 641 through
                        // code 556, then calls code 504 with the edit text's code 906 value and an
                        // Application string. Only the number passed to code 72 differs between
                        // them.
                        LibApplication.ii_32(editText, LibApplication.i_12(641),
                                556);
                        LibApplication.ii_36(editText,
                                LibApplication.ii_14(editText, 906), Application.gDj(""), 504);
                    }
                    break;
                case 1216985755:
                    if (LibApplication.ii_51(inputType, Application.gDj(""), 24)) {
                        LibApplication.ii_27(editText, 1, 72);
                        LibApplication.ii_32(editText, LibApplication.i_12(641),
                                556);
                        LibApplication.ii_36(editText,
                                LibApplication.ii_14(editText, 906), Application.gDj(""), 504);
                    }
                    break;
            }
        }

        // Unlike populateField, this loop has no null check on the field's code 88 value before
        // iterating it.
        Object options = LibApplication.ii_14(LibApplication.ii_14(
                field, 88), 846);
        while (LibApplication.ii_48(options, 560)) {
            Object option = LibApplication.ii_14(
                    options, 831);

            // Options that fail both string checks are skipped. Each option that remains sends its
            // code 214 value, converted by code 479, to the edit text under code 1527, so a later
            // option's call runs after an earlier one's.
            if (!LibApplication.ii_51(
                    LibApplication.ii_14(option, 150), Application.gDj(""),
                    24)
                    && !LibApplication.ii_51(
                    LibApplication.ii_14(option, 150), Application.gDj(""),
                    24)) {
                continue;
            }
            LibApplication.ii_27(
                    editText,
                    LibApplication.ii_5(
                            LibApplication.ii_14(option, 214), 479),
                    1527);
        }

        // Runs after the switch, so it is the last code 754 call on the edit text for every input
        // type.
        LibApplication.ii_32(editText, LibApplication.ii_14(field, 1599), 754);

        // The code 132 value wins when it is non-null and passes neither emptiness check;
        // otherwise the code 10 value is used, provided it fails the 261 check.
        if (LibApplication.ii_14(field, 132) != null && !LibApplication.ii_48(LibApplication.ii_14(field, 132), 220) && !LibApplication.ii_51(LibApplication.ii_14(field, 132), Application.gDj(""), 24)) {
            LibApplication.ii_32(editText, LibApplication.ii_14(field, 132), 996);
        } else if (!LibApplication.ii_48(LibApplication.ii_14(field, 10), 261)) {
            LibApplication.ii_32(editText, LibApplication.ii_14(field, 10), 996);
        }
    }

    /**
     * Returns str unchanged when it is null, when it fails either check, or when required is
     * anything but 1. For example, required 0 always yields the input.
     */
    public static String formatMandatoryString(String str, int required) {
        String formatted = str;
        if (str != null) {
            if (!LibApplication.ii_48(str, 220) && !LibApplication.ii_51(str, Application.gDj(""), 24)) {
                if (required == 1) {
                    // Builds a new string from the code 45 object, str and an Application string,
                    // and takes the result through code 46.
                    formatted = (String) LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), str, 5), Application.gDj(""), 5), 46);
                }
            }
        }

        return formatted;
    }

    public static void printMap(Map mp) {
        // For each entry, a line built from the entry's code 892 and 699 values with an
        // Application string between them goes to code 43. Code 1131 is then called on the
        // iterator on each pass.
        Object iterator = LibApplication.ii_14(LibApplication.ii_14(mp, 4699), 927);
        while (LibApplication.ii_48(iterator, 560)) {
            Object entry = LibApplication.ii_14(iterator, 831);
            LibApplication.ii_25(
                    LibApplication.ii_14(
                            LibApplication.ii_18(
                                    LibApplication.ii_18(LibApplication.ii_18(
                                            LibApplication.i_12(45),
                                            LibApplication.ii_14(entry, 892), 963),
                                            Application.gDj(""), 5), LibApplication.ii_14(entry, 699), 963), 46),
                    43);
            LibApplication.ii_25(iterator, 1131);
        }
    }

    public static FormHelper getInstance() {
        if (LibApplication.i_12(1086) == null) {
            LibApplication.ii_25(LibApplication.i_12(1688), 3348);
        }
        return (FormHelper) LibApplication.i_12(1086);
    }

    public static void destroy() {
        LibApplication.ii_25(null, 3348);
    }


    /**
     * Returns true on the first key of newParams that passes the code 873 check, and false for a
     * null map or when no key passes; fields is not read.
     */
    private static Boolean checkParams(HashMap<String, Object> newParams,
                                       ArrayList<Field> fields) {

        if (newParams != null) {
            Object keys = LibApplication.ii_14(
                    LibApplication.ii_14(newParams, 5688),
                    927);
            while (LibApplication.ii_48(keys, 560)) {
                Object key = LibApplication.ii_14(keys, 831);
                // The value looked up for the key is computed and then discarded.
                LibApplication.ii_14(LibApplication.ii_18(newParams, key, 519), 101);

                if (LibApplication.ii_51(
                        key,
                        Application.gDj(""), 873)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same key scan as checkParams but returns the code 3801 comparison of the first
     * matching key's value. Keys after the first match are never examined.
     */
    private static Boolean checkLogin(HashMap<String, Object> newParams,
                                      ArrayList<Field> newFields) {

        if (newParams != null) {
            Object keys = LibApplication.ii_14(
                    LibApplication.ii_14(newParams, 5688),
                    927);
            while (LibApplication.ii_48(keys, 560)) {
                Object key = LibApplication.ii_14(keys, 831);
                LibApplication.ii_14(LibApplication.ii_18(newParams, key, 519), 101);

                if (LibApplication.ii_51(
                        key,
                        Application.gDj(""), 873)) {

                    return LibApplication.ii_51(LibApplication.ii_18(newParams, key, 519),
                            Application.gDj(""),
                            3801);
                }
            }
        }
        return false;
    }

    /**
     * Calls code 1835 for each index from 0 to n-1 of the layout and returns the object created
     * from code 894 at the start.
     */
    private static HashMap<Integer, String> checkActionParams(ViewGroup layout) {
        Object form = LibApplication.i_12(894);
        int n = LibApplication.ii_5(layout, 1311);
        if (n > 0) {
            for (int i = 0; i < n; i++) {
                LibApplication.ii_15(layout, i, 1835);
            }
        }
        return (HashMap<Integer, String>) form;
    }

    /**
     * mandatoryError is created here and returned at the end; generateFieldParameters fills it
     * through the code 5562 call below.
     */
    public static HashMap<Integer, String> generateFormParams(String jsonString, HashMap<String, Object> newParams,
                                                              ArrayList<Field> newFields, Activity mContext) {
        Object mandatoryError = LibApplication.i_12(894);

        Object js = null;
        // Any exception while reading jsonString leaves js null, which disables the lookups below
        // without failing the method.
        try {
            js = LibApplication.ii_14(jsonString, 732);
        } catch (Exception e) {

        }

        if (newParams != null) {
            Object keys = LibApplication.ii_14(
                    LibApplication.ii_14(newParams, 5688),
                    927);
            while (LibApplication.ii_48(keys, 560)) {
                Object key = LibApplication.ii_14(keys, 831);

                Object o = LibApplication.ii_14(LibApplication.ii_18(newParams, key, 519), 101);

                // Keys whose value fails the 873 check, or any key while js is null, are left as
                // they are in newParams.
                if (LibApplication.ii_51(o, Application.gDj(""), 873) && js != null) {
                    if (LibApplication.ii_51(o, Application.gDj(""), 873)) {
                        Object hashmap = LibApplication.i_12(894);
                        // The fields pass runs only for a non-null, non-empty field list; its
                        // output map then replaces the value stored under this key.
                        if (newFields != null && !LibApplication.ii_48(newFields, 3187)) {
                            LibApplication.ii_37(
                                    newFields, mContext, hashmap,
                                    mandatoryError, 5562);

                            // Replaces the value of a key that the surrounding loop is still
                            // walking, rather than adding a key.
                            LibApplication.ii(newParams, key, hashmap, 11);
                        }
                        continue;
                    }
                    int temp = LibApplication.ii_5(o, 295);
                    // Takes the part of o from index 1 up to temp - 1 through code 281 and splits
                    // it with code 3265. For example, with temp 10, the range passed is 1 to 9.
                    Object[] parts = (Object[]) LibApplication.ii_65(LibApplication.ii_16(o, 1, temp - 1, 281), Application.gDj(""), 3265);
                    Object final_value = js;
                    if (parts.length > 0) {
                        // Starts at js and steps through the parts in order, each step reading
                        // from the previous result. A failing step sets final_value to null for
                        // the parts that follow.
                        for (Object path : parts) {

                            try {
                                final_value = LibApplication.ii_18(
                                        LibApplication.ii_14(
                                                LibApplication.ii_14(final_value, 101), 732),
                                        path,
                                        4840);
                            } catch (Exception e) {
                                final_value = null;
                            }

                        }

                        // The key is rewritten only when the walk ends non-null; an empty parts
                        // array writes nothing.
                        if (final_value != null) {
                            LibApplication.ii(newParams, key, final_value, 11);
                        }
                    }
                }

            }
        }
        return (HashMap<Integer, String>) mandatoryError;
    }

    /**
     * A field whose code 420 value is null counts as enabled.
     */
    public static boolean isParentEnabled(Field f) {
        if (LibApplication.ii_14(f, 420) == null) {
            return true;
        }

        boolean enabledL = true;
        // Looks one level up only: the parent must have a non-zero code 2069 number and pass the
        // 4158 check. The parent is then marked disabled only if it has its own code 420 value and
        // fails the 5784 check. These are the same checks generateFieldParameters uses to skip
        // fields.
        if (LibApplication.ii_5(LibApplication.ii_14(f, 420), 2069) != 0
                && LibApplication.ii_48(LibApplication.ii_14(f, 420), 4158)) {

            if (LibApplication.ii_14(LibApplication.ii_14(f, 420), 420) != null
                    && !LibApplication.ii_48(LibApplication.ii_14(f, 420), 5784)) {
                enabledL = false;
            }
        } else {
            enabledL = false;
        }


        return enabledL;
    }

    public static void generateFieldParameters(ArrayList<Field> fields_form,
                                               Activity mContext, HashMap<String, Object> newParams,
                                               HashMap<Integer, String> mandatoryError) {

        Object fieldIterator = LibApplication.ii_14(fields_form, 846);
        while (LibApplication.ii_48(fieldIterator, 560)) {
            Object f2 = LibApplication.ii_14(fieldIterator, 831);

            // A field whose code 395 collection is non-empty is handled only through the recursive
            // call on that collection. It never reaches the checks below or writes its own value.
            if (null != LibApplication.ii_14(f2, 395)
                    && LibApplication.ii_5(LibApplication.ii_14(f2, 395), 1082) > 0) {
                LibApplication.ii_37(
                        LibApplication.ii_14(f2, 395),
                        mContext, newParams, mandatoryError, 5562);
                continue;
            }

            // Fields with a zero code 2069 number, or failing either the 4158 or the 5784 check,
            // are skipped entirely: they get no messages and write no parameter.
            if (LibApplication.ii_5(f2, 2069) == 0
                    || !LibApplication.ii_48(f2, 4158)
                    || !LibApplication.ii_48(f2, 5784)) {
                continue;
            }

            if (LibApplication.ii_51(LibApplication.ii_14(f2, 2102),
                    Application.gDj(""), 24)) {
                // A field of this type is skipped when its code 10 value passes the string check;
                // otherwise an empty message is stored under key 0 and the field goes on through
                // the checks below.
                if (LibApplication.ii_14(f2, 10) != null
                        && LibApplication.ii_51(
                        LibApplication.ii_14(f2, 10),
                        Application.gDj(""), 24)) {
                    continue;
                }
                LibApplication.ii(mandatoryError,
                        LibApplication.ii_11(0, 31),
                        "", 11);
            }

            if (LibApplication.ii_14(f2, 88) != null
                    && !LibApplication.ii_48(LibApplication.ii_14(f2,
                    88), 3187)
                    && LibApplication.ii_14(f2, 10) != null
                    && !LibApplication.ii_48(LibApplication.ii_14(f2,
                    10), 220)) {

                Object options = LibApplication.ii_14(
                        f2,
                        88);
                // A continue inside this loop moves to the next option, not the next field, so one
                // field can collect several messages and still reach the write to newParams.
                for (int i = 0; i < LibApplication.ii_5(options, 1082); i++) {

                    if (LibApplication.ii_51(
                            LibApplication.ii_14(
                                    LibApplication.ii_15(options, i,
                                            17), 150), Application.gDj(""), 24)) {
                        int minLength = LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_15(options, i,
                                17), 214), 479);
                        // The option's code 214 value, converted by code 479, is the lower bound.
                        // For example, with a bound of 4, a code 295 result of 3 stores the
                        // option's code 180 message under key 5.
                        if (LibApplication.ii_5(LibApplication.ii_14(f2, 10), 295) < minLength) {
                            LibApplication.ii(mandatoryError, LibApplication.ii_11(5, 31),
                                    LibApplication.ii_14(LibApplication.ii_15(LibApplication.ii_14(f2, 88), i, 17), 180),
                                    11);
                            continue;
                        }
                    }

                    if (LibApplication.ii_51(
                            LibApplication.ii_14(
                                    LibApplication.ii_15(options, i,
                                            17), 150), Application.gDj(""), 24)) {
                        int maxLength = LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_15(options, i,
                                17), 214), 479);
                        // Uses the same key 5 as the lower-bound rule, so both rules write their
                        // messages to one entry.
                        if (LibApplication.ii_5(LibApplication.ii_14(f2, 10), 295) > maxLength) {
                            LibApplication.ii(mandatoryError, LibApplication.ii_11(5, 31),
                                    LibApplication.ii_14(LibApplication.ii_15(LibApplication.ii_14(f2, 88), i, 17),
                                            180),
                                    11);
                            continue;
                        }
                    }

                    if (LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_15(options, i,
                            17), 150), Application.gDj(""), 24)) {
                        int length = LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_15(options, i,
                                17), 214), 479);
                        // Any difference from the option's number, above or below, stores the
                        // message under key 3.
                        if (LibApplication.ii_5(LibApplication.ii_14(f2, 10), 295) != length) {
                            LibApplication.ii(mandatoryError,
                                    LibApplication.ii_11(3, 31),
                                    LibApplication.ii_14(LibApplication.ii_15(LibApplication.ii_14(f2, 88), i, 17),
                                            180),
                                    11);
                            continue;
                        }
                    }

                    if (LibApplication.ii_51(LibApplication.ii_14(
                            LibApplication.ii_15(options, i, 17), 150), Application.gDj(""), 24)) {
                        Object expected = LibApplication.ii_14(
                                LibApplication.ii_15(options, i, 17),
                                214);
                        Object value = LibApplication.ii_14(f2, 10);
                        // A value that passes the 261 check is replaced by "" before comparing, so
                        // the comparison with the expected value always gets a non-null string.
                        if (LibApplication.ii_48(value, 261)) {
                            value = "";
                        }

                        if (!LibApplication.ii_51(value, expected, 873)) {
                            LibApplication.ii(mandatoryError,
                                    LibApplication.ii_11(3, 31),
                                    LibApplication.ii_14(LibApplication.ii_15(LibApplication.ii_14(f2, 88), i, 17),
                                            180),
                                    11);
                            continue;
                        }
                    }

                    if (LibApplication.ii_51(LibApplication.ii_14(
                            LibApplication.ii_15(options, i, 17), 150), Application.gDj(""), 24)) {

                        // Runs a new pass over every field in fields_form, including f2 itself.
                        // Each field whose code 507 number, through code 807, matches the option's
                        // code 1488 value and whose code 10 value differs from f2's adds a message
                        // under key 3.
                        Object otherFields = LibApplication.ii_14(fields_form, 846);
                        while (LibApplication.ii_48(otherFields, 560)) {
                            Object field2 = LibApplication.ii_14(otherFields, 831);

                            if (LibApplication.ii_51(
                                    LibApplication.ii_14(
                                            LibApplication.ii_15(options,
                                                    i, 17), 1488),
                                    LibApplication.ii_11(LibApplication.ii_5(field2, 507), 807), 24)
                                    && !LibApplication.ii_51(LibApplication.ii_14(f2, 10),
                                    LibApplication.ii_14(field2, 10), 24)) {
                                LibApplication.ii(mandatoryError,
                                        LibApplication.ii_11(3, 31),
                                        LibApplication.ii_14(LibApplication.ii_15(options, i, 17), 180), 11);
                            }
                        }
                    }
                }

            }

            // Runs after the option rules, so a field with code 397 equal to 1 and an empty value
            // gets a key 0 message from the context string for code 6287. It is then left out of
            // newParams.
            if (LibApplication.ii_5(f2, 397) == 1
                    && (LibApplication.ii_14(f2, 10) == null || LibApplication
                    .ii_48(LibApplication.ii_14(f2, 10), 220))) {

                LibApplication.ii(mandatoryError, LibApplication.ii_11(0, 31),
                        LibApplication.ii_15(mContext, LibApplication.i_4(6287), 60), 11);
                continue;
            }

            switch (LibApplication.ii_5(LibApplication.ii_14(f2, 1044), 474)) {
                case -1417838341:
                    if (LibApplication.ii_51(LibApplication.ii_14(f2, 1044),
                            Application.gDj(""), 24)) {
                        // A value that fails the 2193 check stores the field's code 438 message
                        // under key 6 and stops processing of this field.
                        if (!LibApplication.ii_48(LibApplication.ii_14(f2, 10), 2193)) {
                            LibApplication.ii(mandatoryError, LibApplication.ii_11(6, 31),
                                    LibApplication.ii_14(f2, 438), 11);
                            continue;
                        }
                    }
                    break;
                case -2005536962:
                    if (LibApplication.ii_51(LibApplication.ii_14(f2, 1044),
                            Application.gDj(""), 24)) {
                        Object converted = LibApplication.ii_14(LibApplication.ii_14(f2, 10), 5654);
                        // Flags the field under key 0 only when it has code 397 equal to 1 and the
                        // check on the converted value holds.
                        if (LibApplication
                                .ii_48(LibApplication
                                .ii_18(converted, Application.gDj(""), 12),
                                261)
                                && LibApplication.ii_5(f2, 397) == 1) {

                            LibApplication.ii(mandatoryError, LibApplication.ii_11(0, 31),
                                    LibApplication.ii_14(f2, 438), 11);
                            continue;
                        }
                        if (LibApplication
                                .ii_48(LibApplication
                                .ii_18(converted, Application.gDj(""), 12),
                                261)
                                && LibApplication.ii_5(f2, 397) == 1) {

                            LibApplication.ii(mandatoryError, LibApplication.ii_11(0, 31),
                                    LibApplication.ii_14(f2, 438), 11);
                            continue;
                        }
                    }
                    break;
                case 96619420:
                    if (LibApplication.ii_51(LibApplication.ii_14(f2, 1044),
                            Application.gDj(""), 24)) {
                        // A value that fails the 5262 check stores the context string for code
                        // 5133 under key -1.
                        if (!LibApplication.ii_48(LibApplication.ii_14(f2, 10), 5262)) {
                            LibApplication.ii(mandatoryError, LibApplication.ii_11(-1, 31),
                                    LibApplication.ii_15(mContext, LibApplication.i_4(5133), 60), 11);
                            continue;

                        }
                    }
                    break;
            }

            // Only fields that reach this point with a non-empty code 10 value and a non-empty
            // code 375 name are written. The value goes into newParams under that name, so a later
            // field with the same name replaces an earlier one.
            if (LibApplication.ii_14(f2, 10) != null
                    && !LibApplication.ii_48(
                    LibApplication.ii_14(f2, 10), 220)) {
                Object formParamName = LibApplication.ii_14(f2,
                        375);
                if (formParamName != null
                        && !LibApplication.ii_48(formParamName, 220)) {
                    LibApplication.ii(newParams, LibApplication.ii_14(f2, 375), LibApplication.ii_14(f2, 10), 11);
                }
            }
        }

    }


}
