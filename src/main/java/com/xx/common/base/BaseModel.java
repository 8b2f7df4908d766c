/*
 * Base of every model: keeps the presenter it reports to and hands out the contract its presenter
 * calls.
 */
package com.xx.common.base;

public abstract class BaseModel<P, C> {
    protected P presenter;

    public BaseModel(P presenter) {
        this.presenter = presenter;
    }

    public abstract C getContract();
}
