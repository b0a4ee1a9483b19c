package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;

/**
 * Row of a settings list: its title (settings_list_row).
 */
public class SettingsCustomViewHolder extends RecyclerView.ViewHolder {

    public TextView settingsTitleTV;

    public SettingsCustomViewHolder(View itemView) {
        super(itemView);
        settingsTitleTV = itemView.findViewById(R.id.settingsTitleTV);
    }
}
