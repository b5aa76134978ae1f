/*
 * Checks the image-of-the-day dialog that MainActivity shows when it starts, with Picasso loading
 * the image through Host. Each of the three share buttons must save extrait.png to external
 * storage and start a chooser wrapping an ACTION_SEND whose content Uri reads back as a PNG. When
 * only an image viewer can resolve intents, the share button must start ACTION_VIEW with a read
 * grant instead. With no drawable in the view, a click must request storage permission with code
 * 1, and a refusal must show a toast. With no active network, no dialog may appear.
 */
package sellalin.khilass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics gives bitmaps real pixels, so getPixel can read the loaded image's colour.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageOfTheDayTest {

    @Test
    public void dialogShowsTheImageAndEachButtonSavesAndSendsIt() throws IOException {
        MainActivity activity = Host.mainActivity().get();
        // Takes the first recorded start off the queue, so the next getNextStartedActivity call
        // returns the chooser started by a button.
        shadowOf(activity).getNextStartedActivity();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Runs the main looper in 50 ms steps, at most 100 times, until the view holds a
        // BitmapDrawable.
        ImageView image = Host.loadedImage(dialog);
        // The stand-in's image: plain orange.
        assertEquals(0xFFF9A825, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(10, 10));

        // The file is deleted before each click, so exists() proves that this click wrote it
        // rather than an earlier one.
        File saved = new File(Environment.getExternalStorageDirectory(), "Talibé Cheikh App/Images du jour/extrait.png");
        int[] buttons = {R.id.share, R.id.share_to_whatsapp, R.id.share_to_facebook};
        // The plain share leaves the package null, so the chooser offers every app, while the
        // other two buttons pin the send intent to the package listed.
        String[] packages = {null, "com.whatsapp", "com.facebook"};
        for (int i = 0; i < buttons.length; i++) {
            saved.delete();
            dialog.findViewById(buttons[i]).performClick();
            assertTrue(saved.exists());
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser carries the actual send intent in EXTRA_INTENT, so the stream Uri and
            // package are checked on that inner intent.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertPng(activity, send.getParcelableExtra(Intent.EXTRA_STREAM));
            assertEquals(packages[i], send.getPackage());
        }
    }

    @Test
    public void withNoAppToShareWithTheImageOpensInAViewer() throws IOException, IntentFilter.MalformedMimeTypeException {
        MainActivity activity = Host.mainActivity().get();
        shadowOf(activity).getNextStartedActivity();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Host.loadedImage(dialog);
        ComponentName viewer = new ComponentName("viewer", "viewer.View");
        IntentFilter images = new IntentFilter(Intent.ACTION_VIEW);
        images.addCategory(Intent.CATEGORY_DEFAULT);
        images.addDataType("image/*");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(viewer, images);
        // With activity checking on, Robolectric fails starts that nothing resolves instead of
        // recording them, so only the viewer intent can succeed here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        dialog.findViewById(R.id.share).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Masks out the other flags, so the check holds even when more flags are set with the read
        // grant.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertPng(activity, view.getData());
    }

    /** What another app reads from the Uri that it is handed. */
    private static void assertPng(MainActivity activity, Uri uri) throws IOException {
        // The receiver gets a content Uri served through the app's provider, not a file path.
        assertEquals(ContentResolver.SCHEME_CONTENT, uri.getScheme());
        byte[] header = new byte[4];
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            in.read(header);
        }
        // A PNG file starts with the bytes 0x89 'P' 'N' 'G', so these four header bytes show that
        // a real PNG was served.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, header);
    }

    @Test
    public void withNoImageAButtonAsksToWriteStorageAndARefusalShowsAToast() {
        MainActivity activity = Host.mainActivity().get();
        shadowOf(activity).getNextStartedActivity();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clearing the drawable sends the click down the path that asks for
        // WRITE_EXTERNAL_STORAGE, rather than saving straight away.
        Host.loadedImage(dialog).setImageDrawable(null);

        dialog.findViewById(R.id.share_to_whatsapp).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        // The grant is fed first, so the null toast here cannot be left over from the refusal that
        // follows.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowToast.getLatestToast());
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission d'acceder aux fichiers Non accordée", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoActiveNetworkNoDialogShows() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes MainActivity skip the dialog when it starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Host.mainActivity();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
