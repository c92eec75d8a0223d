/*
 * Binder interface with one method that receives an array of table names, identified by the
 * DESCRIPTOR token.
 */
package app.runnables;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    /**
     * The '$' characters are replaced with dots when the interface initialises, giving a dotted
     * token.
     */
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidated(String[] tables) throws RemoteException;
}
