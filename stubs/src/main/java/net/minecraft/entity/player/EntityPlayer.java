// Stand-in for Minecraft's EntityPlayer: a named player with a UUID and an inventory.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    private final String name;

    public EntityPlayer(World world, UUID uuid, String name) {
        super(world);
        this.uuid = uuid;
        this.name = name;
    }

    public String getDisplayName() {
        return name;
    }
}
