/*
 * Checks how VPCs take part in platform cascades. Deleting a VPC through the API removes its
 * vSwitches, a host deletion removes VPCs without a router, an appliance VM deletion below a host
 * removes the VPCs on that router, and deletion.check and deletion.cleanup leave VPCs in place.
 * Actions are built by hand and run through CascadeFacade, whose completion must report success
 * before the helper returns.
 */
package org.fenlario.aliyunproxy.vpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.fenlario.core.Platform;
import org.fenlario.core.cascade.CascadeAction;
import org.fenlario.core.cascade.CascadeFacade;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.vm.VmInstanceInventory;

public class AliyunProxyVpcCascadeTest extends PlatformTestBase {
    private static CascadeAction action(String code, String root, String parent, Object issuerContext) {
        return new CascadeAction().setActionCode(code).setRootIssuer(root).setParentIssuer(parent).setParentIssuerContext(issuerContext);
    }

    /**
     * Asserts success right after asyncCascade returns, so the whole cascade must finish on the
     * calling thread. fail() records nothing, so a failed cascade shows up only as this assertion.
     */
    private static void cascade(CascadeAction action) {
        // A one-element array, because the anonymous Completion can capture only effectively final
        // locals yet must report back.
        boolean[] succeeded = {false};
        context.getBean(CascadeFacade.class).asyncCascade(action, new Completion(null) {
            @Override
            public void success() {
                succeeded[0] = true;
            }

            @Override
            public void fail(ErrorCode errorCode) {
            }
        });
        assertTrue(succeeded[0]);
    }

    /**
     * Builds the parent issuer context used with ApplianceVmVO actions: a one-item list of VM
     * inventories that holds just a uuid, here the router uuid given to createVpc.
     */
    private static List<VmInstanceInventory> vm(String uuid) {
        VmInstanceInventory vm = new VmInstanceInventory();
        vm.setUuid(uuid);
        return List.of(vm);
    }

    @Test
    public void deleteVpcWithItsVSwitches() {
        AliyunProxyVpcInventory vpc = createVpc("vpc-1", null);
        String vSwitch = createVSwitch(vpc.getUuid()).getUuid();
        APIEvent event = call(APIDeleteAliyunProxyVpcMsg.class, "{uuid:'" + vpc.getUuid() + "'}");
        assertNull(event.getError());
        assertNull(vpcInDatabase(vpc.getUuid()));
        assertNull(dbf.findByUuid(vSwitch, AliyunProxyVSwitchVO.class));
        assertNotNull(((APIEvent) call(APIDeleteAliyunProxyVpcMsg.class, "{uuid:'" + vpc.getUuid() + "'}")).getError());
    }

    @Test
    public void hostDeletionRemovesTheVpcsWithoutRouter() {
        String withoutRouter = createVpc("vpc-1", null).getUuid();
        String withRouter = createVpc("vpc-2", Platform.getUuid()).getUuid();
        cascade(action("deletion.delete", "HostVO", "HostVO", List.of()));
        assertNull(vpcInDatabase(withoutRouter));
        assertNotNull(vpcInDatabase(withRouter));
    }

    @Test
    public void applianceVmDeletionBelowAHostRemovesTheVpcsOnItsRouter() {
        String router = Platform.getUuid();
        String onRouter = createVpc("vpc-1", router).getUuid();
        String elsewhere = createVpc("vpc-2", Platform.getUuid()).getUuid();
        // With ApplianceVmVO as the root as well, the VPC on that router survives; only the
        // host-rooted action below removes it.
        cascade(action("deletion.delete", "ApplianceVmVO", "ApplianceVmVO", vm(router)));
        assertNotNull(vpcInDatabase(onRouter));
        cascade(action("deletion.delete", "HostVO", "ApplianceVmVO", vm(router)));
        assertNull(vpcInDatabase(onRouter));
        assertNotNull(vpcInDatabase(elsewhere));
    }

    @Test
    public void onlyDeletionCodesRemoveVpcsOrPassThemOn() {
        String router = Platform.getUuid();
        String uuid = createVpc("vpc-1", router).getUuid();
        for (String code : List.of("deletion.check", "deletion.cleanup")) {
            cascade(action(code, "HostVO", "ApplianceVmVO", vm(router)));
        }
        assertNotNull(vpcInDatabase(uuid));

        AliyunProxyVpcCascadeExtension extension = context.getBean(AliyunProxyVpcCascadeExtension.class);
        CascadeAction check = action("deletion.check", "HostVO", "ApplianceVmVO", vm(router));
        // A check still hands a child action on, naming AliyunProxyVpcVO as parent issuer and
        // carrying the VPC inventories on that router; an unknown code yields null.
        CascadeAction child = extension.createActionForChildResource(check);
        assertEquals("AliyunProxyVpcVO", child.getParentIssuer());
        assertEquals(uuid, ((List<AliyunProxyVpcInventory>) child.getParentIssuerContext()).get(0).getUuid());
        assertNull(extension.createActionForChildResource(check.copy().setActionCode("other")));
    }
}
