/*
 * Home screen that shows status categories in a two-column grid. The categories come from one
 * Volley GET per creation, whose response and error go to CategoryResponseListener and
 * CategoryErrorListener. On creation it also asks Firebase for an instance ID when no token is
 * stored in the fbtoken preferences, hands the result to TokenSuccessListener, and loads a banner
 * ad. The options menu launches share, store, mail and web intents, and the lifecycle hooks pause,
 * resume and destroy the banner and start or stop the shimmer placeholder. showNoInternetSnackbar
 * puts up a lasting snackbar whose RETRY action goes to CategoryRetryListener.
 */
package com.obraro.hindistatus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.status.common.Category;
import app.status.common.CategoryAdapter;
import app.status.common.CategoryErrorListener;
import app.status.common.CategoryResponseListener;
import app.status.common.CategoryRetryListener;
import app.status.common.SharedPrefManager;
import app.status.common.TokenSuccessListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public Toolbar toolbar;
    public RequestQueue requestQueue;
    public ArrayList<Category> categories;
    public Category selectedCategory;
    public String tokenUploadUrl = "https://www.statusserver.example/tbj/tbjuploadtoken.php";
    public String categoryUrl = "https://statusserver.example/tbj/showcategory.php";
    public CoordinatorLayout coordinatorLayout;
    public String lastMessage, lastCategory, lastToken, lastError;
    public AdView adView;
    public AdRequest adRequest;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press never exits.
     */
    public long lastBackPressTime;
    @Override
    public void onBackPressed() {
        // a second back press within two seconds exits
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            // Example: a toast press at 10000 ms stores 10000; a press at 11500 passes because
            // 12000 > 11500, and the default handler finishes the activity.
            super.onBackPressed();
        } else {
            Toast.makeText(this, "Press Back Again To Exit", Toast.LENGTH_LONG).show();
            // A press at 12500 lands here instead, showing the toast again and restarting the
            // window from 12500.
            lastBackPressTime = System.currentTimeMillis();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The completion callback is empty, so nothing waits for initialization; the banner load
        // at the end of this method is issued regardless.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        toolbar = findViewById(R.id.hometool);
        toolbar.setTitle("STATUS CATEGORY");
        // Made the support action bar so the menu inflated in onCreateOptionsMenu appears on this
        // toolbar.
        setSupportActionBar(toolbar);
        shimmerLayout = findViewById(R.id.annimition1);
        recyclerView=findViewById(R.id.homegrid);

        // Categories fill two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MainActivity.this,2);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Each activity instance makes its own Volley queue, and the category request below is
        // added to it.
        requestQueue= Volley.newRequestQueue(this);
        // to asine categoriese
        categories=new ArrayList<>();
        coordinatorLayout=findViewById(R.id.xyz);

        // Called before SharedPrefManager.context is read on the next line, which reads that
        // static field.
        SharedPrefManager.getInstance(MainActivity.this);
        // Returns null when the token key is missing, and that null starts the fetch below.
        String fcmToken = SharedPrefManager.context.getSharedPreferences("fbtoken", MODE_PRIVATE).getString("token", null);
        if (fcmToken == null) {
            // Runs only while no token is stored; the success listener is invoked on the main
            // thread, and no failure listener is attached, so nothing here reacts to a failed
            // fetch.
            Task<InstanceIdResult> tokenTask = FirebaseInstanceId.getInstance().getInstanceId();
            tokenTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new TokenSuccessListener(MainActivity.this));
        }
        // to get category
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, categoryUrl, null, new CategoryResponseListener(this), new CategoryErrorListener(this));
        // The request is queued before the adapter is attached; Volley posts responses to the main
        // thread after onCreate returns, so the adapter is already set when the response listener
        // runs.
        requestQueue.add(jsonObjectRequest);
        // to set categories
        CategoryAdapter adapter = new CategoryAdapter( this, categories);
        // The adapter is built on the categories list created above, which is still empty at this
        // point.
        recyclerView.setAdapter(adapter);

        adView = findViewById(R.id.ad_view);
        adRequest= new AdRequest.Builder().build();
        // Ad loading starts here; the lifecycle methods below pause, resume and destroy the
        // banner.
        adView.loadAd(adRequest);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater=getMenuInflater();
        // Inflates homeminu, whose item IDs are handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.homeminu,menu);

        return super.onCreateOptionsMenu(menu);
    }




    /**
     * Static helper that takes the activity explicitly. The snackbar is anchored to its
     * coordinatorLayout and has indefinite length, so it stays until RETRY is tapped (handled by
     * CategoryRetryListener) or it is dismissed.
     */
    public static void showNoInternetSnackbar(MainActivity mainActivity){
        Snackbar.make(mainActivity.coordinatorLayout,"No Internet Cannection",Snackbar.LENGTH_INDEFINITE).setAction("RETRY",new CategoryRetryListener(mainActivity)).show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every branch returns true, including default, so no item falls through to the superclass
        // handler.
        switch (item.getItemId()){
            case R.id.share:
                Intent intent=new Intent();
                // The plain-text share goes through a chooser, so the user picks the target app
                // each time.
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT,"लव, दर्द,एटीट्यूड, फैंड इत्यादि स्टेटस  का मजा डेली न्यू स्टेटस अपडेट     https://bit.ly/example     अभी डाउनलोड करे TERA BAN JAUNGA");
                intent.setType("text/plain");
                Intent chooser= Intent.createChooser(intent,"Share via");
                startActivity(chooser);
                return true;
            case R.id.rate:
                // Opens the app's store listing by URL in whichever app handles the link.
                Intent intent2=new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.obraro.hindistatus"));
                startActivity(intent2);
                return true;
            case R.id.report:
                // setPackage below limits this mail intent to one specific mail app package.
                Intent intent1=new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL and EXTRA_CC take String arrays.
                intent1.putExtra(Intent.EXTRA_EMAIL,new String[]{"support@statusserver.example"});
                intent1.putExtra(intent1.EXTRA_SUBJECT,"Feedback/Suggestion/Complain for Tera Ban Jaunga");
                intent1.putExtra(intent1.EXTRA_CC,new String[]{"cc@statusserver.example"});
                intent1.setType("text/html");
                intent1.setPackage("com.google.android.gm");
                startActivity(intent1);
                return true;
            case R.id.policy:
                // Opens the policy page in whatever app handles web links.
                Intent intent3=new Intent(Intent.ACTION_VIEW);
                intent3.setData(Uri.parse("https://statusserver.example/tbjpolicy.html"));
                startActivity(intent3);
                return true;
            case R.id.otherapp:
                // Opens a store search results page.
                Intent intent4=new Intent(Intent.ACTION_VIEW);
                intent4.setData(Uri.parse("https://play.google.com/store/search?q=pub%3Ajdoe&c=apps"));
                startActivity(intent4);
                return true;

            default:return true;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the superclass teardown runs.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /* Called when leaving the activity */
    @Override
    public void onPause() {
        // Shimmer stops on pause and restarts in onResume, so the placeholder animation runs only
        // while the activity is in the foreground.
        shimmerLayout.stopShimmer();
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /* Called when returning to the activity */
    @Override
    public void onResume() {
        // Restarts the placeholder animation on every resume, including the first one after
        // onCreate.
        shimmerLayout.startShimmer();
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
