/*
 * Row adapter whose rows show each Category's name; a tap hands the Category to the interface that
 * was set last.
 */
package com.cx.tiantiantingshu.adapter;

import android.content.Context;

import fm.qingting.qtsdk.entity.Category;

import java.util.List;

public class TypesAdapter extends TextRowAdapter<Category> {

    public TypesAdapter(Context context, List<Category> types, int layoutId) {
        super(types, layoutId, Category::getName);
    }

    /**
     * Replaces any earlier listener; set one before rows are tapped.
     */
    public void setTypeItemClickInterface(TypeItemClickInterface<Category> typeItemClickInterface) {
        onRowClick = typeItemClickInterface::onTypeItemClick;
    }
}
