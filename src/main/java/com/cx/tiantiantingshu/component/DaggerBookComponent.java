package com.cx.tiantiantingshu.component;

import com.cx.tiantiantingshu.fragment.*;
import com.cx.tiantiantingshu.fragment.presenter.ClassifyListPresenter;

/**
 * In Dagger's generated style: each injection gets a new presenter.
 */
public final class DaggerBookComponent {

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ClassifyFragment fragment) {
        ClassifyFragment_MembersInjector.create(ClassifyListPresenter::new).injectMembers(fragment);
    }

    public static final class Builder {
        // Nothing is provided from AppComponent, so it is not kept.
        public Builder appComponent(AppComponent appComponent) {
            return this;
        }

        public DaggerBookComponent build() {
            return new DaggerBookComponent();
        }
    }
}
