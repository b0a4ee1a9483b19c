package qa.ooredoo.android.react.rndirectory;

import android.os.Bundle;

import com.facebook.react.ReactFragment;

/**
 * Hosts the React Native screen for internet settings and number reservation; the component name given to the Builder picks the
 * screen.
 */
public class RNInternetSettingsFragment extends ReactFragment {

    public static class Builder {
        private String componentName;
        private Bundle launchOptions;

        public Builder setComponentName(String componentName) {
            this.componentName = componentName;
            return this;
        }

        public Builder setLaunchOptions(Bundle launchOptions) {
            this.launchOptions = launchOptions;
            return this;
        }

        public RNInternetSettingsFragment build() {
            Bundle args = new Bundle();
            args.putString(ARG_COMPONENT_NAME, componentName);
            args.putBundle(ARG_LAUNCH_OPTIONS, launchOptions);
            RNInternetSettingsFragment fragment = new RNInternetSettingsFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
