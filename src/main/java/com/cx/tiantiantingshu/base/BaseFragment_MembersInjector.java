/*
 * Sets a BaseFragment's presenter field directly; sharing its package gives access to the
 * protected field.
 */
package com.cx.tiantiantingshu.base;

public final class BaseFragment_MembersInjector {

    public static <P extends BasePresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
