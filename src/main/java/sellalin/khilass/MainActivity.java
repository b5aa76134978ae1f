/*
 * Hosts the app's single screen: a navigation drawer, plus a frame whose fragment is swapped by
 * drawer items and by callbacks from the Acceuil and Chapitres fragments, with chapters, videos
 * and the splash opened as separate activities. onCreate builds the drawer before placing the home
 * fragment. It starts the splash on the first launch recorded in shared preferences, then shows an
 * image-sharing dialog when a connection exists. The onbackcompt counter, set on fragment swaps,
 * lets the back button step from a page to Chapitres or home before leaving. Sharing writes the
 * dialog's image to one fixed external file and hands it out through the file provider.
 */
package sellalin.khilass;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, Acceuil.OnHeadlineSelectedListener, Chapitres.OnHeadlineSelectedListener{

    /**
     * Assigned in configureDrawerLayout; the toggle button's listener and onBackPressed both
     * dereference it, so configureDrawerLayout must run during onCreate.
     */
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    /**
     * Layout button that opens the drawer; it is a different object from the ActionBarDrawerToggle
     * local created in configureDrawerLayout.
     */
    Button toggle;
    /**
     * Back-navigation level: 0 means back leaves the activity, 1 means back returns to Acceuil, 2
     * means back returns to Chapitres; fragment swaps from the menu or the home callback set it to
     * 1.
     */
    int onbackcompt = 0;
    int sp = 0;
    /** Authority of the file provider that the manifest declares, which hands shared files to other apps. */
    static final String FILE_PROVIDER = "sellalin.khilass.fileprovider";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toggle= findViewById(R.id.acceul_toggle);
        // Clicks only arrive after onCreate returns, by which time configureDrawerLayout has set
        // drawerLayout.
        toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        this.configureDrawerLayout();
        this.configureNavigationView();

        // Ajout acceuil
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_main_frame_layout, new Acceuil()).commit();

        // Verifier si c'est la premiere fois
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // A missing key reads as true, so the splash starts only until the flag is first saved;
        // startActivity returns at once, so this activity keeps building its home screen and
        // dialog beneath the splash.
        if (prefs.getBoolean("firstStart", true)) {
            startActivity(new Intent(this, Screen_Splash.class));
            // on n'execute plus la case
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("firstStart", false);
            editor.apply();
        } else {
            // Either way the flag ends up false; apply writes it asynchronously.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("firstStart", false);
            editor.apply();
        }

        // The dialog is shown only if isNetworkAvailable reports a connection.
        showAlertedialog();
    }

    // ferme le Drawerlayout ou revient au fragment precedent
    @Override
    public void onBackPressed() {
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
        } else {

            // The three checks run in sequence on the same counter; because level 2 is tested
            // after level 1, a press at 2 steps back only to Chapitres and leaves the counter at 1
            // for the next press.
            if(onbackcompt == 0){
                super.onBackPressed();
            }

            // These replace transactions are not added to the fragment back stack, so the counter
            // alone decides where back leads.
            if(onbackcompt == 1){
                getSupportFragmentManager().beginTransaction().replace(R.id.activity_main_frame_layout, new Acceuil()).commit();
                // Resetting to 0 makes the next back press leave the activity.
                onbackcompt = 0;
            }
            if(onbackcompt == 2){
                getSupportFragmentManager().beginTransaction().replace(R.id.activity_main_frame_layout, new Chapitres()).commit();
                onbackcompt = 1;
            }

        }
    }

    // Configuration du Menu Drawerlayout
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Items that swap a fragment set the back level to 1; link items open an external viewer
        // with ACTION_VIEW and leave the level unchanged.
        switch (item.getItemId()) {

                case R.id.contact :
                    onbackcompt = 1;
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.activity_main_frame_layout, new Contact()).commit();
                    break;

                case R.id.dmfl :
                    onbackcompt = 1;
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.activity_main_frame_layout, new DMFL()).commit();
                    break;

                case R.id.remerciment :
                    onbackcompt = 1;
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.activity_main_frame_layout, new Remerciment()).commit();
                    break;

                case R.id.noter :
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=sellalin.khilass")));
                    break;

                case R.id.plus :
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://spark.adobe.com/page/EXAMPLE_PAGE_ID/")));
                    break;

                case R.id.tc :
                    onbackcompt = 1;
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.activity_main_frame_layout, new Bio()).commit();
                    break;

            case R.id.share_app :
                // Shares the installed package file found at the application's sourceDir;
                // FileProvider.getUriForFile throws IllegalArgumentException if that path lies
                // outside the provider's configured roots.
                Context con=getApplicationContext();
                ApplicationInfo app=con.getApplicationInfo();
               Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("application/vnd.android.package-archive");
                Uri uri=FileProvider.getUriForFile(con, FILE_PROVIDER, new File(app.sourceDir));
                i.putExtra(Intent.EXTRA_STREAM, uri);
                // The chooser lets the user pick the receiving app; its title is French for "Share
                // via".
                startActivity(Intent.createChooser(i,"Partager via"));
                break;

                case R.id.update :
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=sellalin.khilass")));
                    break;

                case R.id.visit_chanel :
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")));
                break;

        }
        // Runs after every item, including those that launch another activity.
        this.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    // Attache l'activite comme listener des fragments
    @Override
    public void onAttachFragment(Fragment fragment) {
        // Called as each fragment attaches, including ones the system recreates, so the Acceuil
        // and Chapitres callbacks reach onArticleSelected and onChapitreSelected here.
        if (fragment instanceof Acceuil) {
            Acceuil acceuilFragment = (Acceuil) fragment;
            acceuilFragment.setOnHeadlineSelectedListener(this);
        }
        if (fragment instanceof Chapitres) {
            Chapitres chapFragment = (Chapitres) fragment;
            chapFragment.setOnHeadlineSelectedListener(this);
        }
    }

    // Configure Drawer Layout
    private void configureDrawerLayout(){
        this.drawerLayout = findViewById(R.id.activity_main_drawer_layout);
        // The local toggle ties the drawer's open and close events to the two accessibility
        // strings; syncState sets its indicator to the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
    }

    // Configure NavigationView
    private void configureNavigationView(){
        this.navigationView = findViewById(R.id.activity_main_nav_view);
        // Routes drawer item clicks to onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Handles the home fragment's picks: 1 shows Arabe, 2 Francais and 3 Chapitres in the frame,
     * while 4 starts the Videos activity; the back level becomes 1 for any position, and false is
     * returned in every case.
     */
    @Override
    public boolean onArticleSelected(int position) {
        onbackcompt = 1;
        if(position ==1){
            getSupportFragmentManager().beginTransaction().replace(R.id.activity_main_frame_layout, new Arabe()).commit();
        } if(position ==2){
            getSupportFragmentManager().beginTransaction().replace(R.id.activity_main_frame_layout, new Francais()).commit();
        } if(position ==3){
            getSupportFragmentManager().beginTransaction().replace(R.id.activity_main_frame_layout, new Chapitres()).commit();
        }
        if(position ==4){
            startActivity(new Intent(this, Videos.class));
        }
        return false;
    }

    /**
     * Maps positions 1 through 30 to the activities Chap1 to Chap30, so position 7 starts Chap7;
     * any other value starts nothing, and false is returned either way.
     */
    @Override
    public boolean onChapitreSelected(int positionChap){

        if(positionChap ==1){
            startActivity(new Intent(getApplicationContext(), Chap1.class));
        }

        if(positionChap ==2){
            startActivity(new Intent(getApplicationContext(), Chap2.class));
        }

        if(positionChap ==3){
            startActivity(new Intent(getApplicationContext(), Chap3.class));
        }

        if(positionChap ==4){
            startActivity(new Intent(getApplicationContext(), Chap4.class));
        }

        if(positionChap ==5){
            startActivity(new Intent(getApplicationContext(), Chap5.class));
        }

        if(positionChap ==6){
            startActivity(new Intent(getApplicationContext(), Chap6.class));
        }

        if(positionChap ==7){
            startActivity(new Intent(getApplicationContext(), Chap7.class));
        }

        if(positionChap ==8){
            startActivity(new Intent(getApplicationContext(), Chap8.class));
        }

        if(positionChap ==9){
            startActivity(new Intent(getApplicationContext(), Chap9.class));
        }

        if(positionChap ==10){
            startActivity(new Intent(getApplicationContext(), Chap10.class));
        }

        if(positionChap ==11){
            startActivity(new Intent(getApplicationContext(), Chap11.class));
        }

        if(positionChap ==12){
            startActivity(new Intent(getApplicationContext(), Chap12.class));
        }


        if(positionChap ==13){
            startActivity(new Intent(getApplicationContext(), Chap13.class));
        }

        if(positionChap ==14){
            startActivity(new Intent(getApplicationContext(), Chap14.class));
        }

        if(positionChap ==15){
            startActivity(new Intent(getApplicationContext(), Chap15.class));
        }

        if(positionChap ==16){
            startActivity(new Intent(getApplicationContext(), Chap16.class));
        }

        if(positionChap ==17){
            startActivity(new Intent(getApplicationContext(), Chap17.class));
        }

        if(positionChap ==18){
            startActivity(new Intent(getApplicationContext(), Chap18.class));
        }


        if(positionChap ==19){
            startActivity(new Intent(getApplicationContext(), Chap19.class));
        }

        if(positionChap ==20){
            startActivity(new Intent(getApplicationContext(), Chap20.class));
        }


        if(positionChap ==21){
            startActivity(new Intent(getApplicationContext(), Chap21.class));
        }


        if(positionChap ==22){
            startActivity(new Intent(getApplicationContext(), Chap22.class));
        }


        if(positionChap ==23){
            startActivity(new Intent(getApplicationContext(), Chap23.class));
        }


        if(positionChap ==24){
            startActivity(new Intent(getApplicationContext(), Chap24.class));
        }


        if(positionChap ==25){
            startActivity(new Intent(getApplicationContext(), Chap25.class));
        }


        if(positionChap ==26){
            startActivity(new Intent(getApplicationContext(), Chap26.class));
        }


        if(positionChap ==27){
            startActivity(new Intent(getApplicationContext(), Chap27.class));
        }


        if(positionChap ==28){
            startActivity(new Intent(getApplicationContext(), Chap28.class));
        }


        if(positionChap ==29){
            startActivity(new Intent(getApplicationContext(), Chap29.class));
        }


        if(positionChap ==30){
            startActivity(new Intent(getApplicationContext(), Chap30.class));
        }

        return false;
    }

    // CHECKING CONNEXION
    private boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, hence the null check
        // before isConnected.
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Writes the view's bitmap to one fixed file, overwritten on each call, and returns its content
     * Uri from the app's file provider. Returns null when the view holds no BitmapDrawable or the
     * write throws.
     */
    public Uri getLocalBitmapUri(ImageView imageView) {
        // Extract Bitmap from ImageView drawable
        Drawable drawable = imageView.getDrawable();
        Bitmap bmp = null;
        // A null drawable also fails instanceof, so an empty view returns null here and the share
        // buttons fall back to requesting storage permission.
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        } else {
            return null;
        }
        // Store image to default external storage directory
        Uri bmpUri = null;
        try {
            // openImage reads this same path, so the two must change together; each call replaces
            // the previous image.
            File file =  new File(Environment.getExternalStorageDirectory() + "/Talibé Cheikh App/Images du jour/extrait.png");
            // Creates the nested folders under external storage if absent, because
            // FileOutputStream throws when the parent directory does not exist.
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 90 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // Only reached after the file is written and closed; a failed write leaves bmpUri
            // null.
            bmpUri = FileProvider.getUriForFile(this, FILE_PROVIDER, file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    /**
     * Shows the file last saved by getLocalBitmapUri in an image viewer; the read-grant flag lets
     * that viewer open the provider Uri. The share buttons use it when starting a share throws.
     */
    public void openImage() {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(this, FILE_PROVIDER, new File(Environment.getExternalStorageDirectory() + "/Talibé Cheikh App/Images du jour/extrait.png")), "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(intent);
    }

    public void showAlertedialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        final View view = getLayoutInflater().inflate(R.layout.img_share, null);

        alertDialog.setView(view).setCancelable(true);

        // One-element array so the anonymous listeners below can reassign the reference they share
        // with the Picasso load.
        final ImageView[] imageView = {view.findViewById(R.id.feedImage1)};
        Button shareLocaly = view.findViewById(R.id.share);

        Button whatsapp = view.findViewById(R.id.share_to_whatsapp);

        Button facebook = view.findViewById(R.id.share_to_facebook);


            // All three buttons follow the same flow: save the current image, send it, or ask for
            // storage write access when no Uri came back.
            shareLocaly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks the image view up again in the dialog view; it resolves to the same
                    // view Picasso loads into.
                    imageView[0] = view.findViewById(R.id.feedImage1);
                    // A null Uri, from a drawable that is not a bitmap or from a failed write,
                    // leads to the permission request in the else branch.
                    Uri bmpUri = getLocalBitmapUri(imageView[0]);
                    if (bmpUri != null) {
                        // Construct a ShareIntent with link to image
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                        shareIntent.setType("image/*");
                        // Launch sharing dialog for image
                        try {
                            // Any exception from starting the chooser falls back to opening the
                            // saved image for viewing.
                            startActivity(Intent.createChooser(shareIntent, "Partager avec:"));
                        } catch (Exception e) {
                            openImage();
                            e.printStackTrace();
                        }
                    } else {
                        // ...sharing failed, handle error
                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                }
            });


        // Same flow limited to one package by setPackage; the second setType call replaces
        // "text/plain" with "image/png".
        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imageView[0] = view.findViewById(R.id.feedImage1);
                Uri bmpUri = getLocalBitmapUri(imageView[0]);
                if (bmpUri != null) {
                    // Construct a ShareIntent with link to image
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.setPackage("com.whatsapp");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                    shareIntent.setType("image/png");
                    // Grants the receiving app read access to the provider Uri; the generic share
                    // button adds no such flag.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Launch sharing dialog for image
                    try {
                        startActivity(Intent.createChooser(shareIntent, "Partager avec:"));
                    } catch (Exception e) {
                        openImage();
                        e.printStackTrace();
                    }
                } else {
                    // ...sharing failed, handle error
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
        });

        // Same as the previous button with only the target package changed.
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imageView[0] = view.findViewById(R.id.feedImage1);
                Uri bmpUri = getLocalBitmapUri(imageView[0]);
                if (bmpUri != null) {
                    // Construct a ShareIntent with link to image
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.setPackage("com.facebook");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                    shareIntent.setType("image/png");
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Launch sharing dialog for image
                    try {
                        startActivity(Intent.createChooser(shareIntent, "Partager avec:"));
                    } catch (Exception e) {
                        openImage();
                        e.printStackTrace();
                    }
                } else {
                    // ...sharing failed, handle error
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
        });


        // Without a connection the dialog is created but never shown, so the dismiss below has
        // nothing visible to close.
        AlertDialog dialog = alertDialog.create();

        if (isNetworkAvailable()) {

            dialog.show();

            // Picasso loads asynchronously, so the image may arrive after the dialog is visible;
            // until then the view keeps whatever drawable the layout gave it.
            Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/images%2Fextrait.png?alt=media").into(imageView[0]);
        } else {
            dialog.dismiss();
        }

    }

    // permission results
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 is the one every share button uses; a grant does nothing further, so the
        // user presses the button again, while a denial or an empty result from an interrupted
        // request shows a toast.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(this, "Permission d'acceder aux fichiers Non accordée", Toast.LENGTH_SHORT).show();
                }
        }
    }

}
