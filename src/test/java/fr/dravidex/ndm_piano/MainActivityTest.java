/*
 * Robolectric tests of the main menu. They check that the package's launch intent resolves to
 * MainActivity. They click each of the five menu buttons and the settings menu item, and check
 * which activity each click starts. Each started screen must also build from the intent it
 * received.
 */
package fr.dravidex.ndm_piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher is the main menu, and each of its buttons opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsMainMenuWhoseButtonsOpenTheirScreens() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getLaunchIntentForPackage returns the intent for the manifest's launcher activity, so
        // comparing its class proves MainActivity is the launcher; with no launcher it is null and
        // the next line throws.
        Intent launch = menu.getPackageManager().getLaunchIntentForPackage(menu.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // buttons and screens are parallel arrays: the button at index i must start the screen at
        // the same index, so an added button needs an entry at the same position in both.
        int[] buttons = {R.id.main_jouer_button, R.id.main_scores_button, R.id.main_dico_button,
                R.id.main_apropos_button, R.id.main_boutique_button};
        Class<?>[] screens = {TypeActivity.class, ScoresActivity.class, DicoAccordsActivity.class,
                AProposActivity.class, BoutiqueActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the oldest recorded intent off the shadow's queue, so
            // each click's intent is consumed before the next click; a click that starts nothing
            // gives null and the assertion throws.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], started).setup().get();
            assertNotNull(screen.getWindow().getDecorView());
        }
    }

    @Test
    public void settingsItemOpensParametres() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // clickMenuItem sends a menu item with this id to the activity's options-item handling, as
        // a tap on the action bar would.
        shadowOf(menu).clickMenuItem(R.id.action_settings);
        assertEquals(ParametresActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
