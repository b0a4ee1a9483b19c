package qa.ooredoo.android.Customs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import qa.ooredoo.android.R;

/**
 * Asks for the mobile number a store visit is booked for. Confirming sends it to the booking screen
 * as the app-internal broadcast "sendMobileNumber" (extra "etMobileNumber"); that screen books the
 * visit of the type it opened the dialog with.
 */
public class BookVisitDailog extends Dialog {

    public static final String ACTION_SEND_MOBILE_NUMBER = "sendMobileNumber";
    public static final String EXTRA_MOBILE_NUMBER = "etMobileNumber";

    /** bookType is kept by the booking screen itself, which books with it once the number arrives. */
    public BookVisitDailog(Context context, String bookType) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(pad / 2f);
        root.setBackground(background);

        OoredooTextView title = new OoredooTextView(context);
        title.setText(R.string.book_visit_title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        root.addView(title);

        final AppCompatEditText etMobileNumber = new AppCompatEditText(context);
        etMobileNumber.setId(R.id.etMobileNumber);
        etMobileNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        root.addView(etMobileNumber, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        OoredooButton bookButton = new OoredooButton(context);
        bookButton.setText(R.string.confirm);
        bookButton.setOnClickListener(v -> {
            String number = etMobileNumber.getText() == null ? "" : etMobileNumber.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                return;
            }
            Intent intent = new Intent(ACTION_SEND_MOBILE_NUMBER);
            intent.setPackage(context.getPackageName());
            intent.putExtra(EXTRA_MOBILE_NUMBER, number);
            context.sendBroadcast(intent);
            dismiss();
        });
        root.addView(bookButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        OoredooButton cancelButton = new OoredooButton(context);
        cancelButton.setText(R.string.cancel);
        cancelButton.setOnClickListener(v -> dismiss());
        root.addView(cancelButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
            window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 9 / 10,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
