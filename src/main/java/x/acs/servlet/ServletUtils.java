/*
 * Declares a class that has no members.
 */
package x.acs.servlet;

public class ServletUtils {
}
