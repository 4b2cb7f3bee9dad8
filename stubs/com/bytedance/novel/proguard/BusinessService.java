// Stand-in for the novel SDK's host business service: rewrites URLs the reader opens.
package com.bytedance.novel.proguard;

public interface BusinessService {
    String processUrl(String url);
}
