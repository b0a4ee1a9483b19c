// Stand-in for the generic-adapter library (not served by any registry here): only the members this app calls.
package com.leodroidcoder.genericadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** A view holder that shows one item of type T and keeps the adapter's listener. */
public abstract class BaseViewHolder<T, L extends BaseRecyclerListener> extends RecyclerView.ViewHolder {

    private final L listener;

    public BaseViewHolder(@NonNull View itemView, @Nullable L listener) {
        super(itemView);
        this.listener = listener;
    }

    /** Shows the item in this holder's views. */
    public abstract void onBind(T item);

    protected L getListener() {
        return listener;
    }
}
