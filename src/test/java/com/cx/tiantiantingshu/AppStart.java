package com.cx.tiantiantingshu;

import android.view.ViewGroup;
import android.widget.TextView;

import fm.qingting.qtsdk.QTSDK;
import fm.qingting.qtsdk.entity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    // Album 100+i has trend i and three programs of an hour.
    public static void fillCatalogue() {
        // The catalogue is static, so clearing it first stops repeated fills from stacking albums.
        QTSDK.clear();
        QTSDK.addCategory(new Category(1, "有声小说"));
        QTSDK.addCategory(new Category(2, "相声评书"));
        for (int i = 1; i <= 37; i++) {
            // Albums 101 to 135 go to category 1, and 136 and 137 go to category 2.
            QTSDK.addChannel(i <= 35 ? 1 : 2, new Channel(100 + i, "专辑" + i, i));
            for (int n = 1; n <= 3; n++) {
                // Each source gets a duration of 3,600,000 ms (one hour) and no preparation delay
                // in the player shadow.
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(i + "/" + n), new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
                QTSDK.addProgram(100 + i, new ChannelProgram("第" + n + "集", i + "/" + n));
            }
        }
    }

    @Test
    public void start() {
        fillCatalogue();
        NewsMainActivity activity = Robolectric.setupActivity(NewsMainActivity.class);
        for (int id : new int[]{R.id.typeRecycler, R.id.rv_subject}) {
            ViewGroup list = activity.findViewById(id);
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println(((TextView) list.getChildAt(i)).getText());
            }
        }
    }
}
