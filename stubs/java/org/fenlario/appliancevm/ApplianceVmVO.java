// Stand-in for the platform: one of its resources, named only.
package org.fenlario.appliancevm;

public class ApplianceVmVO {
}
