/*
 * Main screen: on a fresh start it puts a ClassifyFragment into fl_content, and it lets other code
 * hide or show bottom_bar.
 */
package com.cx.tiantiantingshu;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cx.tiantiantingshu.fragment.ClassifyFragment;

public class NewsMainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the fragment, so adding it again would stack
        // a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, ClassifyFragment.newInstance("分类")).commit();
        }
    }

    /**
     * GONE also frees the bar's layout space, unlike INVISIBLE.
     */
    public void hideBottom() {
        findViewById(R.id.bottom_bar).setVisibility(View.GONE);
    }

    public void showBottom() {
        findViewById(R.id.bottom_bar).setVisibility(View.VISIBLE);
    }
}
