// Stand-in for ByteDance's XBridge host SDK: the host app's network access offered to bridge
// methods.
package com.bytedance.ies.xbridge.base.runtime.depend;

import java.io.IOException;
import java.util.Map;

public interface IHostNetworkDepend {

    /**
     * Sends one request (body null when there is none) and returns the answer, whatever its status;
     * throws when the server can't be reached or read.
     */
    Response request(String method, String url, Map<String, String> headers, String contentType,
            byte[] body) throws IOException;

    final class Response {
        public final int code;
        public final Map<String, String> headers;
        public final String body;

        public Response(int code, Map<String, String> headers, String body) {
            this.code = code;
            this.headers = headers;
            this.body = body;
        }
    }
}
