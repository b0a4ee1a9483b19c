/*
 * Shows a list of TestModel items as flip cards in a RecyclerView. Each bind picks one of two
 * layouts. Today's item shows rlNewGift only. Any other item shows rlOldGift, with the star and
 * front text chosen by isMissed, back text from Content, and the card turned to match isFlipped
 * without animation. A click toggles isFlipped in the model and flips the card over 700 ms, but
 * only for items with isdimmed set, so the flip state lives in the list and survives view
 * recycling.
 */
package qa.ooredoo.android.facelift.ramdan.gifts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.ramdan.surprise.TestModel;

public class SampleAdapter extends RecyclerView.Adapter<SampleAdapter.MyViewHolder> {
    /**
     * The list is stored as given, so flip state written on click goes straight into these models.
     */
    private List<TestModel> list;
    private Context mContext;

    SampleAdapter(List<TestModel> list, Context context) {
        this.list = list;
        mContext = context;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_content)
        OoredooRegularFontTextView txtContentFront;

        @BindView(R.id.txt_content_back)
        OoredooBoldFontTextView txtContentBack;

        @BindView(R.id.ivStar)
        ImageView ivStar;

        @BindView(R.id.flipView)
        EasyFlipView flipView;

        @BindView(R.id.rlOldGift)
        RelativeLayout rlOldGift;

        @BindView(R.id.rlNewGift)
        FrameLayout rlNewGift;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recyclerview, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int i) {
        // isToday takes precedence: for such items isMissed, isdimmed, Content and isFlipped are
        // not applied to the card.
        if (list.get(i).isToday) {
            holder.rlOldGift.setVisibility(View.GONE);
            holder.rlNewGift.setVisibility(View.VISIBLE);
        } else {
            holder.rlOldGift.setVisibility(View.VISIBLE);
            holder.rlNewGift.setVisibility(View.GONE);
            // Missed items get the blue star and the missed colour, and the rest get the orange
            // star and the gift colour.
            if (list.get(i).isMissed) {
                holder.txtContentFront.setText("You\nMissed Me");
                holder.ivStar.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_star));
                holder.txtContentFront.setTextColor(mContext.getResources().getColor(R.color.gift_missed_color));
            } else {
                holder.ivStar.setBackground(ContextCompat.getDrawable(mContext, R.drawable.orange_star));
                holder.txtContentFront.setTextColor(mContext.getResources().getColor(R.color.gift_color));
                holder.txtContentFront.setText("You\nGot Me");
            }


            holder.txtContentBack.setText(list.get(i).Content);


            // The front text is visible only while isdimmed is true.
            if (!list.get(i).isdimmed) {
                holder.txtContentFront.setVisibility(View.GONE);
            } else {
                holder.txtContentFront.setVisibility(View.VISIBLE);
            }
            // A recycled holder can arrive on either side, so a zero-duration flip snaps it to the
            // model. For example, a holder on BACK_SIDE bound to an item with isFlipped false
            // flips once to the front, while a matching side flips nothing.
            if (holder.flipView.getCurrentFlipState() == EasyFlipView.FlipState.FRONT_SIDE && list.get(i).isFlipped) {
                holder.flipView.setFlipDuration(0);
                holder.flipView.flipTheView();
            } else if (holder.flipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE && !list.get(i).isFlipped) {
                holder.flipView.setFlipDuration(0);
                holder.flipView.flipTheView();
            }
        }

        // The listener is replaced on every bind and reads position i as captured here. Items that
        // are not dimmed ignore clicks.
        holder.flipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.get(i).isdimmed) {
                    if (list.get(i).isFlipped) {
                        list.get(i).isFlipped = false;
                    } else {
                        list.get(i).isFlipped = true;
                    }
                    // The animated 700 ms flip used for user clicks replaces the zero duration
                    // that binding may have left on the view.
                    holder.flipView.setFlipDuration(700);
                    holder.flipView.flipTheView();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
