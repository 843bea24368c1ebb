/*
 * Checked exception that carries only a message, with no code or cause.
 */
package app.pelralia.error;

public class SajuException extends Exception {
	public SajuException(String msg) {
		super(msg);
	}
}
