/*
 * Describes a category by type, name and timestamp, with a list of items that each hold an id, a
 * label and a value.
 */
package com.bytedance.sdk.dp.proguard.response;

import java.util.List;

public class CategoryInfo {
    public int type;
    public String name;
    /**
     * Has a setter but no getter, so read the field directly.
     */
    public long timestamp;
    /**
     * Stays null until setItems is called; no empty list is created here.
     */
    public List<Item> items;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * Only the value has a getter; id and label are read through their public fields.
     */
    public static class Item {
        public String id;
        public String label;
        public String value;

        public void setId(String id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
