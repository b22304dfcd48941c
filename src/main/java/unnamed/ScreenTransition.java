/*
 * Transition choices for a screen switch; changeScreen without one uses None.
 */
package unnamed;

public enum ScreenTransition {
	None, Left, Right;
}
