// Stand-in for the wallet app's BLE car-key service interface (the wallet SDK is not served; the
// wallet app and its Bluetooth service, a device, are not rebuilt): what the wallet tells its registered client.
package com.huawei.wallet.ble.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IBleWalletListener extends IInterface {
    void notifyCommand(String address, String commandData) throws RemoteException;

    void notifyProcedureStatus(String address, BleProcedureStatus status) throws RemoteException;

    void notifyBluetoothStatus(String address, int bluetoothStatus) throws RemoteException;

    /** Base of a listener that lives in the client's process. */
    abstract class Stub extends Binder implements IBleWalletListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
