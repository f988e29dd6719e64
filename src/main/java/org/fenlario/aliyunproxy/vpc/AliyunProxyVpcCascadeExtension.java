/*
 * Takes part in the asynchronous cascade that runs when proxy VPCs, hosts or appliance VMs are
 * deleted. It works out which proxy VPC records the triggering action affects and deletes their
 * rows. proxyVpcFromAction is the one resolver behind both handleDeletion and
 * createActionForChildResource, so the inventory passed down to child resources is the same list
 * deleted here. The check and cleanup phases finish at once without doing anything.
 */
package org.fenlario.aliyunproxy.vpc;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.appliancevm.ApplianceVmVO;
import org.fenlario.core.cascade.AbstractAsyncCascadeExtension;
import org.fenlario.core.cascade.CascadeAction;
import org.fenlario.core.cascade.CascadeConstant;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.Completion;
import org.fenlario.header.host.HostVO;
import org.fenlario.header.vm.VmInstanceInventory;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class AliyunProxyVpcCascadeExtension extends AbstractAsyncCascadeExtension {
    private static final CLogger logger = Utils.getLogger(AliyunProxyVpcCascadeExtension.class);
    @Autowired
    private DatabaseFacade dbf;
    private static final String NAME = AliyunProxyVpcVO.class.getSimpleName();

    @Override
    public void asyncCascade(CascadeAction action, Completion completion) {
        // Any action code not matched below succeeds, so other cascade types pass through without
        // being held up.
        if (action.isActionCode("deletion.check")) {
            handleDeletionCheck(action, completion);
        } else if (action.isActionCode(CascadeConstant.DELETION_DELETE_CODE, "deletion.forceDelete")) {
            handleDeletion(action, completion);
        } else if (action.isActionCode("deletion.cleanup")) {
            handleDeletionCleanUp(action, completion);
        } else {
            completion.success();
        }
    }

    private void handleDeletionCleanUp(CascadeAction action, Completion completion) {
        completion.success();
    }

    private void handleDeletion(CascadeAction action, Completion completion) {
        List<AliyunProxyVpcInventory> ctx = proxyVpcFromAction(action);
        // A null result means the parent issuer was none of the three handled kinds, or no VPC
        // matched. In either case nothing is deleted.
        if (ctx == null || ctx.isEmpty()) {
            completion.success();
            return;
        }

        List<String> vpcUuids = ctx.stream().map(AliyunProxyVpcInventory::getUuid).collect(Collectors.toList());
        logger.debug(String.format("delete AliyunProxyVpcVO, uuid(s): %s", StringUtils.join(vpcUuids, ',')));
        // Rows are removed by uuid in a single call. For example, inventories u1 and u2 delete
        // exactly those two AliyunProxyVpcVO rows.
        dbf.removeByPrimaryKeys(vpcUuids, AliyunProxyVpcVO.class);
        completion.success();
    }

    private void handleDeletionCheck(CascadeAction action, Completion completion) {
        completion.success();
    }

    @Override
    public List<String> getEdgeNames() {
        // The cascade engine calls this extension only when a HostVO or ApplianceVmVO deletion
        // spreads outward.
        return Arrays.asList(HostVO.class.getSimpleName(), ApplianceVmVO.class.getSimpleName());
    }

    @Override
    public String getCascadeResourceName() {
        return NAME;
    }

    @Override
    public CascadeAction createActionForChildResource(CascadeAction action) {
        // Only deletion codes create a child action. For any other code, null means nothing is
        // passed further down.
        if (CascadeConstant.DELETION_CODES.contains(action.getActionCode())) {
            List<AliyunProxyVpcInventory> ctx = proxyVpcFromAction(action);
            if (ctx != null) {
                // The copy names this resource as parent issuer, with the resolved inventories as
                // context. A child that resolves again therefore takes the direct branch and gets
                // this exact list back.
                return action.copy().setParentIssuer(NAME).setParentIssuerContext(ctx);
            }
        }

        return null;
    }

    private List<AliyunProxyVpcInventory> proxyVpcFromAction(CascadeAction action) {
        List<AliyunProxyVpcInventory> res = null;

        // The direct case: the context is already the inventory list, used through an unchecked
        // cast.
        if (NAME.equals(action.getParentIssuer()))    // delete aliyun proxy vpc directly
        {
            res = (List<AliyunProxyVpcInventory>) action.getParentIssuerContext();
        } else if (ApplianceVmVO.class.getSimpleName().equals(action.getParentIssuer())) {
            // When the root issuer is also ApplianceVmVO, this branch resolves nothing and res
            // stays null.
            if (!ApplianceVmVO.class.getSimpleName().equals(action.getRootIssuer())) {
                List<VmInstanceInventory> vRouters = (List<VmInstanceInventory>) action.getParentIssuerContext();
                List<AliyunProxyVpcVO> proxyVpcs = null;

                if (vRouters != null && !vRouters.isEmpty()) {
                    List<String> vrUuids = vRouters.stream().map(VmInstanceInventory::getUuid).collect(Collectors.toList());
                    // Selects the proxy VPCs attached to any router in the context. With routers
                    // r1 and r2, that is every row whose vRouterUuid is r1 or r2.
                    proxyVpcs = Q.New(AliyunProxyVpcVO.class).in(AliyunProxyVpcVO_.vRouterUuid, vrUuids).list();
                }

                if (proxyVpcs != null && !proxyVpcs.isEmpty()) {
                    res = AliyunProxyVpcInventory.valueOf1(proxyVpcs);
                }
            }
        } else if (HostVO.class.getSimpleName().equals(action.getParentIssuer())) {
            // Selects every proxy VPC that has no router, whatever the host in the action context.
            List<AliyunProxyVpcVO> proxyVpcs = Q.New(AliyunProxyVpcVO.class).isNull(AliyunProxyVpcVO_.vRouterUuid).list();
            if (proxyVpcs != null && !proxyVpcs.isEmpty()) {
                res = AliyunProxyVpcInventory.valueOf1(proxyVpcs);
            }
        }

        // Null here, not an empty list, whenever nothing was resolved.
        return res;
    }
}
