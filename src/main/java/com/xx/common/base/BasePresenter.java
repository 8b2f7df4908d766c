/*
 * Base of every presenter: builds its model once, holds its view weakly between attachView and
 * detachView, and hands out the contract the view calls.
 */
package com.xx.common.base;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V, M, C> {
    protected M model;
    private WeakReference<V> viewRef;

    public BasePresenter() {
        model = createModel();
    }

    public abstract M createModel();

    public abstract C getContract();

    public M getModel() {
        return model;
    }

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        viewRef = null;
    }

    /** The attached view, or null once it is detached or collected. */
    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }
}
