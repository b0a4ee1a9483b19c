/*
 * Recycler adapter for active prepaid subscriptions. It inflates each row from the prepaid benefit
 * layout and leaves binding to the generic base adapter. Its row count comes from the dashboard's
 * shared subscription size, capped at three, rather than from the adapter's own list.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prepaid;

import android.content.Context;
import android.view.ViewGroup;

import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.Product;

public class ActiveSubscriptionsAdapter extends GenericRecyclerViewAdapter<Product, OnRecyclerItemClickListener, SubscriptionsViewHolder> {
    private Context mContext;

    public ActiveSubscriptionsAdapter(Context mContext, OnRecyclerItemClickListener onRecyclerItemClickListener) {
        super(mContext, onRecyclerItemClickListener);
        this.mContext = mContext;
    }

    @Override
    public SubscriptionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder receives the adapter's context and the click listener passed to the
        // constructor.
        return new SubscriptionsViewHolder(mContext, inflate(R.layout.benfit_home_revamp_item_prepaid, parent), getListener());
    }

    @Override
    public void onBindViewHolder(SubscriptionsViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    @Override
    public int getItemCount() {
        int size = 0;
        // Worked examples: a shared size of 5 gives 3 rows, a size of 2 gives 2 rows, and a size
        // of 0 gives no rows.
        if (PrepaidDashboardFragment.Companion.getSubSize() >= 3) {
            size = 3;
        } else {
            size = PrepaidDashboardFragment.Companion.getSubSize();
        }

        return size;

    }
}
