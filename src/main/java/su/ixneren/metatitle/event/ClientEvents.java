/*
 * Declares a client-side event class that has no members.
 */
package su.ixneren.metatitle.event;

public class ClientEvents {

}
