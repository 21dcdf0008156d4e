/*
 * Plain holder of an id, a name and tooltip lines, with no behavior.
 */
package su.ixneren.metatitle.config;

import java.util.ArrayList;

public class PersonComponent{
    int id;
    String name;
    ArrayList<String> toolTip;
}
