// Stand-in for FML's EventBus: calls the @SubscribeEvent methods of registered objects.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> listeners = new ArrayList<>();

    /**
     * Registering an object that is already registered changes nothing.
     */
    public void register(Object obj) {
        if (listeners.stream().noneMatch(l -> l == obj))
            listeners.add(obj);
    }

    /**
     * Calls each handler whose one parameter accepts the event.
     */
    public void post(Event event) {
        for (Object listener : new ArrayList<>(listeners)) {
            for (Method m : listener.getClass().getMethods()) {
                if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1
                        && m.getParameterTypes()[0].isInstance(event)) {
                    try {
                        m.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
