// Stand-in for Minecraft's World: its side and its players.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World {
    public final boolean field_72995_K;
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();

    public World(boolean remote) {
        field_72995_K = remote;
    }

    public EntityPlayer func_152378_a(UUID uuid) {
        return field_73010_i.stream().filter(p -> p.func_110124_au().equals(uuid)).findFirst().orElse(null);
    }

    /**
     * Adds an entity to the world: a player joins its players, then EntityJoinWorldEvent is posted.
     */
    public boolean func_72838_d(Entity entity) {
        if (entity instanceof EntityPlayer)
            field_73010_i.add((EntityPlayer) entity);
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this));
        return true;
    }
}
