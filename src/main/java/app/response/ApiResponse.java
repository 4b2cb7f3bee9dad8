/*
 * Gson model of the response envelope: code, msg stored as message, and typed data.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: Api Response
 */
public class ApiResponse<T> {
    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String message;

    @SerializedName("data")
    public T data;
}
