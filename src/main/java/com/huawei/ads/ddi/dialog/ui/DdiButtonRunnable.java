/*
 * Runnable that DdiButton posts to its views' queues; action 0 runs the timeout handler and any
 * other value shows the icon again.
 */
package com.huawei.ads.ddi.dialog.ui;

public final class DdiButtonRunnable implements Runnable {

  public final int action;

  public final DdiButton button;

  public DdiButtonRunnable(DdiButton button, int action) {
    super();
    this.action = action;
    this.button = button;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0:
        DdiButton.callTimeOver(button);
        break;
      default:
        DdiButton.callShowDdiImg(button);
        break;
    }
  }
}
