/*
 * Shows one active subscription row. The title is the product name, the subtitle is the formatted
 * tariff expiry date, and a renew label's visibility follows that date. A tap on the row logs a
 * Firebase button event that carries the product name.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prepaid;

import android.content.Context;
import android.view.View;

import butterknife.R;

import com.leodroidcoder.genericadapter.BaseViewHolder;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import java.text.ParseException;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.selfcare.sdk.model.Product;

public class SubscriptionsViewHolder extends BaseViewHolder<Product, OnRecyclerItemClickListener> {
    private OoredooHeavyFontTextView title;
    private OoredooRegularFontTextView subTitle;

    private OoredooRegularFontTextView txt_renew;

    private Context mContext;

    public SubscriptionsViewHolder(Context mContext, View itemView, OnRecyclerItemClickListener listener) {
        super(itemView, listener);
        title = itemView.findViewById(R.id.title);
        subTitle = itemView.findViewById(qa.ooredoo.android.R.id.sub_title);
        txt_renew = itemView.findViewById(qa.ooredoo.android.R.id.txt_renew);
        this.mContext = mContext;
    }

    @Override
    public void onBind(Product item) {

            // The listener is set on every bind so it captures the current item, and a recycled
            // row logs the product it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event label is the fixed text "New Hala |" followed directly by the
                    // product name.
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala |" + item.getProductName()));

                }
            });
            // Only positions 0 to 2 are filled. With the adapter's cap of three rows, every row it
            // binds falls in this range.
            if (getAdapterPosition() == 0 || getAdapterPosition() == 1 || getAdapterPosition() == 2) {
                title.setText(item.getProductName());
                // Only the first available tariff's expiry date is read, so each product needs at
                // least one tariff. If getDate throws ParseException, the title is already set,
                // but the subtitle and renew label keep their previous state and the error is only
                // printed.
                try {
                    // An empty formatted date makes the renew label invisible. A non-empty date
                    // makes the label visible.
                    if (!Utils.getDate(item.getAvailableTariffs()[0].getCurrentTariffExpiryDate()).isEmpty()) {
                        subTitle.setText(Utils.getDate(item.getAvailableTariffs()[0].getCurrentTariffExpiryDate()));
                        txt_renew.setVisibility(View.VISIBLE);
                    } else {
                        subTitle.setText(Utils.getDate(item.getAvailableTariffs()[0].getCurrentTariffExpiryDate()));
                        // INVISIBLE keeps the label's space in the layout, so the row keeps the
                        // same shape whether or not a date is shown.
                        txt_renew.setVisibility(View.INVISIBLE);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
    }
}
