// Stand-in for the platform: an empty bean; the plug-in never calls it.
package org.fenlario.core.errorcode;

public class ErrorFacade {
}
