package com.cx.tiantiantingshu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The album's cover: a placeholder, as no cover art ships.
 */
public class AlbumCoverView extends View {

    public AlbumCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
