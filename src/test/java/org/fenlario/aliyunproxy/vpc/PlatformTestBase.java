/*
 * Gives each test class one Spring context, built from Main.CONFIGS before its first test and
 * closed after its last. It also provides static helpers that send requests and read VPC rows
 * back, all sharing that context.
 */
package org.fenlario.aliyunproxy.vpc;

import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.fenlario.Main;
import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;

/** Loads the platform and the plug-in as the start does, and sends API messages written as JSON. */
public abstract class PlatformTestBase {
    protected static ClassPathXmlApplicationContext context;
    protected static DatabaseFacade dbf;

    @BeforeClass
    public static void startPlatform() {
        context = new ClassPathXmlApplicationContext(Main.CONFIGS);
        dbf = context.getBean(DatabaseFacade.class);
    }

    @AfterClass
    public static void stopPlatform() {
        context.close();
    }

    protected static <T extends Message> T call(Class<? extends APIMessage> type, String json) {
        // Gson reads leniently here, which is why the tests can write unquoted keys and
        // single-quoted strings.
        return call(new Gson().fromJson(json, type));
    }

    /**
     * Each call gets a new session with a freshly generated account uuid, so no two calls share an
     * account. The reply is cast to whatever type the caller assigns it to, so a wrong type fails
     * with ClassCastException.
     */
    protected static <T extends Message> T call(APIMessage msg) {
        SessionInventory session = new SessionInventory();
        session.setAccountUuid(Platform.getUuid());
        msg.setSession(session);
        CloudBus bus = context.getBean(CloudBus.class);
        return bus.call(bus.makeLocalServiceId(AliyunProxyVpcConstants.SERVICE_ID), msg);
    }

    /**
     * Leaves isDefault false and description null; a null vRouterUuid creates a VPC with no
     * router, which the cascade tests rely on.
     */
    protected static AliyunProxyVpcInventory createVpc(String name, String vRouterUuid) {
        APICreateAliyunProxyVpcMsg msg = new APICreateAliyunProxyVpcMsg();
        msg.setName(name);
        msg.setCidrBlock("10.0.0.0/16");
        msg.setVRouterUuid(vRouterUuid);
        APICreateAliyunProxyVpcEvent event = call(msg);
        assertNull(event.getError());
        return event.getInventory();
    }

    /**
     * Each call uses a new random vpcL3NetworkUuid and fails the calling test at once if the
     * create is refused.
     */
    protected static AliyunProxyVSwitchInventory createVSwitch(String vpcUuid) {
        APICreateAliyunProxyVSwitchEvent event = call(APICreateAliyunProxyVSwitchMsg.class,
                "{aliyunProxyVpcUuid:'" + vpcUuid + "',vpcL3NetworkUuid:'" + Platform.getUuid() + "'}");
        assertNull(event.getError());
        return event.getInventory();
    }

    protected static AliyunProxyVpcInventory vpcInDatabase(String uuid) {
        AliyunProxyVpcVO vo = dbf.findByUuid(uuid, AliyunProxyVpcVO.class);
        // Returning null for a missing row lets tests assert deletions with assertNull.
        return vo == null ? null : AliyunProxyVpcInventory.valueOf(vo);
    }
}
