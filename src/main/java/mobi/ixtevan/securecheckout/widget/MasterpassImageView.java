package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

import mobi.ixtevan.securecheckout.LibApplication;

public class MasterpassImageView extends NetworkImageView {
    public MasterpassImageView(Context context) {
        super(context);
    }

    public MasterpassImageView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public MasterpassImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageUrl(String url) {
        LibApplication.ii_36(this, url,
                LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 1720), 2991), 4726), 6082);
    }
}
