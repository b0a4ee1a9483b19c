package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardWidget$15 implements View.OnClickListener
{
    final AddCardWidget this$0;

    final Context val$context;

    AddCardWidget$15(final AddCardWidget this$0, final Context val$context) {
        this.this$0 = this$0;
        this.val$context = val$context;
    }

    @Override
    public void onClick(final View view) {
        LibApplication.invokeWithBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 290), 448),
                !LibApplication.invokeForBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 290), 448), 931), 860);
        // Reads the value after the toggle, so the copy stores the inverted value. Swapping these
        // two steps would leave the copy one tap behind.
        LibApplication.assignBoolean(LibApplication.invokeForObject(this, 290),
                LibApplication.invokeForBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 290), 448), 931), 1499);
        LibApplication.invokeVoid(LibApplication.invokeForObject(this, 4513), 4753);
    }
}
