/*
 * Opens MainActivity under Robolectric from the intents its factories build, and checks which tab
 * fragment is visible, that tab taps swap that fragment without piling up instances, that a second
 * back press finishes the activity, and that the radial menu fragment inflates its menu. The
 * static helpers open, shown and tap are reused by other tests, and tap idles the main looper so
 * that fragment work queued by a click runs before the caller checks the result.
 */
package com.fendatix.dk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.fragment.HomeFragment;
import com.fendatix.dk.fragment.MainCommonFragment;
import com.fendatix.dk.fragment.MainFragment;
import com.fendatix.dk.fragment.OrderListFragment;
import com.sgcc.evs.ego.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestBase {

    public static MainActivity open(Intent intent) {
        // setup drives the activity through create, start and resume, so its fragments are
        // attached by the time it is returned.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The fragment of that type that the tab content shows, or null. */
    public static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        // A fragment counts only if it is both added and not hidden, so a tab kept in the manager
        // but hidden after switching gives null; the first match in the manager's list wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isHidden()) {
                return type.cast(f);
            }
        }
        return null;
    }

    public static void tap(MainActivity main, int tab) {
        main.findViewById(tab).performClick();
        // Without this idle, a transaction committed asynchronously by the click would still be
        // pending and shown would still see the old tab.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnTheTabItsExtrasNameAndEachTabShowsItsFragment() {
        signIn("13800000001", "abc123");
        MainActivity main = open(MainActivity.createIntent());
        assertTrue(((RadioButton) main.findViewById(R.id.tab_main_index)).isChecked());
        assertNotNull(shown(main, MainCommonFragment.class));

        // The last two ints come back as the order list fragment's tabIndex and type arguments,
        // here 1 and 0, as the asserts below read them.
        MainActivity orders = open(MainActivity.createIntentWithType(2, 1, 0));
        OrderListFragment list = shown(orders, OrderListFragment.class);
        assertEquals(1, list.getArguments().getInt("tabIndex"));
        assertEquals(0, list.getArguments().getInt("type"));

        MainActivity home = open(MainActivity.createIntentWithTab(3));
        assertNotNull(shown(home, HomeFragment.class));
        tap(home, R.id.tab_main_order);
        assertNotNull(shown(home, OrderListFragment.class));
        assertNull(shown(home, HomeFragment.class));
        tap(home, R.id.tab_main_index);
        assertNotNull(shown(home, MainCommonFragment.class));
        assertNull(shown(home, OrderListFragment.class));

        // Coming back to a tab shows one fragment of it, not one more each time.
        tap(home, R.id.tab_main_home);
        tap(home, R.id.tab_main_order);
        tap(home, R.id.tab_main_index);
        // Exactly one of each kind after the round trip shows the activity reuses its tab
        // fragments; a new one per visit would make these counts 2.
        for (Class<?> tab : new Class<?>[]{HomeFragment.class, OrderListFragment.class, MainCommonFragment.class}) {
            assertEquals(1, home.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).count());
        }
    }

    @Test
    public void backTwiceInQuickSuccessionExits() {
        signIn("13800000001", "abc123");
        MainActivity main = open(MainActivity.createIntent());
        // The first press only shows a toast and leaves the activity open; a second press right
        // after finishes it.
        main.onBackPressed();
        waitFor(() -> "再按一次退出程序！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theRadialMenuHomeOpens() {
        signIn("13800000001", "abc123");
        MainActivity main = open(MainActivity.createIntent());
        MainFragment radial = main.getMainFragment();
        // commitNow attaches the fragment synchronously, so its view exists when the next line
        // looks for the menu.
        main.getSupportFragmentManager().beginTransaction().add(R.id.tab_content, radial).commitNow();
        assertNotNull(radial.getView().findViewById(R.id.radial_menu));
    }
}
