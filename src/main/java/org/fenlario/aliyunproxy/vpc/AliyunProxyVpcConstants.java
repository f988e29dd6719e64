/*
 * Holds the service id and API action category strings, which share one value.
 */
package org.fenlario.aliyunproxy.vpc;

public interface AliyunProxyVpcConstants {
    String SERVICE_ID = "aliyun.proxy.vpc";
    String ACTION_CATEGORY = "aliyun.proxy.vpc";
}
