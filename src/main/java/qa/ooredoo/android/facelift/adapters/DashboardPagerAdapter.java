/*
 * Supplies dashboard tab fragments to a pager and builds custom views for the tabs. The tab count
 * comes from the title array, and getItem indexes the fragment list by the same position, so the
 * list needs at least as many fragments as there are titles. getTabView inflates a fresh view on
 * every call and greys its label, except at position 0, which gets the primary colour. It shows a
 * count badge only on the tab whose title matches the deals string, and it remembers the view for
 * each position so setBadge can update it later.
 */
package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import qa.ooredoo.android.R;

public class DashboardPagerAdapter extends FragmentPagerAdapter {
    private String tabTitles[];
    private Context context;
    private ArrayList<Fragment> fragments;
    /**
     * Holds the view last built by getTabView for each position. The array is created the first
     * time getTabView runs and is sized to the number of titles.
     */
    private View[] tabViews;
    public DashboardPagerAdapter(FragmentManager fm, String[] tabTitles, Context context, ArrayList<Fragment> fragments) {
        super(fm);
        this.tabTitles = tabTitles;
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    public View getTabView(int position) {
        return getTabView(position,"");
    }

    public View getTabView(int position, String count) {
        // Inflated with no parent, so the caller attaches the view, for example to a tab.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_tab_item, null);
        TextView tabLabel = v.findViewById(R.id.tvTitle);
        TextView tvBadge = v.findViewById(R.id.tvBadge);
        RelativeLayout rlBadge = v.findViewById(R.id.rlBadge);
        tabLabel.setText(tabTitles[position]);
        tabLabel.setTextColor(ContextCompat.getColor(context,R.color.grey));

        // The badge is tied to the title text, matched ignoring case against the deals string, not
        // to a fixed position.
        if (tabTitles[position]
                .equalsIgnoreCase(context.getString(R.string.deals))) {
            // An empty count leaves the badge container as the layout defines it.
            if (!TextUtils.isEmpty(count)) {
                rlBadge.setVisibility(View.VISIBLE);
                tvBadge.setText(count);
            }
        }
        if (position == 0) {
            tabLabel.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
        }
        if (tabViews == null) {
            tabViews = new View[tabTitles.length];
        }
        tabViews[position] = v;
        return v;
    }

    public void setBadge(String badge) {
        // Position 2 needs at least three titles. The badge goes on the view last returned by
        // getTabView for that position.
        View tab = tabViews != null && tabViews[2] != null ? tabViews[2] : getTabView(2);
        // The badge container is made visible here whatever that tab's title is, unlike in
        // getTabView.
        TextView tvBadge = tab.findViewById(R.id.tvBadge);
        RelativeLayout rlBadge = tab.findViewById(R.id.rlBadge);
        rlBadge.setVisibility(View.VISIBLE);
        tvBadge.setText(badge);
    }
}
