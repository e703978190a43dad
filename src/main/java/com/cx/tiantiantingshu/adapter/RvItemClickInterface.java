/*
 * Receives the item of a tapped row; TCBooksAdapter calls it with a Channel.
 */
package com.cx.tiantiantingshu.adapter;

public interface RvItemClickInterface<T> {
    void onItemClick(T item);
}
