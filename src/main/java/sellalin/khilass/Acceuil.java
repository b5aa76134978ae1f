/*
 * Shows a screen of four buttons and reports each tap to an outside listener as a fixed number:
 * to_arabe sends 1, to_french 2, to_chapitres 3 and to_videos 4. The host registers the listener
 * through setOnHeadlineSelectedListener, and must do so before any tap, because each click handler
 * calls it directly. The fragment never changes screens itself; what the number means is left to
 * the listener.
 */
package sellalin.khilass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

    public class Acceuil extends Fragment {
        /**
         * Holds the only receiver of taps, null until the setter runs; handlers read it at click
         * time, so a later setter call still takes effect.
         */
        OnHeadlineSelectedListener callback;
        public interface OnHeadlineSelectedListener {
            boolean onArticleSelected(int position);
        }
        public void setOnHeadlineSelectedListener(OnHeadlineSelectedListener listner){
            callback = listner;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.acceuil, container, false);
            Button arabe = view.findViewById(R.id.to_arabe);
            Button french = view.findViewById(R.id.to_french);
            Button chapitres = view.findViewById(R.id.to_chapitres);
            Button videos = view.findViewById(R.id.to_videos);
            arabe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The boolean the listener returns is discarded.
                    callback.onArticleSelected(1);
                }
            });
            french.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onArticleSelected(2);
                }
            });
            chapitres.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onArticleSelected(3);
                }
            });
            videos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onArticleSelected(4);
                }
            });

            return view;
        }

    }
