/*
 * Empty class with no fields or methods.
 */
package audioengine.callback;

public class CallbackHolder {
}
