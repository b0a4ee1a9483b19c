package qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.subactions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;

/**
 * The rows of the subscription actions sheet: one per action, its text shown; a tap tells the
 * sheet which action was chosen.
 */
public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.ActionHolder> {

    public interface onRecycleItemActionClick {
        void bottomSheetItemClick(SubscriptionActionsTypes types);
    }

    private final onRecycleItemActionClick listener;
    private final SubscriptionAction[] actions;

    public BottomSheetAdapter(onRecycleItemActionClick listener, SubscriptionAction[] actions) {
        this.listener = listener;
        this.actions = actions != null ? actions : new SubscriptionAction[0];
    }

    @NonNull
    @Override
    public ActionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_bottom_sheet_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ActionHolder holder, int position) {
        SubscriptionAction action = actions[position];
        holder.actionText.setText(action.getTitle());
        holder.dividerView.setVisibility(position == actions.length - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> listener.bottomSheetItemClick(action.getType()));
    }

    @Override
    public int getItemCount() {
        return actions.length;
    }

    static class ActionHolder extends RecyclerView.ViewHolder {
        final TextView actionText;
        final View dividerView;

        ActionHolder(@NonNull View itemView) {
            super(itemView);
            actionText = itemView.findViewById(R.id.actionText);
            dividerView = itemView.findViewById(R.id.dividerView);
        }
    }
}
