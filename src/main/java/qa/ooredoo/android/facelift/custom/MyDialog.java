package qa.ooredoo.android.facelift.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import qa.ooredoo.android.databinding.MyDialogBinding;

/**
 * The app's message dialog: a title, a message, a cancel button that closes it and an optional
 * action button. Set up by chaining setTitle, setMessage, setActionText, setCancelText and the
 * listeners, then show(). The action listener decides itself whether to dismiss; cancel always
 * dismisses, then calls its listener if one is set.
 */
public class MyDialog extends Dialog {

    private MyDialogBinding binding;
    private CharSequence title;
    private CharSequence message;
    private CharSequence actionText;
    private CharSequence cancelText;
    private View.OnClickListener actionListener;
    private View.OnClickListener cancelListener;
    private int actionTextColor;
    private int cancelTextColor;

    public MyDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = MyDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(getContext().getResources().getDisplayMetrics().widthPixels * 9 / 10,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        new MyDialog_ViewBinding(this);
        binding.llVertical.setVisibility(View.GONE);
        binding.llHorizontal.setVisibility(View.VISIBLE);
        applyTexts();
    }

    public MyDialog setTitle(String title) {
        this.title = title;
        applyTexts();
        return this;
    }

    public MyDialog setMessage(CharSequence message) {
        this.message = message;
        applyTexts();
        return this;
    }

    public MyDialog setActionText(String actionText) {
        this.actionText = actionText;
        applyTexts();
        return this;
    }

    public MyDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        applyTexts();
        return this;
    }

    public MyDialog setActionListener(View.OnClickListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    public MyDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public MyDialog setActionTextColor(int color) {
        this.actionTextColor = color;
        applyTexts();
        return this;
    }

    public MyDialog setCancelTextColor(int color) {
        this.cancelTextColor = color;
        applyTexts();
        return this;
    }

    void onCancelClicked() {
        dismiss();
        if (cancelListener != null) {
            cancelListener.onClick(binding.tvCancel);
        }
    }

    void onAction1Clicked() {
        if (actionListener != null) {
            actionListener.onClick(binding.tvAction);
        } else {
            dismiss();
        }
    }

    void onActionVertical2Clicked() {
        onCancelClicked();
    }

    void onActionVertical3Clicked() {
        dismiss();
    }

    private void applyTexts() {
        if (binding == null) {
            return;
        }
        binding.tvTitle.setText(title);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.tvMessage.setText(message);
        binding.tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        binding.tvTerms.setVisibility(View.GONE);
        binding.tvAction.setText(actionText);
        binding.tvAction.setVisibility(TextUtils.isEmpty(actionText) ? View.GONE : View.VISIBLE);
        binding.tvCancel.setText(cancelText);
        binding.tvCancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        if (actionTextColor != 0) {
            binding.tvAction.setTextColor(actionTextColor);
        }
        if (cancelTextColor != 0) {
            binding.tvCancel.setTextColor(cancelTextColor);
        }
    }
}
