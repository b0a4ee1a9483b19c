package qa.ooredoo.android.Customs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.databinding.LanguageDialogBinding;

/**
 * Lets the user switch the app between English and Arabic. Choosing the language already in use
 * only closes the dialog; choosing the other one drops the cached users, stores the language and
 * redraws the app in it.
 */
public class LanguageDialog extends Dialog {

    public LanguageDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LanguageDialogBinding binding = LanguageDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(getContext().getResources().getDisplayMetrics().widthPixels * 9 / 10,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.tvTitle.setText(R.string.choose_language);
        binding.tvEnglish.setText(R.string.english);
        binding.tvArabic.setText(R.string.arabic);
        binding.tvEnglish.setOnClickListener(v -> choose(false));
        binding.tvArabic.setOnClickListener(v -> choose(true));
    }

    private void choose(boolean arabic) {
        dismiss();
        if (arabic == Localization.isArabic()) {
            return;
        }
        Utils.setUser(null);
        Utils.setUserByMSISDN(null);
        Localization.getInstance(getContext()).setLanguage(arabic ? "ar" : "en");
        Localization.updateUIWithLanguage();
    }
}
