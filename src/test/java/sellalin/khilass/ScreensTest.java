/*
 * Checks the screens that MainActivity opens: the first and last chapter buttons must start Chap1
 * and Chap30, each loading its chapN.htm asset. Videos must load the channel page. Screen_Splash
 * must show its logo with an alpha animation, show the app name and fill a 100-step bar in steps
 * of 3, then finish once the bar goes past 96.
 */
package sellalin.khilass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static String loadedUrl(Activity activity) {
        WebView page = activity.findViewById(R.id.web_View);
        return shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void chapterButtonsOpenTheirChapterPages() throws ClassNotFoundException {
        MainActivity activity = Host.mainActivity().get();
        shadowOf(activity).getNextStartedActivity();
        activity.findViewById(R.id.to_chapitres).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the first and last chapters are checked, which covers the one- and two-digit names
        // in the file name.
        int[] buttons = {R.id.chap1, R.id.chap30};
        int[] chapters = {1, 30};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            assertEquals("sellalin.khilass.Chap" + chapters[i], screen.getName());
            // Robolectric records the start but doesn't launch it, so the chapter is built from
            // the recorded intent.
            Activity chapter = Robolectric.buildActivity(screen, started).setup().get();
            assertEquals("file:///android_asset/chap" + chapters[i] + ".htm", loadedUrl(chapter));
        }
    }

    @Test
    public void videosShowsTheChannelPage() {
        Videos videos = Robolectric.buildActivity(Videos.class).setup().get();
        assertEquals("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID", loadedUrl(videos));
    }

    @Test
    public void splashShowsLogoTextAndAFillingProgressBar() throws InterruptedException {
        Screen_Splash splash = Robolectric.buildActivity(Screen_Splash.class).create().get();
        ImageView logo = splash.findViewById(R.id.imageView_SP);
        assertNotNull(logo.getDrawable());
        assertTrue(logo.getAnimation() instanceof AlphaAnimation);
        assertEquals(splash.getString(R.string.app_name), ((TextView) splash.findViewById(R.id.textView_SP)).getText().toString());
        ProgressBar progress = splash.findViewById(R.id.progressBar_SP);
        assertEquals(100, progress.getMax());
        // After 450 ms of real time the test expects at least three ticks of 3 from the splash
        // timer, hence at least 9 and a multiple of 3.
        Thread.sleep(450);
        assertTrue("progress " + progress.getProgress(), progress.getProgress() >= 9 && progress.getProgress() % 3 == 0);

        // The ticks left run here: once the bar passes 96 the splash closes, and the app goes on.
        splash.timer.cancel();
        // MyTimerTask is an inner class, so it needs the splash instance to be created.
        Screen_Splash.MyTimerTask tick = splash.new MyTimerTask();
        // Ticks by hand from the current value; for example from 96 one tick reaches 99, past 96,
        // and only then must the splash be finishing.
        while (progress.getProgress() <= 96) {
            assertFalse(splash.isFinishing());
            tick.run();
        }
        assertTrue(splash.isFinishing());
    }
}
