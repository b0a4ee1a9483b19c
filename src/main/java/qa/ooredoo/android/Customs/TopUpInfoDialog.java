package qa.ooredoo.android.Customs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import qa.ooredoo.android.R;

/**
 * Explains the top-up options: the information rows of R.layout.topup_info_dialog and a close
 * button.
 */
public class TopUpInfoDialog extends Dialog {

    public LinearLayout llInfo;
    public qa.ooredoo.android.facelift.custom.OoredooButton bClose;

    public TopUpInfoDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.topup_info_dialog);
        new TopUpInfoDialog_ViewBinding(this);
        bClose.setOnClickListener(v -> dismiss());
    }
}
