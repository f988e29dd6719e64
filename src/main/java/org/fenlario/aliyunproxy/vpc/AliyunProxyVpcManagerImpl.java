/*
 * Turns cloud-bus requests about proxy VPCs and their vSwitches into database records, and answers
 * each one by publishing an event built from the request's id. Incoming messages are split into
 * API and non-API messages, and API messages are routed by their concrete type to a create, update
 * or delete handler. Create handlers store a new record in Pending status and return its
 * inventory. Update handlers write only the fields the request supplies. VPC deletion first runs a
 * cascade over dependent resources and removes the row only when the cascade succeeds; vSwitch
 * deletion removes the row directly.
 */
package org.fenlario.aliyunproxy.vpc;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.core.Platform;
import org.fenlario.core.cascade.CascadeConstant;
import org.fenlario.core.cascade.CascadeFacade;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.errorcode.ErrorFacade;
import org.fenlario.core.log.LogSafe;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.header.AbstractService;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.hybrid.core.HybridLicenseChecker;
import org.fenlario.identity.AccountManager;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class AliyunProxyVpcManagerImpl extends AbstractService {
    private static final CLogger logger = Utils.getLogger(AliyunProxyVpcManagerImpl.class);

    @Autowired
    protected DatabaseFacade dbf;
    @Autowired
    protected CloudBus bus;
    @Autowired
    protected ErrorFacade errf;
    @Autowired
    protected ThreadFacade thdf;
    @Autowired
    private AccountManager acmgr;
    @Autowired
    private HybridLicenseChecker hyimpl;
    @Autowired
    private CascadeFacade casf;

    @Override
    public boolean start() {
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }

    @Override
    public void handleMessage(Message msg) {
        // API messages go to the typed dispatcher; every other message goes to the local path,
        // which treats it as unknown.
        if (msg instanceof APIMessage) {
            handleApiMessage((APIMessage) msg);
        } else {
            handleLocalMessage(msg);
        }
    }

    private void handleApiMessage(APIMessage msg) {
        if (msg instanceof APICreateAliyunProxyVpcMsg) {
            handle((APICreateAliyunProxyVpcMsg) msg);
        } else if (msg instanceof APICreateAliyunProxyVSwitchMsg) {
            handle((APICreateAliyunProxyVSwitchMsg) msg);
        } else if (msg instanceof APIUpdateAliyunProxyVpcMsg) {
            handle((APIUpdateAliyunProxyVpcMsg) msg);
        } else if (msg instanceof APIUpdateAliyunProxyVSwitchMsg) {
            handle((APIUpdateAliyunProxyVSwitchMsg) msg);
        } else if (msg instanceof APIDeleteAliyunProxyVpcMsg) {
            handle((APIDeleteAliyunProxyVpcMsg) msg);
        } else if (msg instanceof APIDeleteAliyunProxyVSwitchMsg) {
            handle((APIDeleteAliyunProxyVSwitchMsg) msg);
        } else {
            // An API message of a type not listed above is handed back to the bus as unknown
            // rather than silently dropped.
            bus.dealWithUnknownMessage(msg);
        }
    }

    @LogSafe
    private void handle(APIDeleteAliyunProxyVSwitchMsg msg) {
        // Every reply event is built with the request's id so the caller can match the response to
        // its request.
        APIDeleteAliyunProxyVSwitchEvent event = new APIDeleteAliyunProxyVSwitchEvent(msg.getId());
        // The vSwitch row is removed directly, with no cascade step, and the event is then
        // published without an error.
        dbf.removeByPrimaryKey(msg.getUuid(), AliyunProxyVSwitchVO.class);
        bus.publish(event);
    }

    @LogSafe
    private void handle(APIDeleteAliyunProxyVpcMsg msg) {
        APIDeleteAliyunProxyVpcEvent event = new APIDeleteAliyunProxyVpcEvent(msg.getId());
        AliyunProxyVpcVO vpc = dbf.findByUuid(msg.getUuid(), AliyunProxyVpcVO.class);
        // The inventory is taken while the row still exists, so the cascade receives a snapshot of
        // the VPC being deleted.
        AliyunProxyVpcInventory inv = AliyunProxyVpcInventory.valueOf(vpc);
        // cascade the deletion to dependent resources first, then remove the VPC record itself
        casf.asyncCascade(CascadeConstant.DELETION_DELETE_CODE, AliyunProxyVpcVO.class.getSimpleName(), Collections.singletonList(inv), new Completion(msg) {
            @Override
            public void success() {
                // The row is removed only after the cascade succeeds; on failure it stays in place
                // and the event carries the error instead.
                dbf.removeByPrimaryKey(msg.getUuid(), AliyunProxyVpcVO.class);
                bus.publish(event);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                event.setError(errorCode);
                bus.publish(event);
            }
        });
    }

    @LogSafe
    private void handle(APICreateAliyunProxyVpcMsg msg) {
        APICreateAliyunProxyVpcEvent event = new APICreateAliyunProxyVpcEvent(msg.getId());
        AliyunProxyVpcVO vo = new AliyunProxyVpcVO();
        // A caller-supplied resource uuid is used as the record's uuid when present; otherwise a
        // fresh one is generated.
        String uuid = msg.getResourceUuid() != null ? msg.getResourceUuid() : Platform.getUuid();
        vo.setUuid(uuid);
        vo.setVpcName(msg.getName());
        vo.setCidrBlock(msg.getCidrBlock());
        vo.setDefault(msg.isDefault());
        vo.setVRouterUuid(msg.getVRouterUuid());
        // A newly created VPC always starts in Pending status, whatever the request contains.
        vo.setStatus(AliyunProxyVpcStatus.Pending);
        vo.setDescription(msg.getDescription());
        // Ownership is taken from the requesting session's account, not from any field in the
        // message.
        vo.setAccountUuid(msg.getSession().getAccountUuid());

        // The refreshed entity returned by the store is the one converted to the inventory, so the
        // reply shows the stored row.
        vo = dbf.persistAndRefresh(vo);

        AliyunProxyVpcInventory inventory = AliyunProxyVpcInventory.valueOf(vo);

        event.setInventory(inventory);
        bus.publish(event);
    }

    @LogSafe
    private void handle(APICreateAliyunProxyVSwitchMsg msg) {
        APICreateAliyunProxyVSwitchEvent event = new APICreateAliyunProxyVSwitchEvent(msg.getId());
        AliyunProxyVSwitchVO vo = new AliyunProxyVSwitchVO();
        String uuid = msg.getResourceUuid() != null ? msg.getResourceUuid() : Platform.getUuid();
        vo.setUuid(uuid);
        vo.setVpcL3NetworkUuid(msg.getVpcL3NetworkUuid());
        vo.setAliyunProxyVpcUuid(msg.getAliyunProxyVpcUuid());
        vo.setStatus(AliyunProxyVSwitchStatus.Pending);
        vo.setDefault(msg.isDefault());
        vo.setAccountUuid(msg.getSession().getAccountUuid());

        vo = dbf.persistAndRefresh(vo);

        AliyunProxyVSwitchInventory inventory = AliyunProxyVSwitchInventory.valueOf(vo);

        event.setInventory(inventory);
        bus.publish(event);
    }

    @LogSafe
    private void handle(APIUpdateAliyunProxyVpcMsg msg) {
        AliyunProxyVpcVO vo = dbf.findByUuid(msg.getUuid(), AliyunProxyVpcVO.class);
        // Only non-null request fields are applied. If none is set, no database write happens and
        // the event carries the record as it was read.
        boolean update = false;
        if (msg.getName() != null) {
            vo.setVpcName(msg.getName());
            update = true;
        }
        if (msg.getDescription() != null) {
            vo.setDescription(msg.getDescription());
            update = true;
        }
        if (msg.getDefault() != null) {
            vo.setDefault(msg.getDefault());
            update = true;
        }
        if (msg.getStatus() != null) {
            // The status string must exactly match a constant name of the status enum; any other
            // text makes Enum.valueOf throw IllegalArgumentException before anything is saved.
            vo.setStatus(AliyunProxyVpcStatus.valueOf(msg.getStatus()));
            update = true;
        }
        if (update) {
            vo = dbf.updateAndRefresh(vo);
        }
        APIUpdateAliyunProxyVpcEvent event = new APIUpdateAliyunProxyVpcEvent(msg.getId());
        event.setInventory(AliyunProxyVpcInventory.valueOf(vo));
        bus.publish(event);
    }

    @LogSafe
    private void handle(APIUpdateAliyunProxyVSwitchMsg msg) {
        AliyunProxyVSwitchVO vo = dbf.findByUuid(msg.getUuid(), AliyunProxyVSwitchVO.class);
        boolean update = false;
        // For a vSwitch, only the default flag and the status can be changed through this request.
        if (msg.getDefault() != null) {
            vo.setDefault(msg.getDefault());
            update = true;
        }
        if (msg.getStatus() != null) {
            vo.setStatus(AliyunProxyVSwitchStatus.valueOf(msg.getStatus()));
            update = true;
        }
        if (update) {
            vo = dbf.updateAndRefresh(vo);
        }
        APIUpdateAliyunProxyVSwitchEvent event = new APIUpdateAliyunProxyVSwitchEvent(msg.getId());
        event.setInventory(AliyunProxyVSwitchInventory.valueOf(vo));
        bus.publish(event);
    }

    private void handleLocalMessage(Message msg) {
        // No local (non-API) message types are handled here, so every one of them is reported to
        // the bus as unknown.
        bus.dealWithUnknownMessage(msg);
    }

    @Override
    public String getId() {
        // The service id comes from the module's constant, made local by the bus, and is the id
        // under which this service receives messages.
        return bus.makeLocalServiceId(AliyunProxyVpcConstants.SERVICE_ID);
    }
}
