/*
 * Model for the tab host; its create() returns null, so there is no model contract to call.
 */
package app.main.tabs;

import com.xx.common.base.BaseModel;

public class TabsModel extends BaseModel<TabsPresenter, TabsContract.TabsModelContract> {
    public TabsModel(TabsPresenter basePresenter) {
        super(basePresenter);
    }

    @Override
    public TabsContract.TabsModelContract getContract() {
        return null;
    }
}
