/*
 * Adapts a list of OffersData to grid cells, each an EasyFlipView card inflated from
 * item_recyclerview. The adapter keeps the caller's list object rather than a copy, so set calls
 * the fragments make on it are seen here, and getItemCount follows its size. Every bind resets the
 * card to its old-gift layout. setOfferListener stores the OffersInterface for the adapter.
 */
package qa.ooredoo.android.facelift.ramdan.surprise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.selfcare.sdk.model.response.OffersData;

public class SurpriseAdapter extends RecyclerView.Adapter<SurpriseAdapter.MyViewHolder> {

    private List<OffersData> list;
    private Context mContext;
    private OffersInterface listener;

    SurpriseAdapter(List<OffersData> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater =
                LayoutInflater.from(parent.getContext());
        // Inflate the custom layout
        View itemView = inflater.inflate(R.layout.item_recyclerview, parent, false);
        // Return a new holder instance
        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Holders are recycled, so both visibilities are set on every bind; otherwise a cell could
        // keep the state left by the position it showed before.
        holder.rlOldGift.setVisibility(View.VISIBLE);
        holder.rlNewGift.setVisibility(View.GONE);
        OffersData data = list.get(position);


        holder.flipView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });


    }

    @Override
    public int getItemCount() {
        // With the fragments' placeholders this is nine, filling the three-column grid exactly.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.flipView)
        EasyFlipView flipView;

        @BindView(R.id.ivStar)
        ImageView ivStar;

        @BindView(R.id.txt_content)
        OoredooRegularFontTextView txtContentFront;

        @BindView(R.id.txt_content_back)
        OoredooBoldFontTextView txtContentBack;

        @BindView(R.id.rlOldGift)
        RelativeLayout rlOldGift;

        @BindView(R.id.rlNewGift)
        FrameLayout rlNewGift;


        MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; they are null until this call.
            ButterKnife.bind(this, itemView);
        }

    }

    public void setOfferListener(OffersInterface listener) {
        this.listener = listener;
    }

}
