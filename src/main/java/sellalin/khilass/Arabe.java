/*
 * Displays the bundled page ar.htm in a WebView with JavaScript and the app cache on, and pinch
 * zoom enabled while the on-screen zoom buttons stay hidden.
 */
package sellalin.khilass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class Arabe extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_view, container, false);
        WebView wv = view.findViewById(R.id.web_View);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setAppCacheEnabled(true);
        wv.loadUrl("file:///android_asset/ar.htm");
        wv.getSettings().setBuiltInZoomControls(true); // indispensable pour afficher les buttons Zoom
        wv.getSettings().setDisplayZoomControls(false); // enlever les buttons Zoom

        return view ;

    }
}
