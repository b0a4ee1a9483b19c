package qa.ooredoo.android.Customs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.databinding.UpdateDialogBinding;
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse;

/**
 * Tells the user a newer version of the app is available and opens its store page. When the
 * server forces the update the dialog cannot be closed any other way.
 */
public class UpdateDialog extends Dialog {

    private final NeedfulThingsResponse needfulThingsResponse;

    public UpdateDialog(Context context, NeedfulThingsResponse needfulThingsResponse) {
        super(context);
        this.needfulThingsResponse = needfulThingsResponse;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        UpdateDialogBinding binding = UpdateDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(getContext().getResources().getDisplayMetrics().widthPixels * 9 / 10,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        boolean forceUpdate = needfulThingsResponse != null && needfulThingsResponse.getForceUpdate();
        setCancelable(!forceUpdate);

        binding.titleTV.setText(Localization.getString("app.update.title", "A new version is available"));
        binding.messageTV.setText(Localization.getString("app.update.message",
                "Update the app to keep using all of its services."));
        binding.resubscribeBtn.setVisibility(View.GONE);
        binding.unsubscribeBtn.setVisibility(View.GONE);

        binding.changePlaneBtn.setText(getContext().getString(R.string.update));
        binding.changePlaneBtn.setOnClickListener(v -> openStore());
        binding.cancelBtn.setText(getContext().getString(R.string.i_apos_ll_do_this_later));
        binding.cancelBtn.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        binding.cancelBtn.setOnClickListener(v -> dismiss());
    }

    private void openStore() {
        String packageName = getContext().getPackageName();
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
