// Stand-in for the wallet app's BLE car-key service interface (the wallet SDK is not served; the
// wallet app and its Bluetooth service, a device, are not rebuilt). No wallet app runs on this machine, so binding to its service fails and the client reports
// the wallet as unavailable; asInterface gives a service only for a binder that is one.
package com.huawei.wallet.ble.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IBleWalletService extends IInterface {
    Response isMeetPreCondition(String packageName) throws RemoteException;

    Response registerListener(String packageName, IBleWalletListener listener) throws RemoteException;

    Response unregisterListener(String packageName) throws RemoteException;

    Response sendMessage(CommandInfo commandInfo) throws RemoteException;

    void asyncGetBlueCarKeyDataInCommand(String packageName, String address, String commandData, boolean isAsync)
            throws RemoteException;

    BleStateResponse getBluetoothState(String address) throws RemoteException;

    BleProcedureStatus getProcedureStatus(String address, String procedureName) throws RemoteException;

    Response createBond(String address) throws RemoteException;

    Response connectDevice(String address) throws RemoteException;

    Response addPass(String content, String sign) throws RemoteException;

    PassResponse getPassDeviceId(String passType) throws RemoteException;

    PassResponse queryPassCardInfo(String passType, String queryType) throws RemoteException;

    final class Stub {
        private Stub() {
        }

        public static IBleWalletService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(IBleWalletService.class.getName());
            return local instanceof IBleWalletService ? (IBleWalletService) local : null;
        }
    }
}
