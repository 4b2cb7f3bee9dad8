/*
 * Response with an ActionData payload that counts as successful only when the base check passes
 * and its own code is zero.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.base.BaseResponse;
import com.bytedance.sdk.dp.proguard.model.ActionData;

public class ActionResult extends BaseResponse<ActionData> {

    public int code;

    @Override
    public boolean isSuccess() {
        return super.isSuccess() && code == 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

}
