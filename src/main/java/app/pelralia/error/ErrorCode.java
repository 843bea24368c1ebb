/*
 * Pairs an integer result code with a message; any code other than 0, negatives included, counts
 * as failure.
 */
package app.pelralia.error;

/**
 * A result code with its message; code 0 is success.
 */
public class ErrorCode {
	public ErrorCode(int code, String msg) {
		this.code = code;
		this.message = msg;
	}

	public String getMessage() {
		return message;
	}

	public boolean isSuccess() {
		return code == 0;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	@Override
	public String toString() {
		// Prints the message then the code, e.g. "failed (6)".
		return message + " (" + code + ")";
	}

	public int code;
	public String message;
}
