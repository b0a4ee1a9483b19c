// Stand-in for the generic-adapter library (not served by any registry here): only the members this app calls.
package com.leodroidcoder.genericadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of T: subclasses create the view holders, the adapter binds
 * each position's item through {@link BaseViewHolder#onBind(Object)}.
 */
public abstract class GenericRecyclerViewAdapter<T, L extends BaseRecyclerListener, VH extends BaseViewHolder<T, L>>
        extends RecyclerView.Adapter<VH> {

    private final LayoutInflater layoutInflater;
    private List<T> items = new ArrayList<>();
    private L listener;

    public GenericRecyclerViewAdapter(Context context, @Nullable L listener) {
        this.layoutInflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @NonNull
    @Override
    public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The adapter's own list (changes to it show after a notify call). */
    public List<T> getItems() {
        return items;
    }

    /** Replaces the items with a copy of the given list and redraws. A null list empties it. */
    public void setItems(List<T> items) {
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public L getListener() {
        return listener;
    }

    /** Inflates a row layout into the parent's layout params, without attaching it. */
    protected View inflate(@LayoutRes int layout, @Nullable ViewGroup parent) {
        return layoutInflater.inflate(layout, parent, false);
    }
}
