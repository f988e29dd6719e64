// Stand-in for the platform: one of its resources, named only.
package org.fenlario.header.network.l3;

public class L3NetworkVO {
}
