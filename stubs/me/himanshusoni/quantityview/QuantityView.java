// Stand-in for the QuantityView library (not served by any registry here): only the members this app calls.
package me.himanshusoni.quantityview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A "−" button, the quantity and a "+" button; the buttons keep the quantity between min and max. */
public class QuantityView extends LinearLayout {

    private final Button subtract;
    private final Button add;
    private final TextView text;
    private int quantity;
    private int minQuantity;
    private int maxQuantity = Integer.MAX_VALUE;

    public QuantityView(Context context) {
        this(context, null);
    }

    public QuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        subtract = new Button(context);
        subtract.setText("\u2212");
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, 0, padding, 0);
        add = new Button(context);
        add.setText("+");
        addView(subtract, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(add, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        subtract.setOnClickListener(v -> setQuantity(quantity - 1));
        add.setOnClickListener(v -> setQuantity(quantity + 1));
        setQuantity(0);
    }

    /** Shows the quantity, kept between min and max. */
    public void setQuantity(int newQuantity) {
        quantity = Math.max(minQuantity, Math.min(maxQuantity, newQuantity));
        text.setText(String.valueOf(quantity));
        subtract.setEnabled(quantity > minQuantity);
        add.setEnabled(quantity < maxQuantity);
    }

    public void setMinQuantity(int minQuantity) {
        this.minQuantity = minQuantity;
        setQuantity(quantity);
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
        setQuantity(quantity);
    }
}
