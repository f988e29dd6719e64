/*
 * Carries a DELETE of one VPC, addressed by the uuid in the path, typed as an AliyunProxyVpcVO and
 * flagged for account checking. The cascade test shows the VPC's vSwitches go with it, and a
 * second delete of the same uuid returns an error.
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
        path = "/aliyun-proxy/vpcs/{uuid}",
        responseClass = APIDeleteAliyunProxyVpcEvent.class,
        method = HttpMethod.DELETE
)
public class APIDeleteAliyunProxyVpcMsg extends APIMessage {
    @APIParam(maxLength = 32, resourceType = AliyunProxyVpcVO.class, checkAccount = true)
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public static APIDeleteAliyunProxyVpcMsg __example__() {
        APIDeleteAliyunProxyVpcMsg msg = new APIDeleteAliyunProxyVpcMsg();

        msg.setUuid(uuid());

        return msg;
    }
}
