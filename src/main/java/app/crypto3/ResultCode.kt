/*
 * Status codes for the "c" header; decrypt only acts on NORMAL, value 1.
 */
package app.crypto3

enum class ResultCode(val code: Int) {
    /**
     * 无加密
     */
    NO(0),

    /**
     * 正常
     */
    NORMAL(1),
    /**
     * 客户端错误
     */
    CLIENT_FAILED(2),
    /**
     * 服务端错误
     */
    SERVER_FAILED(3),
    /**
     * 参数错误
     */
    PARA_FAILED(4)
}
