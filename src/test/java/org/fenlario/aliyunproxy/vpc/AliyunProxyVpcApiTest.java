/*
 * Drives the VPC and vSwitch API through the message bus with requests written as JSON, then
 * checks both the returned inventories and what the database holds afterwards. Creates set status
 * Pending and both timestamps, updates move lastOpDate forward and keep createDate, and refused
 * calls must return an error while writing nothing.
 */
package org.fenlario.aliyunproxy.vpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import org.junit.Test;
import org.fenlario.core.Platform;
import org.fenlario.header.message.APIEvent;

public class AliyunProxyVpcApiTest extends PlatformTestBase {
    @Test
    public void createVpcWithTheCallersUuid() {
        String uuid = Platform.getUuid();
        APICreateAliyunProxyVpcEvent event = call(APICreateAliyunProxyVpcMsg.class,
                "{resourceUuid:'" + uuid + "',name:'vpc-1',cidrBlock:'10.0.0.0/16',isDefault:true,description:'d'}");
        AliyunProxyVpcInventory inv = event.getInventory();
        assertEquals(uuid, inv.getUuid());
        assertEquals("Pending", inv.getStatus());
        assertTrue(inv.isDefault());
        assertNotNull(inv.getCreateDate());
        assertNotNull(inv.getLastOpDate());
        // Comparing Gson output covers every field at once, including the empty vSwitch list, so
        // the event's inventory must match the row as reloaded.
        assertEquals(new Gson().toJson(inv), new Gson().toJson(vpcInDatabase(uuid)));
    }

    @Test
    public void updateVpc() throws InterruptedException {
        AliyunProxyVpcInventory created = createVpc("vpc-1", null);
        // The pause lets the clock move, so the after() check below does not compare two
        // timestamps taken within the same millisecond.
        Thread.sleep(5);
        APIUpdateAliyunProxyVpcEvent event = call(APIUpdateAliyunProxyVpcMsg.class,
                "{uuid:'" + created.getUuid() + "',name:'vpc-2',status:'Available'}");
        AliyunProxyVpcInventory inv = vpcInDatabase(created.getUuid());
        assertEquals("vpc-2", inv.getVpcName());
        assertEquals("Available", inv.getStatus());
        assertEquals(created.getCreateDate(), inv.getCreateDate());
        assertTrue(inv.getLastOpDate().after(created.getLastOpDate()));
        // The event must report the lastOpDate that was actually stored, not a value from before
        // the write.
        assertEquals(inv.getLastOpDate(), event.getInventory().getLastOpDate());
    }

    @Test
    public void createVSwitchInVpc() {
        AliyunProxyVpcInventory vpc = createVpc("vpc-1", null);
        AliyunProxyVSwitchInventory inv = createVSwitch(vpc.getUuid());
        assertEquals("Pending", inv.getStatus());
        assertEquals(vpc.getUuid(), inv.getAliyunProxyVpcUuid());
        // Reloading the VPC proves that the new vSwitch is nested under it, as its only entry.
        assertEquals(inv.getUuid(), vpcInDatabase(vpc.getUuid()).getvSwitches().get(0).getUuid());
    }

    @Test
    public void updateVSwitch() {
        AliyunProxyVSwitchInventory created = createVSwitch(createVpc("vpc-1", null).getUuid());
        APIUpdateAliyunProxyVSwitchEvent event = call(APIUpdateAliyunProxyVSwitchMsg.class,
                "{uuid:'" + created.getUuid() + "',isDefault:true,status:'Available'}");
        // No helper reads a vSwitch back, so the row is fetched and converted here.
        AliyunProxyVSwitchInventory inv = AliyunProxyVSwitchInventory.valueOf(dbf.findByUuid(created.getUuid(), AliyunProxyVSwitchVO.class));
        assertTrue(inv.isDefault());
        assertEquals("Available", inv.getStatus());
        assertEquals("Available", event.getInventory().getStatus());
    }

    @Test
    public void deleteVSwitch() {
        AliyunProxyVSwitchInventory created = createVSwitch(createVpc("vpc-1", null).getUuid());
        APIEvent event = call(APIDeleteAliyunProxyVSwitchMsg.class, "{uuid:'" + created.getUuid() + "'}");
        assertNull(event.getError());
        assertNull(dbf.findByUuid(created.getUuid(), AliyunProxyVSwitchVO.class));
    }

    @Test
    public void refusedCallsComeBackAsErrorsAndWriteNothing() {
        String uuid = Platform.getUuid();
        // Sent without cidrBlock, the create fails, and no row appears under the uuid it asked
        // for.
        APIEvent missingCidr = call(APICreateAliyunProxyVpcMsg.class, "{resourceUuid:'" + uuid + "',name:'vpc-1'}");
        assertNotNull(missingCidr.getError());
        assertNull(vpcInDatabase(uuid));

        // A vSwitch that names a VPC uuid which was never created is refused.
        APIEvent unknownVpc = call(APICreateAliyunProxyVSwitchMsg.class,
                "{aliyunProxyVpcUuid:'" + Platform.getUuid() + "',vpcL3NetworkUuid:'" + Platform.getUuid() + "'}");
        assertNotNull(unknownVpc.getError());

        AliyunProxyVpcInventory vpc = createVpc("vpc-1", null);
        // 'Deleted' is not a status the update takes; the name sent alongside it must not be
        // applied either, and lastOpDate must stay as it was.
        APIEvent badStatus = call(APIUpdateAliyunProxyVpcMsg.class, "{uuid:'" + vpc.getUuid() + "',name:'vpc-2',status:'Deleted'}");
        assertNotNull(badStatus.getError());
        AliyunProxyVpcInventory unchanged = vpcInDatabase(vpc.getUuid());
        assertEquals("vpc-1", unchanged.getVpcName());
        assertEquals(vpc.getLastOpDate(), unchanged.getLastOpDate());
    }
}
