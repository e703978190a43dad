/*
 * Holds the view given to attachView; it is null until then, and later calls replace it.
 */
package com.cx.tiantiantingshu.base;

public abstract class BasePresenter<V> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }
}
