/*
 * Supplies a ClassifyFragment with its presenter by taking one from the provider each time
 * injectMembers runs and storing it through BaseFragment's injector into mPresenter.
 */
package com.cx.tiantiantingshu.fragment;

import com.cx.tiantiantingshu.base.BaseFragment_MembersInjector;
import com.cx.tiantiantingshu.fragment.presenter.ClassifyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyFragment_MembersInjector implements MembersInjector<ClassifyFragment> {
    private final Provider<ClassifyListPresenter> mPresenterProvider;

    public ClassifyFragment_MembersInjector(Provider<ClassifyListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ClassifyFragment> create(Provider<ClassifyListPresenter> mPresenterProvider) {
        return new ClassifyFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ClassifyFragment instance) {
        // mPresenterProvider.get() is called once for each injected fragment instance.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
