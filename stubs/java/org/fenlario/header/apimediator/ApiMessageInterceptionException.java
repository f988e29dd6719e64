// Stand-in for the platform: an API message refused by an interceptor.
package org.fenlario.header.apimediator;

public class ApiMessageInterceptionException extends Exception {
}
