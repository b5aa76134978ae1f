/*
 * Shows thirty buttons, chap1 to chap30, and tells a listener which one was tapped by passing the
 * matching number from 1 to 30. The host must call setOnHeadlineSelectedListener before any tap,
 * since every handler calls callback directly. All lookups run first and all listener wiring
 * second, once per onCreateView, so a recreated view gets fresh handlers that read whatever
 * callback holds at tap time. The boolean each call returns is ignored.
 */
package sellalin.khilass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

    public class Chapitres extends Fragment {
        /**
         * Only reference to the tap receiver; it is null until the setter runs, and the handlers
         * read it when clicked, not when created, so setting it after onCreateView still works.
         */
        OnHeadlineSelectedListener callback;

        /**
         * The position passed is the chapter number, from 1 to 30; no call here passes 0 or any
         * value outside that range.
         */
        public interface OnHeadlineSelectedListener {
            boolean onChapitreSelected(int position);
        }
        /**
         * Replaces any earlier listener; passing null clears it, after which a tap would throw a
         * NullPointerException.
         */
        public void setOnHeadlineSelectedListener(OnHeadlineSelectedListener listner){
            callback = listner;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // The chapitres layout must contain all thirty ids chap1 to chap30; the container only
            // supplies layout parameters here, since the view is not attached to it.
            View view = inflater.inflate(R.layout.chapitres, container, false);
            // findViewById returns null when the id is missing from the inflated layout, and the
            // matching setOnClickListener call below would then throw, so every one of these
            // lookups must succeed before the view can be returned.
            Button c1 = view.findViewById(R.id.chap1);
            Button c2 = view.findViewById(R.id.chap2);
            Button c3 = view.findViewById(R.id.chap3);
            Button c4 = view.findViewById(R.id.chap4);
            Button c5 = view.findViewById(R.id.chap5);
            Button c6 = view.findViewById(R.id.chap6);
            Button c7 = view.findViewById(R.id.chap7);
            Button c8 = view.findViewById(R.id.chap8);
            Button c9 = view.findViewById(R.id.chap9);
            Button c10 = view.findViewById(R.id.chap10);
            Button c11 = view.findViewById(R.id.chap11);
            Button c12 = view.findViewById(R.id.chap12);
            Button c13 = view.findViewById(R.id.chap13);
            Button c14 = view.findViewById(R.id.chap14);
            Button c15 = view.findViewById(R.id.chap15);
            Button c16 = view.findViewById(R.id.chap16);
            Button c17 = view.findViewById(R.id.chap17);
            Button c18 = view.findViewById(R.id.chap18);
            Button c19 = view.findViewById(R.id.chap19);
            Button c20 = view.findViewById(R.id.chap20);
            Button c21 = view.findViewById(R.id.chap21);
            Button c22 = view.findViewById(R.id.chap22);
            Button c23 = view.findViewById(R.id.chap23);
            Button c24 = view.findViewById(R.id.chap24);
            Button c25 = view.findViewById(R.id.chap25);
            Button c26 = view.findViewById(R.id.chap26);
            Button c27 = view.findViewById(R.id.chap27);
            Button c28 = view.findViewById(R.id.chap28);
            Button c29 = view.findViewById(R.id.chap29);
            Button c30 = view.findViewById(R.id.chap30);

            // c1 reports 1, and the rule across all thirty blocks is that chapN sends N; adding a
            // chapter means adding an id, a lookup and one more block with the next number.
            c1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs on the main thread at tap time; the value is passed with no offset, so
                    // the receiver sees chapters counted from 1, not 0.
                    callback.onChapitreSelected(1);
                }
            });
            c2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(2);
                }
            });
            c3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(3);
                }
            });
            c4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(4);
                }
            });
            c5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: tapping chap5 gives onChapitreSelected(5); a receiver indexing a
                    // zero-based list must subtract one and use index 4.
                    callback.onChapitreSelected(5);
                }
            });
            c6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(6);
                }
            });
            c7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(7);
                }
            });
            c8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(8);
                }
            });
            c9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(9);
                }
            });
            c10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // chap10 sends 10; the order of these blocks has no effect, since each
                    // listener is bound to its own button, not to its place in the sequence.
                    callback.onChapitreSelected(10);
                }
            });
            c11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(11);
                }
            });
            c12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(12);
                }
            });
            c13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(13);
                }
            });
            c14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(14);
                }
            });
            c15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each of the thirty values appears exactly once, so the receiver can always
                    // tell which button was tapped from the number alone.
                    callback.onChapitreSelected(15);
                }
            });
            c16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(16);
                }
            });
            c17.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(17);
                }
            });
            c18.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(18);
                }
            });
            c19.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(19);
                }
            });
            c20.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(20);
                }
            });
            c21.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(21);
                }
            });
            c22.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(22);
                }
            });
            c23.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(23);
                }
            });
            c24.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(24);
                }
            });
            c25.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(25);
                }
            });
            c26.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(26);
                }
            });
            c27.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(27);
                }
            });
            c28.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(28);
                }
            });
            c29.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(29);
                }
            });
            // The last block: c30 sends 30, the highest position this fragment produces.
            c30.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChapitreSelected(30);
                }
            });


            // The returned view carries the thirty listeners; when it is destroyed they go with
            // it, and the next onCreateView call wires a new set.
            return view;
        }

    }
