package imagehost;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.Okio;

/**
 * Stand-in for the image host of the image of the day, which can't be reached here. It answers
 * Picasso's requests to that host from a local folder, named by the setting "imagehost.dir"
 * (default stubs/imagehost): an object "images/extrait.png" is the file images/extrait.png there.
 * Nothing goes to the network.
 */
public class ImageHost extends RequestHandler {
    static final String HOST = "firebasestorage.googleapis.com";

    private final File folder;

    public ImageHost(File folder) {
        this.folder = folder;
    }

    /** Hands the stand-in to Picasso, so that Picasso.get() in the app loads through it. */
    public static void install(Context context) {
        File folder = new File(System.getProperty("imagehost.dir", "stubs/imagehost"));
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(context).addRequestHandler(new ImageHost(folder)).build());
        } catch (IllegalStateException alreadyInstalled) {
            // Picasso keeps one instance per process: a second host start reuses the first.
        }
    }

    @Override
    public boolean canHandleRequest(Request data) {
        return data.uri != null && HOST.equals(data.uri.getHost());
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        // The last path segment is the object's name, decoded: ".../o/images%2Fextrait.png" -> images/extrait.png
        File file = new File(folder, request.uri.getLastPathSegment());
        if (!file.isFile()) {
            throw new FileNotFoundException("404 " + file);
        }
        return new Result(Okio.source(file), Picasso.LoadedFrom.NETWORK);
    }
}
