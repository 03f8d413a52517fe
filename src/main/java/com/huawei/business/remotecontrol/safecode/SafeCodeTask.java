/*
 * A Runnable that passes its stored manager and hash bytes to one of two static
 * SafeCodeBiometricAuthManager methods: mode 0 calls processHash and any other mode calls
 * applyHash.
 */
package com.huawei.business.remotecontrol.safecode;

public final class SafeCodeTask
    implements Runnable {

  // selects which manager call run() makes
  public final int mode;
  public final SafeCodeBiometricAuthManager manager;
  /**
   * Only the array reference is kept, so changes the caller makes before run() executes are
   * visible to it.
   */
  public final byte[] hashPk;

  public SafeCodeTask(SafeCodeBiometricAuthManager manager, byte[] hashPk, int mode) {
    this.mode = mode;
    this.manager = manager;
    this.hashPk = hashPk;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
        SafeCodeBiometricAuthManager.processHash(this.manager, this.hashPk);
        return;
      default:
        SafeCodeBiometricAuthManager.applyHash(this.manager, this.hashPk);
        return;
    }
  }
}
