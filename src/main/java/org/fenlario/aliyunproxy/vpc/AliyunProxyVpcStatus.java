/*
 * Lists the two states a proxy VPC row's status holds.
 */
package org.fenlario.aliyunproxy.vpc;

/**
 * 阿里云代理VPC的状态枚举
 */
public enum AliyunProxyVpcStatus {
    Pending,

    Available;
}
