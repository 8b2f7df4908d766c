/*
 * Declares no presenter, view or model calls for the tab host.
 */
package app.main.tabs;

public interface TabsContract {

    interface TabsPresenterContract {

    }

    interface TabsViewContract {

    }

    interface TabsModelContract {

    }
}
