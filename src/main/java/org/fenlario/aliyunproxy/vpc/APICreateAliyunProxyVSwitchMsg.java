/*
 * Defines the POST request that asks for a new VSwitch under an existing proxy VPC, bound to an L3
 * network and optionally flagged as default. Both uuid parameters are capped at 32 characters and
 * checked against their resource type and the caller's account before the request is handled. The
 * reply type is APICreateAliyunProxyVSwitchEvent.
 */
package org.fenlario.aliyunproxy.vpc;

import org.springframework.http.HttpMethod;
import org.fenlario.header.identity.Action;
import org.fenlario.header.message.APICreateMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.network.l3.L3NetworkVO;
import org.fenlario.header.rest.RestRequest;

@Action(
        category = AliyunProxyVpcConstants.ACTION_CATEGORY
)
@RestRequest(
        path = "/aliyun-proxy/vpcs/vswitches",
        responseClass = APICreateAliyunProxyVSwitchEvent.class,
        method = HttpMethod.POST,
        parameterName = "params"
)
public class APICreateAliyunProxyVSwitchMsg extends APICreateMessage {
    @APIParam(maxLength = 32, resourceType = AliyunProxyVpcVO.class, checkAccount = true)
    private String aliyunProxyVpcUuid;
    @APIParam(maxLength = 32, resourceType = L3NetworkVO.class, checkAccount = true)
    private String vpcL3NetworkUuid;
    /**
     * A primitive boolean, so a request that omits it leaves the flag false.
     */
    @APIParam
    private boolean isDefault;

    public String getAliyunProxyVpcUuid() {
        return aliyunProxyVpcUuid;
    }

    public void setAliyunProxyVpcUuid(String aliyunProxyVpcUuid) {
        this.aliyunProxyVpcUuid = aliyunProxyVpcUuid;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * The accessor pair is isDefault()/setDefault(), so bean-style access sees the property as
     * default rather than isDefault.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getVpcL3NetworkUuid() {
        return vpcL3NetworkUuid;
    }

    public void setVpcL3NetworkUuid(String vpcL3NetworkUuid) {
        this.vpcL3NetworkUuid = vpcL3NetworkUuid;
    }

    /**
     * The example sets only the VPC uuid and the default flag; vpcL3NetworkUuid stays null here.
     */
    public static APICreateAliyunProxyVSwitchMsg __example__() {
        APICreateAliyunProxyVSwitchMsg msg = new APICreateAliyunProxyVSwitchMsg();

        msg.setAliyunProxyVpcUuid(uuid());
        msg.setDefault(true);

        return msg;
    }
}
