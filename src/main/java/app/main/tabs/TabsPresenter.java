/*
 * Presenter for TabsFragment; it builds a TabsModel but exposes no proxy, since getContract()
 * returns null.
 */
package app.main.tabs;

import com.xx.common.base.BasePresenter;

public class TabsPresenter extends BasePresenter<TabsFragment, TabsModel, TabsContract.TabsPresenterContract> {
    @Override
    public TabsModel createModel() {
        return new TabsModel(this);
    }

    @Override
    public TabsContract.TabsPresenterContract getContract() {
        return null;
    }
}
