// Stand-in for the ByteDance DP content SDK: base of its parsed server responses.
package com.bytedance.sdk.dp.proguard.base;

public class BaseResponse<T> {
    private T data;

    public boolean isSuccess() {
        return true;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
