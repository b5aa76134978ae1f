package sellalin.khilass;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shared screen of the chapters: ChapN shows the bundled page chapN.htm in the web_view layout,
 * with the settings that Arabe and Francais give theirs.
 */
public class ChapitreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view);
        WebView wv = findViewById(R.id.web_View);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setAppCacheEnabled(true);
        // Chap1 loads chap1.htm, Chap30 chap30.htm.
        wv.loadUrl("file:///android_asset/" + getClass().getSimpleName().toLowerCase() + ".htm");
        wv.getSettings().setBuiltInZoomControls(true);
        wv.getSettings().setDisplayZoomControls(false);
    }
}
