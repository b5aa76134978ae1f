/*
 * Splash activity that fades in its logo and advances a progress bar from a Timer, finishing
 * itself once the bar passes 96. onCreate schedules a task every 100 ms after a 100 ms delay. Each
 * tick adds 3, so starting from zero with a maximum of at least 99, the bar reaches 99 on the 33rd
 * tick, about 3.3 s in. The task then finishes the activity and cancels the timer. onDestroy
 * cancels the same timer, so ticks stop if the activity goes away earlier, and a second cancel has
 * no effect.
 */
package sellalin.khilass;

import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

public class Screen_Splash extends AppCompatActivity {

    ImageView imageView;
    TextView textView;
    ProgressBar progressBar;

    Timer timer;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_splash);
        imageView = findViewById(R.id.imageView_SP);
        textView = findViewById(R.id.textView_SP);
        progressBar = findViewById(R.id.progressBar_SP);

        imageView.setImageResource(R.drawable.ac);

        //Fill the progress bar every 100 ms
        timer = new Timer();
        /*TimerShedule() :

        1) Task to be performed
        2)delay time before task performed
        3)time between every task*/
        timer.scheduleAtFixedRate(new MyTimerTask(), 100, 100);

        ImageAnimation();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    public void ImageAnimation(){
        // Fades the logo from 10% to full opacity over 1.5 s.
        AlphaAnimation animation = new AlphaAnimation(0.1f, 1.0f);
        animation.setDuration(1500);
        imageView.setAnimation(animation);
    }
    public class MyTimerTask extends TimerTask {

        /**
         * Runs on the Timer's own background thread, not on the main thread.
         */
        @Override
        public void run() {
            //Update progress
            progressBar.setProgress(progressBar.getProgress()+3);

            //when progress is filled
            if(progressBar.getProgress() > 96){
                // Only asks the activity to close; the cancel below stops further ticks.
                finish();

                // stop task
                timer.cancel();
            }
        }
    }

}
