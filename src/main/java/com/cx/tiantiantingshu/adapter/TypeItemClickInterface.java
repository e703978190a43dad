/*
 * Receives the tapped row's item; TypesAdapter calls it with a Category.
 */
package com.cx.tiantiantingshu.adapter;

public interface TypeItemClickInterface<T> {
    void onTypeItemClick(T type);
}
