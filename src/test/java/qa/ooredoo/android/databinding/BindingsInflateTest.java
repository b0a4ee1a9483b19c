package qa.ooredoo.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import qa.ooredoo.android.R;

/**
 * Every view-binding class of the app inflates its layout: each view it binds is there, with the class it expects.
 * The layouts that don't inflate outside their own screen are named, each with why.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    static final Set<String> NOT_HERE = new TreeSet<>(Arrays.asList(
            // nav hosts: their start fragment reads its own activity, its extras or the signed-in user (inflated by that
            // activity in its screen)
            "ActivityTopUpBinding", "ActivityBills2021Binding", "ActivityLoginHomeBinding",
            "ActivityOfferRechargeBinding", "ActivityNojoomScanRedeemBinding",
            // the card-wallet SDK's CheckoutButton stops at its absent hidden part (README)
            "EshopFragmentPaymentOptionsBinding", "FragmentTopupConfirmationBinding", "EsimSwapPaymentNewBinding"));

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewGroup parent = new FrameLayout(activity);
        File dir = new File("target/classes/qa/ooredoo/android/databinding");
        List<String> failed = new ArrayList<>();
        Set<String> failedNames = new TreeSet<>();
        int inflated = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("qa.ooredoo.android.databinding." + name.replace(".class", ""));
            try {
                try {
                    type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) { // a <merge> layout inflates into its parent
                    type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(activity));
                }
                inflated++;
            } catch (InvocationTargetException e) {
                Throwable root = e;
                while (root.getCause() != null) root = root.getCause();
                failed.add(type.getSimpleName() + ": " + root);
                failedNames.add(type.getSimpleName());
            }
        }
        assertEquals(String.join("\n", failed), NOT_HERE, failedNames);
        assertTrue(inflated > 1200);
        System.out.println(inflated + " binding classes inflated");
    }
}
