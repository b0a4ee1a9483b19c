package qa.ooredoo.android.facelift.gamification.fragments;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.gamification.adapters.EarnHistoryAdapterViewHolder;
import qa.ooredoo.android.facelift.models.AdvancedUserBox;
import qa.ooredoo.android.facelift.models.MyNumber;

/**
 * History tab of the token tracker: the boxes the number earned, newest as the server sends them,
 * each with its label, date and count.
 */
public class EarnHistoryFragment extends GamificationBaseFragment {

    private static final String EXTRA_MY_NUMBER = "extraMyNumber";

    @BindView(R.id.earnTrackHistoryList)
    RecyclerView earnTrackHistoryList;

    private final List<AdvancedUserBox> boxes = new ArrayList<>();

    public static EarnHistoryFragment newInstance(MyNumber myNumber) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_MY_NUMBER, myNumber);
        EarnHistoryFragment fragment = new EarnHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.earn_history_fragment_layout, container, false);
        ButterKnife.bind(this, view);
        earnTrackHistoryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        earnTrackHistoryList.setAdapter(new RecyclerView.Adapter<EarnHistoryAdapterViewHolder>() {
            @NonNull
            @Override
            public EarnHistoryAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new EarnHistoryAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.earn_history_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull EarnHistoryAdapterViewHolder holder, int position) {
                AdvancedUserBox box = boxes.get(position);
                holder.weeklyRewards.setText(box.getUserBoxLabel());
                holder.rewardDate.setText(DateFormat.format("dd/MM/yyyy", box.getUserBoxDate()));
                holder.tvCount.setText(String.valueOf(box.getCount()));
            }

            @Override
            public int getItemCount() {
                return boxes.size();
            }
        });
        MyNumber myNumber = getArguments() != null ? (MyNumber) getArguments().getSerializable(EXTRA_MY_NUMBER) : null;
        if (myNumber != null)
            gameInfoPresenter.getUserHistory(myNumber.getNumber(), myNumber.isHala() ? "PRE_PAID" : "POST_PAID", "true", requireContext());
        return view;
    }

    @Override
    public void onAvailableUserHistory(List<AdvancedUserBox> advancedUserBoxes) {
        boxes.clear();
        if (advancedUserBoxes != null) boxes.addAll(advancedUserBoxes);
        if (earnTrackHistoryList != null && earnTrackHistoryList.getAdapter() != null)
            earnTrackHistoryList.getAdapter().notifyDataSetChanged();
    }
}
