package sellalin.khilass;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import imagehost.ImageHost;

/**
 * The host's part before MainActivity starts: Picasso's provider set up as Android would from
 * the manifest, and the image-host stand-in of stubs/ handed to Picasso.
 */
final class Host {
    private Host() {
    }

    static ActivityController<MainActivity> mainActivity() {
        Robolectric.setupContentProvider(PicassoProvider.class, "sellalin.khilass.com.squareup.picasso");
        ImageHost.install(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(MainActivity.class).setup();
    }
}
