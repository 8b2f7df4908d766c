/*
 * Base of the MVP fragments: creates the presenter in onCreate and attaches this fragment to it,
 * inflates the view through createBinding, then runs initView, initListener, initData and
 * loadData once the view exists, lazyLoad the first time the fragment resumes and release when
 * the view goes. The presenter is detached in onDestroy.
 */
package com.xx.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment2<P extends BasePresenter, C> extends Fragment {
    protected P presenter;
    /** Whether the view has been created and its first load started. */
    protected boolean isInitialized;
    private boolean lazyLoaded;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return bind(inflater, container).getRoot();
    }

    ViewBinding bind(LayoutInflater inflater, ViewGroup container) {
        return createBinding(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lazyLoaded = false;
        initView(savedInstanceState);
        initListener();
        initData();
        loadData();
        isInitialized = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        isInitialized = false;
        release();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    public abstract P createPresenter();

    /** The view contract this fragment's presenter reports to. */
    public abstract C getContract();

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public void initView(Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    /** Runs once, the first time the fragment is shown. */
    public void lazyLoad() {
    }

    /** Frees what the view held, when the view is destroyed. */
    public void release() {
    }

    public void setOnClickListeners(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }
}
