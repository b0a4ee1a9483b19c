package qa.ooredoo.android.react;

import java.util.Arrays;
import java.util.List;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.shell.MainReactPackage;

import qa.ooredoo.android.injectors.ApplicationContextInjector;

/**
 * The app's embedded React Native runtime: the React context of the running React screens, or null
 * while none has been started (native screens then skip their calls into React).
 */
public final class ReactNativeInstance {

    private static ReactContext currentReactApplicationContext;

    private ReactNativeInstance() {
    }

    public static ReactContext getCurrentReactApplicationContext() {
        return currentReactApplicationContext;
    }

    private static ReactNativeHost host;

    /** The React instance manager the React screens share (RnPayBillActivity hands it activity results), made on first use. */
    public static synchronized ReactInstanceManager getInstance() {
        return getHost().getReactInstanceManager();
    }

    /** The app's React Native host (the Application hands it to the React screens), made on first use. */
    public static synchronized ReactNativeHost getHost() {
        if (host == null) {
            host = new ReactNativeHost((android.app.Application) ApplicationContextInjector.getApplicationContext().getApplicationContext()) {
                @Override
                public boolean getUseDeveloperSupport() {
                    return false;
                }

                @Override
                protected List<ReactPackage> getPackages() {
                    return Arrays.asList(new MainReactPackage(), new ReactToNativePackage());
                }

                @Override
                protected ReactInstanceManager createReactInstanceManager() {
                    ReactInstanceManager manager = super.createReactInstanceManager();
                    // the React context the JavaScript runs in, once it is up: native screens send it their events
                    manager.addReactInstanceEventListener(context -> currentReactApplicationContext = context);
                    return manager;
                }
            };
        }
        return host;
    }

    /** The shared React instance manager, which takes the activity results of the screens hosting React views. */
    public static ReactInstanceManager getReactHost() {
        return getInstance();
    }
}
