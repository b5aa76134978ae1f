package sellalin.khilass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under Robolectric, its host here (README: the start command); not part of the
 * test run. It starts MainActivity as Android would, prints which screen shows and writes PNGs of
 * the main window and of the image dialog under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws IOException {
        MainActivity activity = Host.mainActivity().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView image = dialog == null ? null : Host.loadedImage(dialog);
        // Lets Picasso's fade-in end, so that the PNG shows the whole image.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        System.out.println("Frame shows: " + activity.getSupportFragmentManager()
                .findFragmentById(R.id.activity_main_frame_layout).getClass().getSimpleName());
        System.out.println("Started next: " + shadowOf(activity).peekNextStartedActivity());
        System.out.println("Image dialog shows: " + (dialog != null && dialog.isShowing())
                + ", holds an image: " + (image != null && image.getDrawable() instanceof BitmapDrawable));
        write(activity.getWindow().getDecorView(), "target/main.png");
        if (dialog != null) {
            write(dialog.getWindow().getDecorView(), "target/dialog.png");
        }
    }

    private static void write(View view, String path) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + path);
    }
}
