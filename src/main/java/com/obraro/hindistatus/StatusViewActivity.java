/*
 * Screen listing statuses in a vertical list under a toolbar titled with the category from the
 * launch intent, or Latest Status when none is given. Creation queues one Volley GET to statusUrl,
 * whose response and error go to StatusResponseListener and StatusErrorListener. It also attaches
 * a StatusAdapter over the statuses list and loads a banner ad. Back and the toolbar arrow both
 * start MainActivity and finish this screen. The options menu offers the same share, store, mail
 * and web intents as the home screen, and the lifecycle hooks drive the banner and the shimmer
 * placeholder.
 */
package com.obraro.hindistatus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.status.common.StatusAdapter;
import app.status.common.StatusErrorListener;
import app.status.common.StatusItem;
import app.status.common.StatusResponseListener;
import app.status.common.StatusRetryListener;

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
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class StatusViewActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    public Toolbar toolbar;

    /**
     * Category title read from the category extra, defaulting to Latest Status when the extra is
     * absent.
     */
    public String category;
    public RequestQueue requestQueue;
    public ArrayList<StatusItem> statuses;

    public String statusUrl="https://www.statusserver.example/tbj/showsjs.php";
    public CoordinatorLayout coordinatorLayout;
    public StatusItem selectedStatus;
    public String lastUrl;
    public String lastMessage;
    public String cachedUrl;
    public AdView adView;
    public AdRequest adRequest;
    public ShimmerFrameLayout shimmerLayout;

    @Override
    public void onBackPressed() {
        // Starts MainActivity explicitly because the splash and notification paths open this
        // screen with no MainActivity beneath it.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_status_view);
        category = getIntent().getStringExtra("category");
        // Covers launches without the extra, such as the notification intent, which carries only a
        // name extra.
        if(category == null){
            category = "Latest Status";
        }
        toolbar = findViewById(R.id.statustool);
        toolbar.setTitle(category);
        setSupportActionBar(toolbar);
        // The navigation arrow does the same as onBackPressed, except that it does not call the
        // superclass handler.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // The initialization result is ignored; the banner load at the end of onCreate does not
        // wait for it.
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {}
                });
        shimmerLayout = findViewById(R.id.annimition);
        recyclerView = findViewById(R.id.liststatus);
        // Tells RecyclerView that adapter changes do not alter the list view's own size, so it can
        // skip relayout of the view itself.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // A new queue is made on each creation, owned by this activity.
        requestQueue= Volley.newRequestQueue(StatusViewActivity.this);
        statuses = new ArrayList<>();
        coordinatorLayout=findViewById(R.id.coordinato);

        // to get statuses
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, statusUrl, null, new StatusResponseListener(this), new StatusErrorListener(this));

        // Queued before the adapter is attached; Volley posts the response to the main thread
        // after onCreate returns, so the adapter is in place by then.
        requestQueue.add(jsonObjectRequest);
        // to set statuses
        StatusAdapter adapter = new StatusAdapter( this, statuses);
        // The adapter receives the statuses list created above, which is still empty at this
        // point.
        recyclerView.setAdapter(adapter);

        adView = findViewById(R.id.adstatusview);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Static helper that shows an indefinite snackbar on this activity's coordinatorLayout; its
     * RETRY action goes to StatusRetryListener, and tapping the action also dismisses it.
     */
    public static void showNoInternetSnackbar(StatusViewActivity statusViewActivity) {

        Snackbar.make(statusViewActivity.coordinatorLayout,"No Internet Cannection",Snackbar.LENGTH_INDEFINITE).setAction("RETRY",new StatusRetryListener(statusViewActivity)).show();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater=getMenuInflater();
        // Reuses the home screen's homeminu menu, so its item IDs match the switch below.
        menuInflater.inflate(R.menu.homeminu,menu);

        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // All branches return true, so no item falls through to the superclass handler.
        switch (item.getItemId()){
            case R.id.share:
                // The share text goes through a chooser, so the user picks the target app each
                // time.
                Intent intent=new Intent();
                intent.setAction(Intent.ACTION_SEND);

                intent.putExtra(Intent.EXTRA_TEXT,"लव, दर्द,एटीट्यूड, फैंड इत्यादि स्टेटस  का मजा डेली न्यू स्टेटस अपडेट     https://bit.ly/example     अभी डाउनलोड करे TERA BAN JAUNGA");
                intent.setType("text/plain");
                Intent chooser= Intent.createChooser(intent,"Share via");
                startActivity(chooser);
                return true;
            case R.id.rate:
                Intent intent2=new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.obraro.hindistatus"));
                startActivity(intent2);
                return true;
            case R.id.report:
                // setPackage below limits the mail intent to one specific mail app package.
                Intent intent1=new Intent(Intent.ACTION_SEND);
                intent1.putExtra(Intent.EXTRA_EMAIL,new String[]{"support@statusserver.example"});
                intent1.putExtra(intent1.EXTRA_SUBJECT,"Feedback/Suggestion/Complain for Tera Ban JAUNGA");
                intent1.putExtra(intent1.EXTRA_CC,new String[]{"cc@statusserver.example"});
                intent1.setType("text/html");
                intent1.setPackage("com.google.android.gm");
                startActivity(intent1);
                return true;
            case R.id.policy:
                Intent intent3=new Intent(Intent.ACTION_VIEW);
                intent3.setData(Uri.parse("https://statusserver.example/tbjpolicy.html"));
                startActivity(intent3);
                return true;
            case R.id.otherapp:
                Intent intent4=new Intent(Intent.ACTION_VIEW);
                intent4.setData(Uri.parse("https://play.google.com/store/search?q=pub%3Ajdoe&c=apps"));
                startActivity(intent4);
                return true;
            default:return true;
        }
    }
    @Override
    public void onDestroy() {
        // The banner is destroyed before the superclass teardown.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /* Called when leaving the activity */
    @Override
    public void onPause() {
        // The placeholder animation and the banner are paused together here and resumed together
        // in onResume.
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
