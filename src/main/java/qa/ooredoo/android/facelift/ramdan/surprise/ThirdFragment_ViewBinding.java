package qa.ooredoo.android.facelift.ramdan.surprise;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class ThirdFragment_ViewBinding implements Unbinder {
    private ThirdFragment target;

    /**
     * recyclerView is required and must be a RecyclerView, otherwise binding throws
     * IllegalStateException.
     */
    public ThirdFragment_ViewBinding(ThirdFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ThirdFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
