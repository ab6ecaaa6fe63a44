// Stand-in for the shimmer library's layout: a FrameLayout whose b() starts a repeating fade and c() stops it.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b() {
        Animation shimmer = new AlphaAnimation(1f, 0.3f);
        shimmer.setDuration(800);
        shimmer.setRepeatMode(Animation.REVERSE);
        shimmer.setRepeatCount(Animation.INFINITE);
        startAnimation(shimmer);
    }

    public void c() {
        clearAnimation();
    }
}
