/*
 * Callback that is handed a ResultHolder once a result is available.
 */
package unnamed;

public interface OnResultListener {
    void onResult(ResultHolder result);
}
