package qa.ooredoo.android.react.rndirectory;

import android.os.Bundle;

import com.facebook.react.ReactFragment;

/**
 * Hosts the React Native screen for SMS blocking; the component name given to the Builder picks the
 * screen.
 */
public class RnBlockSmsFragment extends ReactFragment {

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

        public RnBlockSmsFragment build() {
            Bundle args = new Bundle();
            args.putString(ARG_COMPONENT_NAME, componentName);
            args.putBundle(ARG_LAUNCH_OPTIONS, launchOptions);
            RnBlockSmsFragment fragment = new RnBlockSmsFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
