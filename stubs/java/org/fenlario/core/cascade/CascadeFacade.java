// Stand-in for the platform: walks a cascade action through every extension that it reaches.
package org.fenlario.core.cascade;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

public class CascadeFacade {
    @Autowired
    private List<AbstractAsyncCascadeExtension> extensions;

    public void asyncCascade(String actionCode, String issuer, Object context, Completion completion) {
        asyncCascade(new CascadeAction().setActionCode(actionCode).setRootIssuer(issuer)
                .setParentIssuer(issuer).setParentIssuerContext(context), completion);
    }

    public void asyncCascade(CascadeAction action, Completion completion) {
        cascade(action, reached(action, true), completion);
    }

    private Iterator<AbstractAsyncCascadeExtension> reached(CascadeAction action, boolean withIssuer) {
        return extensions.stream().filter(ext -> ext.getEdgeNames().contains(action.getParentIssuer())
                || withIssuer && ext.getCascadeResourceName().equals(action.getParentIssuer()))
                .collect(Collectors.toList()).iterator();
    }

    private void cascade(CascadeAction action, Iterator<AbstractAsyncCascadeExtension> exts, Completion completion) {
        if (!exts.hasNext()) {
            completion.success();
            return;
        }
        AbstractAsyncCascadeExtension ext = exts.next();
        CascadeAction child = ext.createActionForChildResource(action);
        Completion next = new Completion(completion) {
            @Override
            public void success() {
                cascade(action, exts, completion);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        };
        ext.asyncCascade(action, new Completion(completion) {
            @Override
            public void success() {
                if (child == null) {
                    next.success();
                } else {
                    cascade(child, reached(child, false), next);
                }
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }
}
