/*
 * Runs list queries whose conditions are 'field=value' strings over inventory field names, and
 * checks the match count, the matched uuid and, for VPCs, the nested vSwitches.
 */
package org.fenlario.aliyunproxy.vpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.fenlario.header.query.APIQueryReply;

public class AliyunProxyVpcQueryTest extends PlatformTestBase {
    @Test
    public void queryVpcByName() {
        String uuid = createVpc("vpc-q1", null).getUuid();
        createVpc("vpc-q2", null);
        String vSwitch = createVSwitch(uuid).getUuid();
        APIQueryAliyunProxyVpcReply reply = call(APIQueryAliyunProxyVpcMsg.class, "{conditions:['vpcName=vpc-q1']}");
        // Exactly one match holds because no other test in this class creates a VPC named vpc-q1.
        assertEquals(1, reply.getInventories().size());
        assertEquals(uuid, reply.getInventories().get(0).getUuid());
        assertEquals(vSwitch, reply.getInventories().get(0).getvSwitches().get(0).getUuid());
    }

    @Test
    public void queryVSwitchesOfOneVpc() {
        String uuid = createVpc("vpc-1", null).getUuid();
        String vSwitch = createVSwitch(uuid).getUuid();
        createVSwitch(createVpc("vpc-2", null).getUuid());
        APIQueryAliyunProxyVSwitchReply reply = call(APIQueryAliyunProxyVSwitchMsg.class, "{conditions:['aliyunProxyVpcUuid=" + uuid + "']}");
        assertEquals(1, reply.getInventories().size());
        assertEquals(vSwitch, reply.getInventories().get(0).getUuid());
    }

    @Test
    public void unknownFieldIsAnError() {
        // The create message's field is name, but inventories call it vpcName, so this condition
        // is refused.
        APIQueryReply reply = call(APIQueryAliyunProxyVpcMsg.class, "{conditions:['name=vpc-1']}");
        assertNotNull(reply.getError());
    }
}
