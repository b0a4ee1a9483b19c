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

import qa.ooredoo.android.databinding.MyLongTextDialogBinding;

/**
 * Dialog for long texts such as the terms and conditions or the privacy policy: a title, a
 * scrolling message, a close icon and a cancel button, with an optional action button. Set up by
 * chaining, like MyDialog.
 */
public class MyLongTextDialog extends Dialog {

    private MyLongTextDialogBinding binding;
    private CharSequence title;
    private CharSequence message;
    private CharSequence actionText;
    private CharSequence cancelText;
    private View.OnClickListener actionListener;

    public MyLongTextDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = MyLongTextDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(getContext().getResources().getDisplayMetrics().widthPixels * 9 / 10,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The layout has no vertical action row, so the clicks are wired here rather than by the
        // Butter Knife binding, which needs those views.
        binding.tvCancel.setOnClickListener(v -> onCancelClicked());
        binding.ivClose.setOnClickListener(v -> onCancelClicked());
        binding.tvAction.setOnClickListener(v -> onAction1Clicked());
        applyTexts();
    }

    public MyLongTextDialog setTitle(String title) {
        this.title = title;
        applyTexts();
        return this;
    }

    public MyLongTextDialog setMessage(CharSequence message) {
        this.message = message;
        applyTexts();
        return this;
    }

    public MyLongTextDialog setActionText(String actionText) {
        this.actionText = actionText;
        applyTexts();
        return this;
    }

    public MyLongTextDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        applyTexts();
        return this;
    }

    public MyLongTextDialog setActionListener(View.OnClickListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    void onCancelClicked() {
        dismiss();
    }

    void onAction1Clicked() {
        if (actionListener != null) {
            actionListener.onClick(binding.tvAction);
        } else {
            dismiss();
        }
    }

    void onActionVertical2Clicked() {
        dismiss();
    }

    void onActionVertical3Clicked() {
        dismiss();
    }

    private void applyTexts() {
        if (binding == null) {
            return;
        }
        binding.tvTitle.setText(title);
        binding.tvMessage.setText(message);
        binding.tvAction.setText(actionText);
        binding.tvAction.setVisibility(TextUtils.isEmpty(actionText) ? View.GONE : View.VISIBLE);
        binding.tvCancel.setText(cancelText);
        binding.tvCancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
    }
}
