/*
 * Bottom sheet with a single action row, built from the layout that getLayoutRes returns. A tap on
 * rlActionOne calls transactionsCallBack on the listener set through setCallback. The caller must
 * set that listener before the sheet can be tapped, because the click handler calls it without
 * checking for null.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.b2baddons;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.fragments.OoredooBottomSheetDialogFragment;

public class TransactionsBottomSheetFragment extends OoredooBottomSheetDialogFragment {

    public AppCompatImageView ivIcon;
    public OoredooBoldFontTextView actionText;
    public RelativeLayout rlActionOne;
    public View dividerView;
    /**
     * Holds the listener for the action row; it is null until setCallback is called.
     */
    public CallBack callback;

    public void setCallback(CallBack callback) {
        this.callback = callback;
    }

    /**
     * Arguments are an empty bundle; the sheet gets all of its behavior from the callback.
     */
    public static TransactionsBottomSheetFragment newInstance() {
        Bundle args = new Bundle();
        TransactionsBottomSheetFragment fragment = new TransactionsBottomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.trnsactions_bottom_sheet;
    }

    @Override
    public void hideProgressDelay() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views must be bound before the listener is attached, or rlActionOne would still be null.
        bindView(view);
        rlActionOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                callback.transactionsCallBack();
            }
        });
    }

    private void bindView(View view) {
        ivIcon = (AppCompatImageView) view.findViewById(R.id.iv_icon);
        actionText = (OoredooBoldFontTextView) view.findViewById(R.id.actionText);
        rlActionOne = (RelativeLayout) view.findViewById(R.id.rlActionOne);
        dividerView = view.findViewById(R.id.dividerView);
    }


    /**
     * Single-method listener through which the host learns that the action row was tapped.
     */
    public interface CallBack {
        void transactionsCallBack();
    }
}
