/*
 * Supplies the id of the view that holds the tab fragments.
 */
package app.browser.tab;

import app.holder.Payload;

public interface TabView extends Payload {

    int getContainerId();

}
