package qa.ooredoo.android.facelift.ramdan.surprise;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class FirstFragment_ViewBinding implements Unbinder {
    private FirstFragment target;

    /**
     * recyclerView is required and must be a RecyclerView, otherwise binding throws
     * IllegalStateException.
     */
    public FirstFragment_ViewBinding(FirstFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FirstFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
