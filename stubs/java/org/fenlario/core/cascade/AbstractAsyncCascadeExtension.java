// Stand-in for the platform: a resource's part in a cascade.
package org.fenlario.core.cascade;

import java.util.List;

import org.fenlario.header.core.Completion;

public abstract class AbstractAsyncCascadeExtension {
    public abstract void asyncCascade(CascadeAction action, Completion completion);

    public abstract List<String> getEdgeNames();

    public abstract String getCascadeResourceName();

    public abstract CascadeAction createActionForChildResource(CascadeAction action);
}
