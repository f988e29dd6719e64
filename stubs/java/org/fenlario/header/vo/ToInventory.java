// Stand-in for the platform: an entity that has an inventory.
package org.fenlario.header.vo;

public interface ToInventory {
}
