/*
 * Splash screen that animates the logo in from the top and both texts from the bottom, then routes
 * onward. If the launch intent carries any extras, it opens StatusViewActivity on the Latest
 * Status category at once; otherwise it opens MainActivity after 2500 ms. Either way it finishes
 * itself, so back does not return to it.
 */
package com.obraro.hindistatus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SpleshActivity extends AppCompatActivity {
    public ImageView logoImage;
    public TextView titleText, subtitleText;
    public Animation topAnimation, bottomAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splesh);

        logoImage=findViewById(R.id.spleshimage);
        titleText=findViewById(R.id.spleshtext);
        subtitleText=findViewById(R.id.spleshtext1);

        topAnimation= AnimationUtils.loadAnimation(SpleshActivity.this,R.anim.top);
        bottomAnimation= AnimationUtils.loadAnimation(SpleshActivity.this,R.anim.bottom);

        logoImage.setAnimation(topAnimation);
        titleText.setAnimation(bottomAnimation);
        // One Animation object drives both text views, so they move in step.
        subtitleText.setAnimation(bottomAnimation);

        Bundle bundle= getIntent().getExtras();
        if(bundle!=null){
            Intent intent= new Intent(SpleshActivity.this,StatusViewActivity.class);
            intent.putExtra("category","Latest Status");
            startActivity(intent);
            finish();
        }else{
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the activity is already finishing when the delay ends, for example after
                    // a back press, MainActivity is not launched.
                    if (isFinishing()) return;
                    Intent intent= new Intent(SpleshActivity.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 2500);
        }

    }
}
