/*
 * Lists a question's choices as single-select radio rows in a RecyclerView. One shared field,
 * lastCheckedPosition, records which row is checked. Each bind draws a row's checked state and
 * background from that field. When a row is checked, the field is updated, the callback receives
 * the choice id and text, and every row is rebound so that only one stays checked.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.selfcare.sdk.model.response.NojoomQuizChoices;

public class IaafQuizAdapter extends RecyclerView.Adapter<IaafQuizAdapter.AnswersViewHolder> {
    private Context context;
    private NojoomQuizChoices[] nojoomQuizChoices;
    /**
     * -1 means nothing is checked yet. Only the check listener changes this value.
     */
    private int lastCheckedPosition = -1;

    /**
     * The choices array must not be null, because getItemCount reads its length.
     */
    public IaafQuizAdapter(NojoomQuizChoices[] nojoomQuizChoices, Context context, IaafQuizAdapter.GetSelectedOptionData mCallBack) {
        this.nojoomQuizChoices = nojoomQuizChoices;
        this.context = context;
        this.mcallBack = mCallBack;
    }

    @Override
    public AnswersViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(
                        R.layout.iaaf_options_item,
                        parent,
                        false);

        return new AnswersViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AnswersViewHolder holder, final int position) {

        // The checked state is recomputed on every bind because rows are recycled between
        // positions; the row's listener of its former position is dropped first.
        holder.radioBtn.setOnCheckedChangeListener(null);
        // setChecked runs before the new listener is attached, so rebinding a row never reports a
        // pick to the callback.
        holder.radioBtn.setChecked(position == lastCheckedPosition);
        holder.llContainer.setBackground(ContextCompat.getDrawable(context,
                position == lastCheckedPosition ? R.drawable.iaaf_rectangle_bg_new : R.drawable.iaaf_rectangle_bg));
        holder.radioBtn.setText(nojoomQuizChoices[position].getChoice());

        // Arabic gets left-to-right for the radio button and every other language gets
        // right-to-left.
        if (Localization.isArabic()) {
            holder.radioBtn.setLayoutDirection(ViewCompat.LAYOUT_DIRECTION_LTR);
        } else {
            holder.radioBtn.setLayoutDirection(ViewCompat.LAYOUT_DIRECTION_RTL);
        }

        holder.radioBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Example: row 0 is checked and the user taps row 2. lastCheckedPosition becomes
                // 2, the callback receives choice 2, and notifyDataSetChanged rebinds row 0 as
                // unchecked with its listener removed.
                if (checked) {
                    lastCheckedPosition = position;
                    // Concatenating with "" turns the choice id into text, whatever type getId
                    // returns.
                    mcallBack.onPickOtion(nojoomQuizChoices[position].getId() + "", nojoomQuizChoices[position].getChoice());
                    holder.llContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.iaaf_rectangle_bg_new));
                    notifyDataSetChanged();
                } else {
                    // Unchecking only restores the plain background; the callback is not told.
                    holder.llContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.iaaf_rectangle_bg));
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return nojoomQuizChoices.length;
    }

    private GetSelectedOptionData mcallBack;

    /**
     * Implemented by the question fragment, which stores the picked id and enables submit.
     */
    public interface GetSelectedOptionData {
        void onPickOtion(String id, String choice);
    }

    public class AnswersViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatRadioButton radioBtn;
        public LinearLayout llContainer;

        public AnswersViewHolder(View view) {
            super(view);
            radioBtn = view.findViewById(R.id.radioBtn);
            llContainer = view.findViewById(R.id.llContainer);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
