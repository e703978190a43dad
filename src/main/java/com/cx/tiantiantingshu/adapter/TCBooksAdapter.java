/*
 * Row adapter whose rows show each Channel's title; a tap hands the Channel to the interface that
 * was set last.
 */
package com.cx.tiantiantingshu.adapter;

import android.content.Context;

import fm.qingting.qtsdk.entity.Channel;

import java.util.List;

public class TCBooksAdapter extends TextRowAdapter<Channel> {

    public TCBooksAdapter(Context context, List<Channel> books, int layoutId, String tag) {
        super(books, layoutId, Channel::getTitle);
    }

    /**
     * Replaces any earlier listener; set one before rows can be tapped.
     */
    public void setRvItemClickInterface(RvItemClickInterface<Channel> rvItemClickInterface) {
        onRowClick = rvItemClickInterface::onItemClick;
    }
}
