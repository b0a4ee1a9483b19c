/*
 * Binds the fragment_login_sms layout, whose root is a ScrollView, to a confirm button, a number
 * input and an image view. The inflate overloads delegate to bind, which checks the three IDs in
 * order. bind throws with the first missing one's name, so a returned instance always has all
 * views present.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public final class FragmentLoginSmsBinding implements ViewBinding {
    private final ScrollView rootView;

    public final OoredooButton bConfirm;

    public final OoredooEditText etNumber;

    public final AppCompatImageView imageView2;

    /**
     * Private; instances come only from bind after every lookup has succeeded.
     */
    private FragmentLoginSmsBinding(ScrollView rootView, OoredooButton bConfirm,
            OoredooEditText etNumber, AppCompatImageView imageView2) {
        this.rootView = rootView;
        this.bConfirm = bConfirm;
        this.etNumber = etNumber;
        this.imageView2 = imageView2;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentLoginSmsBinding inflate(LayoutInflater inflater) {
        // The parent-less overload: the view is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentLoginSmsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done separately so bind sees the inflated root itself. attachToParent true
        // with a null parent ends in a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_login_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoginSmsBinding bind(View rootView) {
        int id;
        // Lookups run bConfirm, etNumber, then imageView2. If etNumber is absent, id still holds
        // R.id.etNumber at the break and imageView2 is never searched.
        missingId: {
            id = R.id.bConfirm;
            OoredooButton bConfirm = ViewBindings.findChildViewById(rootView, id);
            if (bConfirm == null) {
                break missingId;
            }

            id = R.id.etNumber;
            OoredooEditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.imageView2;
            AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            // The root is cast to ScrollView, matching the getRoot return type; a different root
            // element throws ClassCastException.
            return new FragmentLoginSmsBinding((ScrollView) rootView, bConfirm, etNumber,
                    imageView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
