package qa.ooredoo.android.facelift.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.models.MyNumber;

/**
 * Lets the user pick one of their numbers (e.g. the number to top up): a titled list of the
 * numbers with their service names. A tap hands the number to the listener; the listener decides
 * whether to close the dialog.
 */
public class TopupNumberDialog extends Dialog {

    /** Told which number was picked. */
    public interface OnNumberSelected {
        void onItemClick(MyNumber number);
    }

    private final List<MyNumber> numbers;
    private final OnNumberSelected listener;

    public TopupNumberDialog(Context context, List<MyNumber> numbers, OnNumberSelected listener) {
        super(context);
        this.numbers = numbers;
        this.listener = listener;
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

        OoredooBoldFontTextView title = new OoredooBoldFontTextView(context);
        title.setText(R.string.select_service_number);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setPadding(0, 0, 0, pad);
        root.addView(title);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        if (numbers != null) {
            for (final MyNumber number : numbers) {
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.VERTICAL);
                row.setPadding(0, pad / 2, 0, pad / 2);
                OoredooBoldFontTextView tvNumber = new OoredooBoldFontTextView(context);
                tvNumber.setText(number.getNumber());
                row.addView(tvNumber);
                OoredooRegularFontTextView tvType = new OoredooRegularFontTextView(context);
                tvType.setText(number.getType());
                row.addView(tvType);
                row.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(number);
                    }
                });
                list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
            window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 9 / 10,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
