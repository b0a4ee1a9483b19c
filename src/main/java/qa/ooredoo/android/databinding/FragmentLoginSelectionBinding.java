/*
 * Binds the fragment_login_selection layout's views to typed fields: two LinearLayouts, a
 * TabLayout, a description text view and an RtlViewPager. inflate always finishes in bind, which
 * looks up the five IDs in a fixed order. bind returns an instance only when all five are found
 * and throws on the first one that is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentLoginSelectionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llBiometric;

    public final LinearLayout llMain;

    public final TabLayout loginTabs;

    public final OoredooRegularFontTextView tvLoginDescription;

    public final RtlViewPager viewpager;

    /**
     * Only bind calls this private constructor, so none of the stored fields can be null.
     */
    private FragmentLoginSelectionBinding(LinearLayout rootView, LinearLayout llBiometric,
            LinearLayout llMain, TabLayout loginTabs, OoredooRegularFontTextView tvLoginDescription,
            RtlViewPager viewpager) {
        this.rootView = rootView;
        this.llBiometric = llBiometric;
        this.llMain = llMain;
        this.loginTabs = loginTabs;
        this.tvLoginDescription = tvLoginDescription;
        this.viewpager = viewpager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLoginSelectionBinding inflate(LayoutInflater inflater) {
        // Inflates with no container: layout params from a parent are not applied, and the root is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentLoginSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The false flag keeps the returned view the layout root, which bind needs for its cast. A
        // manual addView then attaches it only when asked, and a null parent with attachToParent
        // true fails there.
        View root = inflater.inflate(R.layout.fragment_login_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoginSelectionBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so the break carries the failing ID out of the
        // block. For example, if llBiometric and llMain are present but login_tabs is missing, the
        // message names login_tabs, and tvLoginDescription and viewpager are not checked.
        missingId: {
            id = R.id.llBiometric;
            LinearLayout llBiometric = ViewBindings.findChildViewById(rootView, id);
            if (llBiometric == null) {
                break missingId;
            }

            id = R.id.llMain;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            // The XML ID login_tabs differs in form from the field name loginTabs, so a layout
            // rename must be matched here.
            id = R.id.login_tabs;
            TabLayout loginTabs = ViewBindings.findChildViewById(rootView, id);
            if (loginTabs == null) {
                break missingId;
            }

            id = R.id.tvLoginDescription;
            OoredooRegularFontTextView tvLoginDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginDescription == null) {
                break missingId;
            }

            id = R.id.viewpager;
            RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Casting the root to LinearLayout assumes the layout's top element is one; otherwise
            // a ClassCastException is thrown.
            return new FragmentLoginSelectionBinding((LinearLayout) rootView, llBiometric, llMain,
                    loginTabs, tvLoginDescription, viewpager);
        }
        // getResourceName converts the int ID into a readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
