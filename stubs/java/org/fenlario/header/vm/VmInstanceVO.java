// Stand-in for the platform: one of its resources, named only.
package org.fenlario.header.vm;

public class VmInstanceVO {
}
