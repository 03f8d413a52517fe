/*
 * Kinds of queued cloud-link commands; RPA_COMMAND is the only one.
 */
package com.huawei.ads.rpa.net.data.command;

/**
 * Kind of a queued command of the cloud link.
 */
public enum CommandType {
    RPA_COMMAND
}
