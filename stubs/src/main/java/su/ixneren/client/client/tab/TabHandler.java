// Stand-in for the author's tab-list mod: the info it caches for each player.
package su.ixneren.client.client.tab;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TabHandler {
    private static final TabHandler instance = new TabHandler();
    public final Map<UUID, Object> cachedInfo = new HashMap<>();

    public static TabHandler getInstance() {
        return instance;
    }
}
