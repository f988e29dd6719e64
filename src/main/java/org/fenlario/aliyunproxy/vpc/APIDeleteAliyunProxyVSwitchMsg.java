/*
 * Carries a DELETE of one vSwitch, addressed by the uuid in the path, typed as an
 * AliyunProxyVSwitchVO and flagged for account checking. The deleteVSwitch test expects no error
 * and no remaining row afterwards.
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
        responseClass = APIDeleteAliyunProxyVSwitchEvent.class,
        method = HttpMethod.DELETE
)
public class APIDeleteAliyunProxyVSwitchMsg extends APIMessage {
    @APIParam(maxLength = 32, resourceType = AliyunProxyVSwitchVO.class, checkAccount = true)
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public static APIDeleteAliyunProxyVSwitchMsg __example__() {
        APIDeleteAliyunProxyVSwitchMsg msg = new APIDeleteAliyunProxyVSwitchMsg();

        msg.setUuid(uuid());

        return msg;
    }
}
