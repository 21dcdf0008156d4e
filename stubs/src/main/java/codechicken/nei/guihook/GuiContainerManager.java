// Stand-in for NEI's GuiContainerManager: keeps the tooltip handlers NEI calls.
package codechicken.nei.guihook;

import java.util.ArrayList;
import java.util.List;

public class GuiContainerManager {
    public static final List<IContainerTooltipHandler> tooltipHandlers = new ArrayList<>();

    public static void addTooltipHandler(IContainerTooltipHandler handler) {
        tooltipHandlers.add(handler);
    }
}
