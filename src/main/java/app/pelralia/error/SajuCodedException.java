/*
 * Checked exception carrying an ErrorCode; every constructor ends in the last one, which takes the
 * exception message from that code.
 */
package app.pelralia.error;

public class SajuCodedException extends Exception {

	public SajuCodedException(int code, String msg) {
		this(new ErrorCode(code, msg));
	}

	public SajuCodedException(int code, String msg, Exception e) {
		this(new ErrorCode(code, msg), e);
	}

	public SajuCodedException(ErrorCode err) {
		// A null cause leaves getCause() returning null.
		this(err, null);
	}

	public SajuCodedException(ErrorCode err, Exception e) {
		super(err.getMessage(), e);
		this.error = err;
	}

	public ErrorCode getError() {
		return this.error;
	}

	public ErrorCode error;
}
