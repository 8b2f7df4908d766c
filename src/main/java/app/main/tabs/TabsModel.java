/*
 * Model for the tab host; its create() returns null, so there is no model contract to call.
 */
package app.main.tabs;

import app.core.base.mvp.BaseModel;

public class TabsModel extends BaseModel<TabsPresenter, TabsContract.TabsModelContract> {
    public TabsModel(TabsPresenter basePresenter) {
        super(basePresenter);
    }

    @Override
    public TabsContract.TabsModelContract create() {
        return null;
    }
}
