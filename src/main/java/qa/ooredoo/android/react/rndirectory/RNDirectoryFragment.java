package qa.ooredoo.android.react.rndirectory;

import android.os.Bundle;

import com.facebook.react.ReactFragment;

/**
 * Hosts the React Native screen for the business directory; the component name given to the Builder picks the
 * screen.
 */
public class RNDirectoryFragment extends ReactFragment {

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

        public RNDirectoryFragment build() {
            Bundle args = new Bundle();
            args.putString(ARG_COMPONENT_NAME, componentName);
            args.putBundle(ARG_LAUNCH_OPTIONS, launchOptions);
            RNDirectoryFragment fragment = new RNDirectoryFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
