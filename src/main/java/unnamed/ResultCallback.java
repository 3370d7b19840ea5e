/*
 * Two-way outcome callback: onSuccess takes a result value and onError a Throwable.
 */
package unnamed;

public interface ResultCallback {
    void onSuccess(Object userValue);
    
    void onError(Throwable errorProducer);
}
