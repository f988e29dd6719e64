/*
 * Checks API messages before they are handled. Only a create-proxy-VPC message is passed to the
 * validation step. Every message, matched or not, is returned as the same instance, so the message
 * goes on unchanged.
 */
package org.fenlario.aliyunproxy.vpc;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.apimediator.ApiMessageInterceptionException;
import org.fenlario.header.apimediator.ApiMessageInterceptor;
import org.fenlario.header.message.APIMessage;
import org.fenlario.identity.AccountManager;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

/**
 * With preConstruction set, Spring fills the fields listed below by type before the constructor
 * body runs. This also happens for instances created with new outside the container.
 */
@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE)
public class AliyunProxyVpcApiInterceptor implements ApiMessageInterceptor {
    private static final CLogger logger = Utils.getLogger(AliyunProxyVpcApiInterceptor.class);

    @Autowired
    protected CloudBus bus;
    @Autowired
    private DatabaseFacade dbf;
    @Autowired
    private AccountManager acmgr;

    public AliyunProxyVpcApiInterceptor() {
    }

    @Override
    public APIMessage intercept(APIMessage msg) throws ApiMessageInterceptionException {
        // Any other message type skips validation entirely.
        if (msg instanceof APICreateAliyunProxyVpcMsg) {
            validate((APICreateAliyunProxyVpcMsg) msg);
        }
        return msg;
    }

    private void validate(APICreateAliyunProxyVpcMsg msg) {

    }
}
