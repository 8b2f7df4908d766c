/*
 * Connects ActiveInfoActivity with ActiveInfoModel: it creates the model with itself, so the model
 * can reach the view, and exposes the model as its contract.
 */
package com.xx.module.club365.active;

import com.xx.common.base.BasePresenter;
import com.xx.module.club365.active_info.ActiveInfoActivity;

/**
 * 活动课程详情 presenter
 */
public class ActiveInfoPresenter extends BasePresenter<ActiveInfoActivity, ActiveInfoModel, ActiveInfoContract.Model> {

    @Override
    public ActiveInfoModel createModel() {
        return new ActiveInfoModel(this);
    }

    @Override
    public ActiveInfoContract.Model getContract() {
        return model;
    }
}
