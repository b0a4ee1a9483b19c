package qa.ooredoo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.XmlResourceParser;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

/**
 * Each navigation graph of the app's NavHost screens inflates, and each of its actions (the ones the screens navigate
 * with) leads to a destination in the graph whose class is a fragment of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationGraphsTest {

    /** Destinations whose screens the source doesn't hold, nor anything that tells what they show (README). */
    static final Set<String> NOT_HERE = new TreeSet<>(Arrays.asList("add_line_mobile_number", "requested_plan_details"));

    @Test
    public void everyActionOfEveryGraphLeadsToAFragmentOfTheGraph() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigatorProvider navigators = new NavigatorProvider();
        navigators.addNavigator(new NavGraphNavigator(navigators));
        navigators.addNavigator(new ActivityNavigator(activity));
        navigators.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
        navigators.addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        NavInflater inflater = new NavInflater(activity, navigators);
        int actions = 0;
        for (Field field : R.navigation.class.getFields()) {
            int graphId = field.getInt(null);
            NavGraph graph = inflater.inflate(graphId);
            assertNotNull(field.getName() + " has a start screen", graph.findNode(graph.getStartDestination()));
            for (int actionId : actionIds(activity, graphId)) {
                String name = field.getName() + "/" + activity.getResources().getResourceEntryName(actionId);
                NavAction action = graph.getAction(actionId);
                assertNotNull(name, action);
                NavDestination target = graph.findNode(action.getDestinationId());
                assertNotNull(name + " leads to a destination of the graph", target);
                actions++;
                if (NOT_HERE.contains(activity.getResources().getResourceEntryName(target.getId()))) continue;
                String className = target instanceof FragmentNavigator.Destination
                        ? ((FragmentNavigator.Destination) target).getClassName()
                        : ((DialogFragmentNavigator.Destination) target).getClassName();
                assertTrue(name + " leads to a fragment", Fragment.class.isAssignableFrom(Class.forName(className)));
            }
        }
        assertEquals("the actions the screens navigate with", 74, actions);
    }

    private static List<Integer> actionIds(FragmentActivity activity, int graphId) throws Exception {
        List<Integer> ids = new ArrayList<>();
        XmlResourceParser parser = activity.getResources().getXml(graphId);
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && parser.getName().equals("action")) {
                ids.add(parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0));
            }
        }
        return ids;
    }
}
