/*
 * Carries the request to create a VPC: a POST to /aliyun-proxy/vpcs whose fields become a new VPC,
 * answered by an APICreateAliyunProxyVpcEvent whose inventory the tests read back. The
 * resourceUuid inherited from APICreateMessage becomes the new VPC's uuid, as
 * createVpcWithTheCallersUuid checks.
 */
package org.fenlario.aliyunproxy.vpc;

import org.springframework.http.HttpMethod;
import org.fenlario.header.identity.Action;
import org.fenlario.header.message.APICreateMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmVO;

@Action(
        category = AliyunProxyVpcConstants.ACTION_CATEGORY
)
@RestRequest(
        path = "/aliyun-proxy/vpcs",
        responseClass = APICreateAliyunProxyVpcEvent.class,
        method = HttpMethod.POST,
        parameterName = "params"
)
public class APICreateAliyunProxyVpcMsg extends APICreateMessage {
    @APIParam(maxLength = 255)
    private String name;
    /**
     * Required: the tests get an error, and no stored row, when it is left out.
     */
    @APIParam(maxLength = 32)
    private String cidrBlock;
    /**
     * A primitive, so an omitted value arrives as false; createVpc in the test base never sets it
     * and still succeeds. In the tests Gson fills it from the JSON key isDefault, the field name,
     * not from the setDefault accessor.
     */
    @APIParam
    private boolean isDefault;
    @APIParam(maxLength = 32, resourceType = VirtualRouterVmVO.class, required = false)
    private String vRouterUuid;
    @APIParam(maxLength = 2048, required = false)
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCidrBlock() {
        return cidrBlock;
    }

    public void setCidrBlock(String cidrBlock) {
        this.cidrBlock = cidrBlock;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getVRouterUuid() {
        return vRouterUuid;
    }

    public void setVRouterUuid(String vRouterUuid) {
        this.vRouterUuid = vRouterUuid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public static APICreateAliyunProxyVpcMsg __example__() {
        APICreateAliyunProxyVpcMsg msg = new APICreateAliyunProxyVpcMsg();

        msg.setName("vpc-1");
        msg.setCidrBlock("192.168.0.0/16");
        msg.setVRouterUuid(uuid());

        return msg;
    }
}
