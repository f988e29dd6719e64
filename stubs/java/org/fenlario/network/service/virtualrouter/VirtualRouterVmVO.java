// Stand-in for the platform: one of its resources, named only.
package org.fenlario.network.service.virtualrouter;

public class VirtualRouterVmVO {
}
