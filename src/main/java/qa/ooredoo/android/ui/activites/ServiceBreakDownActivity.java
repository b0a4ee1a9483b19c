/*
 * Hosts ServiceBreakdownFragment in content_frame and passes it the launching intent's extras as
 * arguments, or an empty Bundle when there are none.
 */
package qa.ooredoo.android.ui.activites;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.internal.$Gson$Preconditions;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ServiceBreakdownFragment;

public class ServiceBreakDownActivity extends AppCompatActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_breakdown);
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        loadFragment(bundle);
    }

    private void loadFragment(final Bundle bundle) {
        $Gson$Preconditions.checkNotNull(bundle);
        final Class<? extends Fragment> fragmentClass = getFragmentClass();
        final FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentClass != null) {
            final String tag = getClass().getName();
            // The tag is this activity's class name. After recreation the FragmentManager restores
            // the earlier fragment under that tag, so it is found here and not replaced, and it
            // keeps its state.
            final Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment == null) {
                // Fragment.instantiate creates the class by reflection, so the fragment needs a
                // public no-argument constructor.
                final Fragment newFragment = Fragment.instantiate(getApplicationContext(), fragmentClass.getName());
                newFragment.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.content_frame, newFragment, tag).commit();
            }
        }
    }

    private Class<? extends Fragment> getFragmentClass() {
        return ServiceBreakdownFragment.class;
    }
}
