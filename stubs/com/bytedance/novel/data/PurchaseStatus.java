// Stand-in for the novel SDK's chapter purchase states.
package com.bytedance.novel.data;

public enum PurchaseStatus {
    NOT_PAID(0), PAID(1);

    private final int value;

    PurchaseStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
