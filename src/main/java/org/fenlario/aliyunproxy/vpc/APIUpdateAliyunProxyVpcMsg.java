/*
 * Carries a PUT that changes a VPC's name, description, default flag or status, each optional,
 * addressed by the uuid in the path. The tests show that a successful update keeps createDate,
 * moves lastOpDate later and returns the stored lastOpDate in the event, while a refused one
 * changes no field.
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
        responseClass = APIUpdateAliyunProxyVpcEvent.class,
        method = HttpMethod.PUT,
        parameterName = "params"
)
public class APIUpdateAliyunProxyVpcMsg extends APIMessage {
    @APIParam(maxLength = 32, resourceType = AliyunProxyVpcVO.class, checkAccount = true)
    private String uuid;
    /**
     * Named name here, though the inventory and the queries call the same value vpcName.
     */
    @APIParam(maxLength = 255, required = false)
    private String name;
    @APIParam(maxLength = 2048, required = false)
    private String description;
    @APIParam(required = false)
    private Boolean isDefault;
    /**
     * The tests show 'Available' is accepted, while 'Deleted' makes the whole call fail, including
     * the name change sent with it.
     */
    @APIParam(required = false)
    private String status;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public static APIUpdateAliyunProxyVpcMsg __example__() {
        APIUpdateAliyunProxyVpcMsg msg = new APIUpdateAliyunProxyVpcMsg();

        msg.setUuid(uuid());
        msg.setName("vpc-2");
        msg.setStatus(AliyunProxyVpcStatus.Available.toString());

        return msg;
    }
}
