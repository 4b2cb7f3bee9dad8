/*
 * Callback for clicks on an ItemInfo and for changes to its checked state.
 */
package h.w.a.n.model;

public interface ItemActionListener {

    void onItemClick(ItemInfo data);
    void onItemChecked(ItemInfo data, boolean isChecked);

}
