package h.w.a.n.model;

/**
 * Plain model for a list item: text, icon and label resource ids, position, count, layout and id.
 * The type defaults to 1 and every other field to 0 or null. Each setter returns this so calls can
 * be chained, as in new ItemInfo().setText(t).setCount(3).
 */
public class ItemInfo {
    public int type = 1;
    /**
     * 内容
     */
    public String text;
    /**
     * Resource ids stay 0 when never set; nothing here checks them.
     */
    public int iconRes;
    public int labelRes;
    public int position;
    public int count;
    public int layout;
    public int id;

    public int getIconRes() {
        return iconRes;
    }

    public int getLabelRes() {
        return labelRes;
    }

    public String getText() {
        return text;
    }

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }

    public ItemInfo setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public ItemInfo setLabelRes(int labelRes) {
        this.labelRes = labelRes;
        return this;
    }

    public int getType() {
        return type;
    }

    public ItemInfo setText(String text) {
        this.text = text;
        return this;
    }

    public ItemInfo setPosition(int position) {
        this.position = position;
        return this;
    }

    public ItemInfo setType(int type) {
        this.type = type;
        return this;
    }

    public ItemInfo setCount(int count) {
        this.count = count;
        return this;
    }

    public int getLayout() {
        return layout;
    }

    public ItemInfo setLayout(int layout) {
        this.layout = layout;
        return this;
    }

    public int getId() {
        return id;
    }

    public ItemInfo setId(int id) {
        this.id = id;
        return this;
    }
}
