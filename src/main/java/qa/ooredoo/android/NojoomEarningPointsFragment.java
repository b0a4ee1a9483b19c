/*
 * Shows two collapsible sections, each with its own swipeable pager and circle indicator. Every
 * pager gets a separate adapter instance built on the child fragment manager. Tapping a section
 * header shows or hides that section's pager container and always hides the other one. The two
 * string arguments are read from the fragment arguments in onCreate and kept in fields.
 */
package qa.ooredoo.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import qa.ooredoo.android.adapters.NojoomEarnViewPagerAdapter;

public class NojoomEarningPointsFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    ViewPager vpHala;

    CirclePageIndicator titles;

    ViewPager vpBilld;

    CirclePageIndicator titlesBilld;

    LinearLayout llHala;

    LinearLayout llBilled;

    LinearLayout llHalaVP;

    LinearLayout llBilledVP;




    private String mParam1;
    private String mParam2;


    /**
     * Puts both strings into the arguments Bundle so onCreate can read them back, including after
     * the system recreates the fragment.
     */
    public static NojoomEarningPointsFragment newInstance(String param1, String param2) {
        NojoomEarningPointsFragment fragment = new NojoomEarningPointsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without newInstance has no arguments, so both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_earning_nojoom,container,false);

        vpHala= (ViewPager) view.findViewById(R.id.vpHala);
        titles= (CirclePageIndicator) view.findViewById(R.id.titles);

        vpBilld= (ViewPager) view.findViewById(R.id.vpBilld);
        titlesBilld= (CirclePageIndicator) view.findViewById(R.id.titlesBilld);
        llHala= (LinearLayout) view.findViewById(R.id.llHala);
        llBilled= (LinearLayout) view.findViewById(R.id.llBilled);
        llHalaVP= (LinearLayout) view.findViewById(R.id.llHalaVP);
        llBilledVP= (LinearLayout) view.findViewById(R.id.llBilledVP);

        // The other container is hidden first, then this one flips. Any state other than GONE,
        // including INVISIBLE, counts as shown and becomes GONE, so two taps open and then close
        // the section.
        llHala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llBilledVP.setVisibility(View.GONE);
                if(llHalaVP.getVisibility()==View.GONE){
                    llHalaVP.setVisibility(View.VISIBLE);
                }else {
                    llHalaVP.setVisibility(View.GONE);
                }
            }
        });

        llBilled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llHalaVP.setVisibility(View.GONE);
                if(llBilledVP.getVisibility()==View.GONE){
                    llBilledVP.setVisibility(View.VISIBLE);
                }else {
                    llBilledVP.setVisibility(View.GONE);
                }
            }
        });

        // The page limit is set to the adapter's count, so every page stays alive and swiping back
        // does not rebuild its fragment.
        NojoomEarnViewPagerAdapter nojoomEarnViewPagerAdapter = new NojoomEarnViewPagerAdapter(getChildFragmentManager(), getActivity());
        vpHala.setAdapter(nojoomEarnViewPagerAdapter);
        vpHala.invalidate();
        vpHala.setOffscreenPageLimit(nojoomEarnViewPagerAdapter.getCount());
        titles.setViewPager(vpHala);


        // The billed pager gets a second adapter instance of its own, while both adapters share
        // the same child fragment manager.
        NojoomEarnViewPagerAdapter nojoomEarnViewPagerAdapter2 = new NojoomEarnViewPagerAdapter(getChildFragmentManager(), getActivity());
        vpBilld.setAdapter(nojoomEarnViewPagerAdapter2);
        vpBilld.invalidate();
        vpBilld.setOffscreenPageLimit(nojoomEarnViewPagerAdapter2.getCount());
        titlesBilld.setViewPager(vpBilld);

        return view;
    }

}
