package qa.ooredoo.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.Customs.BottomNavigationOnClickListener;
import qa.ooredoo.android.Customs.OoredooDisabledViewPager;
import qa.ooredoo.android.Models.BottomNavigationItem;
import qa.ooredoo.android.R;
import qa.ooredoo.android.databinding.BottomNavigationItemViewBinding;
import qa.ooredoo.android.facelift.adapters.HomeScreenViewPagerAdapter;

/**
 * The signed-in home's frame: the tab pages above (a pager the user cannot swipe, with a container
 * beside it for screens opened over a tab) and the bottom bar of tabs below. A tab click selects
 * the tab, turns the pager to its page (the centre button has no page) and tells the listener the
 * tab's index; the centre button only tells the listener.
 */
public class OoredooBottomNavigation extends LinearLayout {

    /** Told when the bar starts and finishes changing size. */
    public interface BottomNavigationSizeChangeListener {
        void onSizeChangeStart();

        void onSizeChangeEnd();
    }

    private final List<BottomNavigationItem> items = new ArrayList<>();
    private final List<View> itemViews = new ArrayList<>();
    private OoredooDisabledViewPager viewPager;
    private FrameLayout innerViewPagerContainer;
    private LinearLayout bar;
    private HomeScreenViewPagerAdapter adapter;
    private BottomNavigationOnClickListener onClickListener;
    private BottomNavigationSizeChangeListener sizeChangeListener;
    private boolean centreButtonVisible = true;
    private int currentItem = 0;

    public OoredooBottomNavigation(Context context) {
        super(context);
        init();
    }

    public OoredooBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredooBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        FrameLayout pages = new FrameLayout(getContext());
        viewPager = new OoredooDisabledViewPager(getContext());
        viewPager.setId(R.id.viewPager);
        pages.addView(viewPager, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        innerViewPagerContainer = new FrameLayout(getContext());
        innerViewPagerContainer.setId(View.generateViewId());
        innerViewPagerContainer.setVisibility(GONE);
        pages.addView(innerViewPagerContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        bar = new LinearLayout(getContext());
        bar.setOrientation(HORIZONTAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // the bar's own size, not the frame's: the frame grows and shrinks with the page shown
        bar.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (sizeChangeListener != null && (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop)) {
                sizeChangeListener.onSizeChangeStart();
                sizeChangeListener.onSizeChangeEnd();
            }
        });
    }

    /** Builds the pages of the four tabs; the pager keeps them all alive. */
    public void setFragmentManager(FragmentManager fragmentManager) {
        adapter = new HomeScreenViewPagerAdapter(fragmentManager, viewPager);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
    }

    public void addBottomNavigationItem(BottomNavigationItem item) {
        final int index = items.size();
        items.add(item);
        BottomNavigationItemViewBinding itemBinding = BottomNavigationItemViewBinding.inflate(LayoutInflater.from(getContext()), bar, false);
        itemBinding.bottomNavigationIcon.setImageResource(item.getIcon());
        itemBinding.bottomNavigationText.setText(item.getTitle());
        itemBinding.badgeContainer.setVisibility(GONE);
        View view = itemBinding.getRoot();
        view.setOnClickListener(v -> onItemClicked(index));
        if (item.isCentre() && !centreButtonVisible) {
            view.setVisibility(GONE);
        }
        itemViews.add(view);
        bar.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        changeCurrentItem(currentItem);
    }

    private void onItemClicked(int index) {
        BottomNavigationItem item = items.get(index);
        if (item.isCentre()) {
            if (onClickListener != null) {
                onClickListener.onCentreButtonClick();
            }
            return;
        }
        if (index == currentItem && onClickListener != null) {
            onClickListener.onItemReselected(index, item.getTitle());
            return;
        }
        changeCurrentItem(index);
        viewPager.setCurrentItem(pageOf(index), false);
        if (onClickListener != null) {
            onClickListener.onItemClick(index, item.getTitle());
        }
    }

    /** The pager page of the tab at index: tabs after a centre button are one page earlier. */
    private int pageOf(int index) {
        int page = index;
        for (int i = 0; i < index; i++) {
            if (items.get(i).isCentre()) {
                page--;
            }
        }
        return page;
    }

    /** Marks the tab at index as the current one. */
    public void changeCurrentItem(int index) {
        currentItem = index;
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).setSelected(i == index);
            itemViews.get(i).setAlpha(i == index ? 1f : 0.5f);
        }
    }

    /** Back to the home tab: first tab selected, first page shown, any screen over it hidden. */
    public void returnHome() {
        changeCurrentItem(0);
        innerViewPagerContainer.setVisibility(GONE);
        viewPager.setVisibility(VISIBLE);
        viewPager.setCurrentItem(0, false);
    }

    public void setCentreButtonVisible(boolean visible) {
        centreButtonVisible = visible;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isCentre()) {
                itemViews.get(i).setVisibility(visible ? VISIBLE : GONE);
            }
        }
    }

    public void setSpaceBackgroundColor(int color) {
        bar.setBackgroundColor(color);
    }

    public void setBottomNavigationOnClickListener(BottomNavigationOnClickListener listener) {
        onClickListener = listener;
    }

    public void setBottomNavigationListener(BottomNavigationSizeChangeListener listener) {
        sizeChangeListener = listener;
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public OoredooDisabledViewPager getViewPager() {
        return viewPager;
    }

    public FrameLayout getinnerViewPagerContainer() {
        return innerViewPagerContainer;
    }
}
