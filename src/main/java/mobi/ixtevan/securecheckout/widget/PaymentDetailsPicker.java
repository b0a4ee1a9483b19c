package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.adapter.ChangeCardAdapter;
import mobi.ixtevan.securecheckout.listener.DialogOutsideListener;

public class PaymentDetailsPicker extends RelativeLayout {
    private MasterpassTextView pickerTitleTextView;
    private ListView cardsList;
    private RelativeLayout fullLayout;
    private LinearLayout addNewCardLayout;
    private MasterpassTextView addNewCardTextView;
    private OnClickListener addNewCardClickListener;

    private DialogOutsideListener listener;
    private ChangeCardAdapter changeCardAdapter;

    public PaymentDetailsPicker(Context context) {
        super(context);
        LibApplication.ii_32(this, context, 3061);
    }

    public PaymentDetailsPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        LibApplication.ii_32(this, context, 3061);
    }

    private void inflate(Context context) {
        Object inflater = LibApplication.ii_14(context, 5510);
        LibApplication.ii(inflater, LibApplication.i_4(1546), this, 729);

        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3121), 450), 5210);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3842), 450), 2536);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3758), 450), 4637);
        LibApplication.ii_32(LibApplication.ii_14(this, 4036), LibApplication.ii_14(this, 4585), 5477);

        LibApplication.ii_32(this, LibApplication.ii(inflater, LibApplication.i_4(3284), null, 729), 1449);
        LibApplication.ii_32(this, LibApplication.ii_15(LibApplication.ii_14(this, 314), LibApplication.i_4(5914), 919),
                5689);
        LibApplication.ii_32(LibApplication.ii_14(this, 314), LibApplication.ii_14(this, 5940), 871);
        LibApplication.ii_32(LibApplication.ii_14(this, 5177), LibApplication.ii_14(this, 314), 3490);

        LibApplication.ii_36(LibApplication.ii_14(this, 3225), context, Application.decryptString(""), 181);
        LibApplication.ii_36(LibApplication.ii_14(this, 4289), context, Application.decryptString(""), 181);
    }

    public void setListAdapter(ChangeCardAdapter adapter) {
        LibApplication.ii_32(this, adapter, 2274);
        LibApplication.ii_32(LibApplication.ii_14(this, 5177), LibApplication.ii_14(this, 4037), 3090);
    }

    public void setPickerTitle(String title) {
        LibApplication.ii_32(LibApplication.ii_14(this, 3225), title, 134);
    }

    public void setListener(DialogOutsideListener listener) {
    	LibApplication.ii_32(this, listener, 5925);
    }

    @Override
    protected void onDetachedFromWindow() {
    	LibApplication.ii_25(this, 2885);
    	LibApplication.ii_32(this,
    	        LibApplication.ii_15(LibApplication.ii_14(this, 5793), LibApplication.i_4(5834), 135), 2021);
    }

    public void setAddNewCardClickListener(OnClickListener listener){
        LibApplication.ii_32(this, listener, 4752);
    }
}
