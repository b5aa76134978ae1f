/*
 * Drives MainActivity under Robolectric through its home fragment, navigation drawer, home buttons
 * and back key. The helpers share the main looper: shown idles it so that fragment transactions
 * commit, settle steps the drawer's animation, and select opens the drawer, runs a menu item and
 * returns whatever activity start it recorded. The splash must start only while the "firstStart"
 * preference is unset, and that flag persists between the two starts in one test. Back must close
 * an open drawer first, then return to home, and only then finish.
 */
package sellalin.khilass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Pending fragment transactions commit only when the main looper runs, so it is idled before
     * the frame's fragment is read.
     */
    private static Fragment shown(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_frame_layout);
    }

    private static DrawerLayout drawer(MainActivity activity) {
        return activity.findViewById(R.id.activity_main_drawer_layout);
    }

    /** Runs the drawer's animation, frame by frame, to its end. */
    private static void settle(MainActivity activity) {
        // Sixty 16 ms frames, about a second of clock time; computeScroll advances the drawer's
        // slide on each frame, since the looper alone does not finish it.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer(activity).computeScroll();
        }
    }

    private static void openDrawer(MainActivity activity) {
        activity.findViewById(R.id.acceul_toggle).performClick();
        settle(activity);
    }

    /**
     * Returns null when the item only swaps a fragment, and also asserts that choosing any item
     * closes the drawer.
     */
    private static Intent select(MainActivity activity, int item) {
        NavigationView nav = activity.findViewById(R.id.activity_main_nav_view);
        openDrawer(activity);
        // Runs the item as though it were tapped, so the navigation listener handles it.
        nav.getMenu().performIdentifierAction(item, 0);
        settle(activity);
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsHomeAndDrawerMenuAndSplashOnFirstStartOnly() {
        MainActivity activity = Host.mainActivity().get();
        assertTrue(shown(activity) instanceof Acceuil);
        NavigationView nav = activity.findViewById(R.id.activity_main_nav_view);
        // The drawer menu is expected to hold exactly 9 items.
        assertEquals(9, nav.getMenu().size());
        assertEquals(Screen_Splash.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The first start writes firstStart as false; the second start reads it, so no splash is
        // recorded for that one.
        assertFalse(activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("firstStart", true));

        MainActivity second = Host.mainActivity().get();
        assertNull(shadowOf(second).getNextStartedActivity());
        assertFalse(second.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("firstStart", true));
    }

    @Test
    public void toggleOpensTheDrawer() {
        MainActivity activity = Host.mainActivity().get();
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));
        openDrawer(activity);
        assertTrue(drawer(activity).isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void homeButtonsOpenTextsChaptersAndVideos() {
        MainActivity activity = Host.mainActivity().get();
        shadowOf(activity).getNextStartedActivity();

        int[] buttons = {R.id.to_arabe, R.id.to_french, R.id.to_chapitres};
        Class<?>[] pages = {Arabe.class, Francais.class, Chapitres.class};
        // Chapitres has no single text page, so null skips the WebView check for it.
        String[] texts = {"ar.htm", "fr.htm", null};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Fragment page = shown(activity);
            assertEquals(pages[i], page.getClass());
            if (texts[i] != null) {
                WebView text = page.getView().findViewById(R.id.web_View);
                assertEquals("file:///android_asset/" + texts[i], shadowOf(text).getLastLoadedUrl());
            }
            // Back pops to home before the next button; shown runs the looper so the pop has
            // finished first.
            activity.onBackPressed();
            shown(activity);
        }
        // Videos opens as a separate activity, not as a fragment in the frame.
        activity.findViewById(R.id.to_videos).performClick();
        assertEquals(Videos.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerItemsShowPagesOpenAddressesAndShareTheApp() throws IOException {
        MainActivity activity = Host.mainActivity().get();
        shadowOf(activity).getNextStartedActivity();

        int[] pages = {R.id.contact, R.id.dmfl, R.id.remerciment, R.id.tc};
        Class<?>[] fragments = {Contact.class, DMFL.class, Remerciment.class, Bio.class};
        for (int i = 0; i < pages.length; i++) {
            // These four items only replace the frame's fragment, so no activity start is
            // recorded.
            assertNull(select(activity, pages[i]));
            assertEquals(fragments[i], shown(activity).getClass());
        }

        String store = "https://play.google.com/store/apps/details?id=sellalin.khilass";
        // Both noter and update open the same store page for this package.
        assertEquals(Uri.parse(store), select(activity, R.id.noter).getData());
        assertEquals(Uri.parse(store), select(activity, R.id.update).getData());
        assertEquals(Intent.ACTION_VIEW, select(activity, R.id.plus).getAction());
        assertEquals("www.youtube.com", select(activity, R.id.visit_chanel).getData().getHost());

        Intent chooser = select(activity, R.id.share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/vnd.android.package-archive", send.getType());
        Uri apk = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(ContentResolver.SCHEME_CONTENT, apk.getScheme());
        try (InputStream in = activity.getContentResolver().openInputStream(apk)) {
            // The shared content Uri must serve byte for byte the installed APK found at
            // sourceDir.
            assertArrayEquals(Files.readAllBytes(Paths.get(activity.getApplicationInfo().sourceDir)), in.readAllBytes());
        }
    }

    @Test
    public void backClosesTheDrawerThenGoesHomeThenLeaves() {
        MainActivity activity = Host.mainActivity().get();
        activity.findViewById(R.id.to_arabe).performClick();
        shown(activity);
        openDrawer(activity);

        // With the drawer open, the first back only closes it, and Arabe stays in the frame.
        activity.onBackPressed();
        settle(activity);
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));
        assertTrue(shown(activity) instanceof Arabe);

        activity.onBackPressed();
        assertTrue(shown(activity) instanceof Acceuil);
        // A single fragment remaining shows that back popped Arabe rather than adding home on top
        // of it.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
