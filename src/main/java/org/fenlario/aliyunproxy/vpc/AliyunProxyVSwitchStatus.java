/*
 * States a stored vSwitch holds, saved by name; new ones start Pending.
 */
package org.fenlario.aliyunproxy.vpc;

public enum AliyunProxyVSwitchStatus {
    Pending,

    Available;
}
