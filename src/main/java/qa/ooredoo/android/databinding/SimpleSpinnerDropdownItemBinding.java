/*
 * Binds the simple_spinner_dropdown_item layout, whose root is itself a checked text view and
 * which has no children to look up. bind checks the root for null and exposes it twice, once as
 * the root and once as text1.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;

public final class SimpleSpinnerDropdownItemBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView text1;

    private SimpleSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
            @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_spinner_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleSpinnerDropdownItemBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-id path, so a null root is the only failure
        // reported by name, and it is checked before the casts run.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // text1 and the root are the same object; the cast needs the root to be a CheckedTextView.
        CheckedTextView text1 = (CheckedTextView) rootView;

        return new SimpleSpinnerDropdownItemBinding((CheckedTextView) rootView, text1);
    }
}
