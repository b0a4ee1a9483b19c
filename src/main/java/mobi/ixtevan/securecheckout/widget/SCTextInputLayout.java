package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.securecheckout.R;

/**
 * Cutomised RelativeLayout that wraps the TextInputLayout and EditText
 */
public class SCTextInputLayout extends RelativeLayout {
    private NoSelectionEditText editText;
    private String hint;
    private RelativeLayout rootView;
    private TextInputLayout textInputLayout;

    public SCTextInputLayout(Context context) {
        super(context);
        init(context, null);
    }

    public SCTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SCTextInputLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Inflates the layout and applies the styled attributes
     * @param context Context passed
     * @param attrs AttributeSet containing attributes of the layout
     **/
    private void init(Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // rootView is this instance itself.
        this.rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.sc_layout_text_input, this);
        // These lookups work only after inflation. The layout must provide editText as a
        // NoSelectionEditText and textInputLayout, or the casts or later calls fail.
        this.editText = (NoSelectionEditText) findViewById(R.id.editText);
        this.textInputLayout = (TextInputLayout) findViewById(R.id.textInputLayout);
        // The floating label is off, so any hint shows only as the EditText's own hint, set below.
        this.textInputLayout.setHintEnabled(false);

        // Views built in code pass null attrs and keep whatever hint the layout defines.
        if (attrs!=null) {
            final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.SCTextInputLayout);
            this.hint = styledAttributes.getString(R.styleable.SCTextInputLayout_sc_hint);
            // A missing or empty sc_hint leaves the layout's hint untouched.
            setHint(hint);
            // The TypedArray must be recycled once its values are read.
            styledAttributes.recycle();
        }
    }

    public void setErrorEnabled(boolean enabled) {
        this.textInputLayout.setErrorEnabled(enabled);
    }

    /**
     * Returns the CharSequence error
     * @return CharSequence
     * */
    public CharSequence getError() {
        return  this.textInputLayout.getError();
    }

    /**
     * Set the error for the TextInputLayout
     * @param error a String
     * */
    public void setError(String error) {
        this.textInputLayout.setError(error);
    }

    /**
     * Request focus for the EditText
     * @return a boolean, True : if focus requested successfully
     * */
    public boolean requestEditTextFocus() {
        return this.editText.requestFocus();
    }

    /**
     * Set the hint for the EditText
     * @param hint a String
     * */
    public void setHint(String hint) {
        // Null or empty input is ignored, so this method can't clear an existing hint.
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }
    }

    /**
     * Set the input filter filter for the EditText
     * @param filters
     * */
    public void setFilters(InputFilter[] filters) {
        // This replaces any filters already on the field rather than adding to them.
        editText.setFilters(filters);
    }

    /**
     * Set the input type for the EditText
     * @param inputType an integer
     * */
    public void setInputType(int inputType) {
        this.editText.setInputType(inputType);
    }

    /**
     * Set the TextWatcher for EditText
     * @param watcher a TextWatcher
     * */
    public void addTextChangedListener(TextWatcher watcher) {
        // Watchers accumulate; each call adds another one.
        this.editText.addTextChangedListener(watcher);
    }

    /**
     * Set the text direction for the EditText
     * @param textDirection an integer
     * */
    @Override
    public void setTextDirection(int textDirection) {
        // Text direction goes to the inner EditText only, not to this wrapper.
        this.editText.setTextDirection(textDirection);
    }

    /**
     * Returns the text set to the EditText
     * @return a CharSequence
     * */
    public CharSequence getText() {
        return editText.getText();
    }

    /**
     * Set text to the EditText
     * @param text a String
     **/
    public void setText(String text) {
        // Null or empty text is ignored, so the current text stays. To clear the field, use
        // getInputField().
        if (!TextUtils.isEmpty(text)) {
            this.editText.setText(text);
        }
    }

    /**
     * Set the IME option for EditText
     * @param imeOption an integer
     **/
    public void setImeOptions(int imeOption) {
        this.editText.setImeOptions(imeOption);
    }

    /**
     * Set the editor action listener for EditText
     * @param actionListener OnEditorActionListener
     **/
    public void setOnEditorActionListener(TextView.OnEditorActionListener actionListener) {
        this.editText.setOnEditorActionListener(actionListener);
    }

    /**
     * Update the typeface of the EditText
     * @param context Context of the Layout
     * @param typeFacePath asset folder path
     **/
    public void updateTypeFace(Context context, String typeFacePath) {
        this.editText.updateTypeFace(context, typeFacePath);
    }

    /**
     * Set the cursor position for EditText
     * @param pos an int
     **/
    public void setSelection(int pos) {
        // The position must lie within the current text length, or EditText throws.
        this.editText.setSelection(pos);
    }

    /**
     * Get the EditText corresponds to the TextInputLayout
     * @return EditText
     * */
    public EditText getInputField() {
        return  this.editText;
    }
}
