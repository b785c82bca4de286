/*
 * Checked exception that carries only a message and no cause.
 */
package unnamed;

public class DataException extends Exception {
	public DataException(String message) {
		super(message);
	}
}
