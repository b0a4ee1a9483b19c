/*
 * Shows a full-screen dialog that the user cannot cancel, paging through the offers in a
 * DynamicOffersResponse taken from its arguments, with a page indicator that follows the
 * ViewPager. A static flag, set by show(FragmentManager) and cleared in onDismiss, stops a second
 * instance from being shown while one is up. The fragment is the view for RamadanGiftsPresenter
 * and routes progress, error and success callbacks to Utils dialogs. It is also the accept-click
 * listener, which records the clicked position. When the success dialog closes, that position and
 * the offer count decide whether the registered DialogCloseListener is told or this dialog
 * dismisses itself.
 */
package qa.ooredoo.android.facelift.ramdan.gifts;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;
import com.rd.draw.data.RtlMode;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.response.DynamicOffersResponse;

public class RamadanGiftDialogFragment extends DialogFragment implements GiftFragment.OnAcceptGiftListener,
        RamadanGiftsContract.View {
    private static final String TAG = "RamadanGiftDialogFragment";
    /**
     * Static, so every instance in the process shares it. It is true from a show(FragmentManager)
     * call that passes the guard until onDismiss runs.
     */
    private static boolean shown = false;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private GiftsPagerAdapter giftsPagerAdapter;
    private DynamicOffersResponse dynamicOffersResponse;
    private Unbinder mUnBinder;
    private RamadanGiftsPresenter mPresenter;
    private DialogCloseListener callback;
    /**
     * Position last passed to OnAcceptGiftSubmit. It stays 0 until a gift is accepted, and the
     * success dialog's close logic compares it with the offer count.
     */
    private int mPosition;
    private MyDialog myDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The response travels as a Serializable in the arguments, so onCreate can read it back from
     * the Bundle, also when the fragment is recreated.
     */
    public static RamadanGiftDialogFragment newInstance(DynamicOffersResponse dynamicOffersResponse) {
        Bundle args = new Bundle();
        args.putSerializable(Constants.RAMADAN_GIFTS_KEY, dynamicOffersResponse);
        RamadanGiftDialogFragment fragment = new RamadanGiftDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not close the dialog, so closing goes through dismiss()
        // calls such as the OK button or the success flow.
        setCancelable(false);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
        // getArguments() is non-null only when the fragment was built through newInstance or given
        // arguments some other way.
        dynamicOffersResponse = (DynamicOffersResponse) getArguments().getSerializable(Constants.RAMADAN_GIFTS_KEY);
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The layout is applied in onStart because the dialog window exists by then, while the
            // style was only chosen in onCreate.
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ramadan_gift, container, false);
        // The transparent window background lets the inflated layout supply its own background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mUnBinder = ButterKnife.bind(this, view);
        // There is one page per entry in the offers array, so 3 offers give 3 pages and 3
        // indicator dots.
        giftsPagerAdapter = new GiftsPagerAdapter(getChildFragmentManager(),
                dynamicOffersResponse.getOffersDataList().length, dynamicOffersResponse);
        viewPager.setAdapter(giftsPagerAdapter);
        pageIndicatorView.setViewPager(viewPager);
        pageIndicatorView.setAnimationType(AnimationType.SWAP);
        if (Localization.isArabic()) {
            // In Arabic the indicator dots run right to left to match the layout direction.
            pageIndicatorView.setRtlMode(RtlMode.On);
        }
        // The presenter is created after binding and holds this fragment as its view.
        mPresenter = new RamadanGiftsPresenter(this, RamadanGiftInteractor.newInstance());
        return view;
    }

    @Override
    public void onResume() {
        Utils.sendGoogleAnalytics(ApplicationContextInjector.getApplicationContext(), "Accept Gift", "", "", "");
        super.onResume();
    }

    /**
     * Because the flag is static, a call made while any instance is showing returns without adding
     * a fragment. TAG is used as the fragment tag.
     */
    public void show(FragmentManager manager) {
        if (shown) {
            return;
        }
        super.show(manager, TAG);
        shown = true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The flag is cleared first so a later show call can go ahead.
        shown = false;
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        // This releases the bound view references before the view is torn down. It relies on the
        // bind in onCreateView, and calling unbind twice throws.
        mUnBinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.img_ok)
    public void onOkButtonClicked() {
        dismiss();
    }

    @Override
    public void hideProgress() {
        Utils.dismissLoadingDialog();
    }

    @Override
    public void showProgress() {
        Utils.showLoadingDialog(getActivity());
    }

    @Override
    public void showFailureMessage(String errorMessage) {
        Utils.showErrorDialog(getActivity(), errorMessage);
    }

    @Override
    public void showFailureMessage(String errorMessage, Object object) {
        // The extra object is ignored and only the message is shown.
        showFailureMessage(errorMessage);
    }

    @Override
    public void OnAcceptGiftSubmit(int position, String giftId) {
        this.mPosition = position;
        Utils.sendGoogleAnalytics(ApplicationContextInjector.getApplicationContext(), "",
                "", "Click Accept Gift", "");
    }

    @Override
    public void showSucessDialog(String message) {
        // The returned dialog is kept so the click handler below can close it.
        myDialog = Utils.showSuccessDialog(getActivity(), message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myDialog != null) {
                    myDialog.dismiss();
                }
                // For example, with 3 offers and position 1, 1 < 3 and 3 > 1, so
                // callback.onClose() runs and this dialog stays open. With a single offer the
                // second test fails and this dialog dismisses, as it also does when the position
                // is at or past the length.
                if (mPosition < dynamicOffersResponse.getOffersDataList().length &&
                        dynamicOffersResponse.getOffersDataList().length > 1) {
                    callback.onClose();
                } else {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void hideProgressDelay() {

    }

    /**
     * Lets the host react when the success dialog closes while more than one offer is shown.
     */
    public interface DialogCloseListener {
        void onClose();
    }

    public void setCallbackListener(DialogCloseListener listener) {
        this.callback = listener;
    }
}
