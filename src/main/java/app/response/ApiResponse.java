package app.response;

import h.t.c.a.c;

/**
 * @Description: Api Response
 */
public class ApiResponse<T> {
    @c("code")
    public int code;

    @c("msg")
    public String message;

    @c("data")
    public T data;
}
