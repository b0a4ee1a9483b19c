package qa.ooredoo.android.facelift.fragments.homehelp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.ReactFragment;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.ContainerFragment;

/**
 * The Help tab of the signed-in home: a frame (helpContent) holding the React Native component
 * named by its builder, started with the given launch options.
 */
public class HomeHelpContainerFragment extends ContainerFragment {

    private static final String ARG_COMPONENT_NAME = "arg_component_name";
    private static final String ARG_LAUNCH_OPTIONS = "arg_launch_options";

    public HomeHelpContainerFragment() {
        // Required empty public constructor
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Help";
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_help_container, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null && getArguments() != null) {
            ReactFragment reactFragment = new ReactFragment.Builder()
                    .setComponentName(getArguments().getString(ARG_COMPONENT_NAME))
                    .setLaunchOptions(getArguments().getBundle(ARG_LAUNCH_OPTIONS))
                    .build();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.helpContent, reactFragment, "helpScreen")
                    .commitAllowingStateLoss();
        }
    }

    public static class Builder {
        private String componentName;
        private Bundle launchOptions;

        public Builder setComponentNameAndLaunchOptions(String componentName, Bundle launchOptions) {
            this.componentName = componentName;
            this.launchOptions = launchOptions;
            return this;
        }

        public HomeHelpContainerFragment build() {
            Bundle args = new Bundle();
            args.putString(ARG_COMPONENT_NAME, componentName);
            args.putBundle(ARG_LAUNCH_OPTIONS, launchOptions);
            HomeHelpContainerFragment fragment = new HomeHelpContainerFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
