package qa.ooredoo.android.Customs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import qa.ooredoo.android.R;

/**
 * The old screens' message dialog: an icon, a title, a message and a yes button with an optional no
 * button. init() sets the texts and colours; the caller adds the click listeners through
 * getYesButton() and getNoButton() after show(). A colour of -1, or a null no text, leaves that
 * part out.
 */
public class MyDialog extends Dialog {

    /** Header kinds for the last int of init(): any other value is taken as a drawable id. */
    public static final int TYPE_SUCCESS = 0;
    public static final int TYPE_CONFIRMATION = 1;
    public static final int TYPE_ERROR = 2;
    public static final int TYPE_INFO = 3;

    private CharSequence title;
    private CharSequence message;
    private String yesText;
    private String noText;
    private int titleColor = -1;
    private int messageColor = -1;
    private int yesBgColor = -1;
    private int noBgColor = -1;
    private int yesTextColor = -1;
    private int noTextColor = -1;
    private int yesRectTextColor = -1;
    private int type = TYPE_INFO;
    private boolean showIcon = true;

    private final OoredooButton yesButton;
    private final OoredooButton noButton;
    private final OoredooTextView tvTitle;
    private final OoredooTextView tvMessage;
    private final ImageView ivHeader;
    private final LinearLayout root;

    public MyDialog(Context context) {
        super(context);
        int pad = dp(context, 20);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        root.setBackground(background);

        ivHeader = new ImageView(context);
        ivHeader.setId(R.id.ivHeader);
        root.addView(ivHeader, new LinearLayout.LayoutParams(dp(context, 56), dp(context, 56)));

        tvTitle = new OoredooTextView(context);
        tvTitle.setId(R.id.tvTitle);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setPadding(0, pad / 2, 0, pad / 4);
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvMessage = new OoredooTextView(context);
        tvMessage.setId(R.id.tvMessage);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvMessage.setPadding(0, 0, 0, pad);
        root.addView(tvMessage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        yesButton = new OoredooButton(context);
        yesButton.setId(R.id.bYes);
        root.addView(yesButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        noButton = new OoredooButton(context);
        noButton.setId(R.id.bNo);
        LinearLayout.LayoutParams noParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        noParams.topMargin = pad / 2;
        root.addView(noButton, noParams);
    }

    public void init(CharSequence title, CharSequence message, String yesText, String noText, int titleColor,
                     int messageColor, int yesBgColor, int noBgColor, int yesTextColor, int noTextColor,
                     int yesRectTextColor, int type) {
        this.title = title;
        this.message = message;
        this.yesText = yesText;
        this.noText = noText;
        this.titleColor = titleColor;
        this.messageColor = messageColor;
        this.yesBgColor = yesBgColor;
        this.noBgColor = noBgColor;
        this.yesTextColor = yesTextColor;
        this.noTextColor = noTextColor;
        this.yesRectTextColor = yesRectTextColor;
        this.type = type;
        apply();
    }

    /** As the twelve-argument init; showIcon hides the header icon when false, cancelable as in Dialog. */
    public void init(CharSequence title, CharSequence message, String yesText, String noText, int titleColor,
                     int messageColor, int yesBgColor, int noBgColor, int yesTextColor, int noTextColor,
                     int yesRectTextColor, int type, boolean showIcon, boolean cancelable) {
        this.showIcon = showIcon;
        setCancelable(cancelable);
        init(title, message, yesText, noText, titleColor, messageColor, yesBgColor, noBgColor, yesTextColor,
                noTextColor, yesRectTextColor, type);
    }

    public OoredooButton getYesButton() {
        return yesButton;
    }

    public OoredooButton getNoButton() {
        return noButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(getContext().getResources().getDisplayMetrics().widthPixels * 9 / 10,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void apply() {
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        if (titleColor != -1) {
            tvTitle.setTextColor(titleColor);
        }
        tvMessage.setText(message);
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        if (messageColor != -1) {
            tvMessage.setTextColor(messageColor);
        }

        ivHeader.setVisibility(showIcon ? View.VISIBLE : View.GONE);
        ivHeader.setImageResource(headerIcon(type));

        yesButton.setText(yesText);
        yesButton.setVisibility(yesText == null ? View.GONE : View.VISIBLE);
        if (yesBgColor != -1) {
            yesButton.setButtonShape(4, 1, yesRectTextColor != -1 ? yesRectTextColor : yesBgColor, yesBgColor, true);
        }
        if (yesTextColor != -1) {
            yesButton.setTextColor(yesTextColor);
        }

        noButton.setText(noText);
        noButton.setVisibility(noText == null ? View.GONE : View.VISIBLE);
        if (noBgColor != -1) {
            noButton.setButtonShape(4, 1, noBgColor, noBgColor, true);
        }
        if (noTextColor != -1) {
            noButton.setTextColor(noTextColor);
        }
    }

    private static int headerIcon(int type) {
        switch (type) {
            case TYPE_SUCCESS:
                return R.drawable.success_image;
            case TYPE_ERROR:
                return R.drawable.ic_error_triangle;
            case TYPE_CONFIRMATION:
            case TYPE_INFO:
                return R.drawable.info;
            default:
                return type;
        }
    }

    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
