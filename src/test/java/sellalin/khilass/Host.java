package sellalin.khilass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import imagehost.ImageHost;

/**
 * The host's part before MainActivity starts: the image-host stand-in of stubs/ handed to
 * Picasso, whose provider Robolectric has set up from the manifest.
 */
final class Host {
    private Host() {
    }

    static ActivityController<MainActivity> mainActivity() {
        ImageHost.install(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Lets Picasso's threads hand the image of the day to the dialog's view on the main thread. */
    static ImageView loadedImage(Dialog dialog) {
        ImageView image = dialog.findViewById(R.id.feedImage1);
        for (int wait = 0; !(image.getDrawable() instanceof BitmapDrawable) && wait < 100; wait++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return image;
    }
}
