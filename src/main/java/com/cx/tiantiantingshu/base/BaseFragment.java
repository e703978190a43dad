/*
 * Base for fragments paired with a presenter. onAttach lets the subclass inject itself from the
 * app's component, and onCreateView inflates getLayoutId and binds the views with ButterKnife.
 * onViewCreated then attaches the fragment to its presenter before running the setup hooks. The
 * ButterKnife binding lasts from onCreateView to onDestroyView.
 */
package com.cx.tiantiantingshu.base;

import android.content.Context;
import android.os.Bundle;
import android.view.*;

import androidx.fragment.app.Fragment;

import butterknife.*;

import com.cx.tiantiantingshu.XApplication;
import com.cx.tiantiantingshu.component.AppComponent;

import javax.inject.Inject;

/**
 * Injected on attach; once its view is bound, runs the hooks, firstRequest only once.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    @Inject
    protected P mPresenter;
    protected Context mContext;
    private Unbinder unbinder;
    /**
     * Kept per fragment instance, not per view. When the view is rebuilt, for example on return
     * from the back stack, only loadData runs again.
     */
    private boolean requested;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // XApplication's instance is set in Application.onCreate, which runs before any fragment
        // attaches.
        setupActivityComponent(XApplication.getsInstance().getAppComponent());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Attaching first means mView is already set when the hooks' requests get answers.
        getPresenter().attachView(this);
        initViews();
        bindEvent();
        if (!requested) {
            requested = true;
            firstRequest();
        }
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    protected abstract P getPresenter();

    protected abstract void initViews();

    protected abstract void bindEvent();

    protected abstract void firstRequest();

    protected abstract void loadData();
}
