/*
 * Receives the text typed into a PasswordPromptWindow when its confirm button is clicked.
 */
package unnamed;

public interface PasswordCallback {
	void onPasswordEntered(String value);
}
