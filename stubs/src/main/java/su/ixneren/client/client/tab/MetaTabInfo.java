// Stand-in for the author's tab-list mod: one player's tab entry.
package su.ixneren.client.client.tab;

public class MetaTabInfo {
    public String prefix;
    private final String name;

    public MetaTabInfo(String prefix, String name) {
        this.prefix = prefix;
        this.name = name;
    }

    /**
     * The name as the tab list shows it, after the prefix.
     */
    public String getNameFormatted() {
        return prefix + name;
    }
}
