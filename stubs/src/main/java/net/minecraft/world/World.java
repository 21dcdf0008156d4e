// Stand-in for Minecraft's World: its side and its players.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;

public class World {
    public final boolean field_72995_K;
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();

    public World(boolean remote) {
        field_72995_K = remote;
    }

    public EntityPlayer func_152378_a(UUID uuid) {
        return field_73010_i.stream().filter(p -> p.func_110124_au().equals(uuid)).findFirst().orElse(null);
    }
}
