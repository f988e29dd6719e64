/*
 * Carries a PUT that changes one vSwitch's default flag or status, addressed by the uuid in the
 * path; the updateVSwitch test reads both values back from the stored row and from the returned
 * event's inventory.
 */
package org.fenlario.aliyunproxy.vpc;

import org.springframework.http.HttpMethod;
import org.fenlario.header.identity.Action;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;

@Action(
        category = AliyunProxyVpcConstants.ACTION_CATEGORY
)
@RestRequest(
        path = "/aliyun-proxy/vpcs/vswitches/{uuid}",
        responseClass = APIUpdateAliyunProxyVSwitchEvent.class,
        method = HttpMethod.PUT,
        parameterName = "params"
)
public class APIUpdateAliyunProxyVSwitchMsg extends APIMessage {
    @APIParam(maxLength = 32, resourceType = AliyunProxyVSwitchVO.class, checkAccount = true)
    private String uuid;
    /**
     * Boxed, unlike the create message's primitive, so an omitted value stays null instead of
     * reading as false.
     */
    @APIParam(required = false)
    private Boolean isDefault;
    /**
     * Sent as text; updateVSwitch sends 'Available' and reads that enum name back from the stored
     * row.
     */
    @APIParam(required = false)
    private String status;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static APIUpdateAliyunProxyVSwitchMsg __example__() {
        APIUpdateAliyunProxyVSwitchMsg msg = new APIUpdateAliyunProxyVSwitchMsg();

        msg.setUuid(uuid());
        msg.setStatus(AliyunProxyVSwitchStatus.Available.toString());

        return msg;
    }
}
