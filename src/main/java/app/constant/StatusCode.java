/*
 * Wraps one integer result code and exposes two shared constants for the success and error values.
 */
package app.constant;

public class StatusCode {
	public static int CODE_SUCCESS = 1000;
	public static int CODE_ERROR = 1001;

	public int code;

	public StatusCode(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
