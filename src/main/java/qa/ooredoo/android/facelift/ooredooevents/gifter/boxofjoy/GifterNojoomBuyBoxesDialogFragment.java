/*
 * Dialog in which the user picks how many boxes to buy with points, from 1 up to maxBoxes, and
 * sees the point total update. onViewCreated replaces the default price and limit with values from
 * the in-memory repository. The Add and Remove buttons change the count and recompute the total,
 * which is count times unit price. Buy passes the chosen count to the callback set through
 * setCallback, and Close only dismisses.
 */
package qa.ooredoo.android.facelift.ooredooevents.gifter.boxofjoy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.injectors.RepositoriesInjector;

public class GifterNojoomBuyBoxesDialogFragment extends DialogFragment {

    public AppCompatImageView btnAdd;
    public AppCompatImageView btnRemove;
    public OoredooBoldFontTextView btnClose;
    public OoredooBoldFontTextView btnBuy;
    public OoredooBoldFontTextView boxesNojoomTxt;
    public OoredooRegularFontTextView boxesNojoomDescTxt;
    private Callback callback;
    private int boxNojoomValue = 100; //default is 100 and will be fetched from needful things
    private int maxBoxes = 5; //default is 5 and will be fetched from needful things
    /**
     * Begins at 1 and is kept between 1 and maxBoxes by the Add and Remove handlers. If maxBoxes
     * is 1 or less, Add never raises the count and Buy still sends 1.
     */
    private int numberOfBoxes = 1;

    public static GifterNojoomBuyBoxesDialogFragment newInstance() {
        Bundle args = new Bundle();

        GifterNojoomBuyBoxesDialogFragment fragment = new GifterNojoomBuyBoxesDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gifter_buy_box_of_joy_dialog_fragment, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both values are read again each time the view is created, and they override the field
        // defaults before any text is drawn.
        boxNojoomValue = RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getGiftNojoomPrice();
        maxBoxes = RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getGiftNojoomCount();
        // At this point the count is 1, so the unit price is also the total, for example 1 box for
        // 100 points.
        boxesNojoomTxt.setText(
                getString(
                        R.string.s_box_nojoom_points,
                        String.valueOf(numberOfBoxes),
                        String.valueOf(boxNojoomValue)
                )
        );

        // The description is a fixed string and is not formatted with the price or the limit.
        boxesNojoomDescTxt.setText(
                getString(R.string.you_can_buy_1_box_s_nojoom_points)
        );
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                // With maxBoxes 5 and a price of 100, the first tap gives 2 boxes for 200 points.
                // Taps once the count reaches 5 are ignored.
                if (numberOfBoxes < maxBoxes) {
                    ++numberOfBoxes;
                    int totalNojoomPoints = numberOfBoxes * boxNojoomValue;
                    boxesNojoomTxt.setText(
                            getString(
                                    R.string.s_box_nojoom_points,
                                    String.valueOf(numberOfBoxes),
                                    String.valueOf(totalNojoomPoints)
                            )
                    );
                }
                break;
            case R.id.btnRemove:
                // The count never drops below 1. From 3 boxes at 100 points, one tap shows 2 boxes
                // for 200 points.
                if (numberOfBoxes == 1)
                    break;
                --numberOfBoxes;
                int totalNojoomPoints = numberOfBoxes * boxNojoomValue;
                boxesNojoomTxt.setText(
                        getString(
                                R.string.s_box_nojoom_points,
                                String.valueOf(numberOfBoxes),
                                String.valueOf(totalNojoomPoints)
                        )
                );
                break;
            case R.id.btnBuy:
                // The dialog closes before the callback fires. Without setCallback, for example
                // after the system recreates the dialog, the tap only closes it.
                dismiss();
                if (callback != null) callback.onBuyClick(numberOfBoxes);
                break;
            case R.id.btnClose:
                // Closes without calling the callback, so no exchange is requested.
                dismiss();
                break;
        }
    }

    /**
     * The casts require these view types in the layout. Each listener routes into onViewClicked
     * between onClick_enter and onClick_exit, with the exit in a finally block.
     */
    private void bindView(View view) {
        btnAdd = (AppCompatImageView) view.findViewById(R.id.btnAdd);
        btnRemove = (AppCompatImageView) view.findViewById(R.id.btnRemove);
        btnClose = (OoredooBoldFontTextView) view.findViewById(R.id.btnClose);
        btnBuy = (OoredooBoldFontTextView) view.findViewById(R.id.btnBuy);
        boxesNojoomTxt = (OoredooBoldFontTextView) view.findViewById(R.id.boxesNojoomTxt);
        boxesNojoomDescTxt = (OoredooRegularFontTextView) view.findViewById(R.id.boxesNojoomDescTxt);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.dynatrace.android.callback.Callback.onClick_enter(v);
                try {
                    GifterNojoomBuyBoxesDialogFragment.this.onViewClicked(v);
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_exit();
                }
            }
        });
        btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.dynatrace.android.callback.Callback.onClick_enter(v);
                try {
                    GifterNojoomBuyBoxesDialogFragment.this.onViewClicked(v);
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_exit();
                }
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.dynatrace.android.callback.Callback.onClick_enter(v);
                try {
                    GifterNojoomBuyBoxesDialogFragment.this.onViewClicked(v);
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_exit();
                }
            }
        });
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.dynatrace.android.callback.Callback.onClick_enter(v);
                try {
                    GifterNojoomBuyBoxesDialogFragment.this.onViewClicked(v);
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_exit();
                }
            }
        });
    }

    /**
     * Receives only the chosen box count. The implementer decides what is exchanged and for which
     * service.
     */
    interface Callback {
        void onBuyClick(int numberOfBoxes);
    }
}
