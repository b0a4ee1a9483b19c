package qa.ooredoo.android.Customs;

import android.content.Context;

/**
 * The store-locator dialog: a store's name, distance and address with a "view details" button. It
 * is the app's message dialog (MyDialog) set up through the same init().
 */
public class MapDialog extends MyDialog {

    public MapDialog(Context context) {
        super(context);
    }
}
