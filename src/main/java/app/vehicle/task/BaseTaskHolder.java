/*
 * Final subclass of BaseTask that declares no members of its own.
 */
package app.vehicle.task;

import task.BaseTask;

public final class BaseTaskHolder extends BaseTask {
}
