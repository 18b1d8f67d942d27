/*
 * Callback interface that receives a single int result.
 */
package audioengine.callback;

public interface ResultListener {
        void onResult(int result);
    }
