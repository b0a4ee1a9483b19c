package qa.ooredoo.android.facelift.fragments.revamp2020.preferred;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse;
import qa.ooredoo.selfcare.sdk.model.response.QuickAccess;

/**
 * The dashboards' "quick links" section: the quick accesses the app settings (needful things)
 * list, each opening its screen through the home's screen routing. "See all" shows the whole list
 * where the section first shows a few.
 */
public class HomeBenefitFragment extends Fragment {

    private static final String ARG_IS_PREPAID = "isPrepaid";
    private static final String ARG_SERVICE_NUMBER = "serviceNumber";
    private static final String ARG_SERVICE_TYPE = "serviceType";
    /** How many links the section shows before "See all" is tapped. */
    private static final int FIRST_LINKS = 4;

    RecyclerView rvBenefits;
    OoredooRegularFontTextView tvSeeAll;

    private Unbinder unbinder;
    private final List<QuickAccess> links = new ArrayList<>();
    private boolean showAll;

    public static HomeBenefitFragment newInstance(boolean isPrepaid) {
        return newInstance(isPrepaid, null, null);
    }

    public static HomeBenefitFragment newInstance(boolean isPrepaid, String serviceNumber, String serviceType) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_PREPAID, isPrepaid);
        args.putString(ARG_SERVICE_NUMBER, serviceNumber);
        args.putString(ARG_SERVICE_TYPE, serviceType);
        HomeBenefitFragment fragment = new HomeBenefitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment_benefit, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NeedfulThingsResponse needfulThings = RepositoriesInjector.inMemoryNeedfulThingsRepository().get();
        links.clear();
        if (needfulThings != null && needfulThings.getQuickAccesses() != null) {
            links.addAll(Arrays.asList(needfulThings.getQuickAccesses()));
        }
        tvSeeAll.setVisibility(links.size() > FIRST_LINKS ? View.VISIBLE : View.GONE);
        rvBenefits.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBenefits.setAdapter(new LinksAdapter());
        view.setVisibility(links.isEmpty() ? View.GONE : View.VISIBLE);
    }

    void onSeeAllClicked() {
        showAll = true;
        tvSeeAll.setVisibility(View.GONE);
        if (rvBenefits.getAdapter() != null) rvBenefits.getAdapter().notifyDataSetChanged();
    }

    private void openLink(QuickAccess link) {
        if (getActivity() instanceof BaseScreenActivity) {
            ((BaseScreenActivity) getActivity()).goToScreen(link.getCta());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    private class LinksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_benfits_item, parent, false);
            return new RecyclerView.ViewHolder(itemView) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            QuickAccess link = links.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvTitle)).setText(link.getTitle());
            holder.itemView.setOnClickListener(v -> openLink(link));
        }

        @Override
        public int getItemCount() {
            return showAll ? links.size() : Math.min(links.size(), FIRST_LINKS);
        }
    }
}
