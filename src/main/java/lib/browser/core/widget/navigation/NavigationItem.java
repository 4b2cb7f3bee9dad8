package lib.browser.core.widget.navigation;

import h.w.a.n.model.ItemInfo;

/**
 * A bottom-bar item of the home page: the bar's ItemInfo with the home page's names. The function
 * type is the item's id (1 home, 2 video, 3 windows, 4 menu, 5 novel); action type 1 selects a
 * tab, 2 is a plain click.
 */
public class NavigationItem extends ItemInfo {
    public int actionType;

    public void setItemType(int itemType) {
        setType(itemType);
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    /**
     * These accessors alias ItemInfo fields: function type is its id, title its text, and badge
     * count its count. Setting one overwrites the other.
     */
    public int getFunctionType() {
        return getId();
    }

    public void setFunctionType(int functionType) {
        setId(functionType);
    }

    public void setTitle(String title) {
        setText(title);
    }

    public void setBadgeCount(int badgeCount) {
        setCount(badgeCount);
    }
}
