/*
 * Two shared string constants, the service identifier and the action category, implicitly public
 * static final as interface fields.
 */
package org.fenlario.aliyunproxy;

public interface AliyunProxyConstants {
    String SERVICE_ID = "aliyunProxy";

    String ACTION_CATEGORY = "aliyun-proxy";
}
