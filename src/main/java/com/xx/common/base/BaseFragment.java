/*
 * BaseFragment2 that keeps the typed binding it inflated in the field binding.
 */
package com.xx.common.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<B extends ViewBinding, P extends BasePresenter, C> extends BaseFragment2<P, C> {
    protected B binding;

    @Override
    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    ViewBinding bind(LayoutInflater inflater, ViewGroup container) {
        binding = createBinding(inflater, container);
        return binding;
    }
}
