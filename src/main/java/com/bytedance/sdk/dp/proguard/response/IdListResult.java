/*
 * Gathers long ids one at a time, together with a page number and a page size.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class IdListResult extends BaseResponse<Object> {

    public List<Long> ids;
    public int pageSize;
    public int pageNum;

    /**
     * Creates the list on the first call, so ids stays null until an id is added; duplicates and
     * null are appended as given.
     */
    public void addId(Long id) {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        ids.add(id);
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
