/*
 * Mutable pair of a command and its CommandType. Both are null until set, and the type tells the
 * reader what obj holds.
 */
package com.huawei.ads.rpa.net.data.command;

/**
 * One queued command of the cloud link: its kind and the command.
 *
 * @param <T> type of the command
 */
public class CommandMap<T> {
    private CommandType type;

    private T obj;

    public CommandType getType() {
        return type;
    }

    public void setType(CommandType type) {
        this.type = type;
    }

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }
}
