// Stand-in for Minecraft's Entity: its world, UUID and Forge's extended properties.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
    public World field_70170_p;
    protected UUID uuid = UUID.randomUUID();
    private final Map<String, IExtendedEntityProperties> properties = new HashMap<>();

    /**
     * Posts EntityConstructing on the Forge bus, as the game does.
     */
    public Entity(World world) {
        field_70170_p = world;
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
    }

    public UUID func_110124_au() {
        return uuid;
    }

    /**
     * A repeated name replaces the old properties here, while Forge instead picks a fresh name and
     * returns it.
     */
    public void registerExtendedProperties(String name, IExtendedEntityProperties props) {
        properties.put(name, props);
        props.init(this, field_70170_p);
    }

    public IExtendedEntityProperties getExtendedProperties(String name) {
        return properties.get(name);
    }
}
