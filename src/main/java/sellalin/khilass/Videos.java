package sellalin.khilass;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's videos: the channel page that the drawer's visit_chanel item opens, shown in the
 * web_view layout.
 */
public class Videos extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view);
        WebView wv = findViewById(R.id.web_View);
        wv.getSettings().setJavaScriptEnabled(true);
        // Keeps the page and its redirects in this screen rather than in a browser.
        wv.setWebViewClient(new WebViewClient());
        wv.loadUrl("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
    }
}
